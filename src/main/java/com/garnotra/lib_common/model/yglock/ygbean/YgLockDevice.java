/*
 * Wraps one found lock for a data-bound list row: its name, key MAC, version string and the SDK's
 * LockBaseInfo, plus an observable progress flag. The onAddClick command passes this device to the
 * registered OnItemClickListener, so setOnItemClickListener must be called before the command can
 * fire.
 */
package com.garnotra.lib_common.model.yglock.ygbean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.torvora.smartlocksdk.LockBaseInfo;

public class YgLockDevice {
    
    /**
     * Starts false. Because this is an ObservableField, calling set on it notifies any bound view.
     */
    public final ObservableField<Boolean> isShowProgress = new ObservableField<>(false);
    private String Key_mac;
    private String lockName;
    private String deviceversion;
    public OnItemClickListener mOnItemClickListener;
    private LockBaseInfo lockBaseInfo;

    public ReplyCommand onAddClick = new ReplyCommand<>(() -> mOnItemClickListener.onItemCheckedClick(YgLockDevice.this));

    public YgLockDevice(String lockName, String keyMac, LockBaseInfo lockBaseInfo) {
        Key_mac = keyMac;
        this.lockName = lockName;
        this.lockBaseInfo = lockBaseInfo;
    }

    public String getDeviceversion() {
        return deviceversion;
    }

    public String getKey_mac() {
        return Key_mac;
    }

    public LockBaseInfo getLockBaseInfo() {
        return lockBaseInfo;
    }

    /**
     * Builds a display name from the second underscore-separated segment of lockName. For example,
     * "AB_1234" gives "DD-DF300-1234" and "AB_12_34" gives "DD-DF300-12". lockName must contain at
     * least one underscore.
     */
    public String getLockName() {
        String[] names = lockName.split("_");
        return "DD-DF300-" + names[1];
    }

    public void setDeviceversion(String deviceversion) {
        this.deviceversion = deviceversion;
    }

    public void setKey_mac(String key_mac) {
        this.Key_mac = key_mac;
    }

    public void setLockBaseInfo(LockBaseInfo lockBaseInfo) {
        this.lockBaseInfo = lockBaseInfo;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemCheckedClick(YgLockDevice lock);
    }
}
