/*
 * Abstract base for a binding driven by a ClothesControlFragment: it keeps the view model in a
 * protected field and leaves setViewModel, and how views use it, to subclasses.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.view.control.ClothesControlFragment;

public abstract class DeviceControlBaseBinding extends ViewDataBinding {
    protected ClothesControlFragment viewModel;

    protected DeviceControlBaseBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ClothesControlFragment clothesControlFragment);
}
