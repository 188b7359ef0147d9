/*
 * Abstract base for a binding over a layout with one RecyclerView, exposed as a public final
 * field, that keeps a SystemImgViewModel in a protected field which a subclass sets through
 * setViewModel.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_mode.viewmodel.SystemImgViewModel;

public abstract class ModeListBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * localFieldCount sizes the parent's table of observable slots a subclass may register.
     */
    protected ModeListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SystemImgViewModel viewModel);

    protected SystemImgViewModel viewModel;

}
