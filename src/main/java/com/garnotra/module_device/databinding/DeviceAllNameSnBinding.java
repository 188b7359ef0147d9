/*
 * Abstract binding for a layout that shows a name and an eqmsn string and carries a ReplyCommand.
 * Subclasses keep each value in the protected fields below and react through the three abstract
 * setters.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

public abstract class DeviceAllNameSnBinding extends ViewDataBinding {
    protected String name;
    protected ReplyCommand command;
    protected String eqmsn;

    protected DeviceAllNameSnBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCommand(@Nullable ReplyCommand command);

    public abstract void setName(@Nullable String name);

    public abstract void setEqmsn(@Nullable String eqmsn);

}
