// Stand-in for the backend's socket.io server, speaking the socket.io 0.9 protocol of AndroidAsync's
// SocketIOClient: the handshake (POST or GET /socket.io/1/?type=MB&appid=&token=&secret=, answered
// "sid:heartbeat:timeout:websocket"), then an RFC 6455 websocket at /socket.io/1/websocket/<sid>
// carrying "1::" (connect), "2::" (heartbeat), "5:::{name,args}" (events), "0::" (disconnect).
// Events the app emits are handled by a map event -> handlers; later parts add theirs with on().
// Answers go to the sender or to every client whose user is in the house concerned.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.Timer;
import stubs.server.Store.User;

public class SocketIo {

    public interface Event {
        void handle(Session s, JsonObject data) throws IOException;
    }

    public static final int HEARTBEAT_SECONDS = 60;

    public class Session {
        public final String sid, appid, token;
        private Socket socket;
        private OutputStream out;
        private volatile long lastSeen = System.currentTimeMillis();
        private volatile boolean heard;
        private ScheduledFuture<?> probe;

        Session(String sid, String appid, String token) {
            this.sid = sid;
            this.appid = appid;
            this.token = token;
        }

        /** The house the session's user is in now. */
        public House house() {
            User u = store.users.get(appid);
            return u == null ? null : store.houses.get(u.houseid);
        }

        public void emit(String name, Object data) {
            JsonObject packet = new JsonObject();
            packet.addProperty("name", name);
            JsonArray args = new JsonArray();
            args.add(Backend.GSON.toJsonTree(data));
            packet.add("args", args);
            send("5:::" + Backend.GSON.toJson(packet));
        }

