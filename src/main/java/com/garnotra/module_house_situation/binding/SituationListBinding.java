/*
 * Abstract base for a list-screen binding. It exposes a RecyclerView and a SmartRefreshLayout as
 * public final fields, set by its constructor, and holds the EnvironmentViewModel that an
 * implementation of setViewModel stores.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_house_situation.view.EnvironmentViewModel;

public abstract class SituationListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    protected EnvironmentViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the concrete
     * binding will register.
     */
    protected SituationListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable EnvironmentViewModel viewModel);
}
