/*
 * Abstract data-binding base for a layout whose root LinearLayout is exposed as rootLayout and
 * whose single variable is an IndectionLampFragment; the constructor stores the root view, and a
 * concrete subclass implements setViewModel to bind it.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public abstract class DeviceControlBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    protected com.garnotra.module_device_control.view.control.IndectionLampFragment viewModel;

    protected DeviceControlBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable com.garnotra.module_device_control.view.control.IndectionLampFragment viewModel);
}
