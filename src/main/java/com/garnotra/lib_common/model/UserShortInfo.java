/*
 * Holds an app id and a house id as strings and passes them through a Parcel. writeToParcel and
 * the Parcel constructor both handle appid first and houseid second. Null values survive the round
 * trip as null.
 */
package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserShortInfo implements Parcelable {

    private String appid;
    private String houseid;

    public UserShortInfo() {
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in UserShortInfo(Parcel).
        dest.writeString(this.appid);
        dest.writeString(this.houseid);
    }

    protected UserShortInfo(Parcel in) {
        this.appid = in.readString();
        this.houseid = in.readString();
    }

    public static final Creator<UserShortInfo> CREATOR = new Creator<UserShortInfo>() {
        @Override
        public UserShortInfo createFromParcel(Parcel source) {
            return new UserShortInfo(source);
        }

        @Override
        public UserShortInfo[] newArray(int size) {
            return new UserShortInfo[size];
        }
    };
}
