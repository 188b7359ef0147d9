/*
 * Binds a device detail screen to a DeviceBoxDetailFragment view model. Seven observable fields
 * supply an icon resource, a background colour, a name and a serial for an included layout, and
 * three texts, while nine click commands from the view model go to layouts, the confirm button and
 * the included layout. Each observed field owns one bit of mDirtyFlags (registration slot n sets
 * bit 1<<n), 0x80 marks a new view model and 0x100 a full invalidation. setViewModel and the field
 * callbacks only set bits and request a rebind. executeBindings snapshots the bits, re-reads only
 * the affected fields, pushes them to views, then runs the included binding's own pass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

public class DeviceInfoBinding extends DeviceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the size of the slot array; the included device_all_name_sn layout sits inside the
        // view at index 1, and its binding is stored in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"device_all_name_sn"},
                new int[]{15},
                new int[]{R.layout.device_all_name_sn});
        // iv_online_state has no binding tag, so it is found by its id and placed in slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_online_state, 16);
    }

    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x100; it is read
     * and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mLayoutTop;
    @NonNull
    private final LinearLayout mLayoutSwitchKeys;
    @NonNull
    private final LinearLayout mLayoutOnline;
    /**
     * Holds the binding of the included layout, not a view; it receives the name, the serial and
     * the rename command.
     */
    @Nullable
    private final DeviceAllNameSnBinding mIncludeDeviceName;
    @NonNull
    private final LinearLayout mLayoutSn;
    @NonNull
    private final LinearLayout mLayoutIcon;
    @NonNull
    private final LinearLayout mLayoutName;
    @NonNull
    private final LinearLayout mLayoutState;
    @NonNull
    private final ImageView mIvIcon;
    @NonNull
    private final LinearLayout mLayoutSubtitle;
    @NonNull
    private final TextView mTvState;
    @NonNull
    private final LinearLayout mLayoutAction;
    @NonNull
    private final TextView mTvName;
    @NonNull
    private final LinearLayout mLayoutDelete;

    public DeviceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 17 slots with the tagged views, the
        // included binding and the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots watched at once (0 to 6); the views in slots 16, 14
        // and 4 are handed to the superclass constructor.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[16]
                , (android.widget.Button) bindings[14]
                , (android.widget.TextView) bindings[4]
        );
        this.buttonConfirm.setTag(null);
        this.mLayoutTop = (android.widget.LinearLayout) bindings[0];
        this.mLayoutTop.setTag(null);
        this.mLayoutSwitchKeys = (android.widget.LinearLayout) bindings[1];
        this.mLayoutSwitchKeys.setTag(null);
        this.mLayoutOnline = (android.widget.LinearLayout) bindings[10];
        this.mLayoutOnline.setTag(null);
        this.mIncludeDeviceName = (com.garnotra.module_device.databinding.DeviceAllNameSnBinding) bindings[15];
        // Links the included binding to this one; this binding's passes drive it through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mIncludeDeviceName);
        this.mLayoutSn = (android.widget.LinearLayout) bindings[11];
        this.mLayoutSn.setTag(null);
        this.mLayoutIcon = (android.widget.LinearLayout) bindings[12];
        this.mLayoutIcon.setTag(null);
        this.mLayoutName = (android.widget.LinearLayout) bindings[13];
        this.mLayoutName.setTag(null);
        this.mLayoutState = (android.widget.LinearLayout) bindings[2];
        this.mLayoutState.setTag(null);
        this.mIvIcon = (android.widget.ImageView) bindings[3];
        this.mIvIcon.setTag(null);
        this.mLayoutSubtitle = (android.widget.LinearLayout) bindings[5];
        this.mLayoutSubtitle.setTag(null);
        this.mTvState = (android.widget.TextView) bindings[6];
        this.mTvState.setTag(null);
        this.mLayoutAction = (android.widget.LinearLayout) bindings[7];
        this.mLayoutAction.setTag(null);
        this.mTvName = (android.widget.TextView) bindings[8];
        this.mTvName.setTag(null);
        this.mLayoutDelete = (android.widget.LinearLayout) bindings[9];
        this.mLayoutDelete.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is set even before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone hits every mask in executeBindings, because each mask includes that bit.
            mDirtyFlags = 0x100L;
        }
        // Invalidation also reaches the included layout, which keeps its own flags.
        mIncludeDeviceName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too, because it only runs from this binding's
        // executeBindings.
        if (mIncludeDeviceName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the boxViewModel variable id, and other ids return false; an object of
        // another type fails the cast.
        if (BR.boxViewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.viewmodel.DeviceBoxDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.viewmodel.DeviceBoxDetailFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every field mask, so a new view model makes the next pass
            // re-read all seven fields and all commands.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding under the boxViewModel id; views change only when the
        // requested rebind runs.
        notifyPropertyChanged(BR.boxViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches an updateRegistration call in executeBindings: 0 getWorkStatus,
        // 1 statusText2, 2 sensitivity, 3 getSnField, 4 getStatusIcon, 5 wifi, 6 getName. The
        // casts assume those field types.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelSn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelOnline((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelState((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks bit 0x1, and returning true
        // makes the framework schedule a rebind; the six handlers below follow the same rule with
        // bits 0x2 through 0x40.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(android.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSn(android.databinding.ObservableField<java.lang.String> ViewModelSn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnline(android.databinding.ObservableField<java.lang.String> ViewModelOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(android.databinding.ObservableField<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock: a field that changes during the view updates sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIconGet = null;
        com.garnotra.module_device.view.viewmodel.DeviceBoxDetailFragment viewModel = this.viewModel;
        int iconResId = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSendCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelWifiConfigCommand2 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSettingCommand = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRenameCommand = null;
        java.lang.String viewModelSensitivityGet = null;
        java.lang.String viewModelSnGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelWifiConfigCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSensitivityCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.Integer viewModelStateGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLogCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSensitivity = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelAlarmRecordCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelWifi = null;
        java.lang.String viewModelWifiGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSn = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelState = null;

        // 0x1ff is every bit this binding uses; with none set, only the included binding's pass at
        // the end runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines field slot 0 (0x1), a new view model (0x80) and a full invalidation
            // (0x100); each block below pairs one slot bit with those two bits in the same way.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getWorkStatus();
                    }
                    // Re-registering slot 0 moves the listener onto the current field; a null
                    // field, as with no view model, just removes the old listener.
                    updateRegistration(0, viewModelIcon);


                    // A null field or a null value leaves iconResId at 0 through safeUnbox.
                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }


                    // read safeUnbox(viewModel.icon.get())
                    iconResId = safeUnbox(viewModelIconGet);
            }
            // Commands are not observed, so they are re-read only when the view model is replaced
            // or everything is invalidated; a null view model leaves all nine null.
            if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sendCommand
                    viewModelSendCommand = viewModel.getSendCommand();
                    // read viewModel.wifiConfigCommand2
                    viewModelWifiConfigCommand2 = viewModel.wifiConfigCommand2;
                    // read viewModel.settingCommand
                    viewModelSettingCommand = viewModel.settingCommand;
                    // read viewModel.renameCommand
                    viewModelRenameCommand = viewModel.getRenameCommand();
                    // read viewModel.wifiConfigCommand
                    viewModelWifiConfigCommand = viewModel.getWifiConfigCommand();
                    // read viewModel.sensitivityCommand
                    viewModelSensitivityCommand = viewModel.sensitivityCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.getDeleteCommand();
                    // read viewModel.logCommand
                    viewModelLogCommand = viewModel.logCommand;
                    // read viewModel.alarmRecordCommand
                    viewModelAlarmRecordCommand = viewModel.alarmRecordCommand;
                }
            }
            // Bit 0x2 is slot 1, statusText2, whose text goes to textTitle.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.statusText2;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Slot 2, sensitivity, supplies mTvName's text.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sensitivity
                        viewModelSensitivity = viewModel.sensitivity;
                    }
                    updateRegistration(2, viewModelSensitivity);


                    if (viewModelSensitivity != null) {
                        // read viewModel.sensitivity.get()
                        viewModelSensitivityGet = viewModelSensitivity.get();
                    }
            }
            // Slot 3, getSnField, supplies the included layout's serial.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sn
                        viewModelSn = viewModel.getSnField();
                    }
                    updateRegistration(3, viewModelSn);


                    if (viewModelSn != null) {
                        // read viewModel.sn.get()
                        viewModelSnGet = viewModelSn.get();
                    }
            }
            // Slot 4, getStatusIcon, is an Integer later used as the colour of mLayoutState's
            // background.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getStatusIcon();
                    }
                    updateRegistration(4, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            // Slot 5, wifi, supplies mTvState's text.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.wifi
                        viewModelWifi = viewModel.wifi;
                    }
                    updateRegistration(5, viewModelWifi);


                    if (viewModelWifi != null) {
                        // read viewModel.wifi.get()
                        viewModelWifiGet = viewModelWifi.get();
                    }
            }
            // Slot 6, getName, supplies the included layout's name.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getName();
                    }
                    updateRegistration(6, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
        }
        // Applies every command read above, including nulls when there is no view model; the
        // rename command goes to the included layout rather than to a view of this screen.
        if ((dirtyFlags & 0x180L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonConfirm, viewModelDeleteCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutOnline, viewModelSettingCommand);
            this.mIncludeDeviceName.setCommand(viewModelRenameCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutSn, viewModelWifiConfigCommand2);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutIcon, viewModelAlarmRecordCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutName, viewModelLogCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutSubtitle, viewModelWifiConfigCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutAction, viewModelSensitivityCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLayoutDelete, viewModelSendCommand);
        }
        // Each remaining block writes one view only when its own slot bit, 0x80 or 0x100 is set,
        // using the value read under the same mask.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mIncludeDeviceName.setEqmsn(viewModelSnGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mIncludeDeviceName.setName(viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // safeUnbox turns a null Integer into 0, which convertColorToDrawable makes a fully
            // transparent colour; a value such as 0xFFFF0000 would give opaque red.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLayoutState, android.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(viewModelStateGet)));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // iconResId is the drawable resource id from getWorkStatus, or 0 when the field or its
            // value is missing.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mIvIcon, iconResId);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvState, viewModelWifiGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvName, viewModelSensitivityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
        }
        // Runs the included binding's pending bindings now, after its name, serial and command
        // were set above, so it shows them in this same pass.
        executeBindingsOn(this.mIncludeDeviceName);
    }
}
