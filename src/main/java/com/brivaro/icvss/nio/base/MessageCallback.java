package com.brivaro.icvss.nio.base;

import java.net.SocketAddress;

/**
 * Datagrams received by a UDP socket, called on its receive thread. A datagram that is valid
 * UTF-8 text arrives in onMessage, with the sender's address.
 */
public interface MessageCallback {

    void onMessage(String message, SocketAddress addr);

    void onBytes(byte[] data, SocketAddress addr);

    void onError(Exception ex);
}
