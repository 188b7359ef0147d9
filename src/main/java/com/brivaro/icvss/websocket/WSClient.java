package com.brivaro.icvss.websocket;

import com.brivaro.icvss.core.module.call.Result;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.ELog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web socket (RFC 6455, ws:// or wss://) to the signalling server. connect() runs on a
 * thread of its own: the handshake, the login message, then one frame after another until the
 * connection ends. The server's "login" reply decides onLoginSuccess or onLoginFailed; every
 * later text frame goes to onMessage, and pongs to onPong.
 */
public class WSClient implements SimpleWebSocket {

    private static final String TAG = "ws";

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final Charset LATIN1 = Charset.forName("ISO-8859-1");

    /**
     * CONNECTED means the server accepted the login.
     */
    public enum State {
        UNKNOWN, CONNECTING, CONNECTED, CLOSED
    }

    private final WSClientListener listener;

    private volatile State state = State.UNKNOWN;

    private Socket socket;

    private OutputStream out;

    private final SecureRandom random = new SecureRandom();

    public WSClient(WSClientListener listener) {
        this.listener = listener;
    }

    /**
     * The login message is {"method":"login","type":type,"usr":loginName,"extra":extra}. A server
     * that cannot be reached, or a connection that ends before the reply, fails the login with
     * 4003.
     */
    public void connect(final String url, final String type, final String loginName,
                        final JSONObject extra, final int timeout) {
        state = State.CONNECTING;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DataInputStream in = open(url, timeout);
                    JSONObject login = new JSONObject();
                    login.put("method", "login");
                    login.put("type", type);
                    login.put("usr", loginName);
                    login.put("extra", extra);
                    writeFrame(0x1, login.toString().getBytes(UTF8));
                    read(in);
                } catch (IOException | JSONException ex) {
                    ELog.e(TAG, "connect ", url, " failed: ", ex);
                    if (state != State.CLOSED) {
                        state = State.CLOSED;
                        closeSocket();
                        listener.onLoginFailed(new WSErrorInfo(Result.NETWORK_ERROR, String.valueOf(ex)));
                    }
                }
            }
        }, "icvss-ws");
        thread.setDaemon(true);
        thread.start();
    }

    private DataInputStream open(String url, int timeout) throws IOException {
        URI uri = URI.create(url);
        boolean tls = "wss".equals(uri.getScheme());
        int port = uri.getPort() > 0 ? uri.getPort() : (tls ? 443 : 80);
        Socket s = new Socket();
        synchronized (this) {
            if (state == State.CLOSED) {
                s.close();
                throw new IOException("web socket closed");
            }
            socket = s;
        }
        s.connect(new InetSocketAddress(uri.getHost(), port), timeout);
        if (tls) {
            SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                    .createSocket(s, uri.getHost(), port, true);
            SSLParameters parameters = ssl.getSSLParameters();
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            ssl.setSSLParameters(parameters);
            ssl.setSoTimeout(timeout);
            ssl.startHandshake();
            s = ssl;
        }
        s.setSoTimeout(timeout);
        synchronized (this) {
            socket = s;
            out = s.getOutputStream();
        }

        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        String key = Base64.getEncoder().encodeToString(nonce);
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path += "?" + uri.getRawQuery();
        }
        String request = "GET " + path + " HTTP/1.1\r\nHost: " + uri.getHost() + ":" + port
                + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Key: " + key
                + "\r\nSec-WebSocket-Version: 13\r\n\r\n";
        synchronized (this) {
            out.write(request.getBytes(LATIN1));
            out.flush();
        }

        InputStream in = new BufferedInputStream(s.getInputStream());
        String status = readLine(in);
        if (status == null || !status.startsWith("HTTP/1.1 101")) {
            throw new IOException("handshake refused: " + status);
        }
        String accept = null;
        for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Accept")) {
                accept = line.substring(colon + 1).trim();
            }
        }
        if (!expectedAccept(key).equals(accept)) {
            throw new IOException("bad Sec-WebSocket-Accept: " + accept);
        }
        // The server may stay quiet between messages for as long as it likes once connected.
        s.setSoTimeout(0);
        return new DataInputStream(in);
    }

    private void read(DataInputStream in) {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int reason = Result.NETWORK_ERROR;
        try {
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                long length = b1 & 0x7F;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = null;
                if ((b1 & 0x80) != 0) {
                    mask = new byte[4];
                    in.readFully(mask);
                }
                if (length < 0 || length > Integer.MAX_VALUE) {
                    throw new IOException("frame too long");
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                int opcode = b0 & 0x0F;
                if (opcode == 0x8) {
                    // A close frame may carry the server's reason, e.g. 4411 when another
                    // terminal logged in with this account.
                    if (payload.length >= 2) {
                        reason = ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF);
                    }
                    break;
                } else if (opcode == 0x9) {
                    writeFrame(0xA, payload);
                } else if (opcode == 0xA) {
                    listener.onPong();
                } else if (opcode == 0x2) {
                    listener.onBinaryMessage(payload);
                } else if (opcode == 0x1 || opcode == 0x0) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        String text = new String(message.toByteArray(), UTF8);
                        message.reset();
                        if (!onText(text)) {
                            return;
                        }
                    }
                }
            }
        } catch (IOException ex) {
            // the connection ended, or close() closed it
        }
        ended(reason);
    }

    /**
     * false when the login failed and the connection is closed.
     */
    private boolean onText(String text) {
        if (state == State.CONNECTED) {
            listener.onMessage(text);
            return true;
        }
        try {
            JSONObject json = new JSONObject(text);
            if (!"login".equals(json.optString("method"))) {
                ELog.w(TAG, "message before login ignored: ", text);
                return true;
            }
            int code = json.optInt("code", Result.UNKNOWN);
            if (code == Result.SUCCESS) {
                if (state == State.CLOSED) {
                    return false;
                }
                state = State.CONNECTED;
                listener.onLoginSuccess(LoginResult.parse(json));
                return true;
            }
            close();
            listener.onLoginFailed(new WSErrorInfo(code, json.optString("message")));
            return false;
        } catch (JSONException ex) {
            ELog.e(TAG, "bad message: ", text);
            return true;
        }
    }

    private void ended(int reason) {
        State last = state;
        closeSocket();
        if (last == State.CLOSED) {
            // close() ended it here, nobody to tell
            return;
        }
        state = State.CLOSED;
        if (last == State.CONNECTED) {
            listener.onDisconnect(reason);
        } else {
            listener.onLoginFailed(new WSErrorInfo(reason, "connection closed before login"));
        }
    }

    @Override
    public void sendMessage(String message) throws IOException {
        if (state != State.CONNECTED) {
            throw new IOException("web socket is not logged in, state " + state);
        }
        writeFrame(0x1, message.getBytes(UTF8));
    }

    public void ping() throws IOException {
        if (state != State.CONNECTED) {
            throw new IOException("web socket is not logged in, state " + state);
        }
        writeFrame(0x9, new byte[0]);
    }

    /**
     * Ends the connection from this side; the listener is not told.
     */
    @Override
    public void close() {
        if (state == State.CLOSED) {
            return;
        }
        state = State.CLOSED;
        try {
            writeFrame(0x8, new byte[]{0x03, (byte) 0xE8});
        } catch (IOException ex) {
            // already gone
        }
        closeSocket();
    }

    public State getState() {
        return state;
    }

    public boolean isConnected() {
        return state == State.CONNECTED;
    }

    /**
     * Client frames are always masked.
     */
    private synchronized void writeFrame(int opcode, byte[] payload) throws IOException {
        if (out == null) {
            throw new IOException("web socket is not open");
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 14);
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(0x80 | payload.length);
        } else if (payload.length < 65536) {
            frame.write(0x80 | 126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xFF);
        } else {
            frame.write(0x80 | 127);
            for (int i = 7; i >= 0; i--) {
                frame.write(i < 4 ? (payload.length >> (8 * i)) & 0xFF : 0);
            }
        }
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        frame.write(mask);
        for (int i = 0; i < payload.length; i++) {
            frame.write(payload[i] ^ mask[i % 4]);
        }
        out.write(frame.toByteArray());
        out.flush();
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        out = null;
    }

    private static String expectedAccept(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(LATIN1));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), LATIN1);
    }
}
