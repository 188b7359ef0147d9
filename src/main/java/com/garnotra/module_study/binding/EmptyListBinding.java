package com.garnotra.module_study.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.module_study.view.study.StudyMatchFragment;

/**
 * Base for the key learning page (study_match_fragment): the waiting pictures shown while no key
 * is learned, and the learned keys' grid.
 */
public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final ImageView wifiImage;
    @NonNull
    public final RecyclerView recyclerView;

    protected StudyMatchFragment viewModel;

    protected EmptyListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout emptyContainer,
                               ImageView loadingImage, ImageView wifiImage, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyContainer = emptyContainer;
        this.loadingImage = loadingImage;
        this.wifiImage = wifiImage;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable StudyMatchFragment viewModel);
}
