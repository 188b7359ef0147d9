// Stand-in for the backend's device methods of index.php (the device list and a device's detail,
// which the control screens read too: state as "status", online as "online"; renaming,
// deleting and re-binding a device to a center, key settings, the catalogue of addable types),
// answered from the Store's devices. Added to the Backend with on().
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Backend.Call;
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
            {"红外家电", 6, "电视", "", 7, "空调", "", 59, "万能遥控", "", 59, "卷帘门", "JLM"},
            {"门锁", 19, "摇光门锁", "YG", 19, "科技侠门锁", "KJX"},
            {"生活电器", 12, "语音管家", "", 55, "温控面板", "", 56, "浇花器", "", 57, "晾衣架", ""},
    };

    private Devices() {
    }

    static boolean isCenter(Device d) {
        for (int t : CENTERS) if (d.typeid == t) return true;
        return false;
    }

    static Device byId(House h, String eqmid) throws ApiError {
        for (Device d : h.devices) if (String.valueOf(d.eqmid).equals(eqmid)) return d;
        throw new ApiError(404, "设备不存在");
    }

    /** A device of the house by serial, a doorbell (kept apart by Doors) too. */
    static Device bySn(House h, String eqmsn) throws ApiError {
        for (Device d : h.devices) if (d.eqmsn.equals(eqmsn)) return d;
        for (Device d : h.doors) if (d.eqmsn.equals(eqmsn)) return d;
        throw new ApiError(404, "设备不存在");
    }

    /** The center a device is bound to (by its box serial), or null. */
    static Device center(House h, Device d) {
        for (Device c : h.devices) if (isCenter(c) && c.eqmsn.equals(d.boxsn)) return c;
        return null;
    }

    static Map<String, Object> item(Device d) {
        return Backend.map("eqmid", String.valueOf(d.eqmid), "eqmsn", d.eqmsn, "typeid", d.typeid, "ptype", d.ptype,
                "channel", d.channel, "title", d.title, "icon", d.icon, "remark", "", "group", d.room);
    }

    static Map<String, Object> centerInfo(House h, Device c) {
        Device box = center(h, c);
        return Backend.map("eqmid", c.eqmid, "eqmsn", c.eqmsn, "boxsn", c.boxsn, "boxid", box == null ? 0 : box.eqmid,
                "channel", c.channel, "typeid", c.typeid, "ptype", c.ptype, "title", c.title, "icon", c.icon,
                "online", c.status, "status", c.state, "temp", c.temp, "humi", c.humi);
    }

    static Map<String, Object> key(Store s, Device d, Key k) {
        return Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn, "boxsn", d.boxsn, "typeid", d.typeid,
                "channel", k.channel, "orderby", String.valueOf(k.channel), "title", k.title, "visible", k.visible,
                "modeid", k.modeid, "mdtitle", "", "icon", s.icon("key_" + d.typeid), "main", k.channel == 1 ? 1 : 0,
                "is_main", k.channel == 1 ? 1 : 0, "status", String.valueOf(d.status), "is_reset", d.isReset);
    }

    /** The detail screen's record: the device, the center it is bound to, the house's centers and its keys. */
    static Map<String, Object> detail(Store s, House h, Device d) {
        Device box = center(h, d);
        List<Map<String, Object>> centers = new ArrayList<>(), keys = new ArrayList<>();
        for (Device c : h.devices) if (isCenter(c) && c != d) centers.add(centerInfo(h, c));
        for (Key k : d.keys) keys.add(key(s, d, k));
        Map<String, Object> m = Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn, "title", d.title, "typeid", d.typeid,
                "ptype", d.ptype, "userid", h.owner, "barcode", d.barcode, "boxid", box == null ? 0 : box.eqmid,
                "boxsn", d.boxsn, "channel", d.channel, "status", d.state, "wifi", d.wifi, "online", d.status,
                "houseid", h.houseid, "sensitivity", d.sensitivity, "actime", String.valueOf(d.actime),
                "orderby", d.channel, "electricity", "0", "config_status", d.configStatus, "is_reset", d.isReset,
                "rowcount", String.valueOf(d.eqmid));
        m.put("ankey", keys);
        m.put("boxlist", centers);
        Controls.detail(h, d, m);
        return m;
    }

    /** The house's devices grouped by room, in the order the rooms first appear. */
    static List<Map<String, Object>> groups(House h, String boxsn) {
        Map<String, List<Map<String, Object>>> rooms = new LinkedHashMap<>();
        for (Device d : h.devices) {
            if (boxsn != null && !boxsn.equals(d.boxsn)) continue;
            rooms.computeIfAbsent(d.room, r -> new ArrayList<>()).add(item(d));
        }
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

    public static void install(Backend backend, SocketIo socketIo) {
        backend.on("GET", "manage.eqment.info", c -> {
            House h = c.house();
            if (c.param("eqmid") != null) return detail(c.store, h, byId(h, c.param("eqmid")));
            return Backend.map("list", groups(h, c.param("boxsn")));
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
        // Deletes a device; with a center's eqmid as remark, binds the device to that center instead.
        backend.on("DELETE", "manage.eqment.info", c -> {
            House h = c.house();
            owner(c, h);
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
        // Sends a box its configuration file; only an online box takes it.
        backend.on("*", "update.box.config", c -> {
            Device d = bySn(c.house(), c.need("eqmsn"));
            if (d.status != 1) throw new ApiError(409, "设备不在线");
            return Backend.map("eqmsn", d.eqmsn);
        });
        // A key's visibility (disable 1 hides it), its name and the scene bound to it.
        backend.on("*", "disable.eqment.key", c -> {
            House h = c.house();
            owner(c, h);
            Device d = byId(h, c.need("eqmid"));
            int channel = c.number("channel");
            for (Key k : d.keys) {
                if (k.channel != channel) continue;
                if (c.param("disable") != null) k.visible = c.number("disable");
                if (c.param("title") != null) {
                    if (c.param("title").trim().isEmpty()) throw new ApiError(422, "请输入按键名称");
                    k.title = c.param("title");
                }
                if (c.param("modeid") != null) k.modeid = c.number("modeid");
                return key(c.store, d, k);
            }
            throw new ApiError(404, "按键不存在");
        });
    }

    /** A device of the device screens' seed (not on the home menu). */
    static Device add(Store s, House h, int typeid, String ptype, String sn, String boxsn, String title, String room) {
        Device d = s.addDevice(h, typeid, ptype, sn, boxsn, title, 0, "type_" + typeid);
        d.room = room;
        d.onMenu = false;
        return d;
    }

    /** Switches, switch modules and panels get their keys: one for a single switch, else two. */
    static void addKeys(Device d) {
        if (!d.keys.isEmpty() || d.typeid != 1 && d.typeid != 42 && (d.typeid < 63 || d.typeid > 69)) return;
        for (int i = 1; i <= (d.typeid == 1 ? Math.max(1, d.channel) : 2); i++) {
            Key k = new Key();
            k.channel = i;
            k.title = "按键" + i;
            d.keys.add(k);
        }
    }

    /**
     * The demo house's rooms, its gateway, one device of each type the device screens handle that
     * no other seed gives, and the keys of its switches and panels.
     */
    static void seed(Store s, House h, Device box) {
        add(s, h, 39, "", "GW0000000001", box.eqmsn, "智能网关", "客厅");
        for (Device d : h.devices) {
            d.room = d.title.startsWith("卧室") ? "卧室" : d.onMenu || isCenter(d) ? "客厅" : "其他";
            d.wifi = isCenter(d) ? "HomeWiFi" : "";
            addKeys(d);
        }
    }
}
