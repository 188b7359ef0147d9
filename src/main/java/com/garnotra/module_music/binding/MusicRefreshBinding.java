/*
 * Abstract base for a pull-to-refresh list binding; it stores the RecyclerView, the
 * SmartRefreshLayout and the MusicDeviceViewModel behind them.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_music.viewmodel.MusicDeviceViewModel;

/**
 * 下拉刷新列表绑定类
 */
public abstract class MusicRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // 布局上用到的实体
    protected MusicDeviceViewModel viewModel;

    protected MusicRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The annotation allows null; the implementing subclass decides how the view model reaches the
     * views.
     */
    public abstract void setViewModel(@Nullable MusicDeviceViewModel viewModel);
}