        synchronized void send(String text) {
            try {
                WebSocket.send(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        public void close() {
            open.remove(sid);
            if (probe != null) probe.cancel(false);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final Store store;
    private final Map<String, Session> pending = new ConcurrentHashMap<>();
    private final Map<String, Session> open = new ConcurrentHashMap<>();
    private final Map<String, Event> events = new ConcurrentHashMap<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-socketio-clock");
        t.setDaemon(true);
        return t;
    });
    private String lastMinute = "";

    public SocketIo(Store store) {
        this.store = store;
        clock.scheduleAtFixedRate(this::tick, 20, 20, TimeUnit.SECONDS);
        startChain();
    }

    /** Adds a handler of the event; an event several parts handle (each for its own devices) runs them all in turn. */
    public void on(String event, Event handler) {
        events.merge(event, handler, (first, then) -> (s, data) -> {
            first.handle(s, data);
            then.handle(s, data);
        });
    }

    /** The handler installed for the event, or null: a part's handler of a shared event hands it what is not its own. */
    public Event handler(String event) {
        return events.get(event);
    }

    public void emitToHouse(String houseid, String name, Object data) {
        for (Session s : open.values()) {
            House h = s.house();
            if (h != null && h.houseid.equals(houseid)) s.emit(name, data);
        }
    }

    public void close() {
        clock.shutdownNow();
        for (Session s : new ArrayList<>(open.values())) s.close();
    }

    /** Routes: the handshake and the websocket. */
    public void install(Http http) {
        http.route("/socket.io/1/*", r -> {
            String rest = r.path.substring("/socket.io/1/".length());
            return rest.startsWith("websocket/") ? upgrade(r, rest.substring("websocket/".length())) : handshake(r);
        });
        http.route("/socket.io/1", this::handshake);
    }

    private Http.Response handshake(Http.Request r) {
        Map<String, String> q = r.params();
        User u;
        synchronized (store) {
            u = store.users.get(q.getOrDefault("appid", ""));
        }
        if (u == null || !u.secret.equals(q.get("secret"))) return Http.Response.text(401, "handshake unauthorized");
        String sid = store.randomHex(10);
        pending.put(sid, new Session(sid, u.appid, q.getOrDefault("token", "")));
        return Http.Response.text(200, sid + ":" + HEARTBEAT_SECONDS + ":" + HEARTBEAT_SECONDS + ":websocket");
    }

    private Http.Response upgrade(Http.Request r, String sid) throws Exception {
        Session s = pending.remove(sid);
        byte[] accept = WebSocket.accept(r);
        if (s == null) return Http.Response.text(404, "unknown session");
        if (accept == null) return Http.Response.text(400, "websocket expected");
        s.socket = r.socket;
        s.out = r.socket.getOutputStream();
        s.out.write(accept);
        s.out.flush();
        for (Session other : open.values()) {
            if (other.appid.equals(s.appid)) {
                other.emit("pubDisconnect", Backend.map("appid", s.appid, "token", s.token));
            }
        }
        open.put(sid, s);
        // AndroidAsync's client loses a frame that it reads together with the 101 answer (a real
        // server is a network hop away), so "1::" waits for its answer to a heartbeat.
        s.probe = clock.scheduleWithFixedDelay(() -> s.send("2::"), 0, 200, TimeUnit.MILLISECONDS);
        Http.log("socket.io connected sid=" + sid + " appid=" + s.appid);
        Thread reader = new Thread(() -> read(s, r.in), "stub-socketio-" + sid);
        reader.setDaemon(true);
        reader.start();
        return null;
    }

    private void read(Session s, InputStream in) {
        try {
            WebSocket.read(in, s, s.out, text -> {
                s.lastSeen = System.currentTimeMillis();
                if (!s.heard) {
                    s.heard = true;
                    s.probe.cancel(false);
                    s.send("1::");
                }
                return packet(s, text);
            });
        } catch (IOException e) {
            // the client went away
        }
        s.close();
        Http.log("socket.io closed sid=" + s.sid);
    }

    /** One socket.io packet "type:id:endpoint:data"; false when the client disconnects. */
    private boolean packet(Session s, String text) throws IOException {
        String[] p = text.split(":", 4);
        switch (p[0]) {
            case "0":
                return false;
            case "5":
                JsonObject packet = JsonParser.parseString(p.length > 3 ? p[3] : "{}").getAsJsonObject();
                String name = packet.get("name").getAsString();
                JsonArray args = packet.has("args") ? packet.getAsJsonArray("args") : new JsonArray();
                JsonElement first = args.size() > 0 ? args.get(0) : null;
                JsonObject data = first != null && first.isJsonObject() ? first.getAsJsonObject() : new JsonObject();
                Http.log("socket.io event " + name + " " + data);
                Event handler = events.get(name);
                if (handler != null) {
                    synchronized (store) {
                        handler.handle(s, data);
                    }
                }
                if (p.length > 1 && !p[1].isEmpty()) s.send("6:::" + p[1].replace("+", "") + "+[]");
                return true;
            default:
                return true;
        }
    }

    /** Heartbeats, idle clients closed, and the houses' safe timers run at their minute. */
    private void tick() {
        long now = System.currentTimeMillis();
        for (Session s : open.values()) {
            if (now - s.lastSeen > HEARTBEAT_SECONDS * 1000L + 20000) s.close();
            else s.send("2::");
        }
        String minute = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        if (minute.equals(lastMinute)) return;
        lastMinute = minute;
        synchronized (store) {
            for (House h : store.houses.values()) {
                for (Timer t : h.timers) {
                    if (t.visible == 1 && minute.equals(t.actime)) {
                        h.safe = t.status;
                        emitToHouse(h.houseid, "pubSafeChange", Backend.map("state", 1, "safe", h.safe,
                                "houseid", h.houseid, "userid", h.owner));
                    }
                }
            }
        }
    }

    private static int number(JsonObject o, String name, int def) {
        try {
            return o.has(name) ? o.get(name).getAsInt() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    // ---- the start chain's events ----

    private void startChain() {
        // Arm (1) or disarm (0) a house: stored, then told to every client in the house.
        on("pubSafe", (s, d) -> {
            House h = store.houses.get(text(d, "houseid"));
            int safe = number(d, "safe", -1);
            boolean ok = h != null && store.isMember(h, s.appid) && (safe == 0 || safe == 1);
            if (!ok) {
                s.emit("pubSafeChange", Backend.map("state", 0, "safe", h == null ? 0 : h.safe,
                        "houseid", text(d, "houseid"), "userid", s.appid));
                return;
            }
            h.safe = safe;
            emitToHouse(h.houseid, "pubSafeChange", Backend.map("state", 1, "safe", safe, "houseid", h.houseid,
                    "userid", s.appid));
        });
        // A box's settings; state 13 asks for its environment reading.
        on("pubSetting", (s, d) -> {
            Device box = store.deviceBySn(s.house(), text(d, "eqmsn"));
            if (box != null && number(d, "state", 0) == 13) {
                s.emit("pubEvnChange", Backend.map("boxsn", box.eqmsn, "temp", box.temp, "humi", box.humi,
                        "pm", box.pm25, "voc", box.voc, "times", String.valueOf(System.currentTimeMillis() / 1000)));
            }
        });
    }
}
