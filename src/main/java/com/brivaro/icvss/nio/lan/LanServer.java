package com.brivaro.icvss.nio.lan;

import com.brivaro.icvss.nio.base.SocketListener;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accepts LAN connections on a port. Every accepted connection becomes a LanServerSocket that
 * reads on its own thread and reports to a listener made for it by the factory.
 */
public class LanServer {

    private static final String TAG = "lanServer";

    public interface ListenerFactory {
        SocketListener createListener();
    }

    private ServerSocket serverSocket;

    private final List<LanServerSocket> clients = new CopyOnWriteArrayList<LanServerSocket>();

    /**
     * A null bindIp listens on every local address. Returns false when the port cannot be bound.
     */
    public boolean start(String bindIp, int port, final ListenerFactory factory) {
        try {
            serverSocket = new ServerSocket();
            serverSocket.setReuseAddress(true);
            serverSocket.bind(bindIp == null ? new InetSocketAddress(port) : new InetSocketAddress(bindIp, port));
        } catch (IOException ex) {
            ELog.e(TAG, "listen on ", port, " failed: ", ex);
            close();
            return false;
        }
        final ServerSocket server = serverSocket;
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!server.isClosed()) {
                    try {
                        Socket s = server.accept();
                        final LanServerSocket client = new LanServerSocket(s);
                        clients.add(client);
                        Thread reader = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                client.read(factory.createListener());
                                clients.remove(client);
                            }
                        }, "icvss-lan-client");
                        reader.setDaemon(true);
                        reader.start();
                    } catch (IOException ex) {
                        // accept ends when close() closes the server socket
                    }
                }
            }
        }, "icvss-lan-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return true;
    }

    public void close() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            serverSocket = null;
        }
        for (LanServerSocket client : clients) {
            client.close();
        }
        clients.clear();
    }
}
