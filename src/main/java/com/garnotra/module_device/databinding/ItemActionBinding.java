/*
 * Abstract binding that exposes one Button and a DeviceUpdateFragment view model. The subclass
 * constructor supplies the button, which stays public and final, and setViewModel is left to the
 * subclass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_device.view.DeviceUpdateFragment;

public abstract class ItemActionBinding extends ViewDataBinding {
    protected DeviceUpdateFragment viewModel;
    @NonNull
    public final Button button;

    protected ItemActionBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable DeviceUpdateFragment viewModel);

}
