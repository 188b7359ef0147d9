/*
 * Holds direct references to the views of the fragment_select_ymd layout: two age text views, an
 * OK text view and three WheelView pickers named for year, month and day. No variables or
 * observables are bound, so the dirty-flag cycle has a single bit and executeBindings writes
 * nothing to any view. Callers fill and read the views themselves through the public fields.
 * Instances come from the static inflate and bind methods, which check the root view's tag first.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomenew.R;

public class FragmentSelectYmdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final WheelView dayWheel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WheelView monthWheel;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAgeText;
    @NonNull
    public final WheelView yearWheel;
    // runtime
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array; these views are found by
        // id rather than by a binding tag, which is why the constructor clears the tag on the root
        // only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_age, 1);
        sViewsWithIds.put(R.id.tv_age_text, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.yearWheel, 4);
        sViewsWithIds.put(R.id.monthWheel, 5);
        sViewsWithIds.put(R.id.dayWheel, 6);
    }

    public FragmentSelectYmdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observables are tracked, so there is nothing for onFieldChange to handle.
        super(bindingComponent, root, 0);
        // 7 slots: slot 0 for the root and slots 1 to 6 filled from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnOk = ((TextView) bindings[3]);
        this.dayWheel = ((WheelView) bindings[6]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.monthWheel = ((WheelView) bindings[5]);
        this.tvAge = ((TextView) bindings[1]);
        this.tvAgeText = ((TextView) bindings[2]);
        this.yearWheel = ((WheelView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; it marks a full refresh.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so any change report is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the only effect, so that hasPendingBindings turns false; no view
        // is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSelectYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSelectYmdBinding) DataBindingUtil.<FragmentSelectYmdBinding>inflate(inflater, R.layout.fragment_select_ymd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectYmdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectYmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(R.layout.fragment_select_ymd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSelectYmdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectYmdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, causes a
        // RuntimeException.
        if (!"layout/fragment_select_ymd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectYmdBinding(bindingComponent, view);
    }
}
