// The server side of an RFC 6455 web socket, shared by the server stand-ins' two sockets (Icvss's
// and SocketIo's): the 101 answer to an upgrade, the reading loop (masked frames, fragments joined
// into whole text messages, pings answered with pongs, a close frame ends it) and one frame written.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

final class WebSocket {

    interface Text {
        /** One whole text message; false ends the connection. */
        boolean message(String text) throws IOException;
    }

    private WebSocket() {
    }

    /** The 101 answer to r, or null when r asks for no websocket. */
    static byte[] accept(Http.Request r) throws NoSuchAlgorithmException {
        String key = r.header("sec-websocket-key");
        if (key == null || !"websocket".equalsIgnoreCase(r.header("upgrade"))) return null;
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        return ("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Reads frames until a close frame or a message answered false; pongs are written to out under lock. */
    static void read(InputStream stream, Object lock, OutputStream out, Text text) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
            long len = b1 & 0x7F;
            if (len == 126) len = in.readUnsignedShort();
            else if (len == 127) len = in.readLong();
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) in.readFully(mask);
            byte[] payload = new byte[(int) len];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            int opcode = b0 & 0x0F;
            if (opcode == 8) return;
            if (opcode == 9) {
                synchronized (lock) {
                    send(out, 0xA, payload);
                }
                continue;
            }
            if (opcode != 0 && opcode != 1) continue;
            message.write(payload);
            if ((b0 & 0x80) == 0) continue;
            String whole = message.toString(StandardCharsets.UTF_8);
            message.reset();
            if (!text.message(whole)) return;
        }
    }

    /** One unmasked final frame; the caller holds the connection's lock. */
    static void send(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else if (payload.length < 65536) {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xFF);
        } else {
            out.write(127);
            for (int i = 7; i >= 0; i--) out.write(i < 4 ? (payload.length >> (8 * i)) & 0xFF : 0);
        }
        out.write(payload);
        out.flush();
    }
}
