// Stand-in for the intercom's signalling server (thirdparty.ecamzone.cc:8443, TLS) that the
// doorbell engine com.brivaro.icvss logs in to: GET /v1/serverip?account=&appkey= answers the
// address of the server the account uses ({"ip"}: this machine), and /v1/ws is its RFC 6455 web
// socket carrying JSON messages keyed by "method". The first message is the login
// {"method":"login","type","usr","extra"}; an account is a user of the backend's store (a house's
// userid), and a second login of an account ends the first connection with close code 4411.
// Then: getok (a token); bdylist, almlist, ringlist, delalm, delring, rmbdy_req and setnick over
// the account's doorbells (the Store user's); the doorbell's own settings (deviceinfo, alarm_get,
// alarm_set, alarm_enable, db_light_enable, set_doorbell_ring, addressed "to" its bid or uid),
// answered as the doorbell does with method_result; any other request addressed to a device 4402
// (no such device). /v1/api/alarmfile and /v1/api/ringpic serve a doorbell's pictures (bid, fid).
// Pings are answered with pongs. A doorbell being set up (doorbellReads: it read the app's QR code
// "account;ssid;password;secret") asks to join the account, which is sent on_addbdy_req; the app's
// on_addbdy_resp allowing it adds the doorbell and answers on_addbdy_result (code, added_bdy, onlines).
// A call opened to a doorbell (call, cmd open, "to" its uid) is accepted by it as a device with no
// media does: no transport tokens, so no video ever plays; offline, the server answers 4400.
// doorbellRings: a visitor presses a doorbell's button; it records a ring (with its picture, sent to
// the account as filetrans) and the backend tells its house through the socket's pubAlarmChange
// (type 15, state 2, key UB), which keeps it with its alarm records.
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubs.server.Store.DoorEvent;
import stubs.server.Store.Doorbell;
import stubs.server.Store.User;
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
    /** reqid -> the doorbell asking to join an account, until the account answers. */
    private final Map<String, Doorbell> joining = new ConcurrentHashMap<>();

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
        http.route("/v1/api/*", r -> {
            String bid = r.params().getOrDefault("bid", ""), fid = r.params().getOrDefault("fid", "");
            synchronized (store) {
                User u = store.users.get(r.params().getOrDefault("uid", ""));
                Doorbell d = u == null ? null : doorbell(u, bid);
                if (d == null || find(r.path.endsWith("ringpic") ? d.rings : d.alarms, fid) == null) {
                    return Http.Response.text(404, "no such file");
                }
                return new Http.Response(200, "image/png", store.files.get("icon/door_" + fid + ".png"));
            }
        });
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
        synchronized (store) {
            if (doorbells(c.account, m, reply)) {
                c.send(reply);
                return true;
            }
        }
        switch (method) {
            case "getok":
                reply.addProperty("token", store.randomHex(16));
                reply.addProperty("life", 86400);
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

    /**
     * A new doorbell in setup mode reads the QR code the app shows, joins its Wi-Fi and asks to be
     * added to its account; false when the code is not "account;ssid;password;secret" of an account
     * logged in here.
     */
    public boolean doorbellReads(String qr) {
        String[] f = qr.split(";", -1);
        Conn c = f.length == 4 ? online.get(f[0]) : null;
        if (c == null || f[1].isEmpty() || f[3].isEmpty()) return false;
        Doorbell d = new Doorbell();
        synchronized (store) {
            d.bid = "bdy" + store.randomDigits(8);
            d.uid = "dev" + store.randomDigits(8);
            d.name = "UB100-" + store.randomHex(3).toUpperCase();
        }
        d.wifi = f[1];
        String reqid = "req" + d.bid;
        joining.put(reqid, d);
        JsonObject m = new JsonObject();
        m.addProperty("method", "on_addbdy_req");
        m.addProperty("reqid", reqid);
        m.addProperty("bdyname", d.name);
        c.send(m);
        return true;
    }

    /** A visitor presses the doorbell's button. */
    public void doorbellRings(String bid, SocketIo socketIo) {
        List<Object[]> houses = new ArrayList<>();
        JsonObject picture = new JsonObject();
        synchronized (store) {
            for (User u : store.users.values()) {
                Doorbell d = doorbell(u, bid);
                if (d == null) continue;
                DoorEvent ring = new DoorEvent();
                ring.id = "ring" + store.randomDigits(6);
                ring.time = System.currentTimeMillis();
                d.rings.add(0, ring);
                store.icon("door_" + ring.id);
                picture.addProperty("method", "filetrans");
                picture.addProperty("fid", ring.id);
                picture.addProperty("from", d.uid);
                Conn c = online.get(u.appid);
                if (c != null) c.send(picture);
                for (Store.House h : store.houses.values()) {
                    for (Store.Device door : h.doors) {
                        if (!bid.equals(door.boxsn) || !u.appid.equals(h.owner)) continue;
                        Store.AlarmRecord a = new Store.AlarmRecord();
                        a.eqmsn = door.eqmsn;
                        a.content = door.title + " 门铃来电";
                        a.isalarm = 1;
                        a.time = ring.time / 1000;
                        h.alarms.add(a);
                        if (h.notice != 1) continue;
                        houses.add(new Object[]{h.houseid, Backend.map("type", 15, "state", 2, "key", "UB", "bid", d.uid,
                                "dbcode", u.appid, "eqmsn", door.eqmsn, "title", door.title, "text", "门铃来电")});
                    }
                }
            }
        }
        for (Object[] h : houses) socketIo.emitToHouse((String) h[0], "pubAlarmChange", h[1]);
    }

    /** A doorbell as the account's buddy list names it, and where it is online. */
    private static JsonObject buddy(Doorbell d) {
        JsonObject b = new JsonObject();
        b.addProperty("bid", d.bid);
        b.addProperty("name", d.name);
        b.addProperty("nick", d.nick);
        b.addProperty("role", 1);
        return b;
    }

    private static JsonObject online(Doorbell d) {
        JsonObject o = new JsonObject();
        o.addProperty("bid", d.bid);
        o.addProperty("uid", d.uid);
        o.addProperty("status", d.online);
        return o;
    }

    static Doorbell doorbell(User u, String id) {
        for (Doorbell d : u.doorbells) if (d.bid.equals(id) || d.uid.equals(id)) return d;
        return null;
    }

    static DoorEvent find(List<DoorEvent> events, String id) {
        for (DoorEvent e : events) if (e.id.equals(id)) return e;
        return null;
    }

    private static String text(JsonObject m, String key) {
        return m.has(key) && !m.get(key).isJsonNull() ? m.get(key).getAsString() : "";
    }

    private static int number(JsonObject m, String key, int otherwise) {
        return m.has(key) ? m.get(key).getAsInt() : otherwise;
    }

    /** The account's doorbell methods; false for a method that is not one. */
    private boolean doorbells(String account, JsonObject m, JsonObject reply) {
        User u = store.users.get(account);
        String method = text(m, "method");
        switch (method) {
            case "bdylist": {
                JsonArray list = new JsonArray(), onlines = new JsonArray();
                for (Doorbell d : u.doorbells) {
                    list.add(buddy(d));
                    onlines.add(online(d));
                }
                reply.add("bdylist", list);
                reply.add("onlines", onlines);
                return true;
            }
            case "almlist":
            case "ringlist": {
                Doorbell d = doorbell(u, text(m, "devid"));
                boolean alarms = method.equals("almlist");
                JsonArray list = new JsonArray();
                long start = m.has("start") ? m.get("start").getAsLong() : 0, end = m.has("end") ? m.get("end").getAsLong() : Long.MAX_VALUE;
                int offset = number(m, "offset", 0), limit = number(m, "limit", 100);
                for (DoorEvent e : d == null ? new ArrayList<DoorEvent>() : alarms ? d.alarms : d.rings) {
                    if (e.time < start || e.time > end || offset-- > 0 || list.size() >= limit) continue;
                    store.icon("door_" + e.id);
                    JsonObject o = new JsonObject();
                    o.addProperty("bid", d.bid);
                    if (alarms) {
                        JsonArray pv = new JsonArray();
                        pv.add(e.id);
                        o.addProperty("aid", e.id);
                        o.addProperty("time", e.time);
                        o.add("pvid", pv);
                    } else {
                        o.addProperty("fid", e.id);
                        o.addProperty("ringtime", e.time);
                    }
                    list.add(o);
                }
                reply.add(alarms ? "alarms" : "rings", list);
                return true;
            }
            case "delalm":
            case "delring": {
                Doorbell d = doorbell(u, text(m, "bid"));
                if (d == null) {
                    reply.addProperty("code", NOTFOUND_DEVICE);
                    return true;
                }
                List<DoorEvent> events = method.equals("delalm") ? d.alarms : d.rings;
                Set<String> ids = new HashSet<>();
                JsonArray given = m.has("aid") ? m.getAsJsonArray("aid") : m.has("fid") ? m.getAsJsonArray("fid") : new JsonArray();
                given.forEach(e -> ids.add(e.getAsString()));
                int removed = events.size();
                events.removeIf(e -> number(m, "delall", 0) == 1 || ids.contains(e.id));
                reply.addProperty("code", SUCCESS);
                reply.addProperty("count", removed - events.size());
                return true;
            }
            case "rmbdy_req": {
                Doorbell d = doorbell(u, text(m, "bid"));
                reply.addProperty("method", "rmbdy_result");
                reply.addProperty("bid", text(m, "bid"));
                reply.addProperty("code", d != null && u.doorbells.remove(d) ? SUCCESS : NOTFOUND_DEVICE);
                return true;
            }
            case "on_addbdy_resp": {
                Doorbell d = joining.remove(text(m, "reqid"));
                reply.addProperty("method", "on_addbdy_result");
                if (d == null || number(m, "allow", 0) != 1) {
                    reply.addProperty("code", NOTFOUND_DEVICE);
                    return true;
                }
                u.doorbells.add(d);
                JsonArray onlines = new JsonArray();
                onlines.add(online(d));
                reply.addProperty("code", SUCCESS);
                reply.add("added_bdy", buddy(d));
                reply.add("onlines", onlines);
                return true;
            }
            case "call": {
                Doorbell d = doorbell(u, text(m, "to"));
                if (d == null) return false;
                reply.addProperty("callid", text(m, "callid"));
                reply.addProperty("from", d.uid);
                reply.addProperty("to", account);
                if (d.online != 1) {
                    reply.addProperty("code", 4400);
                } else {
                    reply.addProperty("cmd", text(m, "cmd").equals("open") ? "accept" : "close");
                    reply.addProperty("video", number(m, "video", 1));
                    reply.add("tokens", new JsonArray());
                }
                return true;
            }
            case "setnick": {
                Doorbell d = doorbell(u, text(m, "bid"));
                if (d != null) d.nick = text(m, "nick");
                reply.addProperty("bid", text(m, "bid"));
                reply.addProperty("code", d != null ? SUCCESS : NOTFOUND_DEVICE);
                return true;
            }
            case "deviceinfo":
            case "alarm_get":
            case "alarm_set":
            case "alarm_enable":
            case "db_light_enable":
            case "set_doorbell_ring":
                break;
            default:
                return false;
        }
        Doorbell d = doorbell(u, text(m, "to"));
        if (d == null) return false;
        reply.addProperty("method", method + "_result");
        reply.addProperty("from", d.bid);
        reply.addProperty("to", account);
        switch (method) {
            case "alarm_set":
                d.senseTime = number(m, "sense_time", d.senseTime);
                d.sensitivity = number(m, "sense_sensitivity", d.sensitivity);
                d.alarmRing = number(m, "ringtone", d.alarmRing);
                d.volume = number(m, "volume", d.volume);
                d.captureNum = number(m, "capture_num", d.captureNum);
                d.format = number(m, "format", d.format);
                break;
            case "alarm_enable":
                d.alarmEnable = number(m, "enable", d.alarmEnable);
                break;
            case "db_light_enable":
                d.lightEnable = number(m, "enable", d.lightEnable);
                break;
            case "set_doorbell_ring":
                d.ring = number(m, "doorbell_ring", d.ring);
                break;
            default:
        }
        if (method.equals("deviceinfo")) {
            reply.addProperty("sw_version", d.swVersion);
            reply.addProperty("hw_version", "H1");
            reply.addProperty("wifi_config", d.wifi);
            reply.addProperty("wifi_level", 3);
            reply.addProperty("battery_level", 90);
            reply.addProperty("db_light_enable", d.lightEnable);
            reply.addProperty("alarm_enable", d.alarmEnable);
            reply.addProperty("doorbell_ring", d.ring);
            reply.addProperty("doorbell_ring_name", d.ringtoneName);
        } else if (method.equals("alarm_get")) {
            reply.addProperty("sense_time", d.senseTime);
            reply.addProperty("sense_sensitivity", d.sensitivity);
            reply.addProperty("ringtone", d.alarmRing);
            reply.addProperty("capture_num", d.captureNum);
            reply.addProperty("format", d.format);
            reply.addProperty("volume", d.volume);
        } else {
            reply.addProperty("result", 1);
        }
        return true;
    }
}
