/*
 * Binds a layout that holds only a RecyclerView under a root LinearLayout. Nothing in it follows
 * the view model, so executeBindings just clears the dirty bits. setVariable still accepts
 * BR.VIEW_MODEL and returns true for it, but the fragment passed in is not kept.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_yh_door.BR;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.view.SoundSettingFragment;

public class RecyclerContentBinding extends RecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the RecyclerView, found by id; slot 0 is the tagged root.
        viewsWithIds.put(R.id.recyclerView, 1);
    }

    public RecyclerContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private RecyclerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots means no field is ever registered, which is why onFieldChange only
        // returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used. It keeps hasPendingBindings true until the first
            // executeBindings clears it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((SoundSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // No view in this layout is bound to the view model.
    @Override
    public void setViewModel(@Nullable SoundSettingFragment ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it ends any pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
