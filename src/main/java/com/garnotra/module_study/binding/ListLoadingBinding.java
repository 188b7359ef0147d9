package com.garnotra.module_study.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_study.view.StudyControlFragment;

/**
 * Base for a learned remote's page (study_control_fragment): the keys picked for a scene and the
 * remote's keys.
 */
public abstract class ListLoadingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loadingParent;
    @NonNull
    public final RecyclerView recyclerView;

    protected StudyControlFragment viewModel;

    protected ListLoadingBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout loadingParent,
                                 RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingParent = loadingParent;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable StudyControlFragment viewModel);
}
