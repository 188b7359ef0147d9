/*
 * Carries one alarm event with device, channel, type and state codes, plus display strings such as
 * title, description and icon. It implements Parcelable so it can be placed in an Intent or Bundle
 * and rebuilt elsewhere. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. isCall derives a
 * yes/no flag from the type and state codes.
 */
package com.garnotra.lib_common.model.socket;

import android.os.Parcel;
import android.os.Parcelable;

public class SocketAlarmEvent implements Parcelable {

    private int mid;
    private String eqmsn;
    private int state;
    private String text;
    private int channel;
    private int type;
    private int alarmId;
    private String dbcode;
    private String key;
    private String icon;
    private String alarmtitle;
    private String title;
    private String desc;
    private String bid;

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmtitle() {
        return alarmtitle;
    }

    public void setAlarmtitle(String alarmtitle) {
        this.alarmtitle = alarmtitle;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getDbcode() {
        return dbcode;
    }

    public void setDbcode(String dbcode) {
        this.dbcode = dbcode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True only when type is 15 and state is 2 together. For example, type 15 with state 1 gives
     * false.
     */
    public boolean isCall() {
        return (type == 15 && state == 2);
    }

    /**
     * No-argument constructor for building an instance field by field through the setters; every
     * int starts at 0 and every string at null.
     */
    public SocketAlarmEvent() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only special content this
        // flag marks.
        return 0;
    }

    /**
     * This write order is the wire format, and it puts key last after bid rather than in
     * declaration order. The Parcel constructor must read in exactly this sequence, or ints and
     * strings shift into the wrong fields. Any new field has to go at the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mid);
        dest.writeString(this.eqmsn);
        dest.writeInt(this.state);
        dest.writeString(this.text);
        dest.writeInt(this.channel);
        dest.writeInt(this.type);
        dest.writeInt(this.alarmId);
        dest.writeString(this.dbcode);
        dest.writeString(this.icon);
        dest.writeString(this.alarmtitle);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.bid);
        dest.writeString(this.key);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. Null strings come back as null,
     * because writeString and readString preserve null.
     */
    protected SocketAlarmEvent(Parcel in) {
        this.mid = in.readInt();
        this.eqmsn = in.readString();
        this.state = in.readInt();
        this.text = in.readString();
        this.channel = in.readInt();
        this.type = in.readInt();
        this.alarmId = in.readInt();
        this.dbcode = in.readString();
        this.icon = in.readString();
        this.alarmtitle = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.bid = in.readString();
        this.key = in.readString();
    }

    /**
     * Entry point Android uses to rebuild instances and typed arrays of this class. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<SocketAlarmEvent> CREATOR = new Creator<SocketAlarmEvent>() {
        @Override
        public SocketAlarmEvent createFromParcel(Parcel source) {
            return new SocketAlarmEvent(source);
        }

        @Override
        public SocketAlarmEvent[] newArray(int size) {
            return new SocketAlarmEvent[size];
        }
    };
}
