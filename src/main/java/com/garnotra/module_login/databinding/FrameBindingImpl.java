/*
 * Concrete binding for a layout holding one FrameLayout. It registers no observables and keeps no
 * variable: setVariable routes the fragment id to setViewModel, which stores nothing, and
 * executeBindings only clears the flag that invalidateAll sets, so a pass leaves the view as it
 * is.
 */
package com.garnotra.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.garnotra.module_login.BR;
import com.garnotra.module_login.view.SplashFragment;

public class FrameBindingImpl extends FrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout container;
    private long mDirtyFlags = -1L;

    public FrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot, and slot 0 holds the FrameLayout kept as container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Zero local fields: nothing is ever registered, so onFieldChange can return false.
        super(bindingComponent, root, 0
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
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
            // Bit 1 marks the pending first pass; hasPendingBindings stays true until
            // executeBindings zeroes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value that is not a SplashFragment throws ClassCastException.
        if (BR.fragment == variableId) {
            setViewModel((SplashFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashFragment viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
