/*
 * Abstract base for the device group layout: it holds the DeviceAddFragment view model and exposes
 * the group RecyclerView publicly, while the concrete binding keeps its other views private.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_device_add.view.DeviceAddFragment;

public abstract class DeviceGroupBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView groupRecycler;

    protected DeviceAddFragment viewModel;

    protected DeviceGroupBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView groupRecycler) {
        super(bindingComponent, root, localFieldCount);
        // The recycler comes from slot 2 of the subclass's mapped views, where it is located by
        // id.
        this.groupRecycler = groupRecycler;
    }

    public abstract void setViewModel(@Nullable DeviceAddFragment viewModel);
}
