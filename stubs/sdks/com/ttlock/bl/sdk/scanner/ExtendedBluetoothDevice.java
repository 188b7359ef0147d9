// Stand-in for the TTLock BLE SDK v2 scan result com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice
// (proprietary, not served): a lock found by a scan, with its name, MAC address, whether someone
// touched its keypad (touch to unlock) and whether it is in setting mode (an administrator can be
// added), parcelable so it can travel in the lock broadcasts.
package com.ttlock.bl.sdk.scanner;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtendedBluetoothDevice implements Parcelable {
    private final String name;
    private final String address;
    private final boolean touch;
    private boolean settingMode;

    public ExtendedBluetoothDevice(String name, String address, boolean touch, boolean settingMode) {
        this.name = name;
        this.address = address;
        this.touch = touch;
        this.settingMode = settingMode;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isTouch() {
        return touch;
    }

    public boolean isSettingMode() {
        return settingMode;
    }

    public void setSettingMode(boolean settingMode) {
        this.settingMode = settingMode;
    }

    @Override
    public String toString() {
        return name + " " + address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(touch ? 1 : 0);
        dest.writeInt(settingMode ? 1 : 0);
    }

    public static final Creator<ExtendedBluetoothDevice> CREATOR = new Creator<ExtendedBluetoothDevice>() {
        @Override
        public ExtendedBluetoothDevice createFromParcel(Parcel in) {
            return new ExtendedBluetoothDevice(in.readString(), in.readString(), in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public ExtendedBluetoothDevice[] newArray(int size) {
            return new ExtendedBluetoothDevice[size];
        }
    };
}
