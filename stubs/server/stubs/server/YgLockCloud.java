// Stand-in for the YG lock cloud's methods of index.php (https://lock-api.example/inter/): the
// user's token and user id there (get.token.info), which the app keeps for the lock SDK; the
// cloud's RSA key (get.server.key), which a lock's registration is sealed with; binding a lock to
// the house from that registration (manage.yg.lock); a lock's detail, settings, AES key time,
// keypad users, the token that takes it off and its deletion (get/set.yg.lockinfo, set.yg.aestime,
// get/add/del.user.info, get.cancel.token, del.yg.lock); its records and the cancelling of its
// time-limited passwords (manage.yg.log), the passwords it gives out (manage.yg.user) and its
// firmware (manage.yg.version, the image under /static/firmware/). All from the Store's YgLock
// records. Each user gets one token, made on first request. Added to the Backend with on(); the
// store's YG locks are placed in the phone's Bluetooth range.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvora.smartlocksdk.device.NearbyYgLock;
import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import stubs.server.Backend.ApiError;
import stubs.server.Backend.Call;
import stubs.server.Store.Device;
import stubs.server.Store.House;
import stubs.server.Store.User;
import stubs.server.Store.YgLock;

public final class YgLockCloud {
    /** The newest firmware of the locks: its front and back board versions and what it brings. */
    static final String FIRMWARE = "1.0.0.2", FIRMWARE_NOTES = "修复按键音设置，优化开锁速度";
    private static final int PAGE = 10, SLOTS = 20;
    private final Map<String, String> tokens = new HashMap<>();
    private final KeyPair key;

