/*
 * Binds a ControlHydrovalveData item to a swipeable list row that shows an on/off icon and two
 * texts. The data object itself is observed on slot 0. A full change or a setHydrovalve call sets
 * bit 0x1, a BR.visible change sets 0x2, and invalidateAll sets 0x4. executeBindings takes and
 * clears these bits, redraws the icon when any of them is set, and rewrites the texts only for 0x1
 * or 0x4.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlHydrovalveData;

public class HydrovalveItemBinding extends HydrovalveControlBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mTimeText;

    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: the swipe layout, the view with id
        // hydrovalve_delete and the relative layout fill slots 4, 5 and 6 of the seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hydrovalve_swipelayout, 4);
        sViewsWithIds.put(R.id.hydrovalve_delete, 5);
        sViewsWithIds.put(R.id.hydrovalve_relalay, 6);
    }
    public HydrovalveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HydrovalveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the data object. In the base class, slot 5
        // (hydrovalve_delete) becomes titleText and slot 6 becomes contentLayout.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (SwipeLayout) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Only views found by binding tag (slots 0–3) have their tags cleared. The views matched
        // by id are left as they are.
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTimeText = (TextView) bindings[2];
        this.mTimeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills the icon and both texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHydrovalve((ControlHydrovalveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHydrovalve(ControlHydrovalveData Hydrovalve, int fieldId) {
        // BR._all and BR.visible set different bits, so a visible-only change redraws the icon and
        // leaves both texts alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks, 0x7 and 0x5, so it rebinds the icon and the texts.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only BR.hydrovalveData is accepted, and any other object type throws ClassCastException
        // on the cast.
        if (BR.hydrovalveData == variableId) {
            setHydrovalve((com.garnotra.module_device_control.model.ControlHydrovalveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHydrovalve(@Nullable ControlHydrovalveData Hydrovalve) {
        // Registering first moves the listener to the new object, or drops it when null, so later
        // BR._all or BR.visible notifications come only from the current item.
        updateRegistration(0, Hydrovalve);
        this.hydrovalve = Hydrovalve;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new item redraws the icon and the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hydrovalveData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable bindingFieldDbCtxDrawableIconImageHydrovalveHydrovalveGetVisibleHydrovalveGetVisibleInt0DrawableIconImageHydrovalveGetVisible0 = null;
        com.garnotra.module_device_control.model.ControlHydrovalveData hydrovalve = this.hydrovalve;
        boolean hydrovalveGetVisibleB0 = false;
        int hydrovalveGetVisibleInt0 = 0;
        java.lang.String hydrovalveGetBtime = null;
        java.lang.String hydrovalveGetContent = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no item, visible stays 0. Only a value of exactly 1 selects
                // device_control_btn_on; 0, any other number or a null item selects
                // device_control_btn_off. For example, getVisible() returning 2 shows the off
                // drawable.
                if (hydrovalve != null) {
                    // read hydrovalve.visible
                    hydrovalveGetVisibleInt0 = hydrovalve.getVisible();
                }


                // read hydrovalve.visible==1
                hydrovalveGetVisibleB0 = (hydrovalveGetVisibleInt0) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(hydrovalveGetVisibleB0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read hydrovalve.visible==1 ? @drawable/device_control_btn_on : @drawable/device_control_btn_off
                bindingFieldDbCtxDrawableIconImageHydrovalveHydrovalveGetVisibleHydrovalveGetVisibleInt0DrawableIconImageHydrovalveGetVisible0 = getDrawableFromResource(this.iconImage, (hydrovalveGetVisibleB0) ? (R.drawable.device_control_btn_on) : (R.drawable.device_control_btn_off));

            // Inside the 0x7 block: a visible-only change (0x2) skips this, so the texts keep
            // their previous values.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (hydrovalve != null) {
                        // read hydrovalve.content
                        hydrovalveGetContent = hydrovalve.getContent();
                        // read hydrovalve.btime
                        hydrovalveGetBtime = hydrovalve.getBtime();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, bindingFieldDbCtxDrawableIconImageHydrovalveHydrovalveGetVisibleHydrovalveGetVisibleInt0DrawableIconImageHydrovalveGetVisible0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // nameText receives getBtime() and mTimeText receives getContent(). A null item sets
            // both to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, hydrovalveGetBtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, hydrovalveGetContent);
        }
    }
}
