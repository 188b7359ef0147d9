/*
 * Abstract binding for a socket record list: a RecyclerView and a SmartRefreshLayout, plus a
 * ControlSocketRecordVM variable that the concrete binding assigns through setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_device_control.model.ControlSocketRecordVM;

public abstract class SocketRecordBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    protected ControlSocketRecordVM viewModel;
    /**
     * Implementations store the argument in viewModel. This class never writes that field, so it
     * starts null.
     */
    public abstract void setViewModel(@Nullable ControlSocketRecordVM viewModel);
    // methods
    protected SocketRecordBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
