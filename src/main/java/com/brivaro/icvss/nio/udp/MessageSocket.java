package com.brivaro.icvss.nio.udp;

import com.brivaro.icvss.nio.base.MessageCallback;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

/**
 * A UDP socket on a free local port with its own receive thread. Datagrams that decode as UTF-8
 * reach the callback's onMessage, any other bytes its onBytes.
 */
public class MessageSocket {

    private static final String TAG = "udp";

    protected final DatagramSocket socket;

    private final MessageCallback callback;

    public MessageSocket(MessageCallback callback) throws IOException {
        this(new DatagramSocket(), callback);
    }

    protected MessageSocket(DatagramSocket socket, MessageCallback callback) {
        this.socket = socket;
        this.callback = callback;
        Thread receiver = new Thread(new Runnable() {
            @Override
            public void run() {
                receive();
            }
        }, "icvss-udp-" + socket.getLocalPort());
        receiver.setDaemon(true);
        receiver.start();
    }

    public void send(String message, SocketAddress addr) throws IOException {
        byte[] data = message.getBytes("UTF-8");
        socket.send(new DatagramPacket(data, data.length, addr));
    }

    public void close() {
        socket.close();
    }

    private void receive() {
        byte[] buffer = new byte[2048];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException ex) {
                // A closed socket ends the loop; any other failure is reported once.
                if (!socket.isClosed()) {
                    ELog.e(TAG, "receive failed: ", ex);
                    callback.onError(ex);
                }
                return;
            }
            byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
            try {
                String text = Charset.forName("UTF-8").newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(data)).toString();
                callback.onMessage(text, packet.getSocketAddress());
            } catch (CharacterCodingException ex) {
                callback.onBytes(data, packet.getSocketAddress());
            }
        }
    }
}
