/*
 * Declares the abstract binding for the device group page. It holds the group RecyclerView as a
 * final field set once in the constructor, plus the current DeviceManagerFragment view model,
 * which subclasses store and rebind in setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_device.view.DeviceManagerFragment;

public abstract class DeviceGroupBindingBase extends ViewDataBinding {

    protected DeviceManagerFragment mViewModel;
    @NonNull
    public final RecyclerView deviceGroupRecycler;

    protected DeviceGroupBindingBase(Object iBind, View view, int i, RecyclerView recyclerView) {
        super(iBind, view, i);
        this.deviceGroupRecycler = recyclerView;
    }

    public abstract void setViewModel(@Nullable DeviceManagerFragment deviceManagerFragment);
}
