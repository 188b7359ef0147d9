/*
 * Connects the house_qr_fragment layout to code. A static id table tells mapBindings which views
 * to pick out, and the constructor stores them as fields and marks the binding dirty. All the
 * inflate and bind factories end in that constructor after the root tag check in bind. The single
 * HouseQR variable is only held for callers, and executeBindings consumes the dirty flags without
 * writing to any view.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.family.HouseQRfragment;

public class HouseQrFragmentBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps a layout id to its slot in the bindings array; slot 0 is the root LinearLayout, so
        // these two views land at 1 and 2.
        sViewsWithIds.put(R.id.house_qr_image, 1);
        sViewsWithIds.put(R.id.house_qr_text, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView houseQrImage;
    @NonNull
    public final android.widget.TextView houseQrText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private HouseQRfragment mHouseQR;
    /**
     * Starts with every bit set (-1); the constructor's invalidateAll then narrows it to the
     * invalidate-all bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public HouseQrFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id'd views; a null sIncludes means no included
        // layouts are expected.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.houseQrImage = (android.widget.ImageView) bindings[1];
        this.houseQrText = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once this tag is cleared, calling bind on the same root fails the tag check, since
        // getTag() now returns null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits rather than OR-ing them, so after this call hasPendingBindings
                // is true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings clears it, so right after construction (0x2)
            // this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 77 is accepted; any other id returns false so the caller knows the variable
            // does not belong to this layout.
            if (77 == variableId) {
                setHouseQR((HouseQRfragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHouseQR(@Nullable HouseQRfragment HouseQR) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mHouseQR = HouseQR;
    }
    @Nullable
    public HouseQRfragment getHouseQR() {
        return mHouseQR;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change is tracked and
        // none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock but not used further, so the net
            // effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HouseQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HouseQrFragmentBinding)android.databinding.DataBindingUtil.<HouseQrFragmentBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.house_qr_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HouseQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseQrFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.house_qr_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HouseQrFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HouseQrFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root must carry exactly this tag; a view from another layout, or one
        // already bound, ends in a RuntimeException.
        if (!"layout/house_qr_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseQrFragmentBinding(bindingComponent, view);
    }
}
