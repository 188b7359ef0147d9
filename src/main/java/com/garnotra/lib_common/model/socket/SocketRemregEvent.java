/*
 * Holds a Remreg socket event with the string codes ind, val, rem and pk, an int temp and a box
 * serial. Two constructors preset ind and boxsn for their own case, while the no-argument one
 * leaves every field unset.
 */
package com.garnotra.lib_common.model.socket;

public class SocketRemregEvent {

    private String ind;
    private String val;
    private String rem;
    private int temp;
    private String pk;
    private String boxsn;

    /**
     * Sets ind to "9" and boxsn to a fixed literal, taking temp, val and rem; pk stays null.
     */
    public SocketRemregEvent(int temp, String val, String rem) {
        ind = "9";
        this.val = val;
        this.rem = rem;
        this.temp = temp;
        boxsn = "5CCF7F1BA274";
    }

    /**
     * Sets ind to "4" and the same fixed boxsn literal with only rem, so val and pk stay null and
     * temp stays 0.
     */
    public SocketRemregEvent(String rem) {
        ind = "4";
        this.rem = rem;
        boxsn = "5CCF7F1BA274";
    }

    public SocketRemregEvent() {
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getInd() {
        return ind;
    }

    public void setInd(String ind) {
        this.ind = ind;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getRem() {
        return rem;
    }

    public void setRem(String rem) {
        this.rem = rem;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
