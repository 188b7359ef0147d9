package com.garnotra.module_yglock.bean;

import android.databinding.ObservableField;

/**
 * One authorisation record of a lock (a row of a LockRecordinfo group): a password given, its
 * type (pwdtype "1" is a one-time password, shown without a time range) and the time range it
 * was given for (authtime "start ~ end", in epoch seconds).
 */
public class LockRecordInfoList {
    public final ObservableField<Boolean> isPwdOne = new ObservableField<>(false);
    public final ObservableField<String> stime = new ObservableField<>();
    public final ObservableField<String> etime = new ObservableField<>();

    private String id;
    private String title;
    private String desc;
    private String createtime;
    private String pwdtype;
    private String authtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPwdtype() {
        return pwdtype;
    }

    public String getAuthtime() {
        return authtime;
    }
}
