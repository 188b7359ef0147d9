/*
 * Abstract binding base that keeps a ClothesFragment view model in a protected field and leaves it
 * to subclasses to store it and update the bound views when it is set.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_add.view.r.ClothesFragment;

public abstract class DeviceAddBaseBinding extends ViewDataBinding {

    protected ClothesFragment viewModel;

    protected DeviceAddBaseBinding(Object bindingComponent, View root, int
            localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ClothesFragment ViewModel);
}
