/*
 * Binds one device-control list item to a DeviceControl: the title text, the icon image, item
 * click and long-click commands, the delete-view click command, and the visibility of both the
 * delete view and llCircle. Each source of change sets its own bit in mDirtyFlags: the variable
 * setter, invalidateAll and three observed ObservableFields. requestRebind later runs
 * executeBindings, which reads and clears the bits and updates only the views whose inputs
 * changed. Instances come from the static inflate and bind factories, which all end in the
 * constructor.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;

public class ItemDeviceControlBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Container whose visibility follows deviceControl.isCircleVisiable; taken from binding slot
     * 3.
     */
    @NonNull
    public final LinearLayout llCircle;
    /**
     * Root layout that receives the item click and long-click commands.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Receives the delete click command, and its visibility follows isDeleteVisiable.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private DeviceControl mDeviceControl;
    /**
     * Bit layout: 0x1 isDeleteVisiable changed, 0x2 icon changed, 0x4 isCircleVisiable changed,
     * 0x8 deviceControl replaced, 0x10 full invalidation. It starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable-field slots, matching local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 5 views by binding index; their tags are then cleared so the tags are not
        // read again.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llCircle = (LinearLayout) bindings[3];
        this.llCircle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x10 is part of every mask in executeBindings, so the
            // next pass rewrites every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 28 is matched to DeviceControl; any other id returns false so the caller knows
     * nothing was set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 28 :
                setDeviceControl((DeviceControl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in all four masks, so a new DeviceControl, null included, refreshes every view on
     * the next pass.
     */
    public void setDeviceControl(@Nullable DeviceControl DeviceControl) {
        this.mDeviceControl = DeviceControl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public DeviceControl getDeviceControl() {
        return mDeviceControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceControlIsDeleteVisiable((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeDeviceControlIcon((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDeviceControlIsCircleVisiable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeviceControlIsDeleteVisiable(ObservableField<Boolean> DeviceControlIsDeleteVisiable, int fieldId) {
        // Only notifications with field id 0 mark the bit; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceControlIcon(ObservableField<Integer> DeviceControlIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceControlIsCircleVisiable(ObservableField<Boolean> DeviceControlIsCircleVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit for
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand deviceControlOnDeleteClick = null;
        android.databinding.ObservableField<java.lang.Boolean> deviceControlIsDeleteVisiable = null;
        android.databinding.ObservableField<java.lang.Integer> deviceControlIconField = null;
        int deviceControlIcon = 0;
        java.lang.Integer deviceControlIconGet = null;
        android.databinding.ObservableField<java.lang.Boolean> deviceControlIsCircleVisiable = null;
        java.lang.Boolean deviceControlIsDeleteVisiableGet = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceControlOnItemClick = null;
        int deviceControlIsCircleVisiableValue = 0;
        int deviceControlIsDeleteVisiableValue = 0;
        com.kelin.mvvmlight.command.ReplyCommand deviceControlOnLongClick = null;
        java.lang.String deviceControlTitle = null;
        com.garnotra.ehomenew.data.bean.DeviceControl deviceControl = mDeviceControl;
        java.lang.Boolean deviceControlIsCircleVisiableGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x08|0x01. For example, replacing deviceControl sets 0x8 and enters
            // this block, while an icon change alone (0x2) skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                if (deviceControl != null) {
                    // read deviceControl.isDeleteVisiable
                    deviceControlIsDeleteVisiable = deviceControl.isDeleteVisiable;
                }
                // Points listener slot 0 at the current field, or drops it when the field is null,
                // so later set() calls reach onFieldChange with slot 0.
                updateRegistration(0, deviceControlIsDeleteVisiable);
                if (deviceControlIsDeleteVisiable != null) {
                    // read deviceControl.isDeleteVisiable.get()
                    deviceControlIsDeleteVisiableGet = deviceControlIsDeleteVisiable.get();
                }
                // safeUnbox maps null to false, so a null deviceControl or field value hides the
                // delete view with GONE.
                boolean deleteVisible = DynamicUtil.safeUnbox(deviceControlIsDeleteVisiableGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (deleteVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                deviceControlIsDeleteVisiableValue = deleteVisible ? View.VISIBLE : View.GONE;
            }
            // 0x1a is 0x10|0x08|0x02; an icon-only change reaches just this block and the image
            // update below.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (deviceControl != null) {
                    // read deviceControl.icon
                    deviceControlIconField = deviceControl.icon;
                }
                updateRegistration(1, deviceControlIconField);
                if (deviceControlIconField != null) {
                    // read deviceControl.icon.get()
                    deviceControlIconGet = deviceControlIconField.get();
                }
                // A null icon value becomes 0 here.
                deviceControlIcon = DynamicUtil.safeUnbox(deviceControlIconGet);
            }
            // Title and the three commands are plain reads with no listener, so they refresh only
            // when the variable is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (deviceControl != null) {
                    // read deviceControl.getTitle()
                    deviceControlTitle = deviceControl.getTitle();
                    // read deviceControl.onLongClick
                    deviceControlOnLongClick = deviceControl.onLongClick;
                    // read deviceControl.onDeleteClick
                    deviceControlOnDeleteClick = deviceControl.onDeleteClick;
                    // read deviceControl.onItemClick
                    deviceControlOnItemClick = deviceControl.onItemClick;
                }
            }
            // 0x1c is 0x10|0x08|0x04; slot 2 follows the same register, read and unbox steps as
            // slot 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (deviceControl != null) {
                    // read deviceControl.isCircleVisiable
                    deviceControlIsCircleVisiable = deviceControl.isCircleVisiable;
                }
                updateRegistration(2, deviceControlIsCircleVisiable);
                if (deviceControlIsCircleVisiable != null) {
                    // read deviceControl.isCircleVisiable.get()
                    deviceControlIsCircleVisiableGet = deviceControlIsCircleVisiable.get();
                }
                boolean circleVisible = DynamicUtil.safeUnbox(deviceControlIsCircleVisiableGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (circleVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                deviceControlIsCircleVisiableValue = circleVisible ? View.VISIBLE : View.GONE;
            }

        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The icon is passed as an int resource value to the image adapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView1, deviceControlIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null deviceControl, null commands and a null title are passed to the
            // adapters.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, deviceControlOnItemClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onLongClick(this.mboundView0, deviceControlOnLongClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, deviceControlOnDeleteClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceControlTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(deviceControlIsDeleteVisiableValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llCircle.setVisibility(deviceControlIsCircleVisiableValue);
        }
    }


    @NonNull
    public static ItemDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding for
        // it.
        return (ItemDeviceControlBinding)DataBindingUtil.<ItemDeviceControlBinding>inflate(inflater, R.layout.item_device_control, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.item_device_control, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeviceControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/item_device_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceControlBinding(bindingComponent, view);
    }
}
