/*
 * Binds a layout with a RelativeLayout root and one RecyclerView, and nothing more. setViewModel
 * ignores the fragment, no observables are registered, and executeBindings only clears the dirty
 * flags. hasPendingBindings still reports true until the first pass clears the value set by
 * invalidateAll.
 */
package com.garnotra.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnotra.module_main.BindingVariables;
import com.garnotra.module_main.MainMenuFragment;
import com.garnotra.module_main.R;

public class RecyclerFragmentBindingImpl extends RecyclerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 1; slot 0, the root, is found by tag.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final RelativeLayout rlRoot;
    private long mDirtyFlags = -1;

    public RecyclerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots, onFieldChange has no field to handle and always returns
        // false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 only marks a pass as pending; executeBindings has no views to update.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Accepts only BindingVariables.homeMenu and reports true for it.
        if (BindingVariables.homeMenu == variableId) {
            variableSet = true;
            this.setViewModel((MainMenuFragment) variable);
        }
        return variableSet;
    }

    /**
     * The body is empty, so the fragment passed in is neither stored nor shown.
     */
    @Override
    public void setViewModel(@Nullable MainMenuFragment ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
