// Stand-in for the backend's add-device methods of index.php and for the devices being added:
//  - scan.code.info (by barcode) and get.eqm.info (by serial): what a made device is (typeid, keys,
//    goodstype 1 when it joins Wi-Fi itself, else 2 with the house's centers to bind it to);
//  - manage.eqment.info POST (the ones that are not doorbells or infrared remotes): type 1 adds a
//    made device by barcode, bound to a center (boxid) or on its Wi-Fi (wifi, once it has joined);
//    type 3 adds a device found by the app (a Wi-Fi gateway by its MAC, typeid 39; an actuator or
//    alarm found by a search, with boxid) or, without a barcode, a temperature panel found through a
//    controller (controlsn, remark "a|b"; typeid 53 central air, 54 fresh air, stored as 55);
//  - add.eqment.kongkai: a made air switch added with its lines (remark: JSON list of title,
//    channel, value 1 on, current, main);
//  - pubConfigureWifi: a device told to join Wi-Fi goes into set-up mode (pubConfigureWifiChange
//    state 2), joins after JOIN_MILLIS (state 1); an unknown serial, state 0;
//  - pubSearchCon state 1: an actuator or alarm of the asked typeid near the box, in pairing mode,
//    signals three times (pubSearchConChange with its serial);
//  - pubIrMatchCtk 117 (handed on by Infrared): a controller's temperature panels, searched
//    (channel 255: how many), shown one at a time (254: "a|b|temperature"), bound (253 "a|b|1") or
//    passed over (253 "a|b|0"); 113 sets the shown one's temperature;
//  - pubLoginAuth: a tablet authorised for the user's house, kept in `tablets`.
// Made devices are in the Store's `made` list until a house adds them. Added with on().
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import stubs.server.Backend.ApiError;
import stubs.server.Backend.Call;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.Key;

public final class DeviceAdd {
    public static final long JOIN_MILLIS = 3000;
    /** The panels wired to every controller ("a|b"). */
    static final String[] PANELS = {"1|1", "1|2", "1|3"};

