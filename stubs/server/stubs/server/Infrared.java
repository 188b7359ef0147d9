// Stand-in for the backend's infrared methods of index.php (http://service.example/inter/) and for
// what the gateways do with the socket.io events the app sends them:
//  - eqment.box.list: the house's boxes (typeid 5), the gateways of every type of device;
//  - manage.eqment.info type 2: an infrared remote saved as a device (its remote id as rowcount,
//    its keys as sent);
//  - pubIrMatchTjia: a gateway replays an IR frame (checked: 0x5A, length, checksum); the frames
//    each gateway sent are kept in `sent`;
//  - pubDgnmianban: a code for an air conditioner panel behind a gateway, kept in `panelCodes`;
//  - pubIrMatchCtk: a temperature panel (behind a gateway, named by controlsn and its remark
//    "a|b") takes a setting (cmd 88: channel 48 power, 49 mode, 50 wind; cmd 116 channel 15 the
//    set temperature) and says so in pubIrMatchCtkChange; channel 51 asks its whole state
//    ("a|b|mode|wind|power|set temperature|room temperature");
//  - TransLink typeid 61: the HL air conditioner's frames (serial + command + "01" + value; commands
//    01 status, 02 power, 03 temperature, 04 mode, in hex) answered in TransLinkChange with its
//    38-character status ("81" at 24, then power, temperature, room temperature and mode);
//  - TransLink typeid 59/60: a learning gateway. Frames are an address (12), an operation (2) and
//    data. "FFFFFFFFFFFF04" (cmdtype 6) starts learning: the gateway acknowledges ("81" "04") and
//    reports the signal it hears ("FF" "01", then a signal of 18 hex digits, the serial of what
//    it learns from (12), "A5"); the first one right away (the user's first press of the remote or
//    the alarm), each next one when press() plays it. "…05" ends learning ("81" "05"). A learned
//    signal sent back (cmdtype 4, serial + "02" + the reported data) is replayed and kept in `sent`;
//  - manage.other.eqment: a learned remote or 433 alarm saved behind a box (its keys as remark);
//    manage.eqment.info by eqmid answers such a device with its keylist (key, comd).
// The devices that are not infrared ones (a multifunction panel's pubDgnmianban, pubIrMatchCtk 117
// and 113, TransLink of another typeid) are left to the other parts' handlers, which hear each event too.
// Added to the Backend and the SocketIo with on().
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Store.Device;
import stubs.server.Store.House;

public final class Infrared {
    public static final int TYPE_HL_AIR = 61;

    /** Gateway serial -> the IR frames (hex) it was asked to send, oldest first. */
    public final Map<String, List<String>> sent = new HashMap<>();
    /** "boxsn|orderby|type|code" of each panel code sent. */
    public final List<String> panelCodes = new ArrayList<>();
    /** "controlsn|remark" -> channel -> value, of each temperature panel. */
    public final Map<String, Map<Integer, Integer>> panels = new HashMap<>();
    /** HL air conditioner serial -> power, temperature, room temperature, mode (two hex digits each; off, 26, 25, auto at first). */
    public final Map<String, String[]> hlAirs = new HashMap<>();
    /** Learning gateway serial -> what it is learning now (its session, typeid, the learned serial, signals heard). */
    private final Map<String, Learning> learning = new HashMap<>();
    private Store store;

    private static final class Learning {
        SocketIo.Session session;
        int typeid, heard;
        String serial;
    }

    private Infrared() {
    }

