/*
 * Realm-persisted record of a doorbell delete attempt, keyed by the device serial eqmsn, with
 * channel, box serial and user id.
 */
package com.garnotra.ehomenew.data.bean.doorbellbean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DoorBellDeleteFail extends RealmObject {

    @PrimaryKey
    private String eqmsn;
    private String channel;
    private String boxsn;
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Realm requires this no-argument constructor. There is no all-fields constructor, so values
     * are filled in through the setters.
     */
    public DoorBellDeleteFail() {
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }
}
