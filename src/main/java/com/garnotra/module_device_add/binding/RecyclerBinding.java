/*
 * Abstract binding for a layout that holds a public RecyclerView, paired with an AirSwitchFragment
 * view model that subclasses store in the protected field and bind when setViewModel is called.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_device_add.view.q.AirSwitchFragment;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected AirSwitchFragment viewModel;

    protected RecyclerBinding(Object bindingComponent, View root, int
            localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AirSwitchFragment ViewModel);
}
