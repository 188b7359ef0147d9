/*
 * Abstract data-binding base for a layout driven by an AddFingerUserViewModel. It keeps the
 * viewModel field, leaves setViewModel to subclasses and passes its constructor arguments on to
 * ViewDataBinding.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_yglock.viewmodel.AddFingerUserViewModel;

public abstract class LockListBinding extends ViewDataBinding {

    protected AddFingerUserViewModel viewModel;

    protected LockListBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable AddFingerUserViewModel viewModel);
}
