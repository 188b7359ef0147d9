/*
 * Binds one EqmentTimeData entry to a row with open and close time texts, a repeat text and a
 * switch image, with click commands on the row and the switch. setEqmentTime also observes the
 * item, so its change callbacks come back through onFieldChange: field id 0 sets bit 0x1 and field
 * id 146 sets bit 0x2. executeBindings uses these bits to choose how much to refresh. Texts, close
 * visibility and click commands are rebound on 0x1 or a full invalidation (0x4). The switch
 * drawable, chosen by visible == 1, is rebound on any bit, including 0x2. llTime is only looked up
 * by id and never bound.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.EqmentTimeData;

public class ItemDeviceTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llTime has no binding expression, so it is found by its id and placed in slot 7, after
        // the bound views in slots 0 to 6; that is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.ll_time, 7);
    }
    // views
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // variables
    @Nullable
    private EqmentTimeData mEqmentTime;

    /**
     * Starts with every bit set, so bindings count as pending before invalidateAll; bit 0x4 marks
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ItemDeviceTimeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument gives one observable slot, slot 0, which setEqmentTime fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llTime = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x7 masks in executeBindings, so setting it
                // alone rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted; other ids return false, and a value of another type
        // under 67 fails the cast.
        if (67 == variableId) {
            setEqmentTime((EqmentTimeData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEqmentTime(@Nullable EqmentTimeData EqmentTime) {
        // Moves the slot-0 listener from the previous item to this one, so the new item's change
        // notifications reach onFieldChange with localFieldId 0; passing null stops observing.
        updateRegistration(0, EqmentTime);
        this.mEqmentTime = EqmentTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public EqmentTimeData getEqmentTime() {
        return mEqmentTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEqmentTime((EqmentTimeData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEqmentTime(EqmentTimeData EqmentTime, int fieldId) {
        // Field id 0 sets 0x1, the same bit as replacing the item, so every value is read again;
        // field id 146 sets only 0x2, which refreshes just the switch drawable; any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand eqmentTimeOnSwitchClick = null;
        java.lang.String eqmentTimeClose = null;
        int eqmentTimeCloseNullMboundView4Androi = 0;

        int eqmentTimeCloseNullMboundView3Androi = 0;
        android.graphics.drawable.Drawable mboundView6EqmentTimeVisibleInt1DrawableManageBoxBtnOnMboundView6DrawableManageBoxBtnOff = null;
        java.lang.String eqmentTimeOpen = null;
        java.lang.String eqmentTimeRepeatText = null;
        boolean eqmentTimeCloseNull = false;
        boolean eqmentTimeVisibleInt1 = false;
        com.kelin.mvvmlight.command.ReplyCommand eqmentTimeOnItemClick = null;
        int eqmentTimeVisible = 0;
        EqmentTimeData eqmentTime = mEqmentTime;

        // 0x7 covers every bit: a replaced item, a field-146 change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            // A field-146 change alone (0x2) skips this block, and the matching apply block below
            // is skipped too, so texts and commands keep their earlier values instead of being
            // cleared.
            if ((dirtyFlags & 0x5L) != 0) {
                if (eqmentTime != null) {
                    eqmentTimeOnItemClick = eqmentTime.onItemClick;
                    eqmentTimeOpen = eqmentTime.getOpen();
                    eqmentTimeClose = eqmentTime.getClose();
                    eqmentTimeOnSwitchClick = eqmentTime.onSwitchClick;
                    eqmentTimeRepeatText = eqmentTime.getRepeatText();
                }
            
                // A null close hides both mboundView3 and mboundView4 with GONE, so neither takes
                // space; with a null item every value read here stays null and both views are
                // hidden.
                eqmentTimeCloseNull = (eqmentTimeClose) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(eqmentTimeCloseNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            
            
                // read eqmentTime.close == null ? View.GONE : View.VISIBLE
                eqmentTimeCloseNullMboundView4Androi = (eqmentTimeCloseNull) ? View.GONE : View.VISIBLE;
                // read eqmentTime.close == null ? View.GONE : View.VISIBLE
                eqmentTimeCloseNullMboundView3Androi = (eqmentTimeCloseNull) ? View.GONE : View.VISIBLE;
            }
            // visible is read on any dirty bit; with a null item it stays 0, so the switch shows
            // manage_box_btn_off.
            if (eqmentTime != null) {
                // read eqmentTime.visible
                eqmentTimeVisible = eqmentTime.getVisible();
            }
        
            // Only exactly 1 selects manage_box_btn_on; for example a visible of 0 or 2 both give
            // the off drawable.
            eqmentTimeVisibleInt1 = (eqmentTimeVisible) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(eqmentTimeVisibleInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        
        
            // read eqmentTime.visible == 1 ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
            mboundView6EqmentTimeVisibleInt1DrawableManageBoxBtnOnMboundView6DrawableManageBoxBtnOff = (eqmentTimeVisibleInt1) ? getDrawableFromResource(mboundView6, R.drawable.manage_box_btn_on) : getDrawableFromResource(mboundView6, R.drawable.manage_box_btn_off);
        }
        // Uses the same 0x5 mask as the block that computed these values, so views are written
        // only when fresh values exist.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView1, eqmentTimeOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eqmentTimeOpen);
            this.mboundView3.setVisibility(eqmentTimeCloseNullMboundView3Androi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eqmentTimeClose);
            this.mboundView4.setVisibility(eqmentTimeCloseNullMboundView4Androi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eqmentTimeRepeatText);
            ViewBindingAdapter.clickCommand(this.mboundView6, eqmentTimeOnSwitchClick);
        }
        // Applied on any dirty bit, because the drawable was recomputed whenever this method had
        // work to do.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6EqmentTimeVisibleInt1DrawableManageBoxBtnOnMboundView6DrawableManageBoxBtnOff);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eqmentTime
        flag 1 (0x2L): eqmentTime.visible
        flag 2 (0x4L): null
        flag 3 (0x8L): eqmentTime.visible == 1 ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
        flag 4 (0x10L): eqmentTime.visible == 1 ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
        flag 5 (0x20L): eqmentTime.close == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): eqmentTime.close == null ? View.GONE : View.VISIBLE
    flag mapping end*/
    @NonNull
    public static ItemDeviceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDeviceTimeBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.item_device_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviceTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.item_device_time, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDeviceTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceTimeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view makes bind throw a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_device_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceTimeBinding(bindingComponent, view);
    }
}
