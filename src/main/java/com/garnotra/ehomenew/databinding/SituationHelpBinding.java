/*
 * Binds the situation_help layout, whose only tracked view is its root LinearLayout, to a
 * SituationHelpFragment. The binding registers no observable fields, setFragment only stores the
 * reference, and executeBindings reads nothing from the fragment, so a pass does no more than
 * clear the dirty mask.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnotra.ehomenew.ui.home.situation.SituationHelpFragment;

public class SituationHelpBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private SituationHelpFragment mFragment;
    private long mDirtyFlags = -1L;

    /**
     * Zero observable slots and a single view: mapBindings yields just the root, whose tag is
     * cleared before setRootTag stores this binding on it.
     */
    public SituationHelpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only bit this binding uses; it keeps hasPendingBindings true until the next
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Only id 72 is accepted, cast to SituationHelpFragment; any other id returns false with no
     * change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (72 == variableId) {
                setFragment((SituationHelpFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, since no view reads
     * from the fragment.
     */
    public void setFragment(@Nullable SituationHelpFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public SituationHelpFragment getFragment() {
        return mFragment;
    }

    /**
     * No slot is ever registered, so no change can be reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the mask is what ends the pending state set by invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SituationHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SituationHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SituationHelpBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.situation_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SituationHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SituationHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.situation_help, null, false), bindingComponent);
    }
    @NonNull
    public static SituationHelpBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Views without the layout/situation_help_0 tag are rejected before the root is cast to
     * LinearLayout.
     */
    @NonNull
    public static SituationHelpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/situation_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SituationHelpBinding(bindingComponent, view);
    }
}
