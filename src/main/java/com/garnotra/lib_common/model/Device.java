package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device of the house's device list, passed between screens as a Parcelable. group is the name
 * of the list group the device is shown under.
 */
public class Device implements Parcelable {

    private String eqmid;
    private String eqmsn;
    private int typeid;
    private String ptype;
    private int channel;
    private String title;
    private String icon;
    private String remark;
    private String group;

    public Device() {
    }

    /**
     * The read order must stay in step with writeToParcel.
     */
    protected Device(Parcel in) {
        eqmid = in.readString();
        eqmsn = in.readString();
        typeid = in.readInt();
        ptype = in.readString();
        channel = in.readInt();
        title = in.readString();
        icon = in.readString();
        remark = in.readString();
        group = in.readString();
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getRemark() {
        return remark;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eqmid);
        dest.writeString(eqmsn);
        dest.writeInt(typeid);
        dest.writeString(ptype);
        dest.writeInt(channel);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(remark);
        dest.writeString(group);
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
