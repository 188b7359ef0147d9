/*
 * Abstract data-binding base for a layout whose single exposed view is a RecyclerView, with a
 * protected viewModel slot typed as DeviceControlFragment. Its constructor hands the component,
 * root and local field count to ViewDataBinding and stores the list view. Subclasses implement
 * setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    protected com.garnotra.module_device_control.view.DeviceControlFragment viewModel;

    protected AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.garnotra.module_device_control.view.DeviceControlFragment viewModel);

}