    public static Infrared install(Backend backend, SocketIo socketIo) {
        Infrared ir = new Infrared();
        ir.store = backend.store;
        backend.on("GET", "eqment.box.list", c -> {
            c.number("typeid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Device d : c.house().devices) if (d.typeid == Store.TYPE_BOX) list.add(center(d));
            return Backend.map("list", list);
        });
        Backend.Method other = backend.handler("POST", "manage.eqment.info"); // the devices that are not remotes
        backend.on("POST", "manage.eqment.info", c -> {
            if (!"2".equals(c.param("type")) && other != null) return other.handle(c);
            if (c.number("type") != 2) throw new ApiError(400, "不支持的类型");
            House h = c.house();
            Device box = null;
            for (Device d : h.devices) if (d.eqmid == c.number("boxid") && d.typeid == Store.TYPE_BOX) box = d;
            if (box == null) throw new ApiError(404, "中控设备不存在");
            try {
                JsonParser.parseString(c.need("content")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(400, "content 不是按键列表");
            }
            Device d = ir.addRemote(c.store, h, box, c.number("typeid"), c.need("title"), c.need("remark"));
            d.irKeys = c.need("content");
            return Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn);
        });
        socketIo.on("pubIrMatchTjia", (s, d) -> {
            String box = text(d, "boxsn"), hex = text(d, "data");
            if (s.house() != null && device(s, box) != null && validFrame(hex)) {
                ir.sent.computeIfAbsent(box, k -> new ArrayList<>()).add(hex);
            } else {
                Http.log("pubIrMatchTjia refused: box " + box + " frame " + hex);
            }
        });
        socketIo.on("pubDgnmianban", (s, d) -> { // a multifunction panel's (typeid 69) is Devices'
            Device panel = device(s, text(d, "eqmsn"));
            if ((panel == null || panel.typeid != 69) && device(s, text(d, "boxsn")) != null) {
                ir.panelCodes.add(text(d, "boxsn") + "|" + text(d, "eqmsn") + "|" + text(d, "channel") + "|" + text(d, "tochannel"));
            }
        });
        socketIo.on("pubIrMatchCtk", (s, d) -> {
            if (device(s, text(d, "boxsn")) == null) return;
            String[] data = text(d, "data1").split("\\|");
            if (data.length < 2) return;
            String remark = data[0] + "|" + data[1];
            Map<Integer, Integer> panel = ir.panel(text(d, "controlsn") + "|" + remark);
            int cmd = number(d, "cmd"), channel = number(d, "channel");
            String reply;
            if (cmd == 88 && channel == 51) {
                reply = remark + "|" + panel.get(49) + "|" + panel.get(50) + "|" + panel.get(48) + "|" + panel.get(15) + "|" + panel.get(255);
            } else if (data.length > 2 && (cmd == 88 && channel >= 48 && channel <= 50 || cmd == 116 && channel == 15)) {
                panel.put(channel, Integer.parseInt(data[2]));
                reply = remark + "|" + data[2];
            } else {
                return;
            }
            s.emit("pubIrMatchCtkChange", Backend.map("cmd", cmd, "channel", channel, "data1", reply,
                    "boxsn", text(d, "boxsn"), "controlsn", text(d, "controlsn")));
        });
        socketIo.on("TransLink", (s, d) -> {
            if (number(d, "typeid") == 59 || number(d, "typeid") == 60) ir.learn(s, d);
            if (number(d, "typeid") != TYPE_HL_AIR || device(s, text(d, "boxsn")) == null) return;
            String cmd = text(d, "cmd");
            for (Device air : s.house().devices) {
                String addr = air.eqmsn.toUpperCase();
                if (air.typeid != TYPE_HL_AIR || !cmd.startsWith(addr) || !cmd.startsWith("01", addr.length() + 2)) continue;
                String[] state = ir.hlAirs.computeIfAbsent(air.eqmsn, k -> new String[]{"00", "1a", "19", "00"});
                String op = cmd.substring(addr.length(), addr.length() + 2), value = cmd.substring(addr.length() + 4);
                if (op.equals("02")) state[0] = value;
                if (op.equals("03")) state[1] = String.format("%02x", Integer.parseInt(value, 16));
                if (op.equals("04")) state[3] = value;
                String prefix = (air.eqmsn.toUpperCase() + "000000000000000000000000").substring(0, 24);
                s.emit("TransLinkChange", Backend.map("boxsn", text(d, "boxsn"), "typeid", TYPE_HL_AIR, "cmdtype", "4",
                        "cmd", prefix + "810000" + state[0] + state[1] + state[2] + state[3]));
            }
        });
        backend.on("POST", "manage.other.eqment", c -> {
            House h = c.house();
            Device box = null;
            for (Device d : h.devices) if (d.eqmid == c.number("boxid") && d.typeid == Store.TYPE_BOX) box = d;
            if (box == null) throw new ApiError(404, "中控设备不存在");
            if (c.need("title").trim().isEmpty()) throw new ApiError(422, "请输入设备名称");
            for (Device d : h.devices) if (d.eqmsn.equals(c.need("eqmsn"))) throw new ApiError(409, "该设备已添加");
            String keys = c.param("remark") == null ? "[]" : c.param("remark");
            try {
                JsonParser.parseString(keys).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(400, "remark 不是按键列表");
            }
            String ptype = c.param("ptype") == null ? "" : c.param("ptype");
            Device d = c.store.addDevice(h, c.number("typeid"), ptype, c.need("eqmsn"), box.eqmsn, c.need("title"), 0, "study_" + c.number("typeid"));
            d.irKeys = keys;
            return Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn);
        });
        Backend.Method detail = backend.handler("GET", "manage.eqment.info"); // the device's record, to which a learned device's keys are added
        backend.on("GET", "manage.eqment.info", c -> {
            Object answer = detail.handle(c);
            if (c.param("eqmid") == null || Devices.camera(c.house(), c.param("eqmid")) != null) return answer;
            Device d = Devices.byId(c.house(), c.param("eqmid"));
            if (d.typeid != 59 && d.typeid != 60) return answer;
            List<Map<String, Object>> keys = new ArrayList<>();
            for (JsonElement k : JsonParser.parseString(d.irKeys).getAsJsonArray()) {
                JsonObject key = k.getAsJsonObject();
                keys.add(Backend.map("key", text(key, "title"), "comd", text(key, "command"), "canUpdate", true));
            }
            @SuppressWarnings("unchecked") Map<String, Object> record = (Map<String, Object>) answer;
            record.put("keylist", keys);
            return record;
        });
        return ir;
    }

