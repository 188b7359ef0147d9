// Stand-in for the backend's database: the users, houses, devices, home menu choices, safe timers,
// verification codes, app releases and files the server keeps, held in memory so that what one
// call writes the next call reads. Callers lock the Store itself while they read or write it.
package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import com.torvora.smartlocksdk.device.NearbyYgLock;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class Store {

    public static class User {
        public String appid, phone, pwds, nick = "", faces = "", sex = "1", birth = "", alias, secret;
        /** The house the user is in now; "" when the user has none. */
        public String houseid = "";
        public int offlineCount;
        /** The doorbells bound to the user's intercom account (the account is the user's appid). */
        public final List<Doorbell> doorbells = new ArrayList<>();
    }

    public static class House {
        public String houseid, housename, owner;
        /** Users the house is shared with (the owner is not listed). */
        public final List<String> members = new ArrayList<>();
        public int safe;
        public final List<Device> devices = new ArrayList<>();
        /** Keys of the home menu tiles in their saved order ("f:title" or "eqmid:channel"); null until saved. */
        public List<String> homeOrder;
        public final List<Timer> timers = new ArrayList<>();
        /** Device records (alarms and operations), oldest first. */
        public final List<AlarmRecord> alarms = new ArrayList<>();
        /** The box whose environment the home page shows (its serial); "" for the first box. */
        public String defaultBox = "";
        /** Alarm notices on (1) or off (0). */
        public int notice = 1;
        /** Scenes in their order; the one run last (its modeid). */
        public final List<Mode> modes = new ArrayList<>();
        public String modeid = "";
        /** Linkages: a trigger (a device's state, or a time and days) and an action (a scene or a device's command). */
        public final List<Linkage> linkages = new ArrayList<>();
        /** The function tiles of the home menu, before the devices. */
        public final List<String> functions = new ArrayList<>(List.of("设备控制", "情景模式", "环境参数", "全屋概况"));
        /** Intercom doorbells registered with the house (manage.eqment.info, typeid 28). */
        public final List<Device> doors = new ArrayList<>();
        /** EZ cameras (kind 1) and EZ doorbells (kind 3) of the house (manage.video.info). */
        public final List<Camera> cameras = new ArrayList<>();
    }

    /** An intercom doorbell as its server knows it: bid, name ("model-CODE"), nick, the uid it is online as. */
    public static class Doorbell {
        public String bid, name, nick = "", uid, ringtoneName = "";
        public int online = 1, lightEnable = 1, alarmEnable = 1, ring, senseTime = 5, sensitivity = 1, alarmRing = 1,
                captureNum = 3, format, volume = 50;
        public String swVersion = "V1.0.2", wifi = "HomeWiFi";
        public final List<DoorEvent> alarms = new ArrayList<>();
        public final List<DoorEvent> rings = new ArrayList<>();
    }

    /** An alarm (id, pictures) or a ring (id = its picture's fid) of a doorbell, time in ms. */
    public static class DoorEvent {
        public String id;
        public long time;
    }

    public static class Camera {
        public String serial, title, validateCode, model, version = Doors.LATEST;
        public int eqmid, kind = 1, status = 1, defence, battery = 80, channelNo = 1;
        /** Its stream is encrypted with the verify code; the step of a running upgrade (-1: none). */
        public boolean encrypted;
        public int upgrade = -1;
    }

    public static class Device {
        public int eqmid, typeid, channel, state, status = 1;
        public String eqmsn, boxsn, title, ptype, icon, remark = "";
        /** Last environment reading of a box (typeid 5). */
        public String temp, humi;
        /** A box's PM2.5 and VOC readings. */
        public String pm25, voc;
        /** Whether the home menu and its device list show it (the control screens' seed devices do not). */
        public boolean onMenu = true;
        /** A switch module's panel type has been set (1) or not (0). */
        public int isReset;
        // The control screens' device state: a window opener's safe (1 armed), lock (1 locked) and
        // open percent, a socket's USB (88/89) and load in watts, an IR gateway's light colour (a
        // water flower's watering minutes are actime, below).
        public int safe, unlock, percent, usb = 89, watts, color;
        /** The camera bound to it (its eqmid; 0 none). */
        public int video;
        /** Its timers, countdowns and watering plans. */
        public final List<DeviceTimer> timers = new ArrayList<>();
        /** When it was switched on and off, epoch seconds {id, on, off}; off is 0 while it is on. */
        public final List<long[]> onTimes = new ArrayList<>();
        /** A TL device's settings by the frame's key: a clothes hanger's functions, an air switch's lines (1 on). */
        public final Map<String, Integer> settings = new LinkedHashMap<>();
        // device part: the room the device list groups it under, its Wi-Fi and barcode, a box's
        // sensitivity (1-3) and environment mode (config_status 1 off, 2 on), a water flower's
        // watering minutes, its keys (channels)
        public String room = "默认房间", wifi = "", barcode = "";
        public int sensitivity = 2, configStatus = 1, actime = 10;
        public final List<Key> keys = new ArrayList<>();
        /** Its firmware and the newest one. */
        public String version = "V1.0.0", newVersion = "V1.0.0";
        /** An air switch's self-test day of the month, time and switches; a window opener's speed, intensity, opening mode and lock. */
        public int days = 1, testing, stesting, openmode = 1, manual;
        public String times = "00:00", speed = "中速", intensity = "中";
        /** Infrared: a remote's id (rowcount) and keys (JSON); a temperature panel's controller and place (remark "a|b"). */
        public String rowcount = "", irKeys = "[]", controlsn = "";
    }

    /** A device's timer (type 1), countdown (type 2, times its end) or watering plan, or a window opener's slot. */
    public static class DeviceTimer {
        public int id, type, isusb, orderby, status, visible;
        /** A window opener timer's open percent, a watering plan's minutes. */
        public int amount;
        public String works = "", times = "", title = "";
    }

    /** One key (channel) of a multi-key device: its name, hidden (visible 1) and the scene bound to it. */
    public static class Key {
        public int channel, visible, modeid;
        public String title;
        /**
         * Device part: a multifunction key's role (2 switch, 3 scene, 4 curtain), power-on state
         * (88/89) and what it is bound to ("eqmsn:channel" of keys, a curtain's eqmid); the keys a
         * switch module's key is paired with; an air switch line's rated current (A), main line,
         * state (88/89), limits and energy (kWh).
         */
        public int role = 2, ystatus = 89, current = 32, main, state = 88, maxPower, maxCurrent, month, beforeMonth, years;
        public final List<String> links = new ArrayList<>();
    }

    public static class Timer {
        public String id, houseid, actime, createtime;
        public int status, visible;
    }

    public static class Release {
        public String version, url, desc;
        public boolean force;
    }

    /** One record of a device: an alarm (isalarm 1) or an operation; time in epoch seconds. */
    public static class AlarmRecord {
        public String eqmsn, content;
        public int isalarm;
        public long time;
    }

    /** A scene: its devices' actions as the app sends them (eqmlist, a JSON array), arming, voice. */
    public static class Mode {
        public String modeid, title, imgs = "", eqmlist = "[]";
        public int issafe, isvoice, orderby;
    }

    /** A linkage as the app saves it (manage.linkage.info): trigger eqmid/channel/vals/keytitle or actime/week; action modeid or link_*. */
    public static class Linkage {
        public String id, eqmid = "", channel = "", aid = "", vals = "", keytitle = "", actime = "", week = "", modeid = "",
                linkEqmid = "", linkChannel = "", linkCommand = "", linkKeytitle = "";
    }

    /** A lock initialised on the lock cloud (KJX): what its administrator's phone sent at init, its keyboard passwords and unlock records. */
    public static class KjxLock {
        public int lockId, keyId;
        public String username;
        public final Map<String, String> init = new LinkedHashMap<>();
        public final List<Map<String, Object>> passwords = new ArrayList<>(), records = new ArrayList<>();
    }

    /**
     * A YG lock bound to a house on the YG lock cloud: its device, what its registration sealed for
     * the cloud (lock id, public key puL, MAC, versions), the user who registered (userId, the lock's
     * logicId for them, when their AES key was set), its settings, its keypad users (passwordseq,
     * level 1 password / 2 fingerprint / 3 IC card, nickname, phone, btime, etime, week, is_auto),
     * its open and authorisation records (id, time in s, ...) and the time-limited passwords given.
     */
    public static class YgLock {
        public Device device;
        public String houseid, lockId, puL, mac, verFront, verBack, userId, aesLockTime;
        public int logicId;
        public final Map<String, Integer> profile = new LinkedHashMap<>();
        public final List<Map<String, Object>> users = new ArrayList<>(), opens = new ArrayList<>(), auths = new ArrayList<>();
        public final List<Long> timedPasswords = new ArrayList<>();
    }

    /** An account of the lock cloud: its name, the md5 of its password and its access token. */
    public static class KjxAccount {
        public String username, password, token, openid;
    }

    public static final int TYPE_BOX = 5;
    public static final int TYPE_LOCK = 19;

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, House> houses = new LinkedHashMap<>();
    /** phone + "/" + type -> the last code sent. */
    public final Map<String, String> codes = new HashMap<>();
    /** The last code sent to any phone, as its user reads it from the SMS (the start command's code step). */
    public String lastCode;
    public final Map<String, Release> releases = new HashMap<>();
    /** Files served under /static/, by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, KjxAccount> kjxAccounts = new LinkedHashMap<>();
    public final List<KjxLock> kjxLocks = new ArrayList<>();
    public final List<YgLock> ygLocks = new ArrayList<>();
    /** The YG locks near the demo phone (the devices themselves: the cloud has only what they registered). */
    public final List<NearbyYgLock> ygNearby = new ArrayList<>();
    public int nextYgRecord = 1;
    public final String staticBase;
    /** Devices made and not yet added to a house (device part: the add screens find them by serial or barcode). */
    public final List<Device> made = new ArrayList<>();
    /** The Hope cloud's music devices (HopeMusic). */
    public final List<HopeMusic.Device> musicDevices = new ArrayList<>();
    long nextMusicDevice = 3001;
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 10001, nextHouse = 20001, nextDevice = 1, nextTimer = 1;
    int nextMode = 1, nextLinkage = 1;
    public int nextKjxId = 3001;

    public Store(String staticBase) {
        this.staticBase = staticBase;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public boolean isMember(House h, String appid) {
        return h.owner.equals(appid) || h.members.contains(appid);
    }

    /** The house's default box (else its first): its serial is the login's "def", its reading the login's "evn". */
    public Device box(House h) {
        if (h == null) return null;
        for (Device d : h.devices) if (d.typeid == TYPE_BOX && d.eqmsn.equals(h.defaultBox)) return d;
        for (Device d : h.devices) if (d.typeid == TYPE_BOX) return d;
        return null;
    }

    public Device deviceBySn(House h, String eqmsn) {
        if (h == null) return null;
        for (Device d : h.devices) if (d.eqmsn.equals(eqmsn)) return d;
        return null;
    }

    public User addUser(String phone, String pwds) {
        User u = new User();
        u.appid = String.valueOf(nextUser++);
        u.phone = phone;
        u.pwds = pwds;
        u.alias = "alias_" + u.appid;
        u.secret = randomHex(16);
        users.put(u.appid, u);
        return u;
    }

    public House addHouse(User owner, String name) {
        House h = new House();
        h.houseid = String.valueOf(nextHouse++);
        h.housename = name;
        h.owner = owner.appid;
        houses.put(h.houseid, h);
        if (owner.houseid.isEmpty()) owner.houseid = h.houseid;
        return h;
    }

    public Device addDevice(House h, int typeid, String ptype, String eqmsn, String boxsn, String title, int channel, String icon) {
        Device d = new Device();
        d.eqmid = nextDevice++;
        d.typeid = typeid;
        d.ptype = ptype;
        d.eqmsn = eqmsn;
        d.boxsn = boxsn;
        d.title = title;
        d.channel = channel;
        d.icon = icon(icon);
        h.devices.add(d);
        return d;
    }

    /** The lowest channel of the box that no device behind it is on (a box has one device a channel). */
    public static int freeChannel(House h, String boxsn) {
        Set<Integer> used = new HashSet<>();
        for (Device d : h.devices) if (boxsn.equals(d.boxsn) && !boxsn.equals(d.eqmsn)) used.add(d.channel);
        int channel = 1;
        while (used.contains(channel)) channel++;
        return channel;
    }

    public Timer addTimer(House h) {
        Timer t = new Timer();
        t.id = String.valueOf(nextTimer++);
        t.houseid = h.houseid;
        h.timers.add(t);
        return t;
    }

    public String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** URL of a generated square icon, stored under /static/icon/name.png. */
    public String icon(String name) {
        String file = "icon/" + name + ".png";
        files.computeIfAbsent(file, f -> square(new Color(Math.abs(name.hashCode()) & 0xFFFFFF)));
        return staticBase + file;
    }

    private static byte[] square(Color color) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A UB doorbell (registered and bound, with alarms and rings), an EZ camera and an EZ doorbell. */
    public static void seedDoors(Store s, User u, House h) {
        if (!h.functions.contains("电子门铃")) h.functions.add("电子门铃");
        Doorbell d = new Doorbell();
        d.bid = "bdy" + s.randomDigits(8);
        d.name = "UB100-A1B2C3";
        d.nick = "门口门铃";
        d.uid = "dev" + s.randomDigits(8);
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 3; i++) {
            DoorEvent a = new DoorEvent();
            a.id = "alm" + i;
            a.time = now - i * 3_600_000L;
            d.alarms.add(a);
            DoorEvent r = new DoorEvent();
            r.id = "ring" + i;
            r.time = now - i * 7_200_000L;
            d.rings.add(r);
        }
        u.doorbells.add(d);
        Device door = new Device();
        door.eqmid = s.nextDevice++;
        door.typeid = 28;
        door.eqmsn = "A1B2C3";
        door.boxsn = d.bid;
        door.title = d.nick;
        h.doors.add(door);
        for (String[] c : new String[][]{{"C6CN", "客厅摄像头", "1"}, {"DP1", "可视门铃", "3"}}) {
            Camera cam = new Camera();
            cam.eqmid = s.nextDevice++;
            cam.serial = c[0].equals("DP1") ? "E20000002" : "E10000001";
            cam.model = c[0];
            cam.title = c[1];
            cam.kind = Integer.parseInt(c[2]);
            cam.validateCode = "ABCDEF";
            cam.encrypted = cam.kind == 3;
            if (cam.kind == 3) cam.version = "V5.2.0";
            h.cameras.add(cam);
        }
    }

    /** Houses part: the demo house is shared with 张三; 李四 shares his house, with a box and a light, with the demo user. */
    private static void seedHouses(Store s, User demo, House home) {
        User share = s.addUser("13600000001", "abc123");
        share.nick = "张三";
        share.faces = s.icon("face_" + share.appid);
        home.members.add(share.appid);
        share.houseid = home.houseid;
        User owner = s.addUser("13600000002", "abc123");
        owner.nick = "李四";
        owner.faces = s.icon("face_" + owner.appid);
        House parents = s.addHouse(owner, "父母家");
        parents.members.add(demo.appid);
        Device box = s.addDevice(parents, TYPE_BOX, "BOX", "BOX000000003", "BOX000000003", "智能主机", 0, "box");
        box.temp = "22.0";
        box.humi = "55";
        s.addDevice(parents, 1, "KG", "KG0000000003", box.eqmsn, "卧室灯", 1, "switch");
    }

    /** One device of each type the control screens handle beyond the three on the home menu, each closed (89), each on a channel of its own. */
    static void seedControls(Store s, House h, Device box) {
        Object[][] devices = {{9, "MB", "幕布升降机"}, {11, "WBH", "书房开窗器"}, {13, "TS", "宠物投食器"}, {15, "SF", "厨房水阀"},
                {19, "LB", "入户门锁"}, {22, "HW", "客厅红外"}, {26, "GY", "走廊感应灯"}, {40, "ZX", "阳台执行器"},
                {41, "TG", "卧室调光灯"}, {56, "JH", "阳台浇花器"}, {57, "LY", "阳台晾衣架"}, {58, "KK", "空气开关"},
                {63, "KM", "开关模块"}, {66, "LN", "冷暖灯泡"}, {68, "CZM", "计量插座"}};
        for (int i = 0; i < devices.length; i++) {
            String sn = String.format("%s%010d", ((String) devices[i][1]).substring(0, 2), 100 + i);
            Device d = s.addDevice(h, (Integer) devices[i][0], (String) devices[i][1], sn, box.eqmsn, (String) devices[i][2],
                    freeChannel(h, box.eqmsn), "control_" + devices[i][0]);
            d.state = 89;
            d.onMenu = false;
        }
        for (Device d : h.devices) {
            if (d.typeid == 58) {
                d.eqmsn = "KK" + d.eqmsn.substring(2) + "000000000000";
                for (int line = 0; line < 3; line++) d.settings.put(String.valueOf(line), line == 0 ? 1 : 0);
            }
            if (d.typeid == 56) {
                String[][] plans = {{"07:00", "10", "31", "1"}, {"18:30", "15", "96", "0"}};
                for (String[] p : plans) {
                    DeviceTimer t = new DeviceTimer();
                    t.id = d.timers.size() + 1;
                    t.times = p[0];
                    t.amount = Integer.parseInt(p[1]);
                    t.works = p[2];
                    t.visible = Integer.parseInt(p[3]);
                    d.timers.add(t);
                }
            }
        }
        // the sockets' loads, and a week of evenings on (the water flower: mornings) for their records and energy
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (Device d : h.devices) {
            if (d.typeid != 2 && d.typeid != 68 && d.typeid != 56) continue;
            d.watts = d.typeid == 68 ? 60 : 100;
            for (int day = 7; day > 0; day--) {
                long on = today - day * 86400L + (d.typeid == 56 ? 7 : 19) * 3600L;
                d.onTimes.add(new long[]{d.onTimes.size() + 1, on, on + (d.typeid == 56 ? 600 : 7200)});
            }
        }
    }

    /** Demo data: one user (13800000000 / abc123), one house with a box and three devices, the app's release. */
    public static Store seeded(String staticBase) {
        Store s = new Store(staticBase);
        User u = s.addUser("13800000000", "abc123");
        u.nick = "演示用户";
        u.birth = "1990-01-01";
        u.faces = s.icon("face_" + u.appid);
        House h = s.addHouse(u, "我的家");
        Device box = s.addDevice(h, TYPE_BOX, "BOX", "BOX000000001", "BOX000000001", "智能主机", 0, "box");
        box.temp = "26.5";
        box.humi = "45";
        box.pm25 = "35";
        box.voc = "0.12";
        // each on a channel of its own: a command (pubState) names only the box and the channel
        s.addDevice(h, 1, "KG", "KG0000000001", box.eqmsn, "客厅灯", 1, "switch");
        s.addDevice(h, 2, "CZ", "CZ0000000001", box.eqmsn, "卧室插座", 2, "socket");
        s.addDevice(h, 3, "WB", "WB0000000001", box.eqmsn, "客厅窗帘", 3, "curtain");
        seedControls(s, h, box);
        Devices.seed(s, h, box);
        seedLocks(s, u, h);
        seedYgLocks(s, u, h);
        Infrared.seed(s, h, box);
        Release r = new Release();
        r.version = "1.0";
        r.url = staticBase + "app/ehome-1.0.apk";
        r.desc = "当前版本";
        s.releases.put("71", r);
        seedAlarms(h);
        seedScenes(s, h);
        Device box2 = s.addDevice(h, TYPE_BOX, "BOX", "BOX000000002", "BOX000000002", "卧室主机", 0, "box");
        box2.temp = "24.0";
        box2.humi = "52";
        box2.pm25 = "18";
        box2.voc = "0.08";
        seedMusic(s, u, h);
        seedDoors(s, u, h);
        seedHouses(s, u, h);
        return s;
    }

    /** Two scenes (回家模式, the one run last, and 离家模式, which arms) and one linkage: at 07:30 on weekdays open the curtain. */
    public static void seedScenes(Store s, House h) {
        Mode home = addMode(h, String.valueOf(s.nextMode++), "回家模式", 0);
        home.imgs = s.icon("scene_home");
        home.eqmlist = "[{\"e\":\"2\",\"c\":\"1\",\"d\":\"0\",\"s\":0,\"st\":\"88\",\"cmd\":\"88\",\"t\":\"客厅灯\"},"
                + "{\"e\":\"4\",\"c\":\"3\",\"d\":\"0\",\"s\":1,\"st\":\"88\",\"cmd\":\"88\",\"t\":\"客厅窗帘\"}]";
        h.modeid = home.modeid;
        Mode away = addMode(h, String.valueOf(s.nextMode++), "离家模式", 1);
        away.imgs = s.icon("scene_away");
        away.eqmlist = "[{\"e\":\"2\",\"c\":\"1\",\"d\":\"0\",\"s\":0,\"st\":\"89\",\"cmd\":\"89\",\"t\":\"客厅灯\"},"
                + "{\"e\":\"3\",\"c\":\"2\",\"d\":\"0\",\"s\":1,\"st\":\"89\",\"cmd\":\"89\",\"t\":\"卧室插座\"}]";
        Linkage l = new Linkage();
        l.id = String.valueOf(s.nextLinkage++);
        l.actime = "07:30";
        l.week = "1,2,3,4,5";
        l.linkEqmid = "4";
        l.linkChannel = "3";
        l.linkCommand = "88";
        l.linkKeytitle = "打开";
        h.linkages.add(l);
    }

    static Mode addMode(House h, String modeid, String title, int issafe) {
        Mode m = new Mode();
        m.modeid = modeid;
        m.title = title;
        m.issafe = issafe;
        m.orderby = h.modes.size() + 1;
        h.modes.add(m);
        return m;
    }

    /** A few days of records: the box's alarms and the light's operations, the most today (more than a page). */
    static void seedAlarms(House h) {
        java.time.LocalDate today = java.time.LocalDate.now();
        long now = System.currentTimeMillis() / 1000;
        int[][] days = {{3, 2}, {1, 3}, {0, 12}};
        for (int[] d : days) {
            long start = today.minusDays(d[0]).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            long span = d[0] == 0 ? now - start : 86400;
            for (int i = 0; i < d[1]; i++) {
                AlarmRecord a = new AlarmRecord();
                a.isalarm = i % 2 == 0 ? 1 : 0;
                a.eqmsn = a.isalarm == 1 ? "BOX000000001" : "KG0000000001";
                a.content = a.isalarm == 1 ? "红外探测到有人闯入" : (i % 4 == 1 ? "已开启" : "已关闭");
                a.time = start + span * (i + 1) / (d[1] + 1);
                h.alarms.add(a);
            }
        }
    }

    /** The 背景音乐 tile, and the user's two music devices on the Hope cloud (one HOPE-Q3), with songs. */
    static void seedMusic(Store s, User u, House h) {
        h.functions.add("背景音乐");
        HopeMusic.device(s, u.phone, "A7000000001", "HOPE-A7", "客厅音乐", "晨光/林小夏/215", "海风/周远/198",
                "夜航/陈默/240", "远山/林小夏/187", "微雨/苏晴/226", "星河/周远/254", "归途/陈默/201", "老街/苏晴/233",
                "春水/白舟/192", "长夜/白舟/268", "秋叶/林小夏/209", "灯塔/周远/245");
        HopeMusic.device(s, u.phone, "Q3000000001", "HOPE-Q3", "卧室音箱", "晚风/苏晴/221", "月光/陈默/236",
                "小城/白舟/204", "旧信/林小夏/199", "雪落/周远/247", "远行/苏晴/230");
    }

    /** The user's lock cloud account (KJX, password 123456) with the front door's lock, its passwords and unlock records. */
    private static void seedLocks(Store s, User u, House h) {
        KjxAccount a = new KjxAccount();
        a.username = "dudu_" + u.phone;
        a.password = Backend.md5("123456");
        a.token = s.randomHex(16);
        a.openid = String.valueOf(s.nextKjxId++);
        s.kjxAccounts.put(a.username, a);
        KjxLock l = new KjxLock();
        l.lockId = s.nextKjxId++;
        l.keyId = s.nextKjxId++;
        l.username = a.username;
        String[][] init = {{"lockName", "S202F_0001"}, {"lockAlias", "大门门锁"}, {"lockMac", "52:1B:3C:00:00:01"},
                {"lockKey", s.randomHex(16)}, {"lockFlagPos", "0"}, {"aesKeyStr", s.randomHex(16)},
                {"lockVersion", "{\"protocolType\":5,\"protocolVersion\":3,\"scene\":2,\"groupId\":1,\"orgId\":1}"},
                {"adminPwd", s.randomHex(16)}, {"noKeyPwd", s.randomDigits(7)}, {"deletePwd", s.randomDigits(7)},
                {"pwdInfo", s.randomHex(32)}, {"timestamp", String.valueOf(System.currentTimeMillis() - 86400000L * 30)},
                {"specialValue", "0"}, {"timezoneRawOffset", "28800000"}, {"modelNumber", "SN118-M"}, {"hardwareRevision", "1.1"}};
        for (String[] kv : init) l.init.put(kv[0], kv[1]);
        long day = 86400000L, now = System.currentTimeMillis() / day * day;
        l.passwords.add(Backend.map("keyboardPwdId", s.nextKjxId++, "keyboardPwd", s.randomDigits(7), "keyboardPwdType", 2,
                "startDate", now - 3 * day, "endDate", 0L, "sendDate", now - 3 * day));
        l.passwords.add(Backend.map("keyboardPwdId", s.nextKjxId++, "keyboardPwd", s.randomDigits(9), "keyboardPwdType", 3,
                "startDate", now - day, "endDate", now + 6 * day, "sendDate", now - day));
        for (int i = 1; i <= 3; i++) {
            l.records.add(Backend.map("username", a.username, "recordType", 1, "success", 1, "unlockDate", now - i * day / 3));
        }
        s.kjxLocks.add(l);
        Device d = s.addDevice(h, TYPE_LOCK, "KJX", l.init.get("lockName"), "", l.init.get("lockAlias"), 0, "lock_kjx");
        d.remark = KjxCloud.remark(l);
    }

    /**
     * A YG lock on the back door, registered by the user (logic id 17, no AES key on the phone yet),
     * with a password and a fingerprint user and a few days of records; and a new lock, unbound,
     * near the phone. The new one advertises first, the bound one last.
     */
    private static void seedYgLocks(Store s, User u, House h) {
        NearbyYgLock fresh = new NearbyYgLock("DF300", "D4:36:39:5A:00:02", 10000002L);
        NearbyYgLock door = new NearbyYgLock("DF300", "D4:36:39:5A:00:01", 10000001L);
        s.ygNearby.add(fresh);
        s.ygNearby.add(door);
        YgLock l = new YgLock();
        l.device = s.addDevice(h, TYPE_LOCK, "YG", "10000001", "", "后门智能锁", 0, "lock_yg");
        l.houseid = h.houseid;
        l.lockId = YgLockCloud.hex(door.lockId);
        l.puL = YgLockCloud.hex(door.modulus());
        l.mac = door.mac;
        l.verFront = door.versionFront;
        l.verBack = door.versionBack;
        l.userId = u.appid;
        l.logicId = (int) door.register(door.hash(u.appid));
        l.aesLockTime = "2018-01-01 08:00:00";
        for (String k : new String[]{"jxopen", "alongt", "pwdopen", "allopen", "door", "wifi", "akey"}) l.profile.put(k, 1);
        long day = 86400, now = System.currentTimeMillis() / 1000;
        l.users.add(Backend.map("passwordseq", "1", "level", 1, "nickname", "保洁阿姨", "phone", "13700000003",
                "btime", String.valueOf(now - 30 * day), "etime", String.valueOf(now + 335 * day), "week", "31", "is_auto", "0"));
        door.passwords.put(1, "135790");
        door.wifiSsid = "HomeWiFi";
        l.users.add(Backend.map("passwordseq", "1", "level", 2, "nickname", "演示用户", "phone", "",
                "btime", String.valueOf(now - 30 * day), "etime", String.valueOf(now + 335 * day), "week", "127", "is_auto", "1"));
        door.fingerprints.put(1, (long) l.logicId);
        String[] ways = {"指纹开锁", "密码开锁", "手机开锁"};
        for (int i = 11; i >= 0; i--) {
            l.opens.add(Backend.map("id", s.nextYgRecord++, "time", now - i * day / 4, "nickname", i % 3 == 1 ? "保洁阿姨" : "演示用户",
                    "desc", ways[i % 3]));
        }
        l.auths.add(Backend.map("id", s.nextYgRecord++, "time", now - 2 * day, "title", "一次性密码", "desc", u.phone + " 获取",
                "pwdtype", "1", "authtime", ""));
        l.auths.add(Backend.map("id", s.nextYgRecord++, "time", now - day, "title", "限时密码", "desc", u.phone + " 获取",
                "pwdtype", "2", "authtime", (now - day) + " ~ " + (now + 6 * day)));
        s.ygLocks.add(l);
    }
}
