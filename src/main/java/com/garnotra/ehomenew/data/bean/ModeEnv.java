/*
 * Holds one environment-condition record for a mode as a Realm-persisted row keyed by evnid. It is
 * also Serializable, so it can be passed between components. ModeInfo keeps these records in its
 * descRealmList. Every field is read and written through plain getters and setters, with no checks
 * or derived values.
 */
package com.garnotra.ehomenew.data.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ModeEnv extends RealmObject implements Serializable {

    private String confid;
    private String desc;
    /**
     * Realm primary key, so two ModeEnv rows can never share an evnid; it must be set before the
     * object is stored.
     */
    @PrimaryKey
    private String evnid;
    private String evnval;
    private int icon;
    private int isevn;
    private int iswhere;
    private int modeid;
    private String title;
    private int type;
    private int userid;


    /**
     * Realm needs this public no-argument constructor to build instances; it leaves every String
     * field null and every int field 0.
     */
    public ModeEnv() {
    }

    /**
     * The parameter order puts iswhere before isevn, while the assignments follow the field names.
     * confid, desc, modeid, title, type and userid stay null or 0.
     */
    public ModeEnv(String evnid, String evnval, int iswhere, int isevn, int icon) {
        this.evnid = evnid;
        this.evnval = evnval;
        this.isevn = isevn;
        this.iswhere = iswhere;
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "{" +
                ", confid=\'" + confid + '\'' +
                ", desc=\'" + desc + '\'' +
                ", evnid=\'" + evnid + '\'' +
                ", evnval=\'" + evnval + '\'' +
                ", isevn=" + isevn +
                ", iswhere=" + iswhere +
                ", modeid=" + modeid +
                ", title=\'" + title + '\'' +
                ", userid=" + userid +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getConfid() {
        return confid;
    }

    public void setConfid(String confid) {
        this.confid = confid;
    }

    public String getEvnid() {
        return evnid;
    }

    public void setEvnid(String evnid) {
        this.evnid = evnid;
    }

    public String getEvnval() {
        return evnval;
    }

    public void setEvnval(String evnval) {
        this.evnval = evnval;
    }

    public int getIsevn() {
        return isevn;
    }

    public void setIsevn(int isevn) {
        this.isevn = isevn;
    }

    public int getIswhere() {
        return iswhere;
    }

    public void setIswhere(int iswhere) {
        this.iswhere = iswhere;
    }

    public int getModeid() {
        return modeid;
    }

    public void setModeid(int modeid) {
        this.modeid = modeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

}
