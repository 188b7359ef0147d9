package com.brivaro.icvss.nio.base;

/**
 * Events of one LAN socket, called on the socket's own reader thread.
 */
public interface SocketListener {

    void onConnected(SimpleWebSocket socket);

    void onMessage(String msg);

    void onBinaryMessage(byte[] frame);

    void onDisconnected(int reason, String reasonDes);
}
