/*
 * Parcelable holder for one key's title, command and device serial, which can be passed between
 * Android components. In DeviceRepository.saveEquipment a list of these is serialized by Gson into
 * JSON.
 */
package com.garnotra.module_study.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyInfo implements Parcelable {

    private String title;
    private String command;
    private String eqmsn;

    public KeyInfo(String title, String command, String eqmsn) {
        this.title = title;
        this.command = command;
        this.eqmsn = eqmsn;
    }

    public String getCommand() {
        return command;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getTitle() {
        return title;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three strings are written in the fixed order title, command, eqmsn. The Parcel
     * constructor reads them back in the same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.command);
        dest.writeString(this.eqmsn);
    }

    protected KeyInfo(Parcel in) {
        this.title = in.readString();
        this.command = in.readString();
        this.eqmsn = in.readString();
    }

    /**
     * Used by Android to rebuild KeyInfo objects from a Parcel. newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<KeyInfo> CREATOR = new Parcelable.Creator<KeyInfo>() {
        @Override
        public KeyInfo createFromParcel(Parcel source) {
            return new KeyInfo(source);
        }

        @Override
        public KeyInfo[] newArray(int size) {
            return new KeyInfo[size];
        }
    };
}
