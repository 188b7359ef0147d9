/*
 * Gson model of a bare status reply with errcode, errmsg and description keys and no payload;
 * unlike Abs, each field binds to one key only, and nothing here decides success.
 */
package com.garnotra.lib_common.http.client.subscribers.func;

import com.google.gson.annotations.SerializedName;

public class Abt {

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("description")
    private String description;
    @SerializedName("errmsg")
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public String getDescription() {
        return description;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
