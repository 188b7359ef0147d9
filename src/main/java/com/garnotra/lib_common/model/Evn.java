/*
 * Parcelable holder for four readings kept as strings, temp, humi, pm25 and voc, with no parsing
 * or checks. writeToParcel and the Parcel constructor use the same order, so a record survives
 * being passed between components.
 */
package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Evn implements Parcelable {
    public Evn() {
    }

    private String temp;
    private String humi;
    private String pm25;
    private String voc;

    /**
     * Reads temp, humi, pm25 and voc in the order writeToParcel writes them; a null written there
     * comes back as null.
     */
    protected Evn(Parcel in) {
        temp = in.readString();
        humi = in.readString();
        pm25 = in.readString();
        voc = in.readString();
    }

    public String getHumi() {
        return humi;
    }

    public String getPm25() {
        return pm25;
    }

    public String getTemp() {
        return temp;
    }

    public String getVoc() {
        return voc;
    }

    public void setHumi(String humi) {
        this.humi = humi;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setVoc(String voc) {
        this.voc = voc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(temp);
        dest.writeString(humi);
        dest.writeString(pm25);
        dest.writeString(voc);
    }

    public static final Creator<Evn> CREATOR = new Creator<Evn>() {
        @Override
        public Evn createFromParcel(Parcel in) {
            // Called by Android to rebuild an instance from a Parcel written by writeToParcel.
            return new Evn(in);
        }

        @Override
        public Evn[] newArray(int size) {
            return new Evn[size];
        }
    };

}
