/*
 * Abstract data-binding base with no exposed views, only a protected viewModel slot typed as
 * ControlWaterFragment. The constructor forwards its arguments to ViewDataBinding, and subclasses
 * implement setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AbstractViewModelBinding extends ViewDataBinding {
    // variables
    protected com.garnotra.module_device_control.view.control.ControlWaterFragment viewModel;

    protected AbstractViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.garnotra.module_device_control.view.control.ControlWaterFragment viewModel);

}
