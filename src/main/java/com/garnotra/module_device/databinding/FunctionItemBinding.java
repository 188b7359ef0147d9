/*
 * Binding for a function description item. mapBindings finds the root layout and the description
 * text view by id, and the base class exposes that text view. A pass through executeBindings only
 * resets the dirty flag, since this binding registers no observables and writes no view values.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceFunctionDescriptionFragment;

public class FunctionItemBinding  extends FunctionItemBaseBinding{

    /**
     * No included layouts, so mapBindings gets null for the include map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includesMap = null;
    @Nullable
    private static final SparseIntArray viewIdsMap ;

    static {
        viewIdsMap = new SparseIntArray();
        // The description text view is found by id and stored in slot 1; slot 0 is the root.
        viewIdsMap.put(R.id.functionDescriptionTv, 1);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    private long dirtyFlags = -1L;

    public FunctionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 is the slot count: the root and the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includesMap, viewIdsMap));
    }

    private FunctionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has a field to report and returns false.
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here; any nonzero value makes hasPendingBindings report work
            // until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceFunctionDescriptionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceFunctionDescriptionFragment viewModel) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


}
