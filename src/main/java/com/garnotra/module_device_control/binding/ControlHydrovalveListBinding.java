/*
 * Abstract base binding for a refreshable list screen. It keeps the RecyclerView and
 * SmartRefreshLayout from the layout as public final fields and holds a ControlHydrovalveListVM.
 * Subclasses implement setViewModel to decide how the view model reaches the views.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_device_control.model.ControlHydrovalveListVM;

public abstract class ControlHydrovalveListBinding extends ViewDataBinding {

    protected ControlHydrovalveListVM viewModel;

    /**
     * Passes the local observable count to ViewDataBinding and stores the two views the subclass
     * has already mapped.
     */
    protected ControlHydrovalveListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ControlHydrovalveListVM viewModel);

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

}
