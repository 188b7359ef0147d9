package com.garnotra.module_lock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_lock.viewmodel.LockSearchViewModel;

/**
 * Base for the add-lock scan page (lock_fragment_found): the bound LockSearchViewModel.
 */
public abstract class LockFoundBinding extends ViewDataBinding {

    protected LockSearchViewModel viewModel;

    protected LockFoundBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LockSearchViewModel viewModel);
}