    /** A learning gateway's frame from the app: learning starts or ends, or a learned signal is replayed. */
    private void learn(SocketIo.Session s, JsonObject d) {
        String box = text(d, "boxsn"), cmd = text(d, "cmd");
        if (device(s, box) == null) return;
        String address = (box.toUpperCase() + "FFFFFFFFFFFF").substring(0, 12);
        if (number(d, "cmdtype") == 6 && cmd.equals("FFFFFFFFFFFF04")) {
            Learning l = new Learning();
            l.session = s;
            l.typeid = number(d, "typeid");
            synchronized (store) {
                l.serial = String.format("%02d", l.typeid) + store.randomDigits(10);
            }
            synchronized (learning) {
                learning.put(box, l);
            }
            s.emit("TransLinkChange", Backend.map("boxsn", box, "typeid", l.typeid, "cmdtype", "6", "cmd", address + "8104"));
            press(box);
        } else if (number(d, "cmdtype") == 6 && cmd.equals("FFFFFFFFFFFF05")) {
            synchronized (learning) {
                learning.remove(box);
            }
            s.emit("TransLinkChange", Backend.map("boxsn", box, "typeid", number(d, "typeid"), "cmdtype", "6", "cmd", address + "8105"));
        } else if (number(d, "cmdtype") == 4 && learned(cmd)) {
            sent.computeIfAbsent(box, k -> new ArrayList<>()).add(cmd);
        } else {
            Http.log("TransLink refused: box " + box + " frame " + cmd);
        }
    }

    /** A learned signal as sent back: serial + "02" + signal (18) + the same serial + "A5". */
    static boolean learned(String cmd) {
        return cmd.matches("[0-9A-F]{12}025A[0-9A-F]{16}[0-9A-F]{12}A5") && cmd.substring(0, 12).equals(cmd.substring(32, 44));
    }

    /** The learning gateway hears the next signal (a key of the remote pressed, the alarm set off) and reports it. */
    public boolean press(String box) {
        Learning l;
        synchronized (learning) {
            l = learning.get(box);
        }
        if (l == null) return false;
        String address = (box.toUpperCase() + "FFFFFFFFFFFF").substring(0, 12);
        l.session.emit("TransLinkChange", Backend.map("boxsn", box, "typeid", l.typeid, "cmdtype", "6",
                "cmd", address + "FF01" + signal(l.serial, ++l.heard)));
        return true;
    }

    /** The n-th signal learned from serial, as the gateway reports it: the signal (18), the serial, "A5". */
    static String signal(String serial, int n) {
        return String.format("5A%02X%014X", n, Math.abs((long) (serial + n).hashCode()) & 0xFFFFFFFFFFFFFL) + serial + "A5";
    }

