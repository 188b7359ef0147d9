/*
 * Binds a layout whose only mapped view is its root LinearLayout and which takes a fragment
 * variable of type HelpFragment. It observes no fields and writes nothing to views: setViewModel
 * keeps nothing, onFieldChange returns false, and executeBindings only clears the dirty flags.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_house_situation.BR;
import com.garnotra.module_house_situation.view.HelpFragment;

public class SituationLayoutBinding extends SituationViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS = null;
    @NonNull
    private final LinearLayout mRootLayout;
    // 脏标记位，0x2 表示全部刷新
    private long mDirtyFlags = -1L;

    public SituationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEWS));
    }

    private SituationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is ever registered.
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough here, because executeBindings never tests the bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HelpFragment viewModel) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Accepts BR.fragment and routes it to setViewModel, returning true even though the value
        // is not kept.
        if (BR.fragment == variableId) {
            setViewModel((HelpFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only effect of this method, and it makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

}
