/*
 * Holds a mode event as two int codes, Ind and modId, plus a uid string, each with a plain getter
 * and setter.
 */
package com.garnotra.lib_common.model.socket;

public class SocketModeEvent {

    private int Ind;
    private int modId;
    private String uid;

    public int getInd() {
        return Ind;
    }

    public void setInd(int Ind) {
        this.Ind = Ind;
    }

    public int getModId() {
        return modId;
    }

    public void setModId(int modId) {
        this.modId = modId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
