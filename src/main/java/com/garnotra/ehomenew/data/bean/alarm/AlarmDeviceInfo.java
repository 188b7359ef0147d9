/*
 * Holds one alarm device's id, serial, type id and title, and passes a select click from data
 * binding on to a listener, with the item itself as the argument. The onSelectClick command reads
 * mOnItemClickListener only when it runs, so whichever listener was set last through
 * setOnItemClickListener receives the call.
 */
package com.garnotra.ehomenew.data.bean.alarm;

import com.kelin.mvvmlight.command.ReplyCommand;

public class AlarmDeviceInfo {

    /**
     * eqmid : 77
     * eqmsn : 00800f190b724268
     * typeid : 10
     * title : 客厅红外
     */

    public ReplyCommand onSelectClick = new ReplyCommand(() -> this.mOnItemClickListener.onItemClick(AlarmDeviceInfo.this));

    private String eqmid;
    private String eqmsn;
    private String typeid;
    private String title;

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface OnItemClickListener {
        void onItemClick(AlarmDeviceInfo alarmDeviceInfo);
    }

    /**
     * Must be set before onSelectClick runs, because the command's lambda calls it with no null
     * check.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
