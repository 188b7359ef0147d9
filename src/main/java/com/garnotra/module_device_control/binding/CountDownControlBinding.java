/*
 * Abstract data-binding base whose layout exposes no views as fields; it only carries the
 * ControlSocketCountDownVM variable, which a concrete subclass stores and binds through
 * setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.model.ControlSocketCountDownVM;

public abstract class CountDownControlBinding extends ViewDataBinding {
    protected ControlSocketCountDownVM viewModel;

    protected CountDownControlBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ControlSocketCountDownVM viewModel);
}
