/*
 * Abstract base for a binding whose view model is a DeviceQRErrorFragment, kept in mViewModel for
 * subclasses, which must implement setViewModel; the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_add.view.DeviceQRErrorFragment;

public abstract class TagItemBaseBinding extends ViewDataBinding {

    protected DeviceQRErrorFragment mViewModel;

    protected TagItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable DeviceQRErrorFragment viewModel);
}
