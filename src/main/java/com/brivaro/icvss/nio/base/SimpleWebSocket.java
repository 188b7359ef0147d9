package com.brivaro.icvss.nio.base;

import java.io.IOException;

/**
 * A connection that carries the engine's JSON messages: the web socket to the server or a LAN
 * socket to a device.
 */
public interface SimpleWebSocket {

    void sendMessage(String message) throws IOException;

    void close();
}
