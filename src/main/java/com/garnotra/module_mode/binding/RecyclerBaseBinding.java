/*
 * Declares the `RecyclerView` reference and the presenter setter contract for bindings of a
 * recycler-only layout. `ModeRecyclerBinding` supplies the views and implements `setPresenter`.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_mode.view.ModeListSortFragment;

abstract public class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * Implementations decide what to do with the presenter; `ModeRecyclerBinding` ignores it.
     */
    public abstract void setPresenter(@Nullable ModeListSortFragment Presenter);

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
