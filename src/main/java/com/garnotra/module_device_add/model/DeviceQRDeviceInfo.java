/*
 * Device details that both the device info query and the scan code query return, made Parcelable
 * so they can pass between Android components. The parcel order is not the declaration order.
 * writeToParcel writes title, eqmsn, goodstype, typeid, ptype, channel, barcode, boxlist,
 * deviceBox, boxid, boxsn, loaction, controlsn and type, and the Parcel constructor reads that
 * exact sequence. boxlist travels as a typed list that is rebuilt through CenterInfo.CREATOR.
 * deviceBox travels as a nested Parcelable. Every other field is a plain string or int.
 */
package com.garnotra.module_device_add.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garnotra.lib_common.model.CenterInfo;

import java.util.List;

/**
 * Desc:扫二维码之后的设备信息
 */

public class DeviceQRDeviceInfo implements Parcelable {

    private String loaction;
    private String controlsn;
    private int type;
    private String title;
    private int goodstype;
    private int channel;
    private String eqmsn;
    private int typeid;
    private String ptype;
    private String barcode;
    private int boxid;
    private String boxsn;
    /**
     * The candidate control boxes go in boxlist, and the single box tied to this device goes in
     * deviceBox. Both are CenterInfo values, so CenterInfo has to be Parcelable for this class to
     * be written.
     */
    private List<CenterInfo> boxlist;
    private CenterInfo deviceBox;

    /**
     * Leaves every field at its default (null or 0) for callers that fill the object through
     * setters.
     */
    public DeviceQRDeviceInfo() {
    }

    public String getBarcode() {
        return barcode;
    }

    public int getBoxid() {
        return boxid;
    }

    public List<CenterInfo> getBoxlist() {
        return boxlist;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public int getChannel() {
        return channel;
    }

    public String getControlsn() {
        return controlsn;
    }

    public CenterInfo getDeviceBox() {
        return deviceBox;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public int getGoodstype() {
        return goodstype;
    }

    public String getLoaction() {
        return loaction;
    }

    public String getPtype() {
        return ptype;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBoxid(int boxid) {
        this.boxid = boxid;
    }

    public void setBoxlist(List<CenterInfo> boxlist) {
        this.boxlist = boxlist;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setControlsn(String controlsn) {
        this.controlsn = controlsn;
    }

    public void setDeviceBox(CenterInfo deviceBox) {
        this.deviceBox = deviceBox;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setGoodstype(int goodstype) {
        this.goodstype = goodstype;
    }

    public void setLoaction(String loaction) {
        this.loaction = loaction;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.eqmsn);
        dest.writeInt(this.goodstype);
        dest.writeInt(this.typeid);
        dest.writeString(this.ptype);
        dest.writeInt(this.channel);
        dest.writeString(this.barcode);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList then
        // returns null. A null boxlist therefore comes back as null, not as an empty list.
        dest.writeTypedList(this.boxlist);
        // writeParcelable records the object's class name before its contents, so the reader needs
        // a class loader that can resolve CenterInfo.
        dest.writeParcelable(this.deviceBox, flags);
        dest.writeInt(this.boxid);
        dest.writeString(this.boxsn);
        dest.writeString(this.loaction);
        dest.writeString(this.controlsn);
        dest.writeInt(this.type);
    }

    /**
     * Has to read in exactly the order writeToParcel writes. If goodstype and typeid were swapped
     * here, each would silently take the other's value, and reading a string where an int was
     * written would shift every later field.
     */
    protected DeviceQRDeviceInfo(Parcel in) {
        this.title = in.readString();
        this.eqmsn = in.readString();
        this.goodstype = in.readInt();
        this.typeid = in.readInt();
        this.ptype = in.readString();
        this.channel = in.readInt();
        this.barcode = in.readString();
        this.boxlist = in.createTypedArrayList(CenterInfo.CREATOR);
        // Passes CenterInfo's own class loader so that readParcelable can find the class name
        // stored by writeParcelable.
        this.deviceBox = in.readParcelable(CenterInfo.class.getClassLoader());
        this.boxid = in.readInt();
        this.boxsn = in.readString();
        this.loaction = in.readString();
        this.controlsn = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeviceQRDeviceInfo> CREATOR = new Parcelable.Creator<DeviceQRDeviceInfo>() {
        @Override
        public DeviceQRDeviceInfo createFromParcel(Parcel source) {
            return new DeviceQRDeviceInfo(source);
        }

        @Override
        public DeviceQRDeviceInfo[] newArray(int size) {
            return new DeviceQRDeviceInfo[size];
        }
    };
}