    private YgLockCloud() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        key = g.generateKeyPair();
    }

    public static void install(Backend backend) {
        YgLockCloud cloud;
        try {
            cloud = new YgLockCloud();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Store store = backend.store;
        NearbyYgLock.IN_RANGE.clear();
        NearbyYgLock.IN_RANGE.addAll(store.ygNearby);
        for (NearbyYgLock nearby : store.ygNearby) nearby.cloud = logicId -> opened(store, nearby, logicId);
        store.files.put("firmware/df300-" + FIRMWARE + ".bin", firmware(FIRMWARE));
        backend.on("GET", "get.token.info", c -> {
            User u = c.user();
            if (!u.phone.equals(c.need("phone"))) throw new ApiError(403, "手机号与用户不符");
            String token = cloud.tokens.computeIfAbsent(u.appid, k -> c.store.randomDigits(8) + c.store.randomDigits(8));
            return Backend.map("token", token, "userId", u.appid);
        });
        backend.on("GET", "get.server.key", c -> {
            c.user();
            return Backend.map("back", 1, "serverKey", Base64.getEncoder().encodeToString(cloud.key.getPublic().getEncoded()));
        });
        backend.on("POST", "manage.yg.lock", c -> cloud.bind(c));
        backend.on("GET", "get.yg.lockinfo", c -> detail(c, lock(c)));
        backend.on("POST", "set.yg.lockinfo", c -> {
            YgLock l = lock(c);
            String key = c.need("key");
            if (!l.profile.containsKey(key)) throw new ApiError(400, "不支持的设置 " + key);
            l.profile.put(key, "1".equals(c.need("val")) ? 1 : 0);
            return l.profile;
        });
        backend.on("POST", "set.yg.aestime", c -> {
            YgLock l = registered(c);
            l.aesLockTime = c.need("aestime");
            return Backend.map("aestime", l.aesLockTime);
        });
        backend.on("GET", "get.user.list", c -> {
            YgLock l = lock(c);
            int level = c.number("level");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : l.users) if (level == 0 || u.get("level").equals(level)) list.add(u);
            return Backend.map("seq", freeSlot(l, level), "list", list);
        });
        backend.on("POST", "add.user.info", c -> {
            YgLock l = lock(c);
            owner(c);
            int level = c.number("level");
            String seq = c.need("passwordseq");
            if (c.need("nickname").trim().isEmpty()) throw new ApiError(422, "请输入用户昵称");
            for (Map<String, Object> u : l.users) {
                if (u.get("level").equals(level) && u.get("passwordseq").equals(seq)) throw new ApiError(409, "该编号的用户已存在");
            }
            Map<String, Object> u = Backend.map("passwordseq", seq, "level", level, "nickname", c.need("nickname"),
                    "phone", nz(c.param("phone")), "btime", c.need("btime"), "etime", c.need("etime"), "week", c.need("week"),
                    "is_auto", "0", "admin", nz(c.param("admin")), "remark", nz(c.param("remark")));
            l.users.add(u);
            return u;
        });
        backend.on("POST", "del.user.info", c -> {
            YgLock l = lock(c);
            owner(c);
            int level = c.number("level");
            String seq = c.need("seq");
            if (!l.users.removeIf(u -> u.get("level").equals(level) && u.get("passwordseq").equals(seq))) {
                throw new ApiError(404, "用户不存在");
            }
            return Backend.map("seq", seq);
        });
        backend.on("GET", "get.cancel.token", c -> {
            YgLock l = registered(c);
            byte[] hash = hash(l);
            if (!hex(hash).equalsIgnoreCase(c.need("hashui"))) throw new ApiError(403, "门锁用户校验失败");
            return Backend.map("untoken", hex(sha1(hash, unhex(l.lockId))));
        });
        backend.on("POST", "del.yg.lock", c -> {
            YgLock l = registered(c);
            if (!hex(sha1(hash(l), unhex(l.lockId))).equalsIgnoreCase(c.need("untoken"))) throw new ApiError(403, "注销凭证无效");
            House h = c.house();
            h.devices.remove(l.device);
            if (h.homeOrder != null) h.homeOrder.removeIf(k -> k.startsWith(l.device.eqmid + ":"));
            c.store.ygLocks.remove(l);
            return Backend.map("eqmid", String.valueOf(l.device.eqmid));
        });
        backend.on("GET", "manage.yg.log", c -> {
            YgLock l = lock(c);
            boolean open = c.number("type") == 1;
            int before = c.param("logid") == null || c.number("logid") == 0 ? Integer.MAX_VALUE : c.number("logid");
            List<Map<String, Object>> page = new ArrayList<>();
            List<Map<String, Object>> records = open ? l.opens : l.auths;
            for (int i = records.size() - 1; i >= 0 && page.size() < PAGE; i--) {
                if ((Integer) records.get(i).get("id") < before) page.add(records.get(i));
            }
            if (page.isEmpty() && before == Integer.MAX_VALUE) throw new ApiError(404, "暂无数据");
            return Backend.map("list", groups(page, open));
        });
        backend.on("DELETE", "manage.yg.log", c -> {
            YgLock l = lock(c);
            owner(c);
            l.timedPasswords.clear();
            return Backend.map("scalar", c.store.randomDigits(8));
        });
        backend.on("PUT", "manage.yg.user", c -> cloud.password(c, lock(c)));
        backend.on("GET", "manage.yg.version", c -> {
            YgLock l = lock(c);
            boolean newer = !FIRMWARE.equals(l.verFront) || !FIRMWARE.equals(l.verBack);
            return Backend.map("back", newer ? 10 : 10058, "frontVer", FIRMWARE, "backVer", FIRMWARE,
                    "content", FIRMWARE_NOTES, "position", "3",
                    "address", c.store.staticBase + "firmware/df300-" + FIRMWARE + ".bin");
        });
        backend.on("POST", "manage.yg.version", c -> {
            YgLock l = lock(c);
            l.verFront = c.need("verfront");
            l.verBack = c.need("verback");
            return Backend.map("frontVer", l.verFront, "backVer", l.verBack);
        });
    }

    /**
     * Binds a lock: without a registration ("lock" empty) it only checks the lock is free; with
     * one (hex of the AES key sealed with the cloud's key, then the lock's record in AES-CBC) it
     * makes the lock a device of the house, registered by the user.
     */
    private Object bind(Call c) throws ApiError {
        House h = c.house();
        User u = c.user();
        String serial = c.need("unquie");
        for (YgLock l : c.store.ygLocks) if (l.device.eqmsn.equals(serial)) throw new ApiError(409, "该门锁已被添加");
        String blob = c.param("lock");
        if (blob == null || blob.isEmpty()) return Backend.map("eqmsn", serial);
        JsonObject lock;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, key.getPrivate());
            byte[] aes = rsa.doFinal(unhex(blob.substring(0, 256)));
            Cipher cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cbc.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aes, "AES"), new IvParameterSpec(new byte[16]));
            lock = JsonParser.parseString(new String(cbc.doFinal(unhex(blob.substring(256))))).getAsJsonObject();
        } catch (Exception | Error e) {
            throw new ApiError(422, "门锁注册信息无效");
        }
        if (!serial.equals(lock.get("manufacturerId").getAsString())) throw new ApiError(422, "门锁注册信息与门锁不符");
        YgLock l = new YgLock();
        l.device = c.store.addDevice(h, Store.TYPE_LOCK, "YG", serial, "", c.need("title"), 0, "lock_yg");
        l.houseid = h.houseid;
        l.lockId = lock.get("lockId").getAsString();
        l.puL = lock.get("puL").getAsString();
        l.mac = lock.get("macAddress").getAsString();
        l.verFront = lock.get("lockVerFront").getAsString();
        l.verBack = lock.get("lockVerBack").getAsString();
        l.aesLockTime = lock.get("aesLockTime").getAsString();
        l.userId = u.appid;
        l.logicId = NearbyYgLock.FIRST_LOGIC_ID + lock.get("regCnt").getAsInt();
        for (String k : new String[]{"jxopen", "alongt", "pwdopen", "allopen", "door", "wifi", "akey"}) l.profile.put(k, 0);
        l.profile.put("door", 1);
        l.profile.put("akey", 1);
        c.store.ygLocks.add(l);
        return Backend.map("eqmid", String.valueOf(l.device.eqmid), "eqmsn", serial);
    }

    /** An opening the lock reported: an open record of its bound lock, by the user registered with the logic id. */
    private static void opened(Store store, NearbyYgLock nearby, long logicId) {
        synchronized (store) {
            for (YgLock l : store.ygLocks) {
                if (!l.device.eqmsn.equals(String.valueOf(nearby.serial)) || l.logicId != logicId) continue;
                User u = store.users.get(l.userId);
                l.opens.add(Backend.map("id", store.nextYgRecord++, "time", System.currentTimeMillis() / 1000,
                        "nickname", u.nick.isEmpty() ? u.phone : u.nick, "desc", "手机开锁"));
            }
        }
    }

    /** A password for the lock: one-time (pwdtype 1), or for whole days (2, at most 14, 12 in two weeks). */
    private Object password(Call c, YgLock l) throws ApiError {
        int type = c.number("pwdtype");
        long now = System.currentTimeMillis() / 1000;
        String authtime = "";
        if (type == 2) {
            long start, end;
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                start = f.parse(c.need("startTime")).getTime() / 1000;
                end = f.parse(c.need("endTime")).getTime() / 1000;
            } catch (java.text.ParseException e) {
                throw new ApiError(400, "请选择有效时间");
            }
            if (end < start) throw new ApiError(422, "结束时间不能小于开始时间");
            if (end - start >= 14 * 86400) throw new ApiError(422, "限时密码最长有效期为14天");
            l.timedPasswords.removeIf(t -> t < now - 14 * 86400);
            if (l.timedPasswords.size() >= 12) throw new ApiError(429, "限时密码两周内只能获取12次");
            l.timedPasswords.add(now);
            authtime = start + " ~ " + end;
        } else if (type != 1) {
            throw new ApiError(400, "密码类型错误");
        }
        String password = c.store.randomDigits(type == 1 ? 10 : 9);
        l.auths.add(Backend.map("id", c.store.nextYgRecord++, "time", now, "title", type == 1 ? "一次性密码" : "限时密码",
                "desc", c.user().phone + " 获取", "pwdtype", String.valueOf(type), "authtime", authtime));
        return Backend.map("password", password);
    }

    static YgLock lock(Call c) throws ApiError {
        House h = c.house();
        String eqmid = c.need("eqmid");
        for (YgLock l : c.store.ygLocks) {
            if (l.houseid.equals(h.houseid) && String.valueOf(l.device.eqmid).equals(eqmid)) return l;
        }
        throw new ApiError(404, "门锁不存在");
    }

    /** The lock, whose registration must be the signed-in user's. */
    private static YgLock registered(Call c) throws ApiError {
        YgLock l = lock(c);
        if (!l.userId.equals(c.user().appid)) throw new ApiError(403, "您未在该门锁上注册");
        return l;
    }

    private static void owner(Call c) throws ApiError {
        if (!c.house().owner.equals(c.user().appid)) throw new ApiError(403, "您没有该操作的权限");
    }

    private static Map<String, Object> detail(Call c, YgLock l) throws ApiError {
        Device d = l.device;
        List<Map<String, Object>> registrations = new ArrayList<>();
        if (l.userId.equals(c.user().appid)) {
            registrations.add(Backend.map("aesLockTime", l.aesLockTime, "id", d.eqmid, "level", 1, "lockId", l.lockId,
                    "logicId", l.logicId, "manufacturerId", d.eqmsn, "puL", l.puL, "userId", Integer.parseInt(l.userId),
                    "lockVerFront", l.verFront, "lockVerBack", l.verBack));
        }
        return Backend.map("info", Backend.map("eqmid", String.valueOf(d.eqmid), "eqmsn", d.eqmsn, "typeid", "19",
                "ptype", d.ptype, "title", d.title, "houseid", l.houseid, "wifi", l.profile.get("wifi") == 1 ? "1" : "0"),
                "profile", l.profile, "yguang", Backend.map("lockList", registrations), "share", new ArrayList<>());
    }

    /** The first slot (1 to 20) no user of the level has. */
    private static int freeSlot(YgLock l, int level) {
        for (int slot = 1; slot <= SLOTS; slot++) {
            boolean taken = false;
            for (Map<String, Object> u : l.users) taken |= u.get("level").equals(level) && u.get("passwordseq").equals(String.valueOf(slot));
            if (!taken) return slot;
        }
        return SLOTS + 1;
    }

    /** Records newest first, grouped by day (groupname yyyy-MM-dd), each with its time of day. */
    private static List<Map<String, Object>> groups(List<Map<String, Object>> records, boolean open) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), time = new SimpleDateFormat("HH:mm");
        for (Map<String, Object> r : records) {
            java.util.Date at = new java.util.Date((Long) r.get("time") * 1000);
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.put("id", String.valueOf(r.get("id")));
            row.put(open ? "opentime" : "createtime", time.format(at));
            days.computeIfAbsent(day.format(at), k -> new ArrayList<>()).add(row);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        days.forEach((name, list) -> out.add(Backend.map("groupname", name, "list", list)));
        return out;
    }

    /** The user's hash of the lock, as the SDK makes it: SHA-1 of lock id, user id in the key form, app key (the user id). */
    private static byte[] hash(YgLock l) {
        long id = Long.parseLong(l.userId);
        byte[] user = new byte[32];
        user[0] = 0x10;
        user[1] = 0x07;
        user[3] = 0x3f;
        for (int i = 0; i < 8; i++) user[4 + i] = (byte) (id >> (8 * i));
        return sha1(unhex(l.lockId), user, l.userId.getBytes());
    }

    /**
     * A firmware image of the version: a 128-byte header (front and back check words at 9 and 73,
     * starts at 16 and 80, lengths at 20 and 84), the front and back parts, and the CRC-16 of all
     * before it (high byte first). A part's check word is the CRC-16 of the part with its last 16
     * bytes as zeros.
     */
    static byte[] firmware(String version) {
        Random r = new Random(version.hashCode());
        byte[] front = new byte[1100], back = new byte[700];
        r.nextBytes(front);
        r.nextBytes(back);
        byte[] image = new byte[128 + front.length + back.length + 2];
        System.arraycopy(front, 0, image, 128, front.length);
        System.arraycopy(back, 0, image, 128 + front.length, back.length);
        part(image, 9, 128, front);
        part(image, 73, 128 + front.length, back);
        int crc = crc16(image, image.length - 2);
        image[image.length - 2] = (byte) (crc >> 8);
        image[image.length - 1] = (byte) crc;
        return image;
    }

    private static void part(byte[] image, int at, int start, byte[] data) {
        byte[] zeroed = data.clone();
        java.util.Arrays.fill(zeroed, data.length - 16, data.length, (byte) 0);
        int crc = crc16(zeroed, zeroed.length);
        long[] fields = {crc, start, data.length};
        int[] offsets = {at, at + 7, at + 11};
        for (int f = 0; f < 3; f++) for (int i = 0; i < (f == 0 ? 3 : 4); i++) image[offsets[f] + i] = (byte) (fields[f] >> (8 * i));
    }

    /** CRC-16 CCITT (polynomial 0x1021, start 0) of the first n bytes. */
    static int crc16(byte[] data, int n) {
        int crc = 0;
        for (int k = 0; k < n; k++) {
            crc ^= (data[k] & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    private static byte[] sha1(byte[]... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            for (byte[] p : parts) md.update(p);
            return md.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i + 1 < s.length(); i += 2) out.write(Integer.parseInt(s.substring(i, i + 2), 16));
        return out.toByteArray();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
