/*
 * Carries the SN, TYPE and BarCode strings of a device code and passes them between Android
 * components as a Parcelable. writeToParcel writes SN, TYPE, BarCode in that order, and the
 * protected Parcel constructor that CREATOR calls reads them back in the same order. A new field
 * has to go at the same position in both methods.
 */
package com.garnotra.module_device_add.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc: 设备二维码信息
 */
public class DeviceQR implements Parcelable {

    private String SN;
    private String TYPE;
    private String BarCode;

    public DeviceQR() {
    }

    public String getBarCode() {
        return BarCode;
    }

    public String getSN() {
        return SN;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SN);
        dest.writeString(this.TYPE);
        dest.writeString(this.BarCode);
    }

    protected DeviceQR(Parcel in) {
        this.SN = in.readString();
        this.TYPE = in.readString();
        this.BarCode = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<DeviceQR> CREATOR = new Parcelable.Creator<DeviceQR>() {
        @Override
        public DeviceQR createFromParcel(Parcel source) {
            return new DeviceQR(source);
        }

        @Override
        public DeviceQR[] newArray(int size) {
            return new DeviceQR[size];
        }
    };
}
