// Stand-in for the backend's device methods of index.php (the device list and a device's detail,
// which the control screens read too: state as "status", online as "online"; renaming,
// deleting and re-binding a device to a center, key settings, the catalogue of addable types) and
// for what the devices behind the boxes answer to the detail screens over socket.io:
//  - pubSetting: a box's sensitivity (state 8) and environment mode (state 13, value 1 off, 2 on),
//    acknowledged in pubSettingChange; other settings go to the handler installed before;
//  - pubNewFirmware: a device's firmware (R its versions, W the update) in pubFirmwareChange;
//  - pubDgnmianban: a multifunction panel (69) binds a key to switch keys or a curtain (type 1),
//    sets a key's role and power-on state (type 2), clears its bindings (type 3), in
//    pubDgnmianbanChange;
//  - TransLink: the frames of switch modules (63-65: pairing cleared 1C, reset 13, dual control
//    12), air switches (58), clothes hangers (57) and window openers (11), each answered in
//    TransLinkChange by the device (DeviceFrames).
// Answered from the Store's devices. Added to the Backend and the SocketIo with on().
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Backend.Call;
import stubs.server.Store.Camera;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.Key;

public final class Devices {
    /** Type ids of the centers (box, gateway, small gateway) other devices are bound to. */
    static final int[] CENTERS = {Store.TYPE_BOX, 39, 43};

    /** The addable types, by group: typeid, name and, where the add flow needs it, the product type. */
    static final Object[][] CATALOGUE = {
            {"主机网关", 5, "智能盒子", "BOX", 39, "智能网关", "", 43, "小网关", "", 22, "红外遥控", ""},
            {"开关插座", 1, "智能开关", "KG", 2, "智能插座", "CZ", 63, "开关模块", "", 65, "触控开关", "",
                    69, "多功能面板", "", 42, "情景面板", "", 58, "空开控制器", ""},
            {"门窗", 3, "窗帘机", "WB", 11, "开窗器", "WBH"},
            {"安防报警", 4, "门磁", "", 24, "燃气报警器", "GD", 34, "烟雾报警器", "SD", 35, "水浸报警器", "WJ",
                    47, "震动报警器", "", 49, "应急报警器", "", 60, "无线报警器", ""},
            {"灯光执行器", 40, "执行器", "", 41, "调光灯泡", ""},
            {"红外家电", 6, "电视", "", 7, "空调", "", 8, "机顶盒", "", 10, "投影仪", "", 17, "功放", "", 18, "DVD", "",
                    20, "风扇", "", 21, "网络机顶盒", "", 45, "热水器", "", 46, "空气净化器", "", 59, "万能遥控", "", 59, "卷帘门", "JLM"},
            {"门锁", 19, "摇光门锁", "YG", 19, "科技侠门锁", "KJX"},
            {"生活电器", 12, "语音管家", "", 55, "温控面板", "", 56, "浇花器", "", 57, "晾衣架", ""},
    };

    private Devices() {
    }

    static boolean isCenter(Device d) {
        for (int t : CENTERS) if (d.typeid == t) return true;
        return false;
    }

    /** A device or doorbell of the house by eqmid. */
    static Device byId(House h, String eqmid) throws ApiError {
        for (Device d : h.devices) if (String.valueOf(d.eqmid).equals(eqmid)) return d;
        for (Device d : h.doors) if (String.valueOf(d.eqmid).equals(eqmid)) return d;
        throw new ApiError(404, "设备不存在");
    }

    /** An EZ camera or doorbell of the house by eqmid, or null. */
    static Camera camera(House h, String eqmid) {
        for (Camera c : h.cameras) if (String.valueOf(c.eqmid).equals(eqmid)) return c;
        return null;
    }

    /** A device of the house by serial, a doorbell (kept apart by Doors) too. */
    static Device bySn(House h, String eqmsn) throws ApiError {
        for (Device d : h.devices) if (d.eqmsn.equals(eqmsn)) return d;
        for (Device d : h.doors) if (d.eqmsn.equals(eqmsn)) return d;
        throw new ApiError(404, "设备不存在");
    }

