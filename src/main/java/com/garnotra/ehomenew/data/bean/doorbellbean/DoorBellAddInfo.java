/*
 * Carries the data for adding a doorbell: name, box serial, device type, room id and name, and
 * barcode. Every value is a string and passes through unchanged.
 */
package com.garnotra.ehomenew.data.bean.doorbellbean;

public class DoorBellAddInfo {


    /**
     * name : 悟空1223_ABDAE
     * boxsn : 00800AA54500041d
     * etype : 22
     * roomid : 29
     * roomname :
     * barcode : 00800AA54500041d
     */

    private String name;
    /**
     * In the sample above, boxsn and barcode hold the same serial, but nothing here keeps the two
     * equal.
     */
    private String boxsn;
    private String etype;
    private String roomid;
    /**
     * Can be an empty string rather than null, as the sample shows.
     */
    private String roomname;
    private String barcode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getEtype() {
        return etype;
    }

    public void setEtype(String etype) {
        this.etype = etype;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
