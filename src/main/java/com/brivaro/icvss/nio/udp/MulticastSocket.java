package com.brivaro.icvss.nio.udp;

import com.brivaro.icvss.nio.base.MessageCallback;

import java.io.IOException;
import java.net.InetAddress;

/**
 * A UDP socket bound to the group's port and joined to the multicast group, so it receives what
 * is sent to host:port; replies go back to each sender's own address.
 */
public class MulticastSocket extends MessageSocket {

    public MulticastSocket(String host, int port, MessageCallback callback) throws IOException {
        super(join(host, port), callback);
    }

    private static java.net.MulticastSocket join(String host, int port) throws IOException {
        java.net.MulticastSocket socket = new java.net.MulticastSocket(port);
        try {
            socket.joinGroup(InetAddress.getByName(host));
        } catch (IOException ex) {
            socket.close();
            throw ex;
        }
        return socket;
    }
}
