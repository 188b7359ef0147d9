// Stand-in for the backend's scene and linkage methods of index.php and the scene event of its
// socket.io server: a house's scenes (manage.mode.list; manage.mode.info to save, with the devices'
// actions as the eqmlist JSON, or to delete; manage.mode.info2, every device with its action in the
// scene: an infrared remote of the catalogue as venderid 2 with its remote id as rowcount, a device
// the scene leaves as status "0" with no command), the system background images (center/system.html),
// its linkages (manage.linkage.list, error 204 when there is none; manage.linkage.info: type 0 the
// trigger choices, type 1 the action choices, POST to save, DELETE), and pubMode, which runs a
// scene: each device takes the state the scene gives it (pubStateChange), the house is armed or
// disarmed as the scene says, and the house is told pubModeChange. Added to the Backend and the
// socket.io server with on().
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.Linkage;
import stubs.server.Store.Mode;

public final class Scenes {
    static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** The system images' groups and how many images each has. */
    static final Object[][] SYSTEM_IMAGES = {{"客厅", 3}, {"卧室", 2}};

    private Scenes() {
    }

    /** The title of the scene run last, "" when none. */
    static String currentTitle(House h) {
        for (Mode m : h.modes) if (m.modeid.equals(h.modeid)) return m.title;
        return "";
    }

    static Mode mode(House h, String modeid) throws ApiError {
        for (Mode m : h.modes) if (m.modeid.equals(modeid)) return m;
        throw new ApiError(404, "情景模式不存在");
    }

    static Linkage linkage(House h, String id) throws ApiError {
        for (Linkage l : h.linkages) if (l.id.equals(id)) return l;
        throw new ApiError(404, "联动不存在");
    }

    static Device device(House h, String eqmid) {
        for (Device d : h.devices) if (String.valueOf(d.eqmid).equals(eqmid)) return d;
        return null;
    }

    /** A scene's actions by device (eqmid -> {e, c, st, cmd ...}). */
    static Map<String, JsonObject> actions(Mode m) {
        Map<String, JsonObject> byDevice = new LinkedHashMap<>();
        for (JsonElement e : JsonParser.parseString(m.eqmlist).getAsJsonArray()) {
            byDevice.put(e.getAsJsonObject().get("e").getAsString(), e.getAsJsonObject());
        }
        return byDevice;
    }

