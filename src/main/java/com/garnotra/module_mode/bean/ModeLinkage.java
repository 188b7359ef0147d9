/*
 * Serializable record of one linkage. It pairs source fields (eqmid, channel, keytitle) with link_
 * counterparts and adds actime, week, vals, modeid and aid, all held as strings. compareTo reports
 * every pair as equal, so a stable sort such as Collections.sort leaves the list order unchanged.
 */
package com.garnotra.module_mode.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing fields stops older serialized copies from being read back.
 */
public class ModeLinkage  implements Serializable ,Comparable<ModeLinkage>{

    private String actime;
    private String aid;
    private String eqmid;
    private String channel;
    private String link_channel;
    private String week;
    private String link_command;
    private String link_keytitle;
    private String link_eqmid;
    private String modeid;
    private String vals;
    /**
     * Starts as the empty string while every other field starts null, so keytitle can be read
     * without a null check unless setKeytitle(null) is called.
     */
    private String keytitle = "";

    public String getActime() {
        return actime;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public String getEqmid() {
        return eqmid;
    }

    public String getKeytitle() {
        return keytitle;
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

    public String getModeid() {
        return modeid;
    }

    public String getVals() {
        return vals;
    }

    public String getWeek() {
        return week;
    }

    public void setActime(String actime) {
        this.actime = actime;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public void setKeytitle(String keytitle) {
        this.keytitle = keytitle;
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

    public void setModeid(String modeid) {
        this.modeid = modeid;
    }

    public void setVals(String vals) {
        this.vals = vals;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public int compareTo(ModeLinkage o) {
        return 0;
    }
}
