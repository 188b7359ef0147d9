/*
 * Holds one socket timer record as a bean read and written by the timer screens. It can travel as
 * Serializable or Parcelable. Only setVisible notifies data binding, through BR.visible; changes
 * made through the other setters are not pushed to bound views. writeToParcel and the Parcel
 * constructor must handle the same thirteen fields in the same order, including the public
 * socketType.
 */
package com.garnotra.module_device_control.model;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.garnotra.module_device_control.BR;

import java.io.Serializable;

public class ControlSocketTimeData extends BaseObservable implements Serializable, Parcelable {

    private int id;
    private String title;
    private String timerid;
    private String eqmsn;
    private String works;
    /**
     * Timer action code; the add/edit screen reads 88 as "开" and 89 as "关".
     */
    private int status;
    private int visible;
    private String times;
    private int type;
    private int isusb;
    /**
     * Position of the timer, sent as the order argument in socket commands for edit and delete.
     */
    private int orderby;
    private String repeatText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimerid() {
        return timerid;
    }

    public void setTimerid(String timerid) {
        this.timerid = timerid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
        // The only setter that notifies, so bound views refresh when visible changes through this
        // method.
        notifyPropertyChanged(BR.visible);
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsusb() {
        return isusb;
    }

    public void setIsusb(int isusb) {
        this.isusb = isusb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public String getRepeatText() {
        return repeatText;
    }

    public void setRepeatText(String repeatText) {
        this.repeatText = repeatText;
    }

    /**
     * Public field with no accessor, yet written to and read from the parcel with the others.
     */
    public int socketType;


    public ControlSocketTimeData() {
    }

    @Override
    public String toString() {
        // Prints only part of the fields; title, status, orderby, socketType and repeatText are
        // left out.
        return "EqmentTimeData{" +
                "id=" + id +
                ", timerid=" + timerid +
                ", eqmsn='" + eqmsn + '\'' +
                ", works='" + works + '\'' +
                ", visible='" + visible + '\'' +
                ", times='" + times + '\'' +
                ", type=" + type +
                ", isusb=" + isusb +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, since a Parcel is read back
        // by position.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.timerid);
        dest.writeString(this.eqmsn);
        dest.writeString(this.works);
        dest.writeInt(this.status);
        dest.writeInt(this.visible);
        dest.writeString(this.times);
        dest.writeInt(this.type);
        dest.writeInt(this.isusb);
        dest.writeInt(this.orderby);
        dest.writeInt(this.socketType);
        dest.writeString(this.repeatText);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; adding a field means adding it at the
     * same position in both.
     */
    protected ControlSocketTimeData(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.timerid = in.readString();
        this.eqmsn = in.readString();
        this.works = in.readString();
        this.status = in.readInt();
        this.visible = in.readInt();
        this.times = in.readString();
        this.type = in.readInt();
        this.isusb = in.readInt();
        this.orderby = in.readInt();
        this.socketType = in.readInt();
        this.repeatText = in.readString();
    }

    /**
     * Used by Android to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ControlSocketTimeData> CREATOR = new Parcelable.Creator<ControlSocketTimeData>() {
        @Override
        public ControlSocketTimeData createFromParcel(Parcel source) {
            return new ControlSocketTimeData(source);
        }

        @Override
        public ControlSocketTimeData[] newArray(int size) {
            return new ControlSocketTimeData[size];
        }
    };
}
