/*
 * Abstract base for a binding over a layout with one RecyclerView, exposed as a public final
 * field, that keeps a ModeConditionViewModel in a protected field which subclasses fill through
 * setViewModel2.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_mode.viewmodel.ModeConditionViewModel;

public abstract class ModeConditionBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * localFieldCount sizes the parent's table of observable slots; ModeConditionListBinding
     * passes 5.
     */
    protected ModeConditionBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel2(@Nullable ModeConditionViewModel ViewModel2);

    protected ModeConditionViewModel viewModel2;

}
