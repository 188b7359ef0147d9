/*
 * Holds the RecyclerView handle for a list layout bound to a MainMenuFragment. A subclass passes
 * in the view it found and implements setViewModel; no field here keeps the fragment.
 */
package com.garnotra.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_main.MainMenuFragment;

public abstract class RecyclerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable MainMenuFragment viewModel);
}
