/*
 * Serializable data holder for one linkage row, with an item tap command and two observable flags
 * for data binding. Unlike the device classes, typeid, ishw and venderid are Strings here while
 * eqmid is an int, so values copied across must be parsed or formatted. compareTo ranks every pair
 * as equal, so a stable sort leaves the order unchanged.
 */
package com.garnotra.module_mode.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

import java.io.Serializable;

public class ModeLinkageIf implements Serializable ,Comparable<ModeLinkageIf>{

    private String channel;
    private String desc;
    private String eqmsn;
    private String actionkey;
    private String rowcount;
    /**
     * An int that defaults to 0, so an entry whose eqmid was never set reads as 0 rather than
     * null.
     */
    private int eqmid;
    private String status;
    private String ability_id;
    private String ptype;
    private String title;
    private String typeid;
    private String boxsn;
    private String ishw;
    private String command;
    private String icon;
    private String venderid;
    private int selected;

    /**
     * Binding flags that start as null rather than false. This class only holds isChecked and
     * isStudy and never sets or reads them itself.
     */
    public ObservableField<Boolean> isChecked = new ObservableField<>();
    public ObservableField<Boolean> isStudy = new ObservableField<>();


    public String getAbility_id() {
        return ability_id;
    }

    public String getActionkey() {
        return actionkey;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public String getChannel() {
        return channel;
    }

    public String getCommand() {
        return command;
    }

    public String getDesc() {
        return desc;
    }

    public int getEqmid() {
        return eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getIcon() {
        return icon;
    }

    public String getIshw() {
        return ishw;
    }

    public String getPtype() {
        return ptype;
    }

    public String getRowcount() {
        return rowcount;
    }

    public int getSelected() {
        return selected;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getVenderid() {
        return venderid;
    }


    public void setAbility_id(String ability_id) {
        this.ability_id = ability_id;
    }

    public void setActionkey(String actionkey) {
        this.actionkey = actionkey;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIshw(String ishw) {
        this.ishw = ishw;
    }

    /**
     * Read only when onItemClick executes, so it can be assigned after construction but must be
     * non-null by then.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setRowcount(String rowcount) {
        this.rowcount = rowcount;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setVenderid(String venderid) {
        this.venderid = venderid;
    }

    /**
     * The lambda captures this, so the listener receives the exact instance whose command fired.
     * This class has only this one item callback, against three in the device classes.
     */
    public ReplyCommand onItemClick = new ReplyCommand<>(() -> onItemClickListener.onItemClick(this));


    @Override
    public int compareTo(ModeLinkageIf o) {
        return 0;
    }

    /**
     * Has a single method, so a lambda can implement it.
     */
    public interface OnItemClickListener {
        void onItemClick(ModeLinkageIf modeLinkageIf);

    }

}
