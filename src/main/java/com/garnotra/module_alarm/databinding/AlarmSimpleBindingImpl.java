/*
 * Binding for a layout whose only bound view is a root LinearLayout, with no values written to any
 * view. setVariable accepts only the helpFragment id and passes the value to setItemView, which
 * keeps nothing. executeBindings just clears the dirty flags. The constructor clears the root's
 * tag, stores the binding on the root and schedules the first pass through invalidateAll.
 */
package com.garnotra.module_alarm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_alarm.AlarmBindingIds;
import com.garnotra.module_alarm.view.AlarmHelpFragment;

public class AlarmSimpleBindingImpl extends AlarmBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 1 is the size of the bindings array, holding only the root.
     */
    public AlarmSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Returns false for any id other than helpFragment, and a value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AlarmBindingIds.helpFragment == variableId) {
            setItemView((AlarmHelpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets only the full-rebind value 2. Here executeBindings() simply clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private AlarmSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItemView(@Nullable AlarmHelpFragment moduleList) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    /**
     * Always false, since zero observable slots were requested from the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
