// Stand-in for the backend's index.php: one endpoint under every base URL, the operation named by
// the "method" parameter (form field or query), signed the way the app's RequestSigner signs
// (md5 of the values in key order plus the salt, characters 4..18), answering the envelope the
// app's Abs reads: {errCode (200 = ok), message, result}. Each method is a handler in a map keyed by
// "VERB method" ("*" for any verb); later parts add theirs with on(). State lives in the Store.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.Release;
import stubs.server.Store.Timer;
import stubs.server.Store.User;

public class Backend implements Http.Route {

    public interface Method {
        Object handle(Call c) throws ApiError;
    }

    public static class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its verb and parameters, with the checks every method shares. */
    public static class Call {
        public final String verb;
        public final Map<String, String> params;
        public final Store store;

        Call(String verb, Map<String, String> params, Store store) {
            this.verb = verb;
            this.params = params;
            this.store = store;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String need(String name) throws ApiError {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new ApiError(400, "缺少参数 " + name);
            return v;
        }

        public int number(String name) throws ApiError {
            try {
                return Integer.parseInt(need(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + name + " 不是数字");
            }
        }

        /** The signed-in user named by "appid". */
        public User user() throws ApiError {
            User u = store.users.get(need("appid"));
            if (u == null) throw new ApiError(401, "用户不存在，请重新登录");
            return u;
        }

        /** The house named by "houseid", which the user must own or share. */
        public House house() throws ApiError {
            User u = user();
            House h = store.houses.get(need("houseid"));
            if (h == null) throw new ApiError(404, "房屋不存在");
            if (!store.isMember(h, u.appid)) throw new ApiError(403, "无权访问该房屋");
            return h;
        }
    }

    public static final String SALT = "MD5_SALT_PLACEHOLDER";
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String CUSTOM = "自定义";

    public final Store store;
    private final String surl;
    private final Map<String, Method> methods = new LinkedHashMap<>();

    public Backend(Store store, String surl) {
        this.store = store;
        this.surl = surl;
        startChain();
    }

    public void on(String verb, String method, Method handler) {
        methods.put(verb + " " + method, handler);
    }

    /** The handler installed for the verb and method, or null: a part's handler of a shared method hands it what is not its own. */
    public Method handler(String verb, String method) {
        return methods.get(verb + " " + method);
    }

    @Override
    public Http.Response handle(Http.Request r) {
        Map<String, String> p = r.params();
        JsonObject env = new JsonObject();
        try {
            String name = p.get("method");
            if (name == null) throw new ApiError(400, "缺少参数 method");
            checkSign(p);
            Method m = methods.get(r.verb + " " + name);
            if (m == null) m = methods.get("* " + name);
            if (m == null) throw new ApiError(404, "不支持的接口 " + r.verb + " " + name);
            Object result;
            synchronized (store) {
                result = m.handle(new Call(r.verb, p, store));
            }
            env.addProperty("errCode", 200);
            env.addProperty("message", "成功");
            env.add("result", GSON.toJsonTree(result));
        } catch (ApiError e) {
            env.addProperty("errCode", e.code);
            env.addProperty("message", e.getMessage());
        }
        return Http.Response.json(GSON.toJson(env));
    }

    /** A request without "sign" passes; a 15-character sign is RequestSigner's cut, 32 its full md5. */
    static void checkSign(Map<String, String> p) throws ApiError {
        String sign = p.get("sign");
        if (sign == null) return;
        TreeMap<String, String> sorted = new TreeMap<>(p);
        sorted.remove("sign");
        String md5 = md5(String.join("", sorted.values()) + SALT);
        if (!(sign.length() == 32 ? md5.equals(sign) : md5.substring(4, 19).equals(sign))) {
            throw new ApiError(403, "签名错误");
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- answers built from the Store ----

    public static Map<String, Object> userInfo(User u) {
        return map("appid", u.appid, "phone", u.phone, "nick", u.nick, "faces", u.faces, "sex", u.sex,
                "birth", u.birth, "alias", u.alias);
    }

    public Map<String, Object> houseInfo(House h, User u) {
        if (h == null) {
            return map("houseid", "", "housename", "", "userid", "", "hasHouse", false, "isHouseOwer", false);
        }
        User owner = store.users.get(h.owner);
        return map("id", h.houseid, "houseid", h.houseid, "housename", h.housename, "userid", h.owner,
                "nickname", owner.nick, "faces", owner.faces, "hasHouse", true, "isHouseOwer", h.owner.equals(u.appid));
    }

    /** The login answer (LoginInfo): the user, the house they are in, the socket address and secret, the house's safe state and its box. */
    public Map<String, Object> loginInfo(User u) {
        House h = store.houses.get(u.houseid);
        Device box = store.box(h);
        return map("info", userInfo(u), "house", houseInfo(h, u), "rest", map("surl", surl, "sid", "1"),
                "secret", u.secret, "def", box == null ? "" : box.eqmsn,
                "safe", h == null ? 0 : h.safe, "exist_safe", box == null ? 0 : 1,
                "offlineCount", u.offlineCount,
                "evn", box == null ? null : map("temp", box.temp, "humi", box.humi));
    }

    public static Map<String, Object> menu(House h, Device d, int sortnum) {
        return map("eqmid", d.eqmid, "eqmsn", d.eqmsn, "typeid", d.typeid, "ptype", d.ptype, "title", d.title,
                "channel", d.channel, "orderby", d.channel, "boxsn", d.boxsn, "icon", d.icon, "isedit", 1,
                "state", d.state, "status", d.status, "visible", 1, "sortnum", sortnum, "houseid", h.houseid,
                "remark", d.remark, "controlsn", d.controlsn, "rowcount", d.rowcount);
    }

    private Map<String, Object> function(House h, String title, int sortnum) {
        return map("eqmid", 0, "typeid", 0, "title", title, "channel", 0, "icon", store.icon("menu_" + title.hashCode()),
                "isedit", 0, "state", 0, "status", 1, "visible", 1, "sortnum", sortnum, "houseid", h.houseid, "remark", "");
    }

    /** Home tiles: the saved order (or the functions and every device), then "自定义" last. */
    private List<Map<String, Object>> homeMenus(House h) {
        List<String> order = h.homeOrder;
        if (order == null) {
            order = new ArrayList<>();
            for (String f : h.functions) order.add("f:" + f);
            for (Device d : h.devices) if (d.typeid != Store.TYPE_BOX && d.onMenu) order.add(d.eqmid + ":" + d.channel);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String key : order) {
            if (key.startsWith("f:")) {
                out.add(function(h, key.substring(2), out.size()));
                continue;
            }
            for (Device d : h.devices) {
                if (key.equals(d.eqmid + ":" + d.channel)) out.add(menu(h, d, out.size()));
            }
        }
        out.add(function(h, CUSTOM, out.size()));
        return out;
    }

    public static Map<String, Object> timer(Timer t) {
        return map("id", t.id, "house_id", t.houseid, "actime", t.actime, "status", t.status,
                "visible", t.visible, "createtime", t.createtime);
    }

    private static boolean goodPassword(String p) {
        return p.matches("(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{6,20}");
    }

    private String checkCode(Call c, String type) throws ApiError {
        String phone = c.need("phone");
        String code = store.codes.get(phone + "/" + type);
        if (code == null || !code.equals(c.need("code"))) throw new ApiError(422, "验证码错误");
        String pwds = c.need("pwds");
        if (!goodPassword(pwds)) throw new ApiError(422, "密码须为6-20位字母和数字");
        store.codes.remove(phone + "/" + type);
        return pwds;
    }

    // ---- the start chain's methods ----

    private void startChain() {
        on("*", "login.user.info", c -> {
            User u = store.userByPhone(c.need("phone"));
            if (u == null) throw new ApiError(404, "该手机号未注册");
            if (!u.pwds.equals(c.need("pwds"))) throw new ApiError(401, "密码错误");
            return loginInfo(u);
        });
        on("*", "send.code.info", c -> {
            String phone = c.need("phone");
            String type = c.need("type");
            if (!phone.matches("1[0-9]{10}")) throw new ApiError(400, "手机号格式不正确");
            boolean known = store.userByPhone(phone) != null;
            if (type.equals("1") && known) throw new ApiError(409, "该手机号已注册");
            if (!type.equals("1") && !known) throw new ApiError(404, "该手机号未注册");
            String code = store.randomDigits(6);
            store.codes.put(phone + "/" + type, code);
            store.lastCode = code;
            Http.log("code for " + phone + " (type " + type + "): " + code);
            return map("phone", phone, "type", type);
        });
        on("*", "reset.user.pwds", c -> {
            User u = store.userByPhone(c.need("phone"));
            if (u == null) throw new ApiError(404, "该手机号未注册");
            u.pwds = checkCode(c, "2");
            return map("phone", u.phone);
        });
        on("POST", "manage.user.info", c -> {
            if (store.userByPhone(c.need("phone")) != null) throw new ApiError(409, "该手机号已注册");
            User u = store.addUser(c.need("phone"), checkCode(c, "1"));
            return map("appid", u.appid);
        });
        on("PUT", "manage.user.info", c -> {
            User u = c.user();
            String pwds = c.param("pwds");
            if (pwds != null) {
                if (!goodPassword(pwds)) throw new ApiError(422, "密码须为6-20位字母和数字");
                u.pwds = pwds;
            }
            if (c.param("nickname") != null) u.nick = c.param("nickname");
            if (c.param("faces") != null) u.faces = c.param("faces");
            if (c.param("sex") != null) u.sex = c.param("sex");
            if (c.param("birth") != null) u.birth = c.param("birth");
            return userInfo(u);
        });
        on("GET", "check.app.version", c -> {
            Release r = store.releases.get(c.need("id"));
            if (r == null) throw new ApiError(404, "应用不存在");
            return map("version", r.version, "url", r.url, "desc", r.desc, "force", r.force);
        });
        on("GET", "manage.index.info", c -> {
            House h = c.house();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Device d : h.devices) if (d.typeid != Store.TYPE_BOX && d.onMenu) all.add(menu(h, d, all.size()));
            return map("exist_safe", store.box(h) == null ? 0 : 1, "safe", h.safe,
                    "list", List.of(map("type", "home", "items", homeMenus(h)), map("type", "all", "items", all)));
        });
        on("POST", "manage.index.info", c -> {
            House h = c.house();
            JsonArray items;
            try {
                items = JsonParser.parseString(c.need("items")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(400, "items 不是菜单列表");
            }
            TreeMap<Integer, String> sorted = new TreeMap<>();
            for (JsonElement e : items) {
                JsonObject m = e.getAsJsonObject();
                int sort = m.has("sortnum") ? m.get("sortnum").getAsInt() : sorted.size();
                boolean fixed = !m.has("isedit") || m.get("isedit").getAsInt() != 1;
                String title = m.has("title") ? m.get("title").getAsString() : "";
                if (fixed && title.equals(CUSTOM)) continue;
                sorted.put(sort * 1000 + sorted.size(), fixed ? "f:" + title
                        : m.get("eqmid").getAsInt() + ":" + (m.has("channel") ? m.get("channel").getAsInt() : 0));
            }
            h.homeOrder = new ArrayList<>(sorted.values());
            return map("count", h.homeOrder.size());
        });
        on("GET", "manage.safe.timer", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Timer t : c.house().timers) list.add(timer(t));
            return map("list", list);
        });
        on("POST", "manage.safe.timer", c -> {
            House h = c.house();
            String actime = c.need("actime");
            if (!actime.matches("([01][0-9]|2[0-3]):[0-5][0-9]")) throw new ApiError(400, "时间格式不正确");
            String id = c.param("id");
            Timer t = null;
            if (id == null || id.equals("0")) {
                t = store.addTimer(h);
                t.createtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            } else {
                for (Timer x : h.timers) if (x.id.equals(id)) t = x;
                if (t == null) throw new ApiError(404, "定时不存在");
            }
            t.actime = actime;
            t.status = c.number("status");
            t.visible = c.number("visible");
            return timer(t);
        });
        on("DELETE", "manage.safe.timer", c -> {
            House h = c.house();
            String id = c.need("id");
            if (!h.timers.removeIf(t -> t.id.equals(id))) throw new ApiError(404, "定时不存在");
            return map("id", id);
        });
    }
}