    /** A key of a device by channel. */
    static Key key(Device d, int channel) throws ApiError {
        for (Key k : d.keys) if (k.channel == channel) return k;
        throw new ApiError(404, "按键不存在");
    }

    /** The center a device is bound to (by its box serial), or null. */
    static Device center(House h, Device d) {
        for (Device c : h.devices) if (isCenter(c) && c.eqmsn.equals(d.boxsn)) return c;
        return null;
    }

    static Map<String, Object> item(Device d) {
        boolean door = d.typeid == Doors.TYPE_DOOR;
        return Backend.map("eqmid", String.valueOf(d.eqmid), "eqmsn", d.eqmsn, "typeid", d.typeid,
                "ptype", d.ptype == null && door ? "UB" : d.ptype, "channel", d.channel, "title", d.title, "icon", d.icon,
                "remark", door ? d.boxsn : d.remark, "group", d.room);
    }

    /** An EZ camera as a device: a camera (33) or, for an EZ doorbell, a doorbell of ptype CUB (28). */
    static Map<String, Object> item(Store s, Camera c) {
        return Backend.map("eqmid", String.valueOf(c.eqmid), "eqmsn", c.serial, "typeid", c.kind == 3 ? Doors.TYPE_DOOR : Doors.TYPE_CAMERA,
                "ptype", c.kind == 3 ? "CUB" : c.model, "channel", c.channelNo, "title", c.title, "icon", s.icon("camera_" + c.kind),
                "remark", c.serial, "group", "默认房间");
    }

    static Map<String, Object> centerInfo(House h, Device c) {
        Device box = center(h, c);
        return Backend.map("eqmid", c.eqmid, "eqmsn", c.eqmsn, "boxsn", c.boxsn, "boxid", box == null ? 0 : box.eqmid,
                "channel", c.channel, "typeid", c.typeid, "ptype", c.ptype, "title", c.title, "icon", c.icon,
                "online", c.status, "status", c.state, "temp", c.temp, "humi", c.humi);
    }