    /** Tablets authorised by a user: device id -> house. */
    public final Map<String, String> tablets = new HashMap<>();
    /** Controller serial -> the panel its search shows. */
    private final Map<String, Integer> shown = new HashMap<>();
    private final Store store;
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-device-add");
        t.setDaemon(true);
        return t;
    });

    private DeviceAdd(Store store) {
        this.store = store;
    }

    /** The made devices: serial, typeid, ptype, name, keys (for a switch its channel count); Wi-Fi devices are their own center. */
    static void seed(Store s) {
        Object[][] made = {{"KG0000000201", 1, "KG", "智能开关", 2}, {"CZ0000000202", 2, "CZ", "智能插座", 0},
                {"YY0000000203", 12, "YY", "语音管家", 0}, {"QJ0000000204", 42, "QJ", "情景面板", 0},
                {"LY0000000205", 57, "LY", "晾衣架", 0}, {"KK0000000000000000000206", 58, "KK", "空开控制器", 4},
                {"KM0000000207", 63, "KM", "开关模块", 0}, {"E30000003", Doors.TYPE_CAMERA, "C6CN", "摄像头", 0}};
        for (Object[] m : made) {
            Device d = make(s, (String) m[0], (Integer) m[1], (String) m[2], (String) m[3]);
            d.channel = (Integer) m[4];
            if (d.typeid == 58) Devices.addLines(d, d.channel - 1);
            else Devices.addKeys(d);
        }
    }

    /** A device made and not added, powered on; one joining Wi-Fi (sockets, voice butlers, gateways) only once told to. */
    static Device make(Store s, String sn, int typeid, String ptype, String title) {
        Device d = new Device();
        d.eqmsn = sn;
        d.barcode = sn;
        d.typeid = typeid;
        d.ptype = ptype;
        d.title = title;
        boolean wifi = typeid == 2 || typeid == 12 || typeid == 39;
        d.boxsn = wifi ? sn : "";
        d.status = wifi ? 0 : 1;
        s.made.add(d);
        return d;
    }

    Device made(String code) throws ApiError {
        for (Device d : store.made) if (d.eqmsn.equalsIgnoreCase(code) || d.barcode.equalsIgnoreCase(code)) return d;
        for (House h : store.houses.values()) {
            for (Device d : h.devices) if (d.eqmsn.equalsIgnoreCase(code)) throw new ApiError(409, "设备已被添加");
        }
        throw new ApiError(404, "无法识别的设备");
    }

    /** What the add screens are told of a made device. */
    static Map<String, Object> info(House h, Device d) {
        List<Map<String, Object>> centers = new ArrayList<>();
        for (Device c : h.devices) if (Devices.isCenter(c)) centers.add(Devices.centerInfo(h, c));
        Map<String, Object> m = Backend.map("barcode", d.barcode, "eqmsn", d.eqmsn, "typeid", d.typeid, "ptype", d.ptype,
                "title", d.title, "goodstype", d.eqmsn.equals(d.boxsn) ? 1 : 2, "channel", d.keys.size(), "type", 1,
                "boxid", 0, "boxsn", d.boxsn);
        m.put("boxlist", centers);
        return m;
    }

    /** The house's center by eqmid. */
    static Device center(House h, String eqmid) throws ApiError {
        for (Device c : h.devices) if (Devices.isCenter(c) && String.valueOf(c.eqmid).equals(eqmid)) return c;
        throw new ApiError(404, "中控设备不存在");
    }

    /** Moves a made device into the house (a new record with its keys), named title or by its kind, behind a box on a channel of its own. */
    Device admit(House h, Device m, String boxsn, String title) {
        store.made.remove(m);
        Device d = store.addDevice(h, m.typeid, m.ptype, m.eqmsn, boxsn, title == null || title.trim().isEmpty() ? m.title : title,
                m.eqmsn.equals(boxsn) ? 0 : Store.freeChannel(h, boxsn), "type_" + m.typeid);
        d.barcode = m.barcode;
        d.wifi = m.wifi;
        d.status = 1;
        d.onMenu = false;
        d.keys.addAll(m.keys);
        return d;
    }

    /** The name of a typeid in the catalogue of addable types. */
    static String typeName(int typeid) {
        for (Object[] g : Devices.CATALOGUE) {
            for (int i = 1; i < g.length; i += 3) if (g[i].equals(typeid)) return (String) g[i + 1];
        }
        return "新设备";
    }

    public static DeviceAdd install(Backend backend, SocketIo socketIo) {
        DeviceAdd a = new DeviceAdd(backend.store);
        backend.on("GET", "scan.code.info", c -> info(c.house(), a.made(c.need("barcode"))));
        backend.on("GET", "get.eqm.info", c -> info(c.house(), a.made(c.need("eqmsn"))));
        Backend.Method other = backend.handler("POST", "manage.eqment.info");
        backend.on("POST", "manage.eqment.info", c -> {
            int type = c.number("type");
            if (type != 1 && type != 3) {
                if (other != null) return other.handle(c);
                throw new ApiError(400, "不支持的类型");
            }
            House h = c.house();
            Devices.owner(c, h);
            Device d = a.add(c, h, type);
            return Backend.map("eqmid", String.valueOf(d.eqmid), "eqmsn", d.eqmsn);
        });
        backend.on("POST", "add.eqment.kongkai", c -> {
            House h = c.house();
            Devices.owner(c, h);
            Device m = a.made(c.need("barcode"));
            if (m.typeid != 58) throw new ApiError(400, "不是空开控制器");
            Device box = center(h, c.need("boxid"));
            JsonArray lines;
            try {
                lines = JsonParser.parseString(c.need("remark")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(400, "remark 不是线路列表");
            }
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                Key k = Devices.key(m, line.get("channel").getAsInt());
                if (line.has("title") && !line.get("title").getAsString().trim().isEmpty()) k.title = line.get("title").getAsString();
                k.state = line.get("value").getAsInt() == 1 ? 88 : 89;
            }
            Device d = a.admit(h, m, box.eqmsn, null);
            Key main = d.keys.get(0);
            return Backend.map("id", d.eqmid, "eqmsn", d.eqmsn, "channel", main.channel, "main", main.main,
                    "current", main.current, "visible", main.state == 88 ? 1 : 0, "orderby", 0, "imageurl", d.icon);
        });
        socketIo.on("pubConfigureWifi", (s, d) -> {
            String sn = Devices.text(d, "boxsn");
            Device dev = a.find(s.house(), sn);
            if (dev == null) {
                s.emit("pubConfigureWifiChange", Backend.map("state", 0, "boxsn", sn));
                return;
            }
            s.emit("pubConfigureWifiChange", Backend.map("state", 2, "boxsn", sn));
            a.clock.schedule(() -> {
                synchronized (a.store) {
                    dev.status = 1;
                    s.emit("pubConfigureWifiChange", Backend.map("state", 1, "boxsn", sn));
                }
            }, JOIN_MILLIS, TimeUnit.MILLISECONDS);
        });
        socketIo.on("pubSearchCon", (s, d) -> {
            House h = s.house();
            if (h == null || Devices.number(d, "state") != 1 || a.store.deviceBySn(h, Devices.text(d, "boxsn")) == null) return;
            int typeid = Devices.number(d, "typeid");
            Device found = null;
            for (Device m : a.store.made) if (m.typeid == typeid && m.boxsn.isEmpty()) found = m;
            if (found == null) {
                String prefix = typeid == 40 ? "ZX" : typeid == 41 ? "TG" : "BJ";
                found = make(a.store, String.format("%s%02d%08d", prefix, typeid, a.store.made.size() + 1), typeid, prefix, typeName(typeid));
            }
            for (int i = 0; i < 3; i++) s.emit("pubSearchConChange", Backend.map("eqmsn", found.eqmsn, "boxsn", Devices.text(d, "boxsn")));
        });
        socketIo.on("pubIrMatchCtk", (s, d) -> {
            int cmd = Devices.number(d, "cmd");
            if (cmd != 117 && cmd != 113) return;
            String reply = a.panels(s.house(), Devices.text(d, "controlsn"), cmd, Devices.number(d, "channel"),
                    Devices.text(d, "data1").split("\\|"));
            if (reply != null) {
                s.emit("pubIrMatchCtkChange", Backend.map("cmd", cmd, "channel", Devices.number(d, "channel"), "data1", reply,
                        "boxsn", Devices.text(d, "boxsn"), "controlsn", Devices.text(d, "controlsn")));
            }
        });
        socketIo.on("pubLoginAuth", (s, d) -> {
            House h = s.house();
            if (h != null && s.appid.equals(Devices.text(d, "appid")) && h.houseid.equals(Devices.text(d, "houseid"))) {
                a.tablets.put(Devices.text(d, "token"), h.houseid);
            }
        });
        return a;
    }

    /** A device told to join Wi-Fi: made and not added, or of the house (set up again). */
    Device find(House h, String sn) {
        for (Device d : store.made) if (d.eqmsn.equals(sn)) return d;
        return h == null ? null : store.deviceBySn(h, sn);
    }

    Device add(Call c, House h, int type) throws ApiError {
        String barcode = c.param("barcode"), boxid = c.param("boxid");
        if (type == 3 && (barcode == null || barcode.isEmpty())) {
            Device box = center(h, c.need("boxid"));
            int kind = c.number("typeid");
            if (kind != 53 && kind != 54) throw new ApiError(400, "不支持的面板类型");
            String controlsn = c.need("controlsn"), remark = c.need("remark");
            for (Device d : h.devices) {
                if (d.typeid == 55 && controlsn.equals(d.controlsn) && remark.equals(d.remark)) throw new ApiError(409, "设备已被添加");
            }
            Device d = store.addDevice(h, 55, kind == 53 ? "CAK" : "CWK", "CAK" + store.randomDigits(9), box.eqmsn,
                    kind == 53 ? "温控面板" : "新风面板", Store.freeChannel(h, box.eqmsn), "panel_55");
            d.controlsn = controlsn;
            d.remark = remark;
            d.onMenu = false;
            return d;
        }
        if (barcode == null || barcode.isEmpty()) throw new ApiError(400, "缺少参数 barcode");
        Device m;
        if (type == 3 && c.number("typeid") == 39 && barcode.matches("[0-9A-F]{12}")) {
            for (Device d : h.devices) if (d.eqmsn.equals(barcode)) throw new ApiError(409, "设备已被添加");
            m = make(store, barcode, 39, "", "智能网关");
            m.status = 1;
        } else {
            m = made(barcode);
            if (type == 3 && m.typeid != c.number("typeid")) throw new ApiError(422, "设备类型不符");
        }
        String boxsn = m.eqmsn;
        if (boxid != null && !boxid.isEmpty()) {
            boxsn = center(h, boxid).eqmsn;
        } else {
            if (m.status != 1) throw new ApiError(409, "设备未联网，请重新配置网络");
            m.wifi = c.need("wifi");
        }
        return admit(h, m, boxsn, c.param("title"));
    }

    /** A controller's temperature panels search: the answer's data1, or null when the controller is unknown. */
    String panels(House h, String controlsn, int cmd, int channel, String[] data) {
        if (h == null || store.deviceBySn(h, controlsn) == null) return null;
        List<String> free = new ArrayList<>();
        for (String p : PANELS) {
            boolean added = false;
            for (Device d : h.devices) added |= d.typeid == 55 && controlsn.equals(d.controlsn) && p.equals(d.remark);
            if (!added) free.add(p);
        }
        int at = shown.getOrDefault(controlsn, 0);
        if (cmd == 113) return data.length > 2 ? data[0] + "|" + data[1] + "|" + data[2] : null;
        if (channel == 255) {
            shown.put(controlsn, 0);
            return free.size() + "|0";
        }
        if (free.isEmpty()) return "";
        String panel = free.get(at % free.size());
        if (channel == 254) return panel + "|26";
        if (channel != 253 || data.length < 3) return null;
        if (!data[2].equals("1")) shown.put(controlsn, at + 1);
        return panel + "|" + (data[2].equals("1") ? "1" : "0");
    }
}
