// Stand-in for the backend's house and notice methods of index.php: a user's houses (created and
// shared, manage.house.info), their share users (manage.share.info, also joined from a house's QR
// code), switching the current house (switch.house.info), handing a house to another phone with a
// code sent to the owner's own phone (switch.user.house, code type 6), and the notice settings of
// a house's devices (manage.notice.info). A share is named "houseid_appid". Added to the Backend
// with on().
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Backend.Call;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.User;

public final class Houses {
    /** The notices every device has: a switch (is_select 0, vals 0/1) and a channel (is_select 1, vals 1..3). */
    private static final String[][] NOTICES = {{"online", "设备离线提醒", "0", ""}, {"way", "提醒方式", "1", "APP通知|短信通知|电话通知"}};

    private final Backend backend;
    /** eqmid -> notice key -> vals; a notice not set yet is on, by APP. */
    private final Map<Integer, Map<String, Integer>> notices = new HashMap<>();

    private Houses(Backend backend) {
        this.backend = backend;
    }

    public static void install(Backend backend) {
        Houses h = new Houses(backend);
        backend.on("GET", "manage.house.info", h::list);
        backend.on("POST", "manage.house.info", c -> {
            String name = c.need("housename").trim();
            if (name.isEmpty()) throw new ApiError(400, "房屋名称不能为空");
            User u = c.user();
            return backend.houseInfo(c.store.addHouse(u, name), u);
        });
        backend.on("PUT", "manage.house.info", c -> {
            House house = h.owned(c);
            String name = c.need("housename").trim();
            if (name.isEmpty()) throw new ApiError(400, "房屋名称不能为空");
            house.housename = name;
            return backend.houseInfo(house, c.user());
        });
        backend.on("DELETE", "manage.house.info", c -> {
            House house = h.owned(c);
            c.store.houses.remove(house.houseid);
            for (User u : c.store.users.values()) {
                if (u.houseid.equals(house.houseid)) u.houseid = h.anyHouse(c.store, u.appid);
            }
            return Backend.map("houseid", house.houseid);
        });
        backend.on("GET", "manage.share.info", c -> {
            House house = h.owned(c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String appid : house.members) {
                User m = c.store.users.get(appid);
                list.add(Backend.map("id", house.houseid + "_" + appid, "appid", appid, "nickname", m.nick, "faces", m.faces));
            }
            return Backend.map("list", list);
        });
        backend.on("POST", "manage.share.info", c -> {
            User u = c.user();
            House house = c.store.houses.get(c.need("houseid"));
            if (house == null || !house.owner.equals(c.need("shareid"))) throw new ApiError(404, "二维码无效或房屋已删除");
            if (house.owner.equals(u.appid)) throw new ApiError(409, "这是您自己的房屋");
            if (!house.members.contains(u.appid)) house.members.add(u.appid);
            return h.shared(house, u);
        });
        backend.on("DELETE", "manage.share.info", c -> {
            User u = c.user();
            String[] id = c.need("id").split("_");
            House house = id.length == 2 ? c.store.houses.get(id[0]) : null;
            if (house == null || !house.members.contains(id[1])) throw new ApiError(404, "共享不存在");
            if (!house.owner.equals(u.appid) && !id[1].equals(u.appid)) throw new ApiError(403, "无权删除该共享");
            house.members.remove(id[1]);
            User m = c.store.users.get(id[1]);
            if (m.houseid.equals(house.houseid)) m.houseid = h.anyHouse(c.store, m.appid);
            return Backend.map("id", c.need("id"));
        });
        backend.on("POST", "switch.house.info", c -> {
            House house = c.house();
            User u = c.user();
            u.houseid = house.houseid;
            return backend.loginInfo(u);
        });
        backend.on("POST", "switch.user.house", c -> {
            House house = h.owned(c);
            User u = c.user();
            String code = c.store.codes.get(u.phone + "/6");
            if (code == null || !code.equals(c.need("code"))) throw new ApiError(422, "验证码错误");
            User to = c.store.userByPhone(c.need("phone"));
            if (to == null) throw new ApiError(404, "该手机号未注册");
            if (to == u) throw new ApiError(409, "不能转让给自己");
            c.store.codes.remove(u.phone + "/6");
            house.owner = to.appid;
            house.members.remove(to.appid);
            house.members.add(u.appid);
            return backend.houseInfo(house, u);
        });
        backend.on("GET", "manage.notice.info", c -> {
            House house = h.owned(c);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Device d : house.devices) {
                if (d.typeid == Store.TYPE_BOX) continue;
                List<Map<String, Object>> rows = new ArrayList<>();
                for (String[] n : NOTICES) {
                    rows.add(Backend.map("icon", d.icon, "keys", n[0], "title", n[1], "is_select", Integer.parseInt(n[2]),
                            "remark", n[3], "vals", h.value(d.eqmid, n[0])));
                }
                groups.add(Backend.map("title", d.title, "eqmid", String.valueOf(d.eqmid), "notice", rows));
            }
            return Backend.map("list", groups);
        });
        backend.on("POST", "manage.notice.info", c -> {
            User u = c.user();
            int eqmid = c.number("eqmid");
            String keys = c.need("keys");
            int vals = c.number("vals");
            String[] notice = null;
            for (String[] n : NOTICES) if (n[0].equals(keys)) notice = n;
            if (notice == null) throw new ApiError(404, "通知项不存在");
            if (notice[2].equals("0") ? vals != 0 && vals != 1 : vals < 1 || vals > notice[3].split("\\|").length) {
                throw new ApiError(400, "通知设置值无效");
            }
            for (House house : c.store.houses.values()) {
                for (Device d : house.devices) {
                    if (d.eqmid != eqmid) continue;
                    if (!house.owner.equals(u.appid)) throw new ApiError(403, "只有房主可以设置通知");
                    h.notices.computeIfAbsent(eqmid, k -> new HashMap<>()).put(keys, vals);
                    return Backend.map("eqmid", eqmid, "keys", keys, "vals", vals);
                }
            }
            throw new ApiError(404, "设备不存在");
        });
    }

    /** isgroup 1: [created, shared]; else every house of the user, created first. */
    private Object list(Call c) throws ApiError {
        User u = c.user();
        List<Map<String, Object>> created = new ArrayList<>(), shared = new ArrayList<>();
        for (House house : c.store.houses.values()) {
            if (house.owner.equals(u.appid)) created.add(backend.houseInfo(house, u));
            else if (house.members.contains(u.appid)) shared.add(shared(house, u));
        }
        if ("1".equals(c.param("isgroup"))) {
            return Backend.map("list", List.of(Backend.map("group", "我创建的", "list", created),
                    Backend.map("group", "共享给我的", "list", shared)));
        }
        created.addAll(shared);
        return Backend.map("list", created);
    }

    private Map<String, Object> shared(House house, User u) {
        Map<String, Object> info = backend.houseInfo(house, u);
        info.put("id", house.houseid + "_" + u.appid);
        return info;
    }

    /** The house named by "houseid", which the user must own. */
    private House owned(Call c) throws ApiError {
        House house = c.house();
        if (!house.owner.equals(c.user().appid)) throw new ApiError(403, "您不是房主，没有此权限");
        return house;
    }

    private String anyHouse(Store store, String appid) {
        for (House house : store.houses.values()) if (store.isMember(house, appid)) return house.houseid;
        return "";
    }

    private int value(int eqmid, String keys) {
        Map<String, Integer> set = notices.get(eqmid);
        return set != null && set.containsKey(keys) ? set.get(keys) : 1;
    }
}
