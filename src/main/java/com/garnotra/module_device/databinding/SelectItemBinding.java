/*
 * Abstract base that holds an EnvironmentModeFragment view model for subclasses to read when
 * binding; setting it, and any rebind that follows, is left to a subclass's setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device.view.viewmodel.EnvironmentModeFragment;

public abstract class SelectItemBinding extends ViewDataBinding {

    protected EnvironmentModeFragment mViewModel;

    protected SelectItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable EnvironmentModeFragment viewModel);

}
