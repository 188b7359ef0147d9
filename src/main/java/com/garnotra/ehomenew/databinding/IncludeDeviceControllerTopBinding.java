/*
 * Connects the include_device_controller_top layout to two values, a device count and a power
 * string, and writes them into two TextViews. Each setter stores its value, sets its dirty bit
 * (0x1 count, 0x2 power), notifies listeners with the same id setVariable accepts, and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose bit, or the invalidate-all bit 0x4, is set. Views with an id but no bound value are
 * just mapped into fields. All the inflate and bind factories reach the constructor through the
 * layout tag check in bind.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;

public class IncludeDeviceControllerTopBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 8 hold views found by id; slots 0 to 2, filled without this table, are the
        // root and the two TextViews whose tags the constructor clears.
        sViewsWithIds.put(R.id.device_num, 3);
        sViewsWithIds.put(R.id.alerady_bind_device, 4);
        sViewsWithIds.put(R.id.ic_device, 5);
        sViewsWithIds.put(R.id.device_state, 6);
        sViewsWithIds.put(R.id.tv_device_state, 7);
        sViewsWithIds.put(R.id.ic_battery, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView aleradyBindDevice;
    @NonNull
    public final android.widget.TextView deviceBatteryValue;
    @NonNull
    public final android.widget.LinearLayout deviceNum;
    @NonNull
    public final android.widget.TextView deviceState;
    @NonNull
    public final android.widget.ImageView icBattery;
    @NonNull
    public final android.widget.ImageView icDevice;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout rlControllerDetailInfo;
    @NonNull
    public final android.widget.TextView tvDeviceState;
    // variables
    @Nullable
    private Integer mOwnedDeviceNum;
    @Nullable
    private java.lang.String mPower;
    /**
     * Bits are 0x1 for the count, 0x2 for power and 0x4 for invalidate-all; the value is -1 until
     * the constructor's invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public IncludeDeviceControllerTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root, the two bound TextViews and the six id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aleradyBindDevice = (android.widget.TextView) bindings[4];
        this.deviceBatteryValue = (android.widget.TextView) bindings[2];
        // Tags of bound views are cleared once they are in the array; clearing the root's tag also
        // makes a later bind on that view fail.
        this.deviceBatteryValue.setTag(null);
        this.deviceNum = (android.widget.LinearLayout) bindings[3];
        this.deviceState = (android.widget.TextView) bindings[6];
        this.icBattery = (android.widget.ImageView) bindings[8];
        this.icDevice = (android.widget.ImageView) bindings[5];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlControllerDetailInfo = (android.widget.RelativeLayout) bindings[0];
        this.rlControllerDetailInfo.setTag(null);
        this.tvDeviceState = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Flags become 0x4, so the first executeBindings writes both texts even while both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 117 and 120 are the same ids the setters pass to notifyPropertyChanged; an unknown
            // id changes nothing and returns false.
            if (117 == variableId) {
                // A variable of the wrong type throws ClassCastException here rather than
                // returning false.
                setOwnedDeviceNum((Integer) variable);
            }
            else if (120 == variableId) {
                setPower((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOwnedDeviceNum(@Nullable Integer OwnedDeviceNum) {
        this.mOwnedDeviceNum = OwnedDeviceNum;
        // This lock pairs with the snapshot in executeBindings: a set made while bindings run
        // lands on the freshly cleared flags and is picked up by the rebind requested below.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Nullable
    public Integer getOwnedDeviceNum() {
        return mOwnedDeviceNum;
    }

    public void setPower(@Nullable java.lang.String Power) {
        this.mPower = Power;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass refreshes the battery text and leaves the
            // count text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getPower() {
        return mPower;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringOwnedDeviceNum = null;
        // The fields are read once into locals, so each write below uses the value seen at this
        // point even if a setter runs meanwhile.
        java.lang.Integer ownedDeviceNum = mOwnedDeviceNum;
        java.lang.String power = mPower;

        // The mask 0x5 is the count bit or invalidate-all. For example, after setOwnedDeviceNum(3)
        // the flags are 0x1, 0x1 & 0x5 is non-zero, and the text becomes "3"; a null count is
        // unboxed to 0 and shows "0".
        if ((dirtyFlags & 0x5L) != 0) {
            // read String.valueOf(ownedDeviceNum)
            javaLangStringOwnedDeviceNum = java.lang.String.valueOf(android.databinding.DynamicUtil.safeUnbox(ownedDeviceNum));
        }
        // The mask 0x6 is the power bit or invalidate-all; with only 0x1 set, 0x1 & 0x6 = 0 and
        // the battery text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceBatteryValue, power);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This uses the same mask as the conversion above, so the string written here is
            // always the one just computed, never the initial null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringOwnedDeviceNum);
        }
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeDeviceControllerTopBinding)android.databinding.DataBindingUtil.<IncludeDeviceControllerTopBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.include_device_controller_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.include_device_controller_top, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a view from another layout, or one already bound,
        // ends in a RuntimeException.
        if (!"layout/include_device_controller_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDeviceControllerTopBinding(bindingComponent, view);
    }
}
