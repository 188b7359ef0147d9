/*
 * Declares the four views of a brand-search layout (a RecyclerView, a SearchView, a SideLetterBar
 * and a letter overlay TextView) as public final fields filled once by a subclass constructor.
 * Subclasses must also accept a BrandSelectFragment view model.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnotra.lib_common.view.search.SearchView;
import com.garnotra.lib_common.view.search.SideLetterBar;
import com.garnotra.module_infrared.view.match.BrandSelectFragment;

public abstract class InfraredSearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final SideLetterBar sideLetterBar;
    @NonNull
    public final TextView letterOverlay;

    protected InfraredSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SearchView searchView
            , SideLetterBar sideLetterBar
            , TextView letterOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.sideLetterBar = sideLetterBar;
        this.letterOverlay = letterOverlay;
    }

    /**
     * Lets callers set the view model through this type without knowing the concrete binding; a
     * null model is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable BrandSelectFragment viewModel);
}
