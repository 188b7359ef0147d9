/*
 * Concrete binding for the RecyclerView layout. It locates the root LinearLayout and the
 * RecyclerView but binds no expressions, so its dirty flags only record whether a pass is still
 * pending. invalidateAll sets a pending bit, and executeBindings clears it without touching any
 * view.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.DoorSoundFragment;

public class RecyclerViewLayoutBinding extends RecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mContainer;

    static {
        // Maps the recyclerView id to slot 1 of the bindings array. Slot 0 holds the root
        // container, which is why mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Starts at -1 so that hasPendingBindings() is already true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable DoorSoundFragment viewModel) {
        // The layout binds no expressions to the view model, so nothing is stored.
    }

    public RecyclerViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );

        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted. For any other id the method returns false and stores
        // nothing.
        if (BR.fragment == variableId) {
            setViewModel((DoorSoundFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses. Any nonzero value keeps hasPendingBindings()
            // true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags is enough for hasPendingBindings() to return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
