/*
 * Abstract data-binding base holding one RecyclerView, which a subclass constructor supplies, and
 * a SocketTimeListFragment in the viewModel field. Concrete bindings implement setViewModel to set
 * it.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_device_control.view.socket.electricity.SocketTimeListFragment;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected SocketTimeListFragment viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the concrete
     * binding may register.
     */
    protected RecyclerViewBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SocketTimeListFragment viewModel);
}
