// Stand-in for the backend's family-member methods of index.php (the older version's pages call
// them): an account's members, each a user linked to it under a relation name (realname), joined
// by that user's id read from the account's family QR code. manage.family.list lists the account
// itself (ssoid = pssoid) and its members; manage.family.info GETs one user as a member or as one
// to add (no sid), POST adds, PUT renames and DELETE removes a member; family.relation.list gives
// the relation names. A member's link is named "pssoid_ssoid". Added to the Backend with on().
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Backend.Call;
import stubs.server.Store.User;

public final class Family {
    private static final String[] RELATIONS = {"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "丈夫", "妻子",
            "儿子", "女儿", "哥哥", "姐姐", "弟弟", "妹妹"};

    /** link id (pssoid_ssoid) -> relation name, in the order added. */
    private final Map<String, String> links = new LinkedHashMap<>();

    private Family() {
    }

    public static void install(Backend backend) {
        Family f = new Family();
        backend.on("GET", "manage.family.list", c -> {
            User u = c.user();
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(member(u, u, "", ""));
            for (Map.Entry<String, String> link : f.links.entrySet()) {
                String[] id = link.getKey().split("_");
                if (id[0].equals(u.appid)) list.add(member(u, c.store.users.get(id[1]), link.getKey(), link.getValue()));
            }
            return Backend.map("list", list, "total", list.size());
        });
        backend.on("GET", "family.relation.list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String title : RELATIONS) list.add(Backend.map("title", title));
            return Backend.map("list", list, "total", list.size());
        });
        backend.on("GET", "manage.family.info", c -> {
            User u = c.user();
            User m = f.user(c);
            String sid = u.appid + "_" + m.appid;
            return f.links.containsKey(sid) ? member(u, m, sid, f.links.get(sid)) : member(u, m, "", "");
        });
        backend.on("POST", "manage.family.info", c -> {
            User u = c.user();
            User m = f.user(c);
            if (m == u) throw new ApiError(409, "不能添加自己为家庭成员");
            String sid = u.appid + "_" + m.appid;
            if (f.links.containsKey(sid)) throw new ApiError(409, "已是家庭成员");
            f.links.put(sid, c.param("realname") == null ? "" : c.param("realname"));
            return member(u, m, sid, f.links.get(sid));
        });
        backend.on("PUT", "manage.family.info", c -> {
            String sid = f.own(c);
            f.links.put(sid, c.need("realname"));
            return Backend.map("sid", sid);
        });
        backend.on("DELETE", "manage.family.info", c -> {
            String sid = f.own(c);
            f.links.remove(sid);
            return Backend.map("sid", sid);
        });
    }

    private User user(Call c) throws ApiError {
        User m = c.store.users.get(c.need("ssoid"));
        if (m == null) throw new ApiError(404, "用户不存在");
        return m;
    }

    /** The caller's own member link named by sid. */
    private String own(Call c) throws ApiError {
        String sid = c.need("sid");
        if (!links.containsKey(sid) || !sid.startsWith(c.user().appid + "_")) throw new ApiError(404, "家庭成员不存在");
        return sid;
    }

    private static Map<String, Object> member(User owner, User m, String sid, String realname) {
        return Backend.map("sid", sid, "ssoid", m.appid, "pssoid", owner.appid, "username", m.phone,
                "nickname", m.nick, "realname", realname, "faces", m.faces, "birthday", m.birth);
    }
}
