// Stand-in for the intercom's signalling server (thirdparty.ecamzone.cc:8443, TLS) that the
// doorbell engine com.brivaro.icvss logs in to: GET /v1/serverip?account=&appkey= answers the
// address of the server the account uses ({"ip"}: this machine), and /v1/ws is its RFC 6455 web
// socket carrying JSON messages keyed by "method". The first message is the login
// {"method":"login","type","usr","extra"}; an account is a user of the backend's store (a house's
// userid), and a second login of an account ends the first connection with close code 4411.
// Then: getok (a token), bdylist, almlist and ringlist (no doorbell is bound, since none exists to
// scan the app's QR code), and every request addressed to a device answered 4402 (no such device).
// Pings are answered with pongs.
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Icvss {

    static final int SUCCESS = 4000, MISS_LOGINNAME = 4103, NOTFOUND_LOGINNAME = 4102, NOTFOUND_DEVICE = 4402,
            UNDEFINED_METHOD = 4600, UNLOGIN = 4601, KICKED_OFF = 4411;

    /** One logged-in (or logging-in) web socket. */
    final class Conn {
        final Socket socket;
        final OutputStream out;
        String account;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(JsonObject json) {
            try {
                WebSocket.send(out, 0x1, json.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close(1011);
            }
        }

        void close(int code) {
            if (account != null) online.remove(account, this);
            try {
                synchronized (this) {
                    WebSocket.send(out, 0x8, new byte[]{(byte) (code >> 8), (byte) code});
                }
            } catch (IOException ignored) {
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final Store store;
    private final Map<String, Conn> online = new ConcurrentHashMap<>();

    public Icvss(Store store) {
        this.store = store;
    }

    public void install(Http http) {
        http.route("/v1/serverip", r -> {
            String account = r.params().getOrDefault("account", "");
            if (account.isEmpty()) return Http.Response.text(400, "account missing");
            return Http.Response.json("{\"ip\":\"" + r.socket.getLocalAddress().getHostAddress() + "\"}");
        });
        http.route("/v1/ws", this::upgrade);
    }

    public void close() {
        for (Conn c : new ArrayList<>(online.values())) c.close(1001);
    }

    private Http.Response upgrade(Http.Request r) throws Exception {
        byte[] accept = WebSocket.accept(r);
        if (accept == null) return Http.Response.text(400, "websocket expected");
        Conn c = new Conn(r.socket);
        synchronized (c) {
            c.out.write(accept);
            c.out.flush();
        }
        Thread reader = new Thread(() -> read(c, r.in), "stub-icvss");
        reader.setDaemon(true);
        reader.start();
        return null;
    }

    private void read(Conn c, InputStream in) {
        try {
            WebSocket.read(in, c, c.out, text -> {
                Http.log("icvss " + (c.account == null ? "-" : c.account) + " " + text);
                return handle(c, JsonParser.parseString(text).getAsJsonObject());
            });
        } catch (IOException | RuntimeException e) {
            // the client went away, or sent something that is not a JSON object
        }
        c.close(1000);
    }

    /** false when the connection ends. */
    private boolean handle(Conn c, JsonObject m) {
        String method = m.has("method") ? m.get("method").getAsString() : "";
        JsonObject reply = new JsonObject();
        reply.addProperty("method", method);
        if (c.account == null) {
            if (!method.equals("login")) {
                reply.addProperty("code", UNLOGIN);
                c.send(reply);
                return true;
            }
            String usr = m.has("usr") && !m.get("usr").isJsonNull() ? m.get("usr").getAsString() : "";
            boolean known;
            synchronized (store) {
                known = store.users.containsKey(usr);
            }
            if (!known) {
                reply.addProperty("code", usr.isEmpty() ? MISS_LOGINNAME : NOTFOUND_LOGINNAME);
                c.send(reply);
                return false;
            }
            c.account = usr;
            Conn old = online.put(usr, c);
            if (old != null) old.close(KICKED_OFF);
            reply.addProperty("code", SUCCESS);
            reply.addProperty("uid", usr);
            reply.addProperty("username", usr);
            reply.addProperty("sessionkey", store.randomHex(16));
            reply.addProperty("sessionmode", 0);
            c.send(reply);
            return true;
        }
        switch (method) {
            case "getok":
                reply.addProperty("token", store.randomHex(16));
                reply.addProperty("life", 86400);
                break;
            case "bdylist":
                reply.add("bdylist", new JsonArray());
                reply.add("onlines", new JsonArray());
                break;
            case "almlist":
                reply.add("alarms", new JsonArray());
                break;
            case "ringlist":
                reply.add("rings", new JsonArray());
                break;
            default:
                boolean toDevice = false;
                for (String k : new String[]{"to", "bid", "devid", "callid", "cmd"}) {
                    if (m.has(k)) {
                        reply.add(k, m.get(k));
                        toDevice |= !k.equals("cmd");
                    }
                }
                reply.addProperty("code", toDevice ? NOTFOUND_DEVICE : UNDEFINED_METHOD);
        }
        c.send(reply);
        return true;
    }
}
