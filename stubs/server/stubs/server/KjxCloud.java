// Stand-in for the KJX lock cloud (the TTLock open API under http://api.sciener.cn/: oauth2/token
// and the v3 methods the app calls) and for the backend's methods on lock devices. Accounts,
// locks, keyboard passwords and unlock records live in the Store. A lock initialised by the
// account "dudu_<phone>" becomes a device (typeid 19, ptype KJX) in that user's house, its key
// kept as the device's remark; deleting the device with the account's token deletes the lock on
// the cloud. install() also places the demo house's locks in the TTLock stand-in's range, with a
// new lock in setting mode beside them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ttlock.bl.sdk.api.NearbyLock;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubs.server.Backend.ApiError;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.KjxAccount;
import stubs.server.Store.KjxLock;
import stubs.server.Store.User;

public final class KjxCloud implements Http.Route {
    public static final String PREFIX = "dudu_";
    private static final Set<String> NUMBERS = Set.of("lockFlagPos", "specialValue", "timezoneRawOffset", "timestamp");
    private final Store store;
    /** The device list's delete, which this one runs after taking a KJX lock off the lock cloud. */
    private Backend.Method otherDelete;

    private KjxCloud(Store store) {
        this.store = store;
    }

    public static void install(Backend backend, Http http) {
        KjxCloud cloud = new KjxCloud(backend.store);
        http.route("/oauth2/token", cloud);
        http.route("/v3/*", cloud);
        cloud.otherDelete = backend.handler("DELETE", "manage.eqment.info");
        backend.on("DELETE", "manage.eqment.info", cloud::delete);
        NearbyLock.IN_RANGE.clear();
        for (KjxLock l : backend.store.kjxLocks) NearbyLock.IN_RANGE.add(nearby(l));
        NearbyLock.IN_RANGE.add(new NearbyLock("S202F_0002", "52:1B:3C:00:00:02"));
    }

    /** The lock itself, holding what its administrator's phone got from it at init. */
    static NearbyLock nearby(KjxLock l) {
        NearbyLock lock = new NearbyLock(l.init.get("lockName"), l.init.get("lockMac"));
        lock.settingMode = false;
        lock.adminPs = l.init.get("adminPwd");
        lock.unlockKey = l.init.get("lockKey");
        lock.aesKeyStr = l.init.get("aesKeyStr");
        lock.adminKeyboardPwd = l.init.get("noKeyPwd");
        lock.deletePwd = l.init.get("deletePwd");
        lock.pwdInfo = l.init.get("pwdInfo");
        lock.lockFlagPos = Integer.parseInt(l.init.get("lockFlagPos"));
        lock.timestamp = Long.parseLong(l.init.get("timestamp"));
        return lock;
    }

    /** The administrator's key of a lock, as syncData lists it (lockVersion as an object). */
    static JsonObject key(KjxLock l) {
        JsonObject k = new JsonObject();
        k.addProperty("lockId", l.lockId);
        k.addProperty("keyId", l.keyId);
        for (Map.Entry<String, String> e : l.init.entrySet()) {
            if (NUMBERS.contains(e.getKey())) k.addProperty(e.getKey(), Long.parseLong(e.getValue()));
            else if (e.getKey().equals("lockVersion")) k.add(e.getKey(), JsonParser.parseString(e.getValue()));
            else k.addProperty(e.getKey(), e.getValue());
        }
        k.addProperty("electricQuantity", 90);
        k.addProperty("userType", "110301");
        k.addProperty("startDate", 0);
        k.addProperty("endDate", 0);
        return k;
    }

    /** The remark of the lock's device: its key, with lockVersion left as the JSON text sent at init. */
    static String remark(KjxLock l) {
        JsonObject k = key(l);
        k.addProperty("lockVersion", l.init.get("lockVersion"));
        k.addProperty("admin", true);
        return Backend.GSON.toJson(k);
    }

    @Override
    public Http.Response handle(Http.Request r) {
        Map<String, String> p = r.params();
        Object answer;
        synchronized (store) {
            answer = r.path.equals("/oauth2/token") ? token(p) : v3(r.path.substring("/v3/".length()), p);
        }
        return Http.Response.json(Backend.GSON.toJson(answer));
    }

    private static Map<String, Object> error(int code, String message) {
        return Backend.map("errcode", code, "errmsg", message);
    }

    private Object token(Map<String, String> p) {
        KjxAccount a = store.kjxAccounts.get(p.get("username"));
        if (a == null || !a.password.equals(p.get("password"))) return error(10003, "用户名或密码错误");
        return Backend.map("access_token", a.token, "openid", a.openid, "expires_in", 7776000, "scope", "user,key,room");
    }