    /** Saves an infrared remote behind a box: its Tiqiaa remote id is the device's rowcount. */
    public Device addRemote(Store store, House h, Device box, int typeid, String title, String remoteId) {
        Device d = store.addDevice(h, typeid, "HW", "HW" + store.randomDigits(10), box.eqmsn, title, 0, "remote_" + typeid);
        d.rowcount = remoteId;
        return d;
    }

    private Map<Integer, Integer> panel(String key) {
        return panels.computeIfAbsent(key, k -> new HashMap<>(Map.of(48, 0, 49, 0, 50, 0, 15, 26, 255, 25)));
    }

    /** The session's house's device with that serial, or null. */
    private static Device device(SocketIo.Session s, String eqmsn) {
        House h = s.house();
        if (h == null) return null;
        for (Device d : h.devices) if (d.eqmsn.equals(eqmsn)) return d;
        return null;
    }

    /** An IR-DNA frame: 0x5A, carrier, count of 16-bit durations, the durations, checksum. */
    static boolean validFrame(String hex) {
        if (hex == null || !hex.matches("([0-9a-f]{2})+") || hex.length() < 10) return false;
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        int count = (b[2] & 0xFF) << 8 | (b[3] & 0xFF), sum = 0;
        for (int i = 0; i < b.length - 1; i++) sum += b[i] & 0xFF;
        return (b[0] & 0xFF) == 0x5A && b.length == count * 2 + 5 && (byte) sum == b[b.length - 1];
    }

    static Map<String, Object> center(Device d) {
        return Backend.map("eqmid", d.eqmid, "boxid", d.eqmid, "eqmsn", d.eqmsn, "boxsn", d.boxsn, "title", d.title, "icon", d.icon,
                "typeid", d.typeid, "ptype", d.ptype, "online", 1, "status", d.status, "temp", d.temp, "humi", d.humi);
    }

    private static int number(JsonObject o, String name) {
        try {
            return o.has(name) ? o.get(name).getAsInt() : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** Seed: a TV and an air conditioner remote saved behind the box, and the air conditioner and temperature panels behind it. */
    public static void seed(Store s, House h, Device box) {
        Device tv = s.addDevice(h, 6, "HW", "HW0000000001", box.eqmsn, "客厅电视", 0, "remote_6");
        tv.rowcount = "r1_101_1";
        Device air = s.addDevice(h, 7, "HW", "HW0000000002", box.eqmsn, "卧室空调", 0, "remote_7");
        air.rowcount = "r2_102_1";
        s.addDevice(h, 38, "MD", "MD0000000001", box.eqmsn, "美的空调", Store.freeChannel(h, box.eqmsn), "panel_38");
        s.addDevice(h, 31, "KB", "KB0000000001", box.eqmsn, "新风空调", Store.freeChannel(h, box.eqmsn), "panel_31");
        s.addDevice(h, 31, "KBB", "KBB000000001", box.eqmsn, "三洋空调", Store.freeChannel(h, box.eqmsn), "panel_31b");
        Device cak = s.addDevice(h, 55, "CAK", "CAK000000001", box.eqmsn, "温控面板", Store.freeChannel(h, box.eqmsn), "panel_55");
        cak.controlsn = "CTK000000001";
        cak.remark = "1|1";
        Device cwk = s.addDevice(h, 55, "CWK", "CWK000000001", box.eqmsn, "新风面板", Store.freeChannel(h, box.eqmsn), "panel_55b");
        cwk.controlsn = "CTK000000002";
        cwk.remark = "1|2";
        s.addDevice(h, TYPE_HL_AIR, "HL", "HL0000000001", box.eqmsn, "HL空调", Store.freeChannel(h, box.eqmsn), "panel_61");
        learned(s, h, box, "JLM", "590000000001", "卷帘门", "上", "停", "下");
        learned(s, h, box, "", "590000000002", "学习遥控", "开", "关");
    }

    /** A remote learned behind the box (typeid 59), its keys as the naming screen saves them. */
    private static void learned(Store s, House h, Device box, String ptype, String serial, String title, String... keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) list.add(Backend.map("title", keys[i], "command", signal(serial, i + 1), "eqmsn", serial));
        s.addDevice(h, 59, ptype, serial, box.eqmsn, title, 0, "study_59").irKeys = Backend.GSON.toJson(list);
    }
}
