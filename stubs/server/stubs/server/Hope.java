// Stand-in for the Hope cloud (open.nbhope.cn) the music SDK com.lib.smartlib talks to: its HTTP API
// under /hopeApi/ (POST, JSON body, answers {code: 100000 = ok, object | message}; each path a
// handler keyed by path, later parts add theirs with on()) and its TCP peer (port 6666, set the app's
// -Dsmartlib.tcp.host to this machine). TCP frames: 7E | msgId u16 | attr u8 | len u16 (hex digits of
// the body) | id 10 bytes BCD (20 decimal digits) | body (UTF-8 JSON) | xor of msgId..body | 7E, with
// 7E -> 7D 02 and 7D -> 7D 01 between the flags. The peer authenticates 0x0004 {code: MD5 of a token
// handed out by joining, upper case}, answers 0x0002 heartbeats and 0x0003 with the general reply
// 0x8001 (replied msgId u16, result u16; 50000 = ok); other messages go to handlers added with onTcp().
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Hope implements Http.Route {

    public static final int OK = 100000, FAILED = 100001;
    public static final int REPLY = 0x8001, HEARTBEAT = 0x0002, LOGOUT = 0x0003, AUTH = 0x0004;
    public static final int RESULT_OK = 50000, RESULT_FAILED = 50001;

    public interface Api {
        /** The whole answer (turned into JSON). */
        Object handle(JsonObject body) throws Backend.ApiError;
    }

    public interface Message {
        void handle(Peer p, long id, String body) throws IOException;
    }

    public static class Member {
        public long memberId;
        public String account, userId, tokenId;
    }

    /** One TCP connection of the app. */
    public class Peer {
        private final Socket socket;
        private final OutputStream out;
        /** The member whose token the session authenticated with; null before. */
        public volatile Member member;

        Peer(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        /** Sends one frame; body is the message body as bytes. */
        public synchronized void send(int msgId, long id, byte[] body) throws IOException {
            ByteArrayOutputStream inner = new ByteArrayOutputStream();
            inner.write(msgId >> 8);
            inner.write(msgId);
            inner.write(1);
            inner.write(body.length * 2 >> 8);
            inner.write(body.length * 2);
            String bcd = String.format("%020d", id);
            for (int i = 0; i < 20; i += 2) inner.write(Integer.parseInt(bcd.substring(i, i + 2), 16));
            inner.write(body);
            byte xor = 0;
            for (byte b : inner.toByteArray()) xor ^= b;
            inner.write(xor);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x7E);
            for (byte b : inner.toByteArray()) {
                if (b == 0x7E || b == 0x7D) {
                    frame.write(0x7D);
                    frame.write(b == 0x7E ? 2 : 1);
                } else {
                    frame.write(b);
                }
            }
            frame.write(0x7E);
            out.write(frame.toByteArray());
            out.flush();
            Http.log("hope tcp <- " + String.format("0x%04X", msgId) + " id " + id + " " + describe(msgId, body));
        }

        public void send(int msgId, long id, String json) throws IOException {
            send(msgId, id, json.getBytes(StandardCharsets.UTF_8));
        }

        /** The general reply 0x8001: replied msgId and result, two u16. */
        public void reply(long id, int msgId, int result) throws IOException {
            send(REPLY, id, new byte[]{(byte) (msgId >> 8), (byte) msgId, (byte) (result >> 8), (byte) result});
        }

        public void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final Map<String, Api> apis = new ConcurrentHashMap<>();
    private final Map<Integer, Message> messages = new ConcurrentHashMap<>();
    /** account -> member. */
    public final Map<String, Member> members = new LinkedHashMap<>();
    public final List<Peer> peers = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private ServerSocket tcp;
    private long nextMemberId = 1001;

    public Hope() {
        on("/hopeApi/member/joining", b -> {
            String account = need(b, "userAccount");
            Member m = members.get(account);
            if (m == null) {
                m = new Member();
                m.memberId = nextMemberId++;
                m.account = account;
                members.put(account, m);
            }
            m.userId = need(b, "userId");
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 16; i++) token.append(String.format("%02x", random.nextInt(256)));
            m.tokenId = token.toString();
            return Backend.map("code", OK, "object", Backend.map("tokenId", m.tokenId, "memberId", m.memberId));
        });
        onTcp(AUTH, (p, id, body) -> {
            String code = JsonParser.parseString(body).getAsJsonObject().get("code").getAsString();
            Member found = null;
            synchronized (this) {
                for (Member m : members.values()) {
                    if (m.tokenId != null && Backend.md5(m.tokenId).toUpperCase(Locale.ROOT).equals(code)) found = m;
                }
            }
            p.member = found;
            p.reply(id, AUTH, found != null && found.memberId == id ? RESULT_OK : RESULT_FAILED);
        });
        onTcp(HEARTBEAT, (p, id, body) -> p.reply(id, HEARTBEAT, RESULT_OK));
        onTcp(LOGOUT, (p, id, body) -> {
            p.reply(id, LOGOUT, RESULT_OK);
            p.member = null;
        });
    }

    public void on(String path, Api api) {
        apis.put(path, api);
    }

    public void onTcp(int msgId, Message handler) {
        messages.put(msgId, handler);
    }

    static String need(JsonObject b, String name) throws Backend.ApiError {
        if (!b.has(name) || b.get(name).isJsonNull() || b.get(name).getAsString().isEmpty()) {
            throw new Backend.ApiError(FAILED, "缺少参数 " + name);
        }
        return b.get(name).getAsString();
    }

    @Override
    public Http.Response handle(Http.Request r) {
        Map<String, Object> error;
        try {
            Api api = apis.get(r.path);
            if (api == null) return Http.Response.text(404, "no such path: " + r.path);
            String text = new String(r.body, StandardCharsets.UTF_8);
            JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            Object answer;
            synchronized (this) {
                answer = api.handle(body);
            }
            return Http.Response.json(Backend.GSON.toJson(answer));
        } catch (Backend.ApiError e) {
            error = Backend.map("code", e.code, "message", e.getMessage());
        } catch (RuntimeException e) {
            error = Backend.map("code", FAILED, "message", String.valueOf(e));
        }
        return Http.Response.json(Backend.GSON.toJson(error));
    }

    // ---- the TCP peer ----

    public void listen(String bind, int port) throws IOException {
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        try {
            tcp.bind(new InetSocketAddress(InetAddress.getByName(bind), port), 50);
        } catch (IOException e) {
            tcp.close();
            throw new IOException("stub server: cannot listen on " + bind + ":" + port + " (" + e.getMessage() + ")", e);
        }
        Thread accept = new Thread(() -> {
            while (!tcp.isClosed()) {
                try {
                    Socket s = tcp.accept();
                    Thread t = new Thread(() -> serve(s), "stub-hope-tcp-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by close()
                }
            }
        }, "stub-hope-tcp");
        accept.setDaemon(true);
        accept.start();
    }

    public void close() {
        try {
            if (tcp != null) tcp.close();
        } catch (IOException ignored) {
        }
        for (Peer p : peers) p.close();
        peers.clear();
    }

    private void serve(Socket s) {
        Peer p;
        try {
            p = new Peer(s);
        } catch (IOException e) {
            return;
        }
        peers.add(p);
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            for (byte[] frame; (frame = readFrame(in)) != null; ) {
                if (frame.length < 16) continue;
                byte xor = 0;
                for (int i = 0; i < frame.length - 1; i++) xor ^= frame[i];
                int msgId = (frame[0] & 0xFF) << 8 | frame[1] & 0xFF;
                if (xor != frame[frame.length - 1]) {
                    Http.log("hope tcp -> " + String.format("0x%04X", msgId) + " bad checksum, dropped");
                    continue;
                }
                StringBuilder bcd = new StringBuilder();
                for (int i = 5; i < 15; i++) bcd.append(String.format("%02X", frame[i]));
                long id;
                try {
                    id = Long.parseLong(bcd.toString());
                } catch (NumberFormatException e) {
                    id = 0;
                }
                String body = new String(frame, 15, frame.length - 16, StandardCharsets.UTF_8);
                Http.log("hope tcp -> " + String.format("0x%04X", msgId) + " id " + id + " " + body);
                Message m = messages.get(msgId);
                if (m != null) {
                    try {
                        m.handle(p, id, body);
                    } catch (RuntimeException e) {
                        Http.log("hope tcp: " + e);
                    }
                }
            }
        } catch (IOException e) {
            // the app went away
        } finally {
            peers.remove(p);
            p.close();
        }
    }

    /** The next frame between two 7E flags, unescaped, without the flags; null at the end of the stream. */
    private static byte[] readFrame(InputStream in) throws IOException {
        int b;
        while ((b = in.read()) != 0x7E) {
            if (b == -1) return null;
        }
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        while ((b = in.read()) != 0x7E) {
            if (b == -1) return null;
            if (b == 0x7D) {
                int next = in.read();
                if (next == -1) return null;
                frame.write(next == 2 ? 0x7E : 0x7D);
            } else {
                frame.write(b);
            }
        }
        return frame.toByteArray();
    }

    private static String describe(int msgId, byte[] body) {
        if (msgId != REPLY) return new String(body, StandardCharsets.UTF_8);
        StringBuilder hex = new StringBuilder();
        for (byte b : body) hex.append(String.format("%02X", b));
        return hex.toString();
    }
}
