/*
 * Parcelable list item holding a display name and a resource id, with a bindable click command
 * that passes the item to a listener. Only name and res cross a parcel, and the listener is set
 * separately on each instance.
 */
package com.garnotra.module_camera.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.command.ReplyCommand;

public class CameraModel implements Parcelable {
    public OnItemClickListener mOnItemClickListener;

    private String name;
    private int res;


    public CameraModel(String name, int res) {
        this.name = name;
        this.res = res;
    }

    /**
     * Runs the listener with this item, so setOnItemClickListener must be called first; a null
     * listener throws when the command fires.
     */
    public ReplyCommand onItemClick = new ReplyCommand(() -> { mOnItemClickListener.onItemOnClick(CameraModel.this);});



    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public interface OnItemClickListener {
        void onItemOnClick(CameraModel entity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.res);
    }

    public CameraModel() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them, name then res; a restored item has no
     * listener until one is set again.
     */
    protected CameraModel(Parcel in) {
        this.name = in.readString();
        this.res = in.readInt();
    }

    public static final Creator<CameraModel> CREATOR = new Creator<CameraModel>() {
        @Override
        public CameraModel createFromParcel(Parcel source) {
            return new CameraModel(source);
        }

        @Override
        public CameraModel[] newArray(int size) {
            return new CameraModel[size];
        }
    };
}
