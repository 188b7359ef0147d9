/*
 * Holds the DEVICEID, VERSION, TYPE and NAME strings of a scanned code and passes them between
 * Android components as a Parcelable. writeToParcel and the protected Parcel constructor both use
 * the order DEVICEID, VERSION, TYPE, NAME, and CREATOR builds instances through that constructor.
 * The fields are package-private, so other classes in this package can read and assign them
 * without the accessors.
 */
package com.garnotra.module_device_add.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc: 扫描的二维码信息
 */
public class QRInfo implements Parcelable {

    String DEVICEID;
    String VERSION;
    String TYPE;
    String NAME;

    public QRInfo() {
    }

    public String getDEVICEID() {
        return DEVICEID;
    }

    public String getNAME() {
        return NAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setDEVICEID(String DEVICEID) {
        this.DEVICEID = DEVICEID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DEVICEID);
        dest.writeString(this.VERSION);
        dest.writeString(this.TYPE);
        dest.writeString(this.NAME);
    }

    /**
     * Must mirror writeToParcel exactly. If the first two reads were swapped, the written VERSION
     * would land in DEVICEID and the written DEVICEID would land in VERSION.
     */
    protected QRInfo(Parcel in) {
        this.DEVICEID = in.readString();
        this.VERSION = in.readString();
        this.TYPE = in.readString();
        this.NAME = in.readString();
    }

    public static final Parcelable.Creator<QRInfo> CREATOR = new Parcelable.Creator<QRInfo>() {
        @Override
        public QRInfo createFromParcel(Parcel source) {
            return new QRInfo(source);
        }

        @Override
        public QRInfo[] newArray(int size) {
            return new QRInfo[size];
        }
    };
}
