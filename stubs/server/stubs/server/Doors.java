// Stand-in for the backend's doorbell and camera methods of index.php and for the EZviz (ys7) open
// API at https://open.ys7.com/api/lapp/... (form POSTs answered {code ("200" = ok), msg, data}).
// Backend: get.door.list (which of the intercom doorbells sent are registered with the house),
// manage.eqment.info (POST registers a doorbell, typeid 28; Devices' PUT renames one), manage.video.list (the
// house's EZ devices: type 1 cameras only, any other type cameras and doorbells), manage.video.info
// (the user's ys7 access token; with deviceSerial a device's detail; POST adds a device: type 1 a
// camera, 3 a doorbell, its verify code checked against the one the device was made with) and
// get.ys.alarm (an EZ device's alarms, alarmtype calling or infrared, pages of PAGE). The open API
// answers for the devices of the user whose token it is given: info, status (battery), version, an
// upgrade to LATEST (each status query finds it one step on: upgrading, rebooting, done) and, for
// the SDK stand-in's player, the device's stream (stub/stream: offline 400901; an encrypted device
// wants its verify code, 400035 none, 400036 another). Adding a camera: get.eqm.info tells the type
// of a made EZ device by its serial (typeid 28 a DP1 doorbell, 33 a camera); the SDK stand-in's probe
// (stub/probe) whether it is on line and whose it is; the camera being set up reports itself
// (stub/device/join, in a way it takes: its hotspot's verify code checked, on line once on a router); a camera added is
// also one of the house's devices (typeid 33). State lives in the Store.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Backend.Call;
import stubs.server.Store.Camera;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.User;

public final class Doors {
    public static final int TYPE_DOOR = 28, TYPE_CAMERA = 33, PAGE = 10;
    public static final String LATEST = "V5.3.0";

    private final Store store;
    /** ys7 access token -> the user it was handed to. */
    private final Map<String, String> tokens = new HashMap<>();
    /** serial -> the verify codes EZ devices are made with (those not yet added included). */
    public final Map<String, String> madeDevices = new HashMap<>();
    /** serial -> model, and the ways it takes a Wi-Fi ("wave" sound wave / SmartConfig, "ap" its hotspot), of the EZ devices made; */
    public final Map<String, String> madeModels = new HashMap<>(), madeWays = new HashMap<>();
    /** the serials of those not added yet that are on a network. */
    public final java.util.Set<String> madeOnline = new java.util.HashSet<>();

    private Doors(Store store) {
        this.store = store;
    }

    public static Doors install(Backend backend, Http http) {
        Doors d = new Doors(backend.store);
        // the devices the house has, and one made but not added yet
        for (House h : d.store.houses.values()) for (Camera c : h.cameras) d.made(c.serial, c.validateCode, c.model, "wave,ap");
        d.made("E30000003", "GHIJKL", "C6CN", "wave,ap");
        d.made("E30000004", "MNOPQR", "C3W", "ap");
        d.made("E30000005", "STUVWX", "DP1", "wave"); // a doorbell already on the home Wi-Fi
        d.madeOnline.add("E30000005");
        d.backendMethods(backend);
        http.route("/api/lapp/*", d::openApi);
        return d;
    }

    private void made(String serial, String code, String model, String ways) {
        madeDevices.put(serial, code);
        madeModels.put(serial, model);
        madeWays.put(serial, ways);
    }

