/*
 * Binds three plain variables to a layout with two text views. The device name fills the first
 * text view, which also runs the edit command when clicked, and the device id fills the second.
 * None of the variables is observable, so only the setters or invalidateAll set bits in
 * mDirtyFlags. executeBindings clears those bits and updates only the views whose masks match.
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

import com.kelin.mvvmlight.command.ReplyCommand;

public class DeviceDetailDeviceInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private String mDeviceId;
    @Nullable
    private String mDeviceName;
    @Nullable
    private com.kelin.mvvmlight.command.ReplyCommand mEditDeviceName;
    /**
     * Bit 0x1 means the device id changed, 0x2 the name, 0x4 the edit command, and 0x8 means full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public DeviceDetailDeviceInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing is ever registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0);
        // Three positions: the root and the two text views, all found by binding tag because
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches all three masks in executeBindings, so every view is set on the first
            // pass.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three returns false and leaves the binding untouched.
        if (29 == variableId) {
            setDeviceId((String) variable);
        }
        else if (37 == variableId) {
            setDeviceName((String) variable);
        }
        else if (63 == variableId) {
            setEditDeviceName((ReplyCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceId(@Nullable String DeviceId) {
        // Setting the same value again still marks the id dirty and reapplies it; there is no
        // equality check.
        this.mDeviceId = DeviceId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public String getDeviceName() {
        return mDeviceName;
    }

    public void setEditDeviceName(@Nullable com.kelin.mvvmlight.command.ReplyCommand EditDeviceName) {
        // A null command is stored and later bound as the click handler in the same way as any
        // other.
        this.mEditDeviceName = EditDeviceName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.kelin.mvvmlight.command.ReplyCommand getEditDeviceName() {
        return mEditDeviceName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can arrive for any slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceId = mDeviceId;
        java.lang.String deviceName = mDeviceName;
        com.kelin.mvvmlight.command.ReplyCommand editDeviceName = mEditDeviceName;

        // Mask 0xa means the name changed or everything is invalid. Example: after setDeviceName
        // alone the flags are 0x2. 0x2 & 0xa sets the name text, while 0x2 & 0xc and 0x2 & 0x9 are
        // both 0, so the click command and the id are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceName);
        }
        // The click command goes on the same view that shows the name; mask 0xc means the command
        // changed or everything is invalid.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, editDeviceName);
        }
        // Mask 0x9 means the device id changed or everything is invalid.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceId);
        }
    }
    @NonNull
    public static DeviceDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceDetailDeviceInfoBinding)DataBindingUtil.<DeviceDetailDeviceInfoBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.device_detail_device_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the tag check in bind.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.device_detail_device_info, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceDetailDeviceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailDeviceInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag is rejected with a RuntimeException instead of
        // being bound.
        if (!"layout/device_detail_device_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceDetailDeviceInfoBinding(bindingComponent, view);

    }
}
