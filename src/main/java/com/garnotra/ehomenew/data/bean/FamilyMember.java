package com.garnotra.ehomenew.data.bean;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;
import com.kelin.mvvmlight.command.ReplyCommand;

import lombok.Getter;
import lombok.Setter;

/**
 * A family member of the main account (pssoid): the member's user id (ssoid), the link's id (sid),
 * phone (username), names, avatar and birthday. The main account itself is in its own list with
 * ssoid equal to pssoid. isFromNet marks a user read by id who is no member yet; role and
 * isChecked are the pages' selections, onItemClick hands the row to its listener.
 */
@Getter
@Setter
public class FamilyMember implements Parcelable {
    private String sid;
    private String ssoid;
    private String pssoid;
    private String username;
    private String nickname;
    private String realname;
    private String faces;
    private String birthday;

    public transient boolean isFromNet;
    public final transient ObservableField<Integer> role = new ObservableField<>(0);
    public final transient ObservableField<Boolean> isChecked = new ObservableField<>(false);
    private transient CustomOnItemClickListener onItemClickListener;
    public final transient ReplyCommand onItemClick = new ReplyCommand(() -> {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this);
        }
    });

    public FamilyMember() {
    }

    protected FamilyMember(Parcel in) {
        sid = in.readString();
        ssoid = in.readString();
        pssoid = in.readString();
        username = in.readString();
        nickname = in.readString();
        realname = in.readString();
        faces = in.readString();
        birthday = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeString(ssoid);
        dest.writeString(pssoid);
        dest.writeString(username);
        dest.writeString(nickname);
        dest.writeString(realname);
        dest.writeString(faces);
        dest.writeString(birthday);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FamilyMember> CREATOR = new Creator<FamilyMember>() {
        @Override
        public FamilyMember createFromParcel(Parcel in) {
            return new FamilyMember(in);
        }

        @Override
        public FamilyMember[] newArray(int size) {
            return new FamilyMember[size];
        }
    };
}