    private void backendMethods(Backend backend) {
        backend.on("GET", "get.eqm.info", c -> {
            c.house();
            String serial = c.need("eqmsn");
            String model = madeModels.get(serial);
            if (model == null) throw new ApiError(404, "设备不存在");
            return Backend.map("eqmsn", serial, "barcode", serial, "typeid", model.equals("DP1") ? TYPE_DOOR : TYPE_CAMERA,
                    "ptype", model, "title", model.equals("DP1") ? "可视门铃" : "摄像头");
        });
        backend.on("GET", "get.door.list", c -> {
            House h = c.house();
            List<String> found = new ArrayList<>();
            for (JsonElement e : parseArray(c.need("remark"))) {
                String eqmsn = e.getAsJsonObject().has("eqmsn") ? e.getAsJsonObject().get("eqmsn").getAsString() : "";
                for (Device door : h.doors) if (door.eqmsn.equals(eqmsn)) found.add(eqmsn);
            }
            return Backend.map("list", found);
        });
        Backend.Method other = backend.handler("POST", "manage.eqment.info"); // the devices that are not doorbells
        backend.on("POST", "manage.eqment.info", c -> {
            if (!String.valueOf(TYPE_DOOR).equals(c.param("typeid")) && other != null) return other.handle(c);
            House h = c.house();
            if (c.number("typeid") != TYPE_DOOR) throw new ApiError(400, "不支持的设备类型");
            String eqmsn = c.need("barcode");
            for (Device door : h.doors) if (door.eqmsn.equals(eqmsn)) throw new ApiError(409, "设备已添加");
            Device door = new Device();
            door.eqmid = 1000 + h.doors.size() + h.cameras.size();
            door.typeid = TYPE_DOOR;
            door.eqmsn = eqmsn;
            door.title = c.need("title");
            door.boxsn = c.param("remark");
            h.doors.add(door);
            return Backend.map("eqmid", door.eqmid, "eqmsn", eqmsn);
        });
        backend.on("*", "manage.video.list", c -> {
            House h = c.house();
            int type = c.number("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Camera cam : h.cameras) {
                if (type == 1 && cam.kind != 1) continue;
                list.add(Backend.map("eqmid", cam.eqmid, "eqmsn", cam.serial, "barcode", cam.serial, "title", cam.title,
                        "typeid", TYPE_CAMERA, "houseid", h.houseid, "remark", String.valueOf(cam.kind), "ptype", cam.model));
            }
            return Backend.map("list", list);
        });
        backend.on("GET", "manage.video.info", c -> {
            User u = c.user();
            String serial = c.param("deviceSerial");
            if (serial == null) return Backend.map("token", token(u));
            if (!u.appid.equals(tokens.get(c.need("accessToken")))) throw new ApiError(401, "accessToken 无效");
            return detail(camera(c.house(), serial));
        });
        backend.on("POST", "manage.video.info", c -> {
            House h = c.house();
            String serial = c.need("deviceSerial");
            int type = c.number("type");
            if (type != 1 && type != 3) throw new ApiError(400, "不支持的设备类型");
            String code = madeDevices.get(serial);
            if (code == null) throw new ApiError(404, "设备不存在");
            if (!code.equals(c.param("validateCode"))) throw new ApiError(422, "设备验证码错误");
            for (Camera cam : h.cameras) if (cam.serial.equals(serial)) throw new ApiError(409, "设备已添加");
            Camera cam = new Camera();
            cam.eqmid = 1000 + h.doors.size() + h.cameras.size();
            cam.serial = serial;
            cam.kind = type;
            cam.title = c.param("title") == null || c.param("title").isEmpty() ? (type == 3 ? "可视门铃" : "摄像头") + serial.substring(serial.length() - 4) : c.param("title");
            cam.validateCode = code;
            cam.model = madeModels.getOrDefault(serial, type == 3 ? "DP1" : "C6CN");
            cam.status = madeOnline.contains(serial) ? 1 : 0;
            h.cameras.add(cam);
            if (type == 1) store.addDevice(h, TYPE_CAMERA, cam.model, serial, "", cam.title, 0, "camera");
            return Backend.map("eqmid", cam.eqmid, "deviceSerial", serial);
        });
        backend.on("GET", "get.ys.alarm", c -> {
            Camera cam = camera(c.house(), c.need("devserial"));
            String type = c.need("alarmtype");
            int page = c.number("page");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * PAGE; i < Math.min(page * PAGE, cam.kind == 3 ? 12 : 0); i++) {
                String time = String.format("2026-01-%02dT%02d:00:00", 1 + i / 24, i % 24);
                String pic = store.icon("ys_" + cam.serial + "_" + type + i);
                String pics = type.equals("calling") ? "{\"url\":\"" + pic + "\"}" : "[{\"url\":\"" + pic + "\"}]";
                list.add(Backend.map("id", String.valueOf(i + 1), "alarmtime", time, "alarmtitle", type.equals("calling") ? "访客呼叫" : "人体感应报警",
                        "alarmtype", type, "devserial", cam.serial, "messageid", type + i, "createtime", time, "piclist", pics));
            }
            return Backend.map("list", list);
        });
    }

    private String token(User u) {
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equals(u.appid)) return e.getKey();
        String t = "at." + store.randomHex(16);
        tokens.put(t, u.appid);
        return t;
    }

    private static Camera camera(House h, String serial) throws ApiError {
        for (Camera cam : h.cameras) if (cam.serial.equals(serial)) return cam;
        throw new ApiError(404, "设备不存在");
    }

    private Map<String, Object> detail(Camera cam) {
        return Backend.map("deviceSerial", cam.serial, "deviceName", cam.title, "channelNo", cam.channelNo,
                "channelName", cam.title, "status", cam.status, "defence", cam.defence, "isEncrypt", 0, "videoLevel", 2,
                "model", cam.model, "picUrl", store.icon("ys_" + cam.serial), "isShared", 0, "supportExtShort", "");
    }

    private static JsonArray parseArray(String json) throws ApiError {
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "不是 JSON 列表");
        }
    }

    /** The open API: the caller's device, by the token and the serial. */
    private Http.Response openApi(Http.Request r) {
        Map<String, String> p = r.params();
        Map<String, Object> answer;
        synchronized (store) {
            answer = openApiCall(r.path.substring("/api/lapp/".length()), p);
        }
        return Http.Response.json(Backend.GSON.toJson(answer));
    }

    private Map<String, Object> openApiCall(String path, Map<String, String> p) {
        String serial = p.getOrDefault("deviceSerial", "");
        if (path.equals("stub/device/join")) {
            String code = madeDevices.get(serial);
            if (code == null) return Backend.map("code", "20002", "msg", "设备不存在");
            if (!madeWays.get(serial).contains(p.getOrDefault("way", ""))) return Backend.map("code", "20024", "msg", "设备不支持该配网方式");
            if (p.containsKey("verifyCode") && !code.equals(p.get("verifyCode"))) return Backend.map("code", "400036", "msg", "验证码错误");
            if ("1".equals(p.get("online"))) {
                madeOnline.add(serial);
                for (House h : store.houses.values()) for (Camera c : h.cameras) if (c.serial.equals(serial)) c.status = 1;
            }
            return Backend.map("code", "200", "msg", "操作成功");
        }
        String appid = tokens.get(p.getOrDefault("accessToken", ""));
        if (appid == null) return Backend.map("code", "10002", "msg", "accessToken过期或异常");
        if (path.equals("stub/probe")) {
            if (!madeDevices.containsKey(serial)) return Backend.map("code", "120002", "msg", "设备不存在");
            String owner = "none";
            boolean online = madeOnline.contains(serial);
            for (House h : store.houses.values()) {
                for (Camera c : h.cameras) {
                    if (!c.serial.equals(serial)) continue;
                    owner = store.isMember(h, appid) ? "self" : "other";
                    online = c.status == 1;
                }
            }
            return Backend.map("code", "200", "msg", "操作成功", "data", Backend.map("deviceSerial", serial, "online", online ? 1 : 0, "owner", owner,
                    "supportAP", madeWays.get(serial).contains("ap") ? 1 : 0, "supportSoundWave", madeWays.get(serial).contains("wave") ? 1 : 0));
        }
        Camera cam = null;
        for (House h : store.houses.values()) {
            if (!store.isMember(h, appid)) continue;
            for (Camera c : h.cameras) if (c.serial.equals(p.get("deviceSerial"))) cam = c;
        }
        if (cam == null) return Backend.map("code", "20002", "msg", "设备不存在");
        Object data;
        switch (path) {
            case "device/info":
                data = Backend.map("deviceSerial", cam.serial, "deviceName", cam.title, "status", cam.status,
                        "defence", cam.defence, "supportDefencePlan", false);
                break;
            case "device/defence/set":
                cam.defence = "1".equals(p.get("isDefence")) ? 1 : 0;
                data = Backend.map();
                break;
            case "device/status/get":
                data = Backend.map("battryStatus", cam.battery);
                break;
            case "device/version/info":
                data = Backend.map("currentVersion", cam.version, "latestVersion", LATEST,
                        "isNeedUpgrade", cam.version.equals(LATEST) ? 0 : 1, "isUpgrading", cam.upgrade < 0 ? 0 : 1);
                break;
            case "device/upgrade":
                if (cam.version.equals(LATEST)) return Backend.map("code", "60020", "msg", "已是最新版本");
                cam.upgrade = 0;
                data = null;
                break;
            case "device/upgrade/status":
                data = Backend.map("progress", cam.upgrade < 0 ? 0 : cam.upgrade * 50, "status", cam.upgrade < 0 ? 2 : cam.upgrade);
                if (cam.upgrade >= 0 && ++cam.upgrade > 2) {
                    cam.upgrade = -1;
                    cam.version = LATEST;
                }
                break;
            case "stub/stream":
                if (cam.status != 1) return Backend.map("code", "400901", "msg", "设备不在线");
                String code = p.getOrDefault("verifyCode", "");
                if (cam.encrypted && code.isEmpty()) return Backend.map("code", "400035", "msg", "需要验证码");
                if (cam.encrypted && !code.equals(cam.validateCode)) return Backend.map("code", "400036", "msg", "验证码错误");
                data = null;
                break;
            default:
                return Backend.map("code", "10001", "msg", "不支持的接口 " + path);
        }
        return Backend.map("code", "200", "msg", "操作成功", "data", data);
    }
}
