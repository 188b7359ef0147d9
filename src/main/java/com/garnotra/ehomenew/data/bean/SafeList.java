/*
 * Realm-stored record with a title, an eqmsn and a status, also Parcelable so it can be passed
 * through a Parcel; writeToParcel and the Parcel constructor copy the three strings in one
 * matching order.
 */
package com.garnotra.ehomenew.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SafeList extends RealmObject implements Parcelable {
    private String title;
    /**
     * eqmsn is the Realm primary key, so a Realm holds at most one SafeList for each eqmsn value.
     */
    @PrimaryKey
    private String eqmsn;
    private String status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go out as title, eqmsn, status, and the Parcel constructor below must read them
        // back in exactly this order.
        dest.writeString(this.title);
        dest.writeString(this.eqmsn);
        dest.writeString(this.status);
    }

    /**
     * Public no-argument constructor, which Realm requires for its model classes.
     */
    public SafeList() {
    }

    protected SafeList(Parcel in) {
        this.title = in.readString();
        this.eqmsn = in.readString();
        this.status = in.readString();
    }

    public static final Parcelable.Creator<SafeList> CREATOR = new Parcelable.Creator<SafeList>() {
        @Override
        public SafeList createFromParcel(Parcel source) {
            return new SafeList(source);
        }

        @Override
        public SafeList[] newArray(int size) {
            return new SafeList[size];
        }
    };
}
