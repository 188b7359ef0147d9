/*
 * Abstract base binding that holds a ControlWaterFlowerFragment as its view model, exposes no
 * views, and leaves setViewModel to subclasses.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.view.hydrovalve.ControlWaterFlowerFragment;

public abstract class ControlItemBinding extends ViewDataBinding {

    protected ControlWaterFlowerFragment viewModel;

    protected ControlItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ControlWaterFlowerFragment viewModel);

}
