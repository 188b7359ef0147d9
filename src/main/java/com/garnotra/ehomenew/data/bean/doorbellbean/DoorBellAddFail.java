/*
 * Realm-persisted record of a doorbell add attempt. It holds the owner id, title, house and type
 * ids, doorbell serial, Wi-Fi name and device serial. Records are keyed by doorsn. Writing another
 * record with the same doorsn through Realm's copyToRealmOrUpdate replaces the stored one, while a
 * plain copyToRealm with that duplicate key throws.
 */
package com.garnotra.ehomenew.data.bean.doorbellbean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DoorBellAddFail extends RealmObject {

    private String uid;
    private String title;
    private int houseid;
    private int typeid;
    /**
     * Primary key, so it must be unique among stored records. It is also the value to query on
     * when looking up one attempt.
     */
    @PrimaryKey
    private String doorsn;
    private String wifiname;
    private String eqmsn;


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public DoorBellAddFail(String uid, String title, int houseid, int typeid, String doorsn, String wifiname, String eqmsn) {
        this.uid = uid;
        this.title = title;
        this.houseid = houseid;
        this.typeid = typeid;
        this.doorsn = doorsn;
        this.wifiname = wifiname;
        this.eqmsn = eqmsn;
    }

    /**
     * Realm needs this no-argument constructor to create instances when it reads. Fields start at
     * their defaults: null for strings and 0 for ints.
     */
    public DoorBellAddFail() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHouseid() {
        return houseid;
    }

    public void setHouseid(int houseid) {
        this.houseid = houseid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getDoorsn() {
        return doorsn;
    }

    public void setDoorsn(String doorsn) {
        this.doorsn = doorsn;
    }

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }
}
