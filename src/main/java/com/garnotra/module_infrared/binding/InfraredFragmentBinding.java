/*
 * Abstract binding base with no view fields that forwards construction to ViewDataBinding and
 * requires subclasses to take an InfraredFragment through setViewModel.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class InfraredFragmentBinding extends ViewDataBinding {

    protected InfraredFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.garnotra.module_infrared.view.InfraredFragment viewModel);

}
