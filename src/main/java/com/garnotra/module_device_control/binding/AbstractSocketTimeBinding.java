/*
 * Base type for a data binding of the socket time screen: it exposes the refresh layout and the
 * time list to callers as public final views, and holds the view model that a subclass's
 * setViewModel stores and binds.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_device_control.model.ControlSocketTimeVM;

public abstract class AbstractSocketTimeBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView timeRecyclerView;

    protected ControlSocketTimeVM viewModel;

    public abstract void setViewModel(@Nullable ControlSocketTimeVM controlSocketTimeVM);

    /**
     * Receives the two views that the subclass has already located in the inflated layout.
     */
    protected AbstractSocketTimeBinding(Object component, View view, int id, SmartRefreshLayout refreshLayout, RecyclerView timeRecyclerView) {
        super(component, view, id);
        this.refreshLayout = refreshLayout;
        this.timeRecyclerView = timeRecyclerView;
    }
}
