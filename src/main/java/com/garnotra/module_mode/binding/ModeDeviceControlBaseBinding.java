/*
 * Base type for a device control binding: it exposes a RecyclerView passed in by the subclass
 * constructor and keeps a ModeDeviceControl in a protected field, leaving setDeviceControl
 * abstract for subclasses to implement.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_mode.bean.ModeDeviceControl;

public abstract class ModeDeviceControlBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected ModeDeviceControl deviceControl;

    protected ModeDeviceControlBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setDeviceControl(@Nullable ModeDeviceControl deviceControl);

}
