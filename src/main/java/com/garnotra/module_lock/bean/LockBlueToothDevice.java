package com.garnotra.module_lock.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.module_lock.BR;

/**
 * A lock the add-lock scan found, as one row: the SDK's device, whether the lock is in setting
 * mode (only then can an administrator be added) and whether the add is running. Tapping the row
 * connects to the lock; the session's ADD_ADMIN operation then adds this phone as administrator.
 * Two rows are the same lock when their MAC addresses are equal.
 */
public class LockBlueToothDevice extends BaseObservable {
    private ExtendedBluetoothDevice extendedBluetoothDevice;
    private Boolean settingMode = false;
    private Boolean showProgress = false;

    public final ReplyCommand onAddClickCommand = new ReplyCommand<>(this::connect);
    public final ReplyCommand onRootClickCommand = new ReplyCommand<>(this::connect);

    private void connect() {
        setShowProgress(true);
        LockManager.ttLockApi.connect(extendedBluetoothDevice);
    }

    public ExtendedBluetoothDevice getExtendedBluetoothDevice() {
        return extendedBluetoothDevice;
    }

    public void setExtendedBluetoothDevice(ExtendedBluetoothDevice extendedBluetoothDevice) {
        this.extendedBluetoothDevice = extendedBluetoothDevice;
    }

    @Bindable
    public Boolean getSettingMode() {
        return settingMode;
    }

    public void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
        notifyPropertyChanged(BR.settingMode);
    }

    @Bindable
    public Boolean getShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LockBlueToothDevice && extendedBluetoothDevice != null
                && ((LockBlueToothDevice) o).extendedBluetoothDevice != null
                && extendedBluetoothDevice.getAddress().equals(((LockBlueToothDevice) o).extendedBluetoothDevice.getAddress());
    }

    @Override
    public int hashCode() {
        return extendedBluetoothDevice == null ? 0 : extendedBluetoothDevice.getAddress().hashCode();
    }
}
