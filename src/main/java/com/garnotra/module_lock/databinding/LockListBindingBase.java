/*
 * Base type for the lock list binding. It exposes the recycler view and refresh layout found when
 * the layout is mapped, holds the current UnlockRecordViewModel, and declares setViewModel, which
 * the concrete binding implements by setting its view-model dirty bit and requesting a rebind.
 */
package com.garnotra.module_lock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_lock.viewmodel.UnlockRecordViewModel;

public abstract class LockListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Read by the subclass on every rebind; null is allowed and yields default values.
     */
    protected UnlockRecordViewModel viewModel;

    protected LockListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable UnlockRecordViewModel viewModel);
}
