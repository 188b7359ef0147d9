package com.garnotra.module_door.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The intercom server's "bdylist" answer: the doorbells bound to the account and which of them are
 * online.
 */
public class DoorListInfo {
    private List<BdylistBean> bdylist;
    private List<OnlinesBean> onlines;

    public List<BdylistBean> getBdylist() {
        return bdylist;
    }

    public void setBdylist(List<BdylistBean> bdylist) {
        this.bdylist = bdylist;
    }

    public List<OnlinesBean> getOnlines() {
        return onlines;
    }

    public void setOnlines(List<OnlinesBean> onlines) {
        this.onlines = onlines;
    }

    /** One doorbell; status and uid are copied from its online entry. */
    public static class BdylistBean implements Parcelable {
        private String bid;
        private String name;
        private String nick;
        private int status;
        private String uid;

        public BdylistBean() {
        }

        protected BdylistBean(Parcel in) {
            bid = in.readString();
            name = in.readString();
            nick = in.readString();
            status = in.readInt();
            uid = in.readString();
        }

        public static final Creator<BdylistBean> CREATOR = new Creator<BdylistBean>() {
            @Override
            public BdylistBean createFromParcel(Parcel in) {
                return new BdylistBean(in);
            }

            @Override
            public BdylistBean[] newArray(int size) {
                return new BdylistBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bid);
            dest.writeString(name);
            dest.writeString(nick);
            dest.writeInt(status);
            dest.writeString(uid);
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class OnlinesBean {
        private String bid;
        private String uid;
        private int status;

        public String getBid() {
            return bid;
        }

        public String getUid() {
            return uid;
        }

        public int getStatus() {
            return status;
        }
    }
}
