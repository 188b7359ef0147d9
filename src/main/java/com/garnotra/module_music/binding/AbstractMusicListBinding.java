/*
 * Declares the binding for a refreshable music list: a RecyclerView and SmartRefreshLayout fixed
 * at construction, plus a MusicListViewModel2 that concrete subclasses receive through
 * setViewModel.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_music.viewmodel.MusicListViewModel2;

public abstract class AbstractMusicListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    protected MusicListViewModel2 viewModel;

    protected AbstractMusicListBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        // The local field count goes to ViewDataBinding before the two final views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Subclasses keep the model in viewModel, and the annotation allows null.
     */
    public abstract void setViewModel(@Nullable MusicListViewModel2 viewModel);
}
