package com.brivaro.icvss.utils;

import com.brivaro.icvss.nio.base.SimpleWebSocket;

/**
 * Who sends a message to which peer, and over which socket (the peer's LAN socket or the server's
 * web socket).
 */
public class SenderInfo {
    public String userId;
    public String peerId;
    public SimpleWebSocket socket;
}
