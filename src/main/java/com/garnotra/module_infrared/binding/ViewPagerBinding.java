/*
 * Concrete binding for the indicator-and-pager layout. It locates three views, hands the indicator
 * and pager to IndicatorPagerBinding, and keeps only the root itself. It registers no observable
 * fields, so its dirty flags change only through invalidateAll and are cleared by executeBindings.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.lib_common.view.indicator.ViewPagerIndicator;
import com.garnotra.module_infrared.BrIds;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.view.match.MatchDeviceFragment;

public class ViewPagerBinding extends IndicatorPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    static {
        // indicator and viewPager are found by id into slots 1 and 2 of the three-slot array, and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Zero local fields, matching an onFieldChange that never reports a change.
        super(bindingComponent, root, 0, (ViewPagerIndicator) bindings[1], (ViewPager) bindings[2]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x2 is the only bit this binding sets; hasPendingBindings reports true until
            // executeBindings resets the flags to zero.
            mDirtyFlags = 2;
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
        // A VIEW_MODEL value must be a MatchDeviceFragment or null, since any other type makes the
        // cast throw ClassCastException; other variable ids are reported as not set.
        if (BrIds.VIEW_MODEL == variableId) {
            setPagerListener((MatchDeviceFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPagerListener(@Nullable MatchDeviceFragment PagerListener) {

    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
