package com.brivaro.icvss.nio.lan;

import java.io.IOException;
import java.net.Socket;

/**
 * The server side of one LAN connection, made from a socket LanServer accepted. It frames
 * messages like LanClientSocket.
 */
public class LanServerSocket extends LanClientSocket {

    public LanServerSocket(Socket socket) throws IOException {
        super(socket);
    }
}
