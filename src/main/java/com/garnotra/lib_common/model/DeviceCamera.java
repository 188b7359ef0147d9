/*
 * Parcelable holder for one camera record: an int id, serial, barcode, title, int type, house id,
 * remark and ptype string. It can sit inside DeviceDetail, which writes it with writeParcelable
 * and reads it back through this CREATOR. writeToParcel and the Parcel constructor must keep one
 * field order.
 */
package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceCamera implements Parcelable {

    private int eqmid;
    private String eqmsn;
    private String barcode;
    private String title;
    private int typeid;
    private String houseid;
    private String remark;
    private String ptype;

    /**
     * For building an instance outside parceling; the Parcel constructor is protected and reached
     * through CREATOR.
     */
    public DeviceCamera() {
    }

    public String getBarcode() {
        return barcode;
    }

    public int getEqmid() {
        return eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getHouseid() {
        return houseid;
    }

    public String getPtype() {
        return ptype;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is eqmid, eqmsn, barcode, title, typeid, houseid, remark, ptype; the
        // constructor below must read the same sequence, because the values carry no field names.
        dest.writeInt(this.eqmid);
        dest.writeString(this.eqmsn);
        dest.writeString(this.barcode);
        dest.writeString(this.title);
        dest.writeInt(this.typeid);
        dest.writeString(this.houseid);
        dest.writeString(this.remark);
        dest.writeString(this.ptype);
    }

    protected DeviceCamera(Parcel in) {
        // Null strings written above come back as null from readString.
        this.eqmid = in.readInt();
        this.eqmsn = in.readString();
        this.barcode = in.readString();
        this.title = in.readString();
        this.typeid = in.readInt();
        this.houseid = in.readString();
        this.remark = in.readString();
        this.ptype = in.readString();
    }

    public static final Creator<DeviceCamera> CREATOR = new Creator<DeviceCamera>() {
        @Override
        public DeviceCamera createFromParcel(Parcel source) {
            return new DeviceCamera(source);
        }

        @Override
        public DeviceCamera[] newArray(int size) {
            // Returns an array of nulls for Android to fill.
            return new DeviceCamera[size];
        }
    };
}
