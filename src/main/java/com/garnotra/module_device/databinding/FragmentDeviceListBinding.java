/*
 * Abstract binding for a layout with a RecyclerView and a DeviceAssociatedFragment view model.
 * Subclasses hand the RecyclerView to the constructor, where it is fixed as a public final field,
 * and they implement setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_device.view.viewmodel.DeviceAssociatedFragment;

public abstract class FragmentDeviceListBinding extends ViewDataBinding {
    protected DeviceAssociatedFragment viewModel;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentDeviceListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recycler;
    }

    public abstract void setViewModel(@Nullable DeviceAssociatedFragment viewModel);

}
