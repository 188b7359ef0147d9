package com.brivaro.icvss.core.impl;

import com.brivaro.icvss.nio.base.SimpleWebSocket;

import org.json.JSONObject;

/**
 * One JSON message received: its method, the whole message, the socket it came on (the server's
 * web socket or a LAN socket) and, when known, the peer that sent it.
 */
public class ICVSSMessage {
    public final String method;
    public final JSONObject data;
    public final SimpleWebSocket socket;
    public final String from;

    public ICVSSMessage(String method, JSONObject data, SimpleWebSocket socket, String from) {
        this.method = method;
        this.data = data;
        this.socket = socket;
        this.from = from;
    }

    @Override
    public String toString() {
        return "ICVSSMessage [method=" + method + ", from=" + from + ", data=" + data + "]";
    }
}
