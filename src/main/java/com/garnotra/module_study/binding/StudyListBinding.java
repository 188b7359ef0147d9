/*
 * Declares the binding for a layout with a loading layout and a recycler view, both exposed as
 * public fields. A subclass stores a StudyRollingControlFragment in viewModel through
 * setViewModel.
 */
package com.garnotra.module_study.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_study.view.StudyRollingControlFragment;

public abstract class StudyListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    protected StudyRollingControlFragment viewModel;

    protected StudyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weavey.loading.lib.LoadingLayout loadingLayout
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        // _localFieldCount is the number of observable slots that the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable StudyRollingControlFragment viewModel);

}
