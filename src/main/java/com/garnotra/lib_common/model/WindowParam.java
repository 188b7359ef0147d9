/*
 * Holds the settings and state of a curtain: speed and intensity strings, plus int codes for open
 * direction, auto-mode completion, manual, safe, lock and position percent. Several accessors turn
 * an int code into a boolean or a label, and each treats only 1 as the set case. The Parcel write
 * and read follow their own order, which differs from the field order, and they must stay matched.
 */
package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WindowParam implements Parcelable {

    private String speed;
    private String intensity;
    private int openmode;
    /**
     * 自动操作窗帘模式完成状态：0 否；1是；
     */
    private int automode;
    private int manual;
    private int safe;
    /**
     * 0:解锁，1:锁住；
     */
    private int unlock;
    private int percent;

    public WindowParam() {
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getIntensity() {
        return intensity;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    /**
     * Returns a label, not the int: 1 gives the right-open label, and 0 or any other value gives
     * the left-open label. isRightOpen applies the same test.
     */
    public String getOpenmode() {
        if (openmode == 1) {
            return "右开";
        }
        return "左开";
    }

    public boolean isRightOpen() {
        return openmode == 1;
    }

    public void setOpenmode(int openmode) {
        this.openmode = openmode;
    }

    public boolean isAutoModeComplete() {
        return (automode == 1);
    }

    public int getManual() {
        return manual;
    }

    public boolean isManual() {
        return (manual == 1);
    }

    public void setManual(int manual) {
        this.manual = manual;
    }

    public int getSafe() {
        return safe;
    }

    public boolean isSafe() {
        return (safe == 1);
    }

    public void setSafe(int safe) {
        this.safe = safe;
    }

    public int getUnlock() {
        return unlock;
    }

    /**
     * True when unlock is 1, which the field note marks as locked, so the field's name counts the
     * other way.
     */
    public boolean isLock() {
        return (unlock == 1);
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.speed);
        dest.writeString(this.intensity);
        dest.writeInt(this.openmode);
        dest.writeInt(this.manual);
        dest.writeInt(this.safe);
        dest.writeInt(this.unlock);
        dest.writeInt(this.percent);
        // automode goes last in the stream even though it is declared fourth. The constructor
        // reads it last too, so its place here must match the place there.
        dest.writeInt(this.automode);
    }

    protected WindowParam(Parcel in) {
        this.speed = in.readString();
        this.intensity = in.readString();
        this.openmode = in.readInt();
        this.manual = in.readInt();
        this.safe = in.readInt();
        this.unlock = in.readInt();
        this.percent = in.readInt();
        this.automode = in.readInt();
    }

    public static final Creator<WindowParam> CREATOR = new Creator<WindowParam>() {
        @Override
        public WindowParam createFromParcel(Parcel source) {
            return new WindowParam(source);
        }

        @Override
        public WindowParam[] newArray(int size) {
            return new WindowParam[size];
        }
    };
}
