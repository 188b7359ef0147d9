/*
 * Abstract binding base that holds a ControlActuatorFragment as its view model; it declares no
 * views, and concrete bindings must supply setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.view.View;

import com.garnotra.module_device_control.view.control.ControlActuatorFragment;

public abstract class ModelBindingBase extends android.databinding.ViewDataBinding {
    // variables
    protected ControlActuatorFragment mViewModel;

    protected ModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@android.support.annotation.Nullable ControlActuatorFragment viewModel);
}
