/*
 * Holds one selectable music entry, a name plus an int resource, that can travel through a Parcel
 * and that exposes a click command for list bindings. MusicItemBindingImpl reads res and
 * onItemClick from it. A click on the bound item runs onItemClick, which hands this model to the
 * listener that was set.
 */
package com.garnotra.module_music.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.command.ReplyCommand;

public class MusicModel implements Parcelable{
    private int res;
    private String name;

    public MusicModel(String name,  int res) {
        this.name = name;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }

    // 点击事件命令
    public ReplyCommand onItemClick = new ReplyCommand<MusicInfo>(() -> {
        // The listener is called directly, so setOnItemClickListener must run before the bound
        // view can be clicked.
        this.mOnItemClickListener.onItemOnClick(this);
    });

    public interface OnItemClickListener {
        void onItemOnClick(MusicModel model);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener dl) {
        mOnItemClickListener = dl;
    }

    public static final Creator<MusicModel> CREATOR = new Creator<MusicModel>() {
        @Override
        public MusicModel createFromParcel(Parcel in) {
            return new MusicModel(in);
        }

        @Override
        public MusicModel[] newArray(int size) {
            return new MusicModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes name and then res, and the Parcel constructor reads them back in the same order,
        // so the two must always change together.
        parcel.writeString(name);
        parcel.writeInt(res);
    }

    public MusicModel() {
    }
    protected MusicModel(Parcel in) {
        name = in.readString();
        res = in.readInt();
    }
}
