/*
 * Abstract binding base for a layout holding a SmartRefreshLayout and a RecyclerView, exposed as
 * final fields set once by the constructor, with a WindowTimeFragment as view model that
 * subclasses assign through setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_device_control.view.windowtime.WindowTimeFragment;

public abstract class RefreshListBinding extends ViewDataBinding {

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The fragment itself serves as the binding variable; it is null until setViewModel is called.
     */
    protected com.garnotra.module_device_control.view.windowtime.WindowTimeFragment viewModel;

    public abstract void setViewModel(@Nullable WindowTimeFragment ViewModel);

}
