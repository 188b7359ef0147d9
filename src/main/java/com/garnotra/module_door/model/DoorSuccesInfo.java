package com.garnotra.module_door.model;

/** The intercom server's "on_addbdy_result": the code, and the doorbell added. */
public class DoorSuccesInfo {
    private int code;
    private DoorListInfo.BdylistBean added_bdy;

    public int getCode() {
        return code;
    }

    public DoorListInfo.BdylistBean getAdded_bdy() {
        return added_bdy;
    }
}
