package com.garnotra.lib_common.model.socket;

/**
 * Socket event "pubDisconnect": the device token of the client that logged in with this account.
 */
public class SocketLogoutEvent {

    private String token;

    public String getToken() {
        return token;
    }
}
