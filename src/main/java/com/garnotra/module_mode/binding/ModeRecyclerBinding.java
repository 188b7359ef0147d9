/*
 * Binds a layout that is only a `LinearLayout` wrapping a `RecyclerView`. It takes a presenter
 * variable but discards it. There are no observable fields, so `onFieldChange` always returns
 * false. `executeBindings` does nothing except clear the dirty bits. Its role is to locate the two
 * views, expose the recycler through `RecyclerBaseBinding`, and accept `BR.presenter` without
 * failing.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.view.ModeListSortFragment;

public class ModeRecyclerBinding extends RecyclerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding tag, so this map places it in slot 1 of the bindings array;
        // slot 0 is the root layout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final LinearLayout layoutRoot;

    @Override
    public void setPresenter(@Nullable ModeListSortFragment Presenter) {
    }

    private long mDirtyFlags = -1;

    public ModeRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ModeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // `0x2` marks a full invalidation; `executeBindings` simply clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // `BR.presenter` is accepted (returns true) even though the value is ignored; any other id
        // returns false.
        if (BR.presenter == variableId) {
            setPresenter((ModeListSortFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write to the views; the flags are reset only so that `hasPendingBindings`
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
