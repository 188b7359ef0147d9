/*
 * Declares the view references and the view-model field shared by bindings of a layout with two
 * `RecyclerView`s. A subclass supplies `setViewModel` and the binding logic. This class only
 * stores the two recycler views passed in by that subclass's constructor.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_mode.viewmodel.ModeLinkageListViewModel;

abstract public class ModeMainBinding extends ViewDataBinding {

    /**
     * Holds the current `ModeLinkageListViewModel`; subclasses assign it in `setViewModel` and
     * read it when binding.
     */
    protected ModeLinkageListViewModel viewModel;

    public abstract void setViewModel(@Nullable ModeLinkageListViewModel ViewModel);

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewExtra;

    protected ModeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RecyclerView recyclerViewExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerViewExtra = recyclerViewExtra;
    }
}
