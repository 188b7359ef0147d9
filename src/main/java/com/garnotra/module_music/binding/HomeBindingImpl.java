/*
 * Concrete home binding with no variables and no observable fields. The constructor resolves four
 * views from the root and hands the two id-only ones to the parent's public fields. The dirty flag
 * only records whether the single bind pass has run.
 */
package com.garnotra.module_music.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.garnotra.module_music.R;

public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression are found by id, and the number is their
        // slot in the array from mapBindings; slots 0 and 1 come from binding tags on the
        // container and root.
        sViewsWithIds.put(R.id.vp_home, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
    }
    // views
    @NonNull
    private final FrameLayout flContainer;
    @NonNull
    private final LinearLayout llRoot;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, because nothing here calls updateRegistration.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[3]
            , (ViewPager) bindings[2]
            );
        this.flContainer = (FrameLayout) bindings[0];
        // Clears the binding tag that located this view; the id-only views keep theirs.
        this.flContainer.setTag(null);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks a bind as pending and schedules it, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag only makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
