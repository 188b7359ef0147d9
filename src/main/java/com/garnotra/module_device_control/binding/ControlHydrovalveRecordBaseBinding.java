/*
 * Abstract data-binding base for the hydrovalve record screen. A subclass constructor supplies the
 * recycler view and the pull-to-refresh layout. ControlHydrovalveRecordBinding stores the view
 * model in setViewModel and schedules a rebind.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_device_control.model.ControlHydrovalveRecordVM;

public abstract class ControlHydrovalveRecordBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until setViewModel runs. The subclass's executeBindings then reads no fields and falls
     * back to empty values.
     */
    protected ControlHydrovalveRecordVM viewModel;

    protected ControlHydrovalveRecordBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ControlHydrovalveRecordVM viewModel);
}
