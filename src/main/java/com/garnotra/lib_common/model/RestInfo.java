package com.garnotra.lib_common.model;

/**
 * The "rest" part of the login reply: the socket server's host (surl) and the server id (sid).
 */
public class RestInfo {

    private String surl;
    private String sid;

    public String getSurl() {
        return surl;
    }

    public String getSid() {
        return sid;
    }
}
