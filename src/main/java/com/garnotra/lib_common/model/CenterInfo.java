package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A central box (or a device shown beside it) with its last environment readings. The readings
 * are kept as strings exactly as received; status and power are the device's raw codes.
 */
public class CenterInfo implements Parcelable {

    private int eqmid;
    private String eqmsn;
    private String boxsn;
    private int boxid;
    private int channel;
    private int typeid;
    private String ptype;
    private String title;
    private String icon;
    private int online;
    private int status;
    private int power;
    private String temp;
    private String humi;
    private String pm25;
    private String voc;

    public CenterInfo() {
    }

    /**
     * The read order must stay in step with writeToParcel.
     */
    protected CenterInfo(Parcel in) {
        eqmid = in.readInt();
        eqmsn = in.readString();
        boxsn = in.readString();
        boxid = in.readInt();
        channel = in.readInt();
        typeid = in.readInt();
        ptype = in.readString();
        title = in.readString();
        icon = in.readString();
        online = in.readInt();
        status = in.readInt();
        power = in.readInt();
        temp = in.readString();
        humi = in.readString();
        pm25 = in.readString();
        voc = in.readString();
    }

    public int getEqmid() {
        return eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public int getBoxid() {
        return boxid;
    }

    public int getChannel() {
        return channel;
    }

    public int getTypeid() {
        return typeid;
    }

    public String getPtype() {
        return ptype;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPower() {
        return power;
    }

    public String getTemp() {
        return temp;
    }

    public String getHumi() {
        return humi;
    }

    public String getPm25() {
        return pm25;
    }

    public String getVoc() {
        return voc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eqmid);
        dest.writeString(eqmsn);
        dest.writeString(boxsn);
        dest.writeInt(boxid);
        dest.writeInt(channel);
        dest.writeInt(typeid);
        dest.writeString(ptype);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeInt(online);
        dest.writeInt(status);
        dest.writeInt(power);
        dest.writeString(temp);
        dest.writeString(humi);
        dest.writeString(pm25);
        dest.writeString(voc);
    }

    public static final Creator<CenterInfo> CREATOR = new Creator<CenterInfo>() {
        @Override
        public CenterInfo createFromParcel(Parcel in) {
            return new CenterInfo(in);
        }

        @Override
        public CenterInfo[] newArray(int size) {
            return new CenterInfo[size];
        }
    };
}
