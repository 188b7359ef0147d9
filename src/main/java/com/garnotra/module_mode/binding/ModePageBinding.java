/*
 * Holds the single `RecyclerView` and the `ModeLinkageViewModel` field shared by page bindings.
 * `ModeLoadingPageBinding` extends it and implements `setViewModel` along with the actual binding
 * work.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_mode.viewmodel.ModeLinkageViewModel;

abstract public class ModePageBinding extends ViewDataBinding {

    /**
     * Set by the subclass's `setViewModel`; `executeBindings` copies it into a local variable
     * before reading it.
     */
    protected ModeLinkageViewModel viewModel;

    public abstract void setViewModel(@Nullable ModeLinkageViewModel ViewModel);

    @NonNull
    public final RecyclerView recyclerView;

    protected ModePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
