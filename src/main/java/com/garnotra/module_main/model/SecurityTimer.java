/*
 * Holds one security timer record for a house: ids, an actime string, a status flag, a creation
 * time and a visible flag. It can be written to and rebuilt from a Parcel, and it turns status
 * into a label and visible into a boolean.
 */
package com.garnotra.module_main.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityTimer implements Parcelable {

    //"status": 撤防布防状态 1-布防 0-撤防
    //"visible": 定时任务状态 1-启用

    private String id;
    private String house_id;
    private String actime;
    private int status;
    private String createtime;
    private int visible;

    public SecurityTimer() {
    }

    public String getActime() {
        return actime;
    }

    public void setActime(String actime) {
        this.actime = actime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {

        return status;
    }

    public String getSecurityStatus() {
        // Only 1 gives the first label; 0 and every other value give 撤防.
        if (status == 1) {
            return "布防";
        }
        return "撤防";
    }

    public boolean isTimerStatus() {
        // True only for 1; any other value counts as off.
        return visible == 1;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back field by
        // field. Changing one side without the other mixes up the values.
        dest.writeString(this.id);
        dest.writeString(this.house_id);
        dest.writeString(this.actime);
        dest.writeInt(this.status);
        dest.writeString(this.createtime);
        dest.writeInt(this.visible);
    }

    protected SecurityTimer(Parcel in) {
        this.id = in.readString();
        this.house_id = in.readString();
        this.actime = in.readString();
        this.status = in.readInt();
        this.createtime = in.readString();
        this.visible = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor and creates typed arrays for the
     * platform.
     */
    public static final Parcelable.Creator<SecurityTimer> CREATOR = new Parcelable.Creator<SecurityTimer>() {
        @Override
        public SecurityTimer createFromParcel(Parcel source) {
            return new SecurityTimer(source);
        }

        @Override
        public SecurityTimer[] newArray(int size) {
            return new SecurityTimer[size];
        }
    };
}
