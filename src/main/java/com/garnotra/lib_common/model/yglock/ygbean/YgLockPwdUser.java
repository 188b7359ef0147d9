package com.garnotra.lib_common.model.yglock.ygbean;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.List;

/**
 * The users of a lock on the lock cloud (passwords, fingerprints, IC cards), and seq, the lock's
 * slot the next user added takes.
 */
public class YgLockPwdUser {
    private int seq;
    private List<ListBean> list;

    public int getSeq() {
        return seq;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One user: its slot on the lock (passwordseq), kind (level 1 password, 2 fingerprint, 3 IC
     * card), name and phone, the days (btime, etime, epoch seconds) and weekdays (week, Monday bit
     * 0) it opens on, and whether it opens by itself (is_auto "1").
     */
    public static class ListBean implements Parcelable {
        public interface OnItemClickListener {
            void onItemClick(ListBean model);
        }

        public final ObservableField<String> typestr = new ObservableField<>("");
        private transient OnItemClickListener listener;
        public final transient ReplyCommand onItemClick = new ReplyCommand(() -> listener.onItemClick(this));

        private String passwordseq;
        private String nickname;
        private String phone;
        private String btime;
        private String etime;
        private String week;
        private String is_auto;
        private int level;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public String getPasswordseq() {
            return passwordseq;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getBtime() {
            return btime;
        }

        public String getEtime() {
            return etime;
        }

        public String getWeek() {
            return week;
        }

        public String getIs_auto() {
            return is_auto;
        }

        public int getLevel() {
            return level;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                ListBean bean = new ListBean();
                bean.passwordseq = in.readString();
                bean.nickname = in.readString();
                bean.phone = in.readString();
                bean.btime = in.readString();
                bean.etime = in.readString();
                bean.week = in.readString();
                bean.is_auto = in.readString();
                bean.level = in.readInt();
                return bean;
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(passwordseq);
            dest.writeString(nickname);
            dest.writeString(phone);
            dest.writeString(btime);
            dest.writeString(etime);
            dest.writeString(week);
            dest.writeString(is_auto);
            dest.writeInt(level);
        }
    }
}