    static String text(JsonObject o, String name, String def) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : def;
    }

    static String stateName(String state) {
        return "88".equals(state) ? "打开" : "89".equals(state) ? "关闭" : state;
    }

    /** The devices a scene or a linkage can act on: every device but the boxes. */
    static List<Device> controllable(House h) {
        List<Device> list = new ArrayList<>();
        for (Device d : h.devices) if (d.typeid != Store.TYPE_BOX) list.add(d);
        return list;
    }

    static Map<String, Object> modeInfo(Mode m) {
        return Backend.map("modeid", m.modeid, "title", m.title, "imgs", m.imgs, "issafe", m.issafe,
                "isvoice", String.valueOf(m.isvoice), "orderby", String.valueOf(m.orderby));
    }

    /** What the linkage list shows: its trigger and its action in words. */
    static Map<String, Object> linkageInfo(House h, Linkage l) {
        String condition;
        if (!l.actime.isEmpty()) {
            StringBuilder days = new StringBuilder();
            for (String d : l.week.split(",")) {
                if (d.matches("[1-7]")) days.append(days.length() == 0 ? "" : ",").append(WEEK[Integer.parseInt(d)]);
            }
            condition = l.actime + " " + (days.length() == 0 ? "仅一次" : days);
        } else {
            Device d = device(h, l.eqmid);
            condition = (d == null ? l.eqmid : d.title) + " " + stateName(l.keytitle);
        }
        String action;
        if (!l.modeid.isEmpty()) {
            String title = l.modeid;
            for (Mode m : h.modes) if (m.modeid.equals(l.modeid)) title = m.title;
            action = "执行 " + title;
        } else {
            Device d = device(h, l.linkEqmid);
            action = (d == null ? l.linkEqmid : d.title) + " " + (l.linkKeytitle.isEmpty() ? stateName(l.linkCommand) : l.linkKeytitle);
        }
        return Backend.map("id", l.id, "condition", condition, "linkage", action, "actime", l.actime, "weekloop", l.week,
                "keytitle", l.keytitle, "command", l.vals, "vals", l.vals, "eqmid", l.eqmid, "channel", l.channel, "aid", l.aid,
                "houseid", h.houseid, "modeid", l.modeid, "link_eqmid", l.linkEqmid, "link_channel", l.linkChannel,
                "link_command", l.linkCommand, "link_keytitle", l.linkKeytitle);
    }

    public static void install(Backend backend, SocketIo socketIo, Http http) {
        backend.on("GET", "manage.mode.list", c -> {
            House h = c.house();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Mode m : h.modes) list.add(modeInfo(m));
            return Backend.map("list", list);
        });
        backend.on("GET", "manage.mode.info2", c -> {
            House h = c.house();
            String modeid = c.need("modeid");
            Map<String, JsonObject> actions = modeid.equals("0") ? new LinkedHashMap<>() : actions(mode(h, modeid));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Device d : controllable(h)) {
                JsonObject a = actions.get(String.valueOf(d.eqmid));
                list.add(Backend.map("eqmid", String.valueOf(d.eqmid), "eqmsn", d.eqmsn, "typeid", d.typeid, "title", d.title,
                        "channel", String.valueOf(d.channel), "rowcount", d.rowcount, "ptype", d.ptype,
                        "boxsn", d.boxsn, "icon", d.icon, "ishw", 0, "venderid", d.rowcount.isEmpty() ? 0 : 2, "delay", text(a, "d", "0"),
                        "status", text(a, "st", "0"), "command", text(a, "cmd", "")));
            }
            return Backend.map("list", list);
        });
        backend.on("POST", "manage.mode.info", c -> {
            House h = c.house();
            String title = c.need("title").trim();
            if (title.isEmpty()) throw new ApiError(400, "请输入情景模式名称");
            JsonArray eqmlist;
            try {
                eqmlist = JsonParser.parseString(c.need("eqmlist")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(400, "参数 eqmlist 不是设备列表");
            }
            for (JsonElement e : eqmlist) {
                if (!e.isJsonObject() || device(h, text(e.getAsJsonObject(), "e", "")) == null) throw new ApiError(404, "设备不存在");
            }
            int issafe = c.number("issafe"), isvoice = c.number("isvoice");
            if (issafe < 0 || issafe > 2) throw new ApiError(400, "参数 issafe 只能是 0、1 或 2");
            String modeid = c.need("modeid");
            Mode m = modeid.equals("0") ? Store.addMode(h, String.valueOf(c.store.nextMode++), title, issafe) : mode(h, modeid);
            m.title = title;
            m.imgs = c.param("imgs") == null ? "" : c.param("imgs");
            m.issafe = issafe;
            m.isvoice = isvoice;
            m.eqmlist = eqmlist.toString();
            return Backend.map("modeid", m.modeid);
        });
        backend.on("DELETE", "manage.mode.info", c -> {
            House h = c.house();
            Mode m = mode(h, c.need("modeid"));
            h.modes.remove(m);
            if (h.modeid.equals(m.modeid)) h.modeid = "";
            h.linkages.removeIf(l -> l.modeid.equals(m.modeid));
            return Backend.map("modeid", m.modeid);
        });
        backend.on("GET", "manage.linkage.list", c -> {
            House h = c.house();
            if (h.linkages.isEmpty()) throw new ApiError(204, "暂无联动");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Linkage l : h.linkages) list.add(linkageInfo(h, l));
            return Backend.map("list", list);
        });
        backend.on("GET", "manage.linkage.info", c -> {
            House h = c.house();
            String id = c.param("id") == null ? "0" : c.param("id");
            Linkage l = id.equals("0") ? new Linkage() : linkage(h, id);
            if (c.number("type") == 0) { // what can trigger: each device turned on or off
                List<Map<String, Object>> list = new ArrayList<>();
                for (Device d : controllable(h)) {
                    for (String state : new String[]{"88", "89"}) {
                        boolean selected = l.eqmid.equals(String.valueOf(d.eqmid)) && l.vals.equals(state);
                        list.add(Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn, "typeid", String.valueOf(d.typeid), "title", d.title,
                                "channel", String.valueOf(d.channel), "rowcount", String.valueOf(d.channel), "ptype", d.ptype,
                                "boxsn", d.boxsn, "icon", d.icon, "ishw", "0", "venderid", "0", "status", state,
                                "command", state, "actionkey", state, "ability_id", state, "desc", stateName(state),
                                "selected", selected ? 1 : 0));
                    }
                }
                return Backend.map("list", list);
            }
            List<Map<String, Object>> modes = new ArrayList<>(), devices = new ArrayList<>(); // what it can do
            for (Mode m : h.modes) {
                modes.add(Backend.map("modeid", m.modeid, "title", m.title, "imgs", m.imgs, "selected", m.modeid.equals(l.modeid) ? 1 : 0));
            }
            for (Device d : controllable(h)) {
                boolean selected = l.linkEqmid.equals(String.valueOf(d.eqmid));
                devices.add(Backend.map("eqmid", String.valueOf(d.eqmid), "eqmsn", d.eqmsn, "typeid", d.typeid, "title", d.title,
                        "channel", String.valueOf(d.channel), "rowcount", String.valueOf(d.channel), "ptype", d.ptype,
                        "boxsn", d.boxsn, "icon", d.icon, "ishw", 0, "venderid", 0, "selected", selected ? 1 : 0,
                        "status", selected ? l.linkCommand : "", "command", selected ? l.linkCommand : "",
                        "actionkey", selected ? l.linkKeytitle : ""));
            }
            return Backend.map("list", Backend.map("modelist", modes, "eqmlist", devices));
        });
        backend.on("POST", "manage.linkage.info", c -> {
            House h = c.house();
            Linkage in = new Linkage();
            in.eqmid = value(c, "eqmid");
            in.channel = value(c, "channel");
            in.aid = value(c, "aid");
            in.vals = value(c, "vals");
            in.keytitle = value(c, "keytitle");
            in.actime = value(c, "actime");
            in.week = value(c, "week");
            in.modeid = value(c, "modeid");
            in.linkEqmid = value(c, "link_eqmid");
            in.linkChannel = value(c, "link_channel");
            in.linkCommand = value(c, "link_command");
            in.linkKeytitle = value(c, "link_keytitle");
            if (in.actime.isEmpty() ? device(h, in.eqmid) == null : !in.actime.matches("\\d{2}:\\d{2}")) {
                throw new ApiError(400, "请选择联动条件");
            }
            if (in.modeid.isEmpty() ? device(h, in.linkEqmid) == null : h.modes.stream().noneMatch(m -> m.modeid.equals(in.modeid))) {
                throw new ApiError(400, "请选择联动动作");
            }
            String id = c.need("id");
            if (id.equals("0")) {
                in.id = String.valueOf(c.store.nextLinkage++);
                h.linkages.add(in);
            } else {
                in.id = id;
                h.linkages.set(h.linkages.indexOf(linkage(h, id)), in);
            }
            return Backend.map("id", in.id);
        });
        backend.on("DELETE", "manage.linkage.info", c -> {
            House h = c.house();
            Linkage l = linkage(h, c.need("id"));
            h.linkages.remove(l);
            return Backend.map("id", l.id);
        });
        http.route("*/center/system.html", r -> {
            JsonObject env = new JsonObject();
            try {
                Map<String, String> signed = new LinkedHashMap<>();
                JsonObject json = JsonParser.parseString(r.params().getOrDefault("json", "{}")).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) signed.put(e.getKey(), e.getValue().getAsString());
                Backend.checkSign(signed);
                List<Map<String, Object>> groups = new ArrayList<>();
                synchronized (backend.store) {
                    for (Object[] g : SYSTEM_IMAGES) {
                        List<Map<String, Object>> photos = new ArrayList<>();
                        for (int i = 1; i <= (Integer) g[1]; i++) {
                            String url = backend.store.icon("system_" + g[0].hashCode() + "_" + i);
                            photos.add(Backend.map("thumbimg", url, "originalimg", url));
                        }
                        groups.add(Backend.map("groupname", g[0], "photo", photos));
                    }
                }
                env.addProperty("errCode", 200);
                env.addProperty("message", "成功");
                env.add("result", Backend.GSON.toJsonTree(Backend.map("list", groups)));
            } catch (ApiError e) {
                env.addProperty("errCode", e.code);
                env.addProperty("message", e.getMessage());
            }
            return Http.Response.json(Backend.GSON.toJson(env));
        });
        // Run a scene: its devices take their states, the house is armed (issafe 1) or disarmed (2).
        socketIo.on("pubMode", (s, data) -> {
            House h = s.house();
            Mode m = null;
            for (Mode each : h == null ? new ArrayList<Mode>() : h.modes) if (each.modeid.equals(text(data, "modId", ""))) m = each;
            if (m == null) return;
            for (JsonObject a : actions(m).values()) {
                Device d = device(h, text(a, "e", ""));
                String st = text(a, "st", "");
                if (d != null && (st.equals("88") || st.equals("89"))) Controls.setState(socketIo, h, d, Integer.parseInt(st));
            }
            h.modeid = m.modeid;
            if (m.issafe == 1 || m.issafe == 2) h.safe = m.issafe == 1 ? 1 : 0;
            socketIo.emitToHouse(h.houseid, "pubModeChange", Backend.map("uid", s.appid, "modId", Integer.parseInt(m.modeid),
                    "Ind", m.orderby));
        });
    }

    static String value(Backend.Call c, String name) {
        return c.param(name) == null ? "" : c.param(name).trim();
    }
}
