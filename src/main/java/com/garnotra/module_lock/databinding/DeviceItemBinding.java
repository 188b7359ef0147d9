/*
 * Binds one LockBlueToothDevice to a card item with a title, a progress bar and an icon through
 * the Android data binding runtime. setDevice watches the device in observed slot 0, and its
 * property changes set bits in dirtyFlags: 0x1 for the whole device, 0x2 for showProgress and 0x4
 * for settingMode, with 0x8 meaning invalidate everything. requestRebind leads the runtime to call
 * executeBindings. That method snapshots and clears the bits under the object lock, re-reads only
 * the parts of the device those bits cover, and pushes them to the views. Bits set while a pass
 * runs therefore survive for the next one.
 */
package com.garnotra.module_lock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.module_lock.BR;
import com.garnotra.module_lock.bean.LockBlueToothDevice;

public class DeviceItemBinding extends DeviceItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final ImageView iconView;
    /**
     * Starts with every bit set. The constructor replaces this with the invalidate-all bit through
     * invalidateAll, so a new binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1L;

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of this layout into an array: card at 0, title at 1,
        // progress bar at 2 and icon at 3. There are no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the device itself, watched in slot 0.
        super(bindingComponent, root, 1
        );
        this.cardView = (CardView) bindings[0];
        // Clears the marker tag the layout used so this view could be found during mapping.
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until the device changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask executeBindings tests (0x9, 0xb, 0xd), so one pass
            // refreshes all views. Assigning instead of OR-ing loses nothing, because 0x8 already
            // triggers every group.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the lock variable is accepted, and it must be a LockBlueToothDevice or the cast
        // throws. Any other id returns false, so the caller can tell it was not handled.
        if (BR.lock == variableId) {
            setDevice((LockBlueToothDevice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, filled by setDevice.
        switch (localFieldId) {
            case 0:
                return onChangeDevice((LockBlueToothDevice) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true asks the runtime for a rebind. A whole-object change sets 0x1, which lies in
     * all three masks. A showProgress change sets 0x2, which lies only in 0xb, so just the
     * progress bar is updated. Unknown property ids return false and change nothing.
     */
    private boolean onChangeDevice(LockBlueToothDevice Device, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.showProgress) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.settingMode) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setDevice(@Nullable LockBlueToothDevice device) {
        // Moves slot 0's listener from the previous device to this one; passing null only stops
        // observing.
        updateRegistration(0, device);
        this.device = device;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its lock variable changed.
        notifyPropertyChanged(BR.lock);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing as one step means a change made from another thread between the
        // read and the reset is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deviceExtendedBluetoothDeviceName = null;
        ReplyCommand DeviceOnRootClick = null;
        int DeviceShowProgressGetVisibility = 0;
        boolean DeviceSettingModeGet = false;
        ReplyCommand DeviceOnAddClick = null;
        boolean DeviceShowProgressGet = false;
        ExtendedBluetoothDevice deviceExtendedBluetoothDevice = null;
        int DeviceSettingModeGetVisibility = 0;
        LockBlueToothDevice device = this.device;
        if ((0xfL & dirtyFlags) != 0) {

            // 0x9 means the device was replaced or everything was invalidated. Name and click
            // commands are read only here, so a showProgress change alone never re-reads them.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null device the name and both commands stay null, so the title is cleared
                // and the click adapters receive null.
                if (device != null) {
                    // read device.extendedBluetoothDevice
                    deviceExtendedBluetoothDevice = device.getExtendedBluetoothDevice();
                    // read device.onAddClickCommand
                    DeviceOnAddClick = device.onAddClickCommand;
                    // read device.onRootClickCommand
                    DeviceOnRootClick = device.onRootClickCommand;
                }

                if (deviceExtendedBluetoothDevice != null) {
                    // read device.extendedBluetoothDevice.name
                    deviceExtendedBluetoothDeviceName = deviceExtendedBluetoothDevice.getName();
                }
            }
            // 0xb adds showProgress changes (0x2). safeUnbox turns a null Boolean or a null device
            // into false: null gives false and the bar becomes GONE, while true gives VISIBLE.
            if ((dirtyFlags & 0xbL) != 0) {

                // read device.showProgress
                DeviceShowProgressGet = ViewDataBinding.safeUnbox(device != null ? device.getShowProgress() : null);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (DeviceShowProgressGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read device.showProgress ? View.VISIBLE : View.GONE
                DeviceShowProgressGetVisibility = ((DeviceShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd adds settingMode changes (0x4). As with showProgress, null maps to false and the
            // icon becomes GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                // read device.settingMode
                DeviceSettingModeGet = ViewDataBinding.safeUnbox(device != null ? device.getSettingMode() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (DeviceSettingModeGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read device.settingMode ? View.VISIBLE : View.GONE
                DeviceSettingModeGetVisibility = ((DeviceSettingModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.clickCommand(this.cardView, DeviceOnRootClick);
            TextViewBindingAdapter.setText(this.titleView, deviceExtendedBluetoothDeviceName);
            ViewBindingAdapter.clickCommand(this.iconView, DeviceOnAddClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressBar.setVisibility(DeviceShowProgressGetVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon gets its click command under 0x9 and its visibility under 0xd, so a
            // settingMode change can hide it without resetting the command.
            this.iconView.setVisibility(DeviceSettingModeGetVisibility);
        }
    }
}
