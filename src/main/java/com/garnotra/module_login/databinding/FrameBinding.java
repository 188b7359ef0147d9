/*
 * Abstract binding for a layout whose one variable is a SplashFragment; subclasses supply
 * setViewModel, and construction passes straight to ViewDataBinding.
 */
package com.garnotra.module_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_login.view.SplashFragment;

public abstract class FrameBinding extends ViewDataBinding {

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SplashFragment viewModel);
}
