package com.garnotra.lib_common.model.study;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A learnt remote key: its name, the learnt command, and whether it may still be learnt again.
 */
public class StudyKey implements Parcelable {

    private String key;
    private String comd;
    private boolean canUpdate;

    public StudyKey() {
    }

    /**
     * The read order must stay in step with writeToParcel.
     */
    protected StudyKey(Parcel in) {
        key = in.readString();
        comd = in.readString();
        canUpdate = in.readByte() != 0;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getComd() {
        return comd;
    }

    public void setComd(String comd) {
        this.comd = comd;
    }

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(comd);
        dest.writeByte((byte) (canUpdate ? 1 : 0));
    }

    public static final Creator<StudyKey> CREATOR = new Creator<StudyKey>() {
        @Override
        public StudyKey createFromParcel(Parcel in) {
            return new StudyKey(in);
        }

        @Override
        public StudyKey[] newArray(int size) {
            return new StudyKey[size];
        }
    };
}
