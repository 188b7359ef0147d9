/*
 * Plain holder for one device row's fields, plus a click command that hands this instance to a
 * registered listener.
 */
package com.garnotra.module_alarm.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

public class AlarmDeviceInfo {

    private String eqmsn;
    private String title;
    private String eqmid;
    private String typeid;

    public String getEqmid() {
        return eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeid() {
        return typeid;
    }


    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public interface OnItemClickListener {
        void onItemClick(AlarmDeviceInfo info);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The command dereferences mOnItemClickListener with no null check, so setOnItemClickListener
     * must be called before the command can fire.
     */
    public ReplyCommand onSelectClick = new ReplyCommand<>(() -> {
        mOnItemClickListener.onItemClick(this);
    });
}