    private Object v3(String method, Map<String, String> p) {
        if (method.equals("user/register")) {
            String name = PREFIX + p.get("username");
            if (store.kjxAccounts.containsKey(name)) return error(30003, "用户已存在");
            KjxAccount a = new KjxAccount();
            a.username = name;
            a.password = p.get("password");
            a.token = store.randomHex(16);
            a.openid = String.valueOf(store.nextKjxId++);
            store.kjxAccounts.put(name, a);
            return Backend.map("username", name);
        }
        KjxAccount a = null;
        for (KjxAccount x : store.kjxAccounts.values()) if (x.token.equals(p.get("accessToken"))) a = x;
        if (a == null) return error(10004, "invalid token");
        if (method.equals("lock/init")) return init(a, p);
        if (method.equals("key/syncData")) {
            JsonArray keys = new JsonArray();
            for (KjxLock l : store.kjxLocks) if (l.username.equals(a.username)) keys.add(key(l));
            return Backend.map("keyList", keys, "lastUpdateDate", System.currentTimeMillis());
        }
        KjxLock l = null;
        for (KjxLock x : store.kjxLocks) if (String.valueOf(x.lockId).equals(p.get("lockId"))) l = x;
        if (l == null || !l.username.equals(a.username)) return error(-2018, "无权限操作该锁");
        switch (method) {
            case "keyboardPwd/get":
                return keyboardPwd(l, p);
            case "lock/listKeyboardPwd":
                return page(l.passwords, p);
            case "keyboardPwd/delete":
                if (!l.passwords.removeIf(x -> String.valueOf(x.get("keyboardPwdId")).equals(p.get("keyboardPwdId")))) {
                    return error(-3008, "密码不存在");
                }
                return Backend.map("errcode", 0, "errmsg", "none error message");
            case "lockRecord/list":
                return page(l.records, p);
            case "lockRecord/upload":
                for (JsonElement e : JsonParser.parseString(p.get("records")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    l.records.add(0, Backend.map("username", a.username, "recordType", o.get("recordType").getAsInt(),
                            "success", o.get("success").getAsInt(), "unlockDate", o.get("lockDate").getAsLong()));
                }
                return Backend.map("errcode", 0, "errmsg", "none error message");
            default:
                return error(-1, "不支持的接口 " + method);
        }
    }

    /** The lock joins the lock cloud, and becomes a device of the house its administrator is in. */
    private Object init(KjxAccount a, Map<String, String> p) {
        KjxLock l = new KjxLock();
        l.lockId = store.nextKjxId++;
        l.keyId = store.nextKjxId++;
        l.username = a.username;
        for (String name : new String[]{"lockName", "lockAlias", "lockMac", "lockKey", "lockFlagPos", "aesKeyStr", "lockVersion",
                "adminPwd", "noKeyPwd", "deletePwd", "pwdInfo", "timestamp", "specialValue", "timezoneRawOffset", "modelNumber",
                "hardwareRevision"}) {
            l.init.put(name, p.getOrDefault(name, ""));
        }
        store.kjxLocks.add(l);
        User u = store.userByPhone(a.username.substring(PREFIX.length()));
        House h = u == null ? null : store.houses.get(u.houseid);
        if (h != null) {
            Device d = store.addDevice(h, Store.TYPE_LOCK, "KJX", l.init.get("lockName"), "", l.init.get("lockAlias"), 0, "lock_kjx");
            d.remark = remark(l);
        }
        return Backend.map("lockId", l.lockId, "keyId", l.keyId);
    }

    /**
     * A keyboard password the lock can check by itself: digits of a hash of the lock's password
     * data, the type and the period (7 digits for a permanent one, 9 for the others).
     */
    private Object keyboardPwd(KjxLock l, Map<String, String> p) {
        int type = Integer.parseInt(p.get("keyboardPwdType"));
        long start = Long.parseLong(p.get("startDate")), end = Long.parseLong(p.get("endDate"));
        if (type != 2 && type != 1 && end <= start) return error(-3, "到期时间必须大于生效时间");
        String code;
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((l.init.get("pwdInfo") + "|" + type + "|" + start + "|" + end + "|"
                    + l.passwords.size()).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; sb.length() < (type == 2 ? 7 : 9); i++) sb.append((h[i] & 0xff) % 10);
            code = sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int id = store.nextKjxId++;
        l.passwords.add(0, Backend.map("keyboardPwdId", id, "keyboardPwd", code, "keyboardPwdType", type,
                "startDate", start, "endDate", end, "sendDate", System.currentTimeMillis()));
        return Backend.map("keyboardPwd", code, "keyboardPwdId", id);
    }

    private static Object page(List<Map<String, Object>> all, Map<String, String> p) {
        int no = Integer.parseInt(p.getOrDefault("pageNo", "1")), size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (no - 1) * size; i >= 0 && i < all.size() && i < no * size; i++) list.add(all.get(i));
        return Backend.map("list", list, "pageNo", no, "pageSize", size, "total", all.size());
    }

    // ---- the backend's methods on devices ----

    private Object delete(Backend.Call c) throws ApiError {
        House h = c.house();
        if (!h.owner.equals(c.user().appid)) throw new ApiError(403, "您无权限操作设备");
        String eqmid = c.need("eqmid");
        for (Device d : h.devices) {
            if (!String.valueOf(d.eqmid).equals(eqmid) || !"KJX".equals(d.ptype)) continue;
            KjxAccount a = null;
            for (KjxAccount x : store.kjxAccounts.values()) if (x.token.equals(c.param("remark"))) a = x;
            String mac = JsonParser.parseString(d.remark).getAsJsonObject().get("lockMac").getAsString();
            for (KjxLock l : new ArrayList<>(store.kjxLocks)) {
                if (a != null && l.username.equals(a.username) && mac.equals(l.init.get("lockMac"))) store.kjxLocks.remove(l);
            }
        }
        return otherDelete.handle(c);
    }
}
