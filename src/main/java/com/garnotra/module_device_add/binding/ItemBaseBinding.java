/*
 * Abstract base for a binding that holds a DeviceAddStepViewModel in mViewModel for its
 * subclasses, which must implement setViewModel; the constructor passes its arguments on to
 * ViewDataBinding unchanged.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_add.view.DeviceAddStepViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    protected DeviceAddStepViewModel mViewModel;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable DeviceAddStepViewModel viewModel);
}
