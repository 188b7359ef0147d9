package com.garnotra.lib_common.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data of the ys7 version query: the running and newest firmware versions, whether an upgrade is
 * needed (1) and whether one is running (1).
 */
public class CameraVersion implements Parcelable {

    private String currentVersion;
    private String latestVersion;
    private int isNeedUpgrade;
    private int isUpgrading;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public int getIsNeedUpgrade() {
        return isNeedUpgrade;
    }

    public int getIsUpgrading() {
        return isUpgrading;
    }

    protected CameraVersion(Parcel in) {
        currentVersion = in.readString();
        latestVersion = in.readString();
        isNeedUpgrade = in.readInt();
        isUpgrading = in.readInt();
    }

    public static final Creator<CameraVersion> CREATOR = new Creator<CameraVersion>() {
        @Override
        public CameraVersion createFromParcel(Parcel in) {
            return new CameraVersion(in);
        }

        @Override
        public CameraVersion[] newArray(int size) {
            return new CameraVersion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentVersion);
        dest.writeString(latestVersion);
        dest.writeInt(isNeedUpgrade);
        dest.writeInt(isUpgrading);
    }
}
