package com.brivaro.icvss.nio.lan;

import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.nio.base.SocketListener;
import com.brivaro.icvss.utils.ELog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A TCP connection to a device on the LAN. Each message is one frame: a 4-byte big-endian length,
 * then that many bytes of UTF-8 text. Connecting and reading run on the socket's own thread, and
 * the listener is called there.
 */
public class LanClientSocket implements SimpleWebSocket {

    private static final String TAG = "lan";

    private static final int CONNECT_TIMEOUT = 5000;

    private static final int MAX_FRAME = 1024 * 1024;

    public static final int REASON_CLOSED = 0;

    public static final int REASON_ERROR = 1;

    private volatile Socket socket;

    private DataOutputStream out;

    private volatile boolean closed;

    public LanClientSocket() {
    }

    /**
     * For a connection a server accepted.
     */
    protected LanClientSocket(Socket socket) throws IOException {
        attach(socket);
    }

    /**
     * A failed connect is reported to the listener's onDisconnected; onConnected comes first
     * otherwise.
     */
    public void connect(final String ip, final int port, final SocketListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Socket s = new Socket();
                    socket = s;
                    if (closed) {
                        s.close();
                    }
                    s.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
                    attach(s);
                } catch (IOException ex) {
                    ELog.e(TAG, "connect ", ip, ":", port, " failed: ", ex);
                    listener.onDisconnected(closed ? REASON_CLOSED : REASON_ERROR,
                            closed ? "closed" : String.valueOf(ex));
                    return;
                }
                read(listener);
            }
        }, "icvss-lan-" + ip);
        thread.setDaemon(true);
        thread.start();
    }

    private void attach(Socket s) throws IOException {
        socket = s;
        out = new DataOutputStream(s.getOutputStream());
    }

    /**
     * Tells the listener the socket is up, then reads frames until the peer or close() ends the
     * connection.
     */
    protected void read(SocketListener listener) {
        listener.onConnected(this);
        int reason = REASON_CLOSED;
        String description = "closed";
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                int length = in.readInt();
                if (length < 0 || length > MAX_FRAME) {
                    throw new IOException("bad frame length " + length);
                }
                byte[] frame = new byte[length];
                in.readFully(frame);
                listener.onMessage(new String(frame, "UTF-8"));
            }
        } catch (EOFException ex) {
            // the peer closed the connection
        } catch (IOException ex) {
            if (!closed) {
                reason = REASON_ERROR;
                description = String.valueOf(ex);
            }
        }
        close();
        listener.onDisconnected(reason, description);
    }

    @Override
    public synchronized void sendMessage(String message) throws IOException {
        if (out == null || closed) {
            throw new IOException("lan socket is not connected");
        }
        byte[] data = message.getBytes("UTF-8");
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    @Override
    public void close() {
        closed = true;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * null before the connection is made.
     */
    public InetSocketAddress getRemoteAddress() {
        return socket == null ? null : (InetSocketAddress) socket.getRemoteSocketAddress();
    }
}
