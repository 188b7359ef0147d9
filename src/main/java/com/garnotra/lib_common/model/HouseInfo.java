package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A house as the backend sends it (login reply "house", house lists, switch/transfer replies).
 * userid is the house creator's id; id is the share record's id in shared-house lists.
 */
public class HouseInfo implements Parcelable {

    private String id;
    private String houseid;
    private String housename;
    private String userid;
    private String nickname;
    private String faces;
    private boolean hasHouse;
    private boolean isHouseOwer;

    public HouseInfo() {
    }

    /**
     * The read order must stay in step with writeToParcel.
     */
    protected HouseInfo(Parcel in) {
        id = in.readString();
        houseid = in.readString();
        housename = in.readString();
        userid = in.readString();
        nickname = in.readString();
        faces = in.readString();
        hasHouse = in.readByte() != 0;
        isHouseOwer = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getHouseid() {
        return houseid;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaces() {
        return faces;
    }

    public boolean isHasHouse() {
        return hasHouse;
    }

    public boolean isHouseOwer() {
        return isHouseOwer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(houseid);
        dest.writeString(housename);
        dest.writeString(userid);
        dest.writeString(nickname);
        dest.writeString(faces);
        dest.writeByte((byte) (hasHouse ? 1 : 0));
        dest.writeByte((byte) (isHouseOwer ? 1 : 0));
    }

    public static final Creator<HouseInfo> CREATOR = new Creator<HouseInfo>() {
        @Override
        public HouseInfo createFromParcel(Parcel in) {
            return new HouseInfo(in);
        }

        @Override
        public HouseInfo[] newArray(int size) {
            return new HouseInfo[size];
        }
    };
}