    static Map<String, Object> key(Store s, House h, Device d, Key k) {
        List<Integer> to = new ArrayList<>();
        if (k.role == 3 && k.modeid != 0) to.add(k.modeid);
        for (String link : k.links) {
            for (Device o : h.devices) if (link.startsWith(o.eqmsn + ":")) to.add(o.eqmid);
        }
        boolean air = d.typeid == 58;
        return Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn, "boxsn", d.boxsn, "typeid", d.typeid,
                "channel", k.channel, "orderby", String.valueOf(k.channel), "title", k.title, "visible", k.visible,
                "modeid", k.modeid, "mdtitle", modeTitle(h, k.modeid), "icon", s.icon("key_" + d.typeid),
                "main", air ? k.main : k.channel == 1 ? 1 : 0, "is_main", k.channel == 1 ? 1 : 0,
                "status", String.valueOf(air ? k.state : d.status), "current", String.valueOf(k.current),
                "is_reset", d.typeid == 69 ? k.role : d.isReset, "ystatus", k.ystatus, "to_id", to);
    }

    static String modeTitle(House h, int modeid) {
        for (Store.Mode m : h.modes) if (m.modeid.equals(String.valueOf(modeid))) return m.title;
        return "无";
    }

    /** The detail screen's record: the device, the center it is bound to, the house's centers and its keys. */
    static Map<String, Object> detail(Store s, House h, Device d) {
        Device box = center(h, d);
        List<Map<String, Object>> centers = new ArrayList<>(), keys = new ArrayList<>();
        for (Device c : h.devices) if (isCenter(c) && c != d) centers.add(centerInfo(h, c));
        for (Key k : d.keys) keys.add(key(s, h, d, k));
        Map<String, Object> m = Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn, "title", d.title, "typeid", d.typeid,
                "ptype", item(d).get("ptype"), "userid", h.owner, "barcode", d.barcode, "boxid", box == null ? 0 : box.eqmid,
                "boxsn", d.boxsn, "channel", d.channel, "status", d.state, "wifi", d.wifi, "online", d.status,
                "houseid", h.houseid, "sensitivity", d.sensitivity, "actime", String.valueOf(d.actime),
                "orderby", d.channel, "config_status", d.configStatus,
                "is_reset", d.isReset, "rowcount", d.rowcount.isEmpty() ? String.valueOf(d.eqmid) : d.rowcount);
        m.put("ankey", keys);
        m.put("boxlist", centers);
        Controls.detail(h, d, m);
        if (d.typeid == 58) {
            if (!d.keys.isEmpty()) m.put("ankey", keys); // the device part's air switch: lines with their names and limits
            m.put("profile", Backend.map("days", String.valueOf(d.days), "times", d.times,
                    "testing", String.valueOf(d.testing), "stesting", String.valueOf(d.stesting)));
        }
        if (d.typeid == 11) {
            @SuppressWarnings("unchecked") Map<String, Object> k = (Map<String, Object>) m.get("kaichuang");
            k.putAll(Backend.map("speed", d.speed, "intensity", d.intensity, "openmode", d.openmode, "manual", d.manual, "automode", 0));
        }
        return m;
    }

    static Map<String, Object> detail(Store s, House h, Camera c) {
        Map<String, Object> m = item(s, c);
        m.putAll(Backend.map("eqmid", c.eqmid, "userid", h.owner, "houseid", h.houseid, "barcode", c.serial, "online", c.status,
                "status", 0, "wifi", "", "boxid", 0, "boxsn", "", "rowcount", String.valueOf(c.eqmid)));
        m.put("ankey", new ArrayList<>());
        m.put("boxlist", new ArrayList<>());
        return m;
    }

    /** The house's devices (doorbells and EZ cameras too, unless a box is named) grouped by room, in the order the rooms first appear. */
    static List<Map<String, Object>> groups(Store s, House h, String boxsn) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Device d : h.devices) if (boxsn == null || boxsn.equals(d.boxsn)) items.add(item(d));
        if (boxsn == null) {
            for (Device d : h.doors) items.add(item(d));
            for (Camera c : h.cameras) items.add(item(s, c));
        }
        Map<String, List<Map<String, Object>>> rooms = new LinkedHashMap<>();
        for (Map<String, Object> i : items) rooms.computeIfAbsent((String) i.get("group"), r -> new ArrayList<>()).add(i);
        List<Map<String, Object>> out = new ArrayList<>();
        rooms.forEach((room, list) -> out.add(Backend.map("group", room, "eqmlist", list)));
        return out;
    }

    /** The names of a title: a JSON list of names, or one plain name. */
    static List<String> titles(String title) throws ApiError {
        List<String> out = new ArrayList<>();
        try {
            if (!title.startsWith("[")) out.add(title);
            else for (JsonElement e : JsonParser.parseString(title).getAsJsonArray()) out.add(e.getAsString());
        } catch (RuntimeException e) {
            throw new ApiError(400, "title 不是名称列表");
        }
        if (out.isEmpty() || out.get(0).trim().isEmpty()) throw new ApiError(422, "请输入设备名称");
        return out;
    }

    static void owner(Call c, House h) throws ApiError {
        if (!h.owner.equals(c.user().appid)) throw new ApiError(403, "您不是房主，没有此权限");
    }

    /** The switch modules (63-65) of the house but the asking one, their keys marked when linked to the asking key. */
    static List<Map<String, Object>> modules(Store s, House h, Device asker, Key k) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Device d : h.devices) {
            if (d == asker || d.typeid < 63 || d.typeid > 65) continue;
            List<Map<String, Object>> keys = new ArrayList<>();
            for (Key o : d.keys) {
                keys.add(Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn, "channel", o.channel, "title", d.title + "-" + o.title,
                        "icon", s.icon("key_" + d.typeid), "typeid", String.valueOf(d.typeid), "ptype", d.ptype,
                        "houseid", h.houseid, "is_selected", k.links.contains(d.eqmsn + ":" + o.channel) ? 1 : 0));
            }
            Map<String, Object> m = Backend.map("eqmid", String.valueOf(d.eqmid), "eqmsn", d.eqmsn, "title", d.title,
                    "typeid", String.valueOf(d.typeid), "channel", String.valueOf(d.channel), "ptype", d.ptype, "houseid", h.houseid);
            m.put("ankey", keys);
            out.add(m);
        }
        return out;
    }

    public static void install(Backend backend, SocketIo socketIo) {
        backend.on("GET", "manage.eqment.info", c -> {
            House h = c.house();
            String eqmid = c.param("eqmid");
            if (eqmid == null) return Backend.map("list", groups(c.store, h, c.param("boxsn")));
            Camera cam = camera(h, eqmid);
            return cam != null ? detail(c.store, h, cam) : detail(c.store, h, byId(h, eqmid));
        });
        // Renames a device: the first title is the device's, the next ones its keys' in channel order.
        backend.on("PUT", "manage.eqment.info", c -> {
            House h = c.house();
            owner(c, h);
            Device d = bySn(h, c.need("eqmsn"));
            List<String> titles = titles(c.need("title"));
            d.title = titles.get(0);
            for (int i = 1; i < titles.size() && i <= d.keys.size(); i++) d.keys.get(i - 1).title = titles.get(i);
            if (c.param("wifi") != null) d.wifi = c.param("wifi");
            return Backend.map("eqmid", String.valueOf(d.eqmid), "eqmsn", d.eqmsn);
        });
        // Deletes a device (an EZ camera too); with a center's eqmid as remark, binds the device to that center instead.
        backend.on("DELETE", "manage.eqment.info", c -> {
            House h = c.house();
            owner(c, h);
            Camera cam = camera(h, c.need("eqmid"));
            if (cam != null) {
                h.cameras.remove(cam);
                return Backend.map("eqmid", String.valueOf(cam.eqmid));
            }
            Device d = byId(h, c.need("eqmid"));
            String remark = c.param("remark");
            if (remark != null && !remark.isEmpty()) {
                for (Device center : h.devices) {
                    if (isCenter(center) && String.valueOf(center.eqmid).equals(remark)) {
                        d.boxsn = center.eqmsn;
                        return Backend.map("eqmid", String.valueOf(d.eqmid), "boxid", center.eqmid);
                    }
                }
            }
            h.devices.remove(d);
            h.doors.remove(d);
            if (h.homeOrder != null) h.homeOrder.removeIf(k -> k.startsWith(d.eqmid + ":"));
            return Backend.map("eqmid", String.valueOf(d.eqmid));
        });
        backend.on("GET", "eqment.type.list", c -> {
            c.house();
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Object[] g : CATALOGUE) {
                List<Map<String, Object>> types = new ArrayList<>();
                for (int i = 1; i < g.length; i += 3) {
                    types.add(Backend.map("typeid", g[i], "title", g[i + 1], "ptype", g[i + 2],
                            "icon", c.store.icon("type_" + g[i])));
                }
                groups.add(Backend.map("group", g[0], "typelist", types));
            }
            return Backend.map("list", groups);
        });
        // Sends a box its configuration file; only an online box takes it, and says so (pubInitChange state 1).
        backend.on("*", "update.box.config", c -> {
            House h = c.house();
            Device d = bySn(h, c.need("eqmsn"));
            if (d.status != 1) throw new ApiError(409, "设备不在线");
            socketIo.emitToHouse(h.houseid, "pubInitChange", Backend.map("boxsn", d.eqmsn, "state", 1));
            return Backend.map("eqmsn", d.eqmsn);
        });
        // A key's visibility (disable 1 hides it), its name and the scene bound to it.
        backend.on("*", "disable.eqment.key", c -> {
            House h = c.house();
            owner(c, h);
            Device d = byId(h, c.need("eqmid"));
            Key k = key(d, c.number("channel"));
            if (c.param("disable") != null) k.visible = c.number("disable");
            if (c.param("title") != null) {
                if (c.param("title").trim().isEmpty()) throw new ApiError(422, "请输入按键名称");
                k.title = c.param("title");
            }
            if (c.param("modeid") != null) k.modeid = c.number("modeid");
            return key(c.store, h, d, k);
        });
        // A key's (an air switch line's) record, and its settings: a name, a line's limits.
        backend.on("GET", "eqment.keyinfo.manage", c -> {
            House h = c.house();
            Device d = bySn(h, c.need("eqmsn"));
            Key k = key(d, c.number("channel"));
            return Backend.map("eqmsn", d.eqmsn, "title", k.title, "typeid", String.valueOf(d.typeid), "ptype", d.ptype,
                    "houseid", h.houseid, "status", String.valueOf(k.state), "month", String.valueOf(k.month),
                    "before_month", String.valueOf(k.beforeMonth), "years", String.valueOf(k.years),
                    "max_voltage", String.valueOf(k.maxPower), "max_current", String.valueOf(k.maxCurrent));
        });
        backend.on("POST", "eqment.keyinfo.manage", c -> {
            House h = c.house();
            owner(c, h);
            Device d = bySn(h, c.need("eqmsn"));
            String val = c.need("val");
            try {
                switch (c.need("key")) {
                    case "title":
                        key(d, c.number("channel")).title = titles(val).get(0);
                        break;
                    case "max_voltage":
                        key(d, c.number("channel")).maxPower = Integer.parseInt(val);
                        break;
                    case "max_current":
                        key(d, c.number("channel")).maxCurrent = Integer.parseInt(val);
                        break;
                    default: // a water flower's minutes, a bound camera: the control screens' (Controls)
                        return backend.handler("*", "eqment.keyinfo.manage").handle(c);
                }
            } catch (NumberFormatException e) {
                throw new ApiError(400, "val 不是数字");
            }
            return Backend.map("eqmsn", d.eqmsn);
        });
        // An air switch's self-test: day of the month, time, and its two test switches.
        backend.on("*", "edit.eqment.kongkai", c -> {
            House h = c.house();
            owner(c, h);
            Device d = bySn(h, c.need("eqmsn"));
            String key = c.need("key"), val = c.need("val");
            if (key.equals("times")) {
                if (!val.matches("([01][0-9]|2[0-3]):[0-5][0-9]")) throw new ApiError(422, "时间格式错误");
                d.times = val;
            } else if (key.equals("days")) {
                int day = c.number("val");
                if (day < 1 || day > 31) throw new ApiError(422, "日期须为1-31号");
                d.days = day;
            } else if (key.equals("testing") || key.equals("stesting")) {
                if (!val.equals("0") && !val.equals("1")) throw new ApiError(422, "val 须为0或1");
                if (key.equals("testing")) d.testing = Integer.parseInt(val);
                else d.stesting = Integer.parseInt(val);
            } else {
                throw new ApiError(400, "不支持的设置 " + key);
            }
            return Backend.map("eqmsn", d.eqmsn, "key", key, "val", val);
        });
        // The switch modules a key can be paired with (dual control) or a multifunction key bound to.
        backend.on("GET", "get.kaiguan.list", c -> {
            House h = c.house();
            Device d = bySn(h, c.need("eqmsn"));
            return Backend.map("list", modules(c.store, h, d, key(d, c.number("channel"))));
        });
        Store store = backend.store;
        DeviceFrames.install(store, socketIo);
        socketIo.on("pubSetting", (s, d) -> {
            Device box = s.house() == null ? null : store.deviceBySn(s.house(), text(d, "eqmsn"));
            int state = number(d, "state");
            String value = text(d, "value");
            boolean mode = state == 13 && (value.equals("1") || value.equals("2"));
            if (box == null || !mode && !(state == 8 && value.matches("[1-3]"))) return;
            if (mode) box.configStatus = Integer.parseInt(value);
            else box.sensitivity = Integer.parseInt(value);
            socketIo.emitToHouse(s.house().houseid, "pubSettingChange", Backend.map("boxsn", box.eqmsn, "state", state));
        });
        socketIo.on("pubNewFirmware", (s, d) -> {
            Device dev = s.house() == null ? null : store.deviceBySn(s.house(), text(d, "boxsn"));
            if (dev == null) return;
            if ("W".equals(text(d, "action"))) {
                boolean newer = !dev.version.equals(dev.newVersion);
                dev.version = dev.newVersion;
                s.emit("pubFirmwareChange", Backend.map("boxsn", dev.eqmsn, "action", "", "state", newer ? 0 : 1));
                return;
            }
            s.emit("pubFirmwareChange", Backend.map("boxsn", dev.eqmsn, "action", "R", "version", dev.version,
                    "newversion", dev.newVersion, "content", dev.version.equals(dev.newVersion) ? "已是最新版本" : "修复已知问题，提升稳定性",
                    "isupdate", 0, "type", dev.typeid, "ptype", dev.ptype, "utype", "1"));
        });
    }

    static int number(JsonObject o, String name) {
        try {
            return o.has(name) ? o.get(name).getAsInt() : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** A device of the device screens' seed (not on the home menu), behind a box on a channel of its own. */
    static Device add(Store s, House h, int typeid, String ptype, String sn, String boxsn, String title, String room) {
        Device d = s.addDevice(h, typeid, ptype, sn, boxsn, title, sn.equals(boxsn) ? 0 : Store.freeChannel(h, boxsn), "type_" + typeid);
        d.room = room;
        d.onMenu = false;
        return d;
    }

    /** Switches, switch modules and panels get their keys: one for a single switch, else two (four for a scene panel). */
    static void addKeys(Device d) {
        if (!d.keys.isEmpty() || d.typeid != 1 && d.typeid != 42 && (d.typeid < 63 || d.typeid > 69)) return;
        int n = d.typeid == 1 ? Math.max(1, d.channel) : d.typeid == 42 ? 4 : 2;
        for (int i = 1; i <= n; i++) {
            Key k = new Key();
            k.channel = i;
            k.title = "按键" + i;
            d.keys.add(k);
        }
    }

    /** An air switch's lines: the main line (63 A) and n branches, all on. */
    public static void addLines(Device d, int n) {
        for (int i = 0; i <= n; i++) {
            Key k = new Key();
            k.channel = i;
            k.main = i == 0 ? 1 : 0;
            k.current = i == 0 ? 63 : i == 1 ? 20 : 16;
            k.title = i == 0 ? "总路" : "线路" + i;
            k.maxPower = k.current * 220;
            k.maxCurrent = k.current;
            k.month = 30 + 7 * i;
            k.beforeMonth = 28 + 5 * i;
            k.years = 320 + 40 * i;
            d.keys.add(k);
        }
    }

    /**
     * The demo house's rooms, its gateway, one device of each type the device screens handle that
     * no other seed gives (magnetometer, voice butler, scene panel, touch switch, multifunction panel,
     * smoke alarm, an air switch with 24-character address), and the keys of its switches and panels.
     */
    static void seed(Store s, House h, Device box) {
        add(s, h, 39, "", "GW0000000001", box.eqmsn, "智能网关", "客厅");
        add(s, h, 4, "MC", "MC0000000001", box.eqmsn, "大门门磁", "客厅");
        add(s, h, 12, "YY", "YY0000000001", "YY0000000001", "语音管家", "客厅").wifi = "HomeWiFi";
        add(s, h, 42, "QJ", "QJ0000000001", box.eqmsn, "情景面板", "客厅");
        add(s, h, 65, "CK", "CK0000000001", box.eqmsn, "触控开关", "卧室");
        add(s, h, 69, "DG", "DG0000000001", box.eqmsn, "多功能面板", "客厅");
        add(s, h, 34, "SD", "SD0000000001", box.eqmsn, "烟雾报警器", "客厅");
        addLines(add(s, h, 58, "KK", "KK0000000000000000000001", box.eqmsn, "配电箱空开", "其他"), 3);
        DeviceAdd.seed(s);
        for (Device d : h.devices) {
            if (d.room.equals("默认房间")) d.room = d.title.startsWith("卧室") ? "卧室" : d.onMenu || isCenter(d) ? "客厅" : "其他";
            if (d.wifi.isEmpty()) d.wifi = isCenter(d) || d.typeid == 2 ? "HomeWiFi" : "";
            addKeys(d);
        }
    }
}
