/*
 * Holds one linkage rule for a mode screen: a condition text, a linkage text, scheduling fields
 * (actime, weekloop) and device fields on both sides of the link (eqmid, channel, command,
 * keytitle and their link_ counterparts). Each row binding shows the condition and linkage texts
 * and wires three click areas to the ReplyCommand fields. Each command forwards this object to the
 * single OnItemClickListener. The isEdit observable lets the screen toggle the delete icon on
 * every row without rebinding the items. The listener must be set before any command fires,
 * because each call uses it without a null check.
 */
package com.garnotra.module_mode.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

import rx.functions.Action0;

public class ModeLinkageInfo {
    /**
     * The row binding watches this field and shows the delete image only when its value is exactly
     * 1; a null or any other value hides it. Calling set on it repaints that one view without a
     * new setItem.
     */
    public ObservableField<Integer> isEdit = new ObservableField<>();
    /**
     * Shown as the row's condition text; it is read only when the item is rebound, not when isEdit
     * changes.
     */
    private String condition;
    /**
     * Shown as the row's linkage text, under the same rebinding rule as condition.
     */
    private String linkage;
    private String id;
    private String actime;
    private String weekloop;
    /**
     * Overwritten by every getTimeweek call, so a value passed to setTimeweek survives only until
     * the next read.
     */
    private String timeweek;
    private String keytitle;
    private String command;
    private String eqmid;
    private String channel;
    private String houseid;
    private String istype;
    private String userid;
    private String vals;
    private String modeid;
    private String link_channel;
    private String link_command;
    private String link_eqmid;
    private String link_keytitle;
    private String aid;
    /**
     * Public and shared by the three commands below; replacing it redirects all later clicks of
     * this item.
     */
    public OnItemClickListener mOnItemClickListener;

    /**
     * Each callback receives the clicked item itself, so one listener can serve a whole list of
     * rows.
     */
    public interface OnItemClickListener {
        void onItemOnClick(ModeLinkageInfo info);

        void onItemTireOnClick(ModeLinkageInfo info);

        void onItemDeleteClick(ModeLinkageInfo info);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setLinkage(String linkage) {
        this.linkage = linkage;
    }

    /**
     * 将 actime 与 weekloop 以逗号拼接为需要显示的字符串
     */
    public String getTimeweek() {
        // For example, actime "08:00" and weekloop "1,2" give "08:00,1,2". A null part is written
        // as the text "null" by Java string concatenation.
        return timeweek = actime + "," + weekloop;
    }

    /**
     * Has no lasting effect on what getTimeweek returns, because that method rebuilds the field
     * from actime and weekloop.
     */
    public void setTimeweek(String timeweek) {
        this.timeweek = timeweek;
    }

    public void setActime(String actime) {
        this.actime = actime;
    }

    public void setWeekloop(String weekloop) {
        this.weekloop = weekloop;
    }

    public void setKeytitle(String keytitle) {
        this.keytitle = keytitle;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setIstype(String istype) {
        this.istype = istype;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVals(String vals) {
        this.vals = vals;
    }

    public void setModeid(String modeid) {
        this.modeid = modeid;
    }

    public void setLink_channel(String link_channel) {
        this.link_channel = link_channel;
    }

    public void setLink_command(String link_command) {
        this.link_command = link_command;
    }

    public void setLink_eqmid(String link_eqmid) {
        this.link_eqmid = link_eqmid;
    }

    public void setLink_keytitle(String link_keytitle) {
        this.link_keytitle = link_keytitle;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getId() {
        return id;
    }

    public String getCondition() {
        return condition;
    }

    public String getLinkage() {
        return linkage;
    }

    public String getWeekloop() {
        return weekloop;
    }

    public String getKeytitle() {
        return keytitle;
    }

    public String getCommand() {
        return command;
    }

    public String getEqmid() {
        return eqmid;
    }

    public String getChannel() {
        return channel;
    }

    public String getHouseid() {
        return houseid;
    }

    public String getIstype() {
        return istype;
    }

    public String getUserid() {
        return userid;
    }

    public String getVals() {
        return vals;
    }

    public String getModeid() {
        return modeid;
    }

    public String getLink_channel() {
        return link_channel;
    }

    public String getLink_command() {
        return link_command;
    }

    public String getLink_eqmid() {
        return link_eqmid;
    }

    public String getLink_keytitle() {
        return link_keytitle;
    }

    public String getActime() {
        return actime;
    }

    public String getAid() {
        return aid;
    }

    /**
     * The row binding attaches this command to the tire layout. mOnItemClickListener must already
     * be set when it fires.
     */
    public ReplyCommand onItemTireClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mOnItemClickListener.onItemTireOnClick(ModeLinkageInfo.this);
        }
    });
    /**
     * The row binding attaches this command to the click layout, which sits apart from the tire
     * area and the delete image.
     */
    public ReplyCommand onItemClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mOnItemClickListener.onItemOnClick(ModeLinkageInfo.this);
        }
    });
    /**
     * The row binding attaches this command to the delete image, which is visible only while
     * isEdit holds 1.
     */
    public ReplyCommand onItemDeleteClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mOnItemClickListener.onItemDeleteClick(ModeLinkageInfo.this);
        }
    });
}
