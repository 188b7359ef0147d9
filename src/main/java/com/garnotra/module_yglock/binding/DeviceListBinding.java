/*
 * Abstract data-binding base for a layout driven by a YgLockAddViewModel. It keeps the viewModel
 * field, leaves setViewModel to subclasses and passes its constructor arguments on to
 * ViewDataBinding.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_yglock.viewmodel.YgLockAddViewModel;

public abstract class DeviceListBinding extends ViewDataBinding {

    protected YgLockAddViewModel viewModel;

    protected DeviceListBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable YgLockAddViewModel viewModel);
}
