/*
 * Plain Serializable value holder for one piece of equipment in a mode, filled field by field
 * through setters. It carries box, type, channel, command and status values. Unlike ModeEnv and
 * ModeInfo it does not extend RealmObject, so Realm does not store it directly. Its compareTo
 * treats every instance as equal, so sorting a list of them keeps the existing order under a
 * stable sort.
 */
package com.garnotra.ehomenew.data.bean;

import java.io.Serializable;

public class ModeEqment implements Serializable, Comparable<ModeEqment> {

    private int venderid;
    private int sort;
    private String boxsn;
    private String boxid;
    private String typeid;
    /**
     * Numeric id kept alongside the String eqmid; the two are independent fields, and nothing here
     * keeps them consistent.
     */
    private int id;
    private int status;
    private String channel;
    private String eqmid;
    private int ishw;
    private String title;
    private String eqmsn;
    private String command;

    public int getVenderid() {
        return venderid;
    }

    public void setVenderid(int venderid) {
        this.venderid = venderid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public int getIshw() {
        return ishw;
    }

    public void setIshw(int ishw) {
        this.ishw = ishw;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public String toString() {
        return "NewEqment{" +
                ", eqmid=" + eqmid +
                ", eqmsn=\'" + eqmsn + '\'' +
                ", title=\'" + title + '\'' +
                ", channel=" + channel +
                ", state=" + status +
                ", command=" + command +
                ", ishw=" + ishw +
                '}';
    }

    @Override
    public int compareTo(ModeEqment another) {
        return 0;
    }
}
