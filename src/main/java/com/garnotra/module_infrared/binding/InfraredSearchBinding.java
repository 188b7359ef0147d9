/*
 * Maps a brand-search layout into five view slots, the root LinearLayout from its binding tag and
 * the other four by id. It keeps dirtyFlags only to report pending work. No observable field is
 * registered and executeBindings applies no values, so a rebind only clears the flags.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.lib_common.view.search.SearchView;
import com.garnotra.lib_common.view.search.SideLetterBar;
import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.match.BrandSelectFragment;

public class InfraredSearchBinding extends InfraredSearchBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.sideLetterBar, 3);
        sViewsWithIds.put(R.id.tv_letter_overlay, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Reads as pending until the first executeBindings clears it; invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public InfraredSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InfraredSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so no observable field can be registered and onFieldChange never
        // receives a slot to handle.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SearchView) bindings[1]
                , (SideLetterBar) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for BR.viewModel and false for any other id; a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BrandSelectFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered fields, there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock so hasPendingBindings reports false after a pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable BrandSelectFragment viewModel) {

    }
}
