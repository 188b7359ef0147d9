/*
 * Binding for a layout with one root LinearLayout and no observed fields (localFieldCount 0).
 * setVariable accepts BR.viewModel, but setViewModel keeps nothing and executeBindings only clears
 * the dirty flags. After the first pass, hasPendingBindings returns false until invalidateAll sets
 * 0x2 again.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.view.InfraredFragment;

public class InfraredFragmentBinding2 extends com.garnotra.module_infrared.binding.InfraredFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InfraredFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root layout; the null sIncludes and sViewsWithIds add no
        // further mappings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private InfraredFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets; any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value under BR.viewModel that is not an InfraredFragment throws ClassCastException
        // here. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((InfraredFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfraredFragment viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
