// Stand-in for the backend's device control methods and socket events: the controllable devices
// (controll.eqment.info; a device's detail, manage.eqment.info by eqmid, is Devices'), and the on/off
// commands a control screen sends over the socket (pubState by box, channel and order; pubStateCon
// by the device's own serial), which set the stored device's state and are answered to the whole
// house with pubStateChange {boxsn, eqmsn, channel, state}. Beside them, as the devices would
// answer: a window opener's TransLink frames (serial, action, parameter in hex; answered
// serial + type + channel + parameter), a socket's registers over pubRemregTc (2 outlet, 3 USB,
// 4 and 9 readings, 5 and 6 countdowns, 7 and 8 timers, 10 delete), a metering socket's
// pubChazuomokuai (1 switch, 2 write a rule, 3 read, 4 delete a rule), and the timers, countdowns,
// on/off records and energy kept for them (manage.timer.info, get.kaichuangqi.timer,
// manage.watering.log, manage.eqment.energy), and the camera bound to a device (eqment.keyinfo.manage
// key video), all of which Devices' detail of a device carries too (detail below).
package stubs.server;

import static stubs.server.Devices.number;
import static stubs.server.Devices.text;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Store.Device;
import stubs.server.Store.DeviceTimer;
import stubs.server.Store.House;

public final class Controls {

    /** An air switch's lines, by channel. */
    static final String[] LINES = {"照明", "插座", "空调"};

    private Controls() {
    }

    public static void install(Backend backend, SocketIo socketIo) {
        backend.on("GET", "controll.eqment.info", c -> {
            House h = c.house();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Device d : h.devices) if (d.typeid != Store.TYPE_BOX) list.add(Backend.menu(h, d, list.size()));
            return Backend.map("list", list);
        });
        socketIo.on("pubState", (s, data) -> {
            House h = s.house();
            if (h == null) return;
            for (Device d : h.devices) {
                if (d.boxsn.equals(text(data, "boxsn")) && d.channel == number(data, "eqmId")
                        && d.channel == number(data, "channel")) setState(socketIo, h, d, number(data, "state"));
            }
        });
        socketIo.on("pubStateCon", (s, data) -> {
            House h = s.house();
            if (h == null) return;
            for (Device d : h.devices) {
                if (!d.eqmsn.equals(text(data, "eqmsn")) || !d.boxsn.equals(text(data, "boxsn"))) continue;
                int state = number(data, "state");
                // a dimmer bulb is sent its brightness (0 off)
                if (d.typeid == 41) d.percent = state;
                setState(socketIo, h, d, d.typeid == 41 ? (state > 0 ? 88 : 89) : state);
            }
        });
        // A TL frame starts with the device's serial (sent to the device itself or through its box).
        socketIo.on("TransLink", (s, data) -> {
            House h = s.house();
            String cmd = text(data, "cmd").toUpperCase();
            for (Device d : h == null ? new ArrayList<Device>() : h.devices) {
                String sn = d.eqmsn.toUpperCase();
                if (d.typeid != number(data, "typeid") || !cmd.startsWith(sn) || cmd.length() < sn.length() + 2) continue;
                for (String answer : transLink(d, cmd.substring(sn.length(), sn.length() + 2), cmd.substring(sn.length() + 2))) {
                    socketIo.emitToHouse(h.houseid, "TransLinkChange", Backend.map("boxsn", text(data, "boxsn"), "typeid", d.typeid,
                            "cmdtype", text(data, "cmdtype"), "cmd", sn + answer));
                }
            }
        });
        // an IR gateway's light on/off, and its colour (pubSetting state 10, the colour in hex)
        socketIo.on("pubRemreg", (s, data) -> {
            House h = s.house();
            Device d = backend.store.deviceBySn(h, text(data, "boxsn"));
            if (d == null || number(data, "ind") != 2) return;
            setState(socketIo, h, d, number(data, "val"));
            socketIo.emitToHouse(h.houseid, "pubRemregChange", Backend.map("boxsn", d.eqmsn, "ind", "2", "val", String.valueOf(d.state), "rem", "0"));
        });
        socketIo.on("pubSetting", (s, data) -> {
            Device d = backend.store.deviceBySn(s.house(), text(data, "eqmsn"));
            if (d != null && number(data, "state") == 10 && text(data, "value").matches("[0-9a-fA-F]{6}")) {
                d.color = Integer.parseInt(text(data, "value"), 16);
            }
        });
        socketIo.on("pubRemregTc", (s, data) -> {
            House h = s.house();
            Device d = backend.store.deviceBySn(h, text(data, "boxsn"));
            if (d != null) remreg(socketIo, h, d, number(data, "ind"), number(data, "val"), text(data, "rem"));
        });
        socketIo.on("pubChazuomokuai", (s, data) -> {
            House h = s.house();
            Device d = backend.store.deviceBySn(h, text(data, "eqmsn"));
            if (d == null || !d.boxsn.equals(text(data, "boxsn"))) return;
            int state = meteringSocket(socketIo, h, d, data);
            Map<String, Object> answer = Backend.map("boxsn", d.boxsn, "eqmsn", d.eqmsn, "channel", d.channel, "state", state);
            if (state == 2) {
                int watts = d.state == 88 ? d.watts : 0;
                answer.put("cu", watts * 1000 / 220);
                answer.put("gl", watts * 10);
                answer.put("el", energy(d, 0, now()) / 1000.0);
            }
            socketIo.emitToHouse(h.houseid, "pubChazuomokuaiChange", answer);
        });
        backend.on("GET", "get.kaichuangqi.timer", c -> {
            Device d = backend.store.deviceBySn(c.house(), c.need("eqmsn"));
            if (d == null) throw new ApiError(404, "设备不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (DeviceTimer t : d.timers) {
                list.add(Backend.map("timerid", String.valueOf(t.id), "channel", String.valueOf(d.channel), "eqmsn", d.eqmsn,
                        "open", t.times, "orderby", String.valueOf(t.orderby), "percent", t.amount,
                        "works", t.works, "visible", t.visible));
            }
            return Backend.map("list", list);
        });
        backend.on("GET", "manage.timer.info", c -> {
            Device d = device(c);
            int type = c.number("type");
            int isusb = c.number("isusb");
            List<Map<String, Object>> list = new ArrayList<>();
            for (DeviceTimer t : d.timers) if (t.type == type && (isusb == 0 || t.isusb == isusb)) list.add(timer(d, t));
            return Backend.map("list", list);
        });
        backend.on("POST", "manage.timer.info", c -> {
            Device d = device(c);
            DeviceTimer t = new DeviceTimer();
            t.type = c.number("type");
            t.isusb = c.number("isusb");
            if (t.type == 2) d.timers.removeIf(x -> x.type == 2 && x.isusb == t.isusb);
            t.id = nextId(d);
            t.orderby = t.id;
            writeTimer(c, t);
            d.timers.add(t);
            return Backend.map("orderby", String.valueOf(t.orderby), "timerid", t.id);
        });
        backend.on("PUT", "manage.timer.info", c -> {
            Device d = device(c);
            for (DeviceTimer t : d.timers) {
                if (String.valueOf(t.id).equals(c.need("timerid"))) {
                    writeTimer(c, t);
                    return timer(d, t);
                }
            }
            throw new ApiError(404, "定时不存在");
        });
        backend.on("GET", "manage.watering.log", c -> {
            Device d = backend.store.deviceBySn(c.house(), c.need("eqmsn"));
            if (d == null) throw new ApiError(404, "设备不存在");
            return Backend.map("list", records(d, c.number("id")));
        });
        backend.on("GET", "manage.eqment.watering", c -> {
            Device d = device(c);
            List<Map<String, Object>> list = new ArrayList<>();
            for (DeviceTimer t : d.timers) {
                list.add(Backend.map("id", t.id, "eqmid", String.valueOf(d.eqmid), "btime", t.times, "actime", String.valueOf(t.amount),
                        "week", t.works, "visible", t.visible, "dateline", ""));
            }
            if (list.isEmpty()) throw new ApiError(404, "暂无数据");
            return Backend.map("list", list);
        });
        backend.on("POST", "manage.eqment.watering", c -> {
            Device d = device(c);
            DeviceTimer t = null;
            for (DeviceTimer x : d.timers) if (String.valueOf(x.id).equals(c.param("id"))) t = x;
            // an edited plan sent without its minutes keeps them
            String minutes = c.param("actime");
            if ((minutes == null || minutes.isEmpty()) && t != null) minutes = String.valueOf(t.amount);
            if (!c.need("btime").matches("([01][0-9]|2[0-3]):[0-5][0-9]")) throw new ApiError(400, "时间格式不正确");
            if (minutes == null || !minutes.matches("[0-9]{1,2}")) throw new ApiError(400, "请选择浇水时长");
            if (c.number("week") == 0) throw new ApiError(400, "请选择周期");
            if (t == null) {
                t = new DeviceTimer();
                t.id = nextId(d);
                t.visible = 1;
                d.timers.add(t);
            }
            t.times = c.need("btime");
            t.amount = Integer.parseInt(minutes);
            t.works = c.need("week");
            return Backend.map("id", t.id);
        });
        backend.on("DELETE", "manage.eqment.watering", c -> {
            Device d = device(c);
            for (DeviceTimer t : d.timers) {
                if (!String.valueOf(t.id).equals(c.need("id"))) continue;
                if (c.need("type").equals("del")) d.timers.remove(t);
                else t.visible = c.number("visible");
                return Backend.map("id", t.id);
            }
            throw new ApiError(404, "计划不存在");
        });
        // one setting of a device's channel: the camera bound to it (video, 0 none), a water flower's minutes (actime)
        backend.on("*", "eqment.keyinfo.manage", c -> {
            Device d = null;
            for (Device x : c.house().devices) if (x.eqmsn.equals(c.need("eqmsn")) && String.valueOf(x.channel).equals(c.need("channel"))) d = x;
            if (d == null) throw new ApiError(404, "设备不存在");
            int val = c.number("val");
            switch (c.need("key")) {
                case "video":
                    d.video = val;
                    break;
                case "actime":
                    if (val < 1 || val > 60) throw new ApiError(400, "浇水时长须为1-60分钟");
                    d.actime = val;
                    break;
                default:
                    throw new ApiError(400, "不支持的参数 " + c.param("key"));
            }
            return Backend.map("eqmsn", d.eqmsn, "key", c.param("key"), "val", val);
        });
        backend.on("GET", "manage.eqment.energy", c -> {
            Device d = backend.store.deviceBySn(c.house(), c.need("eqmsn"));
            if (d == null) throw new ApiError(404, "设备不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            boolean days = c.number("type") == 1;
            LocalDate today = LocalDate.now();
            for (int i = 0; i < (days ? 7 : 12); i++) {
                LocalDate from = days ? today.minusDays(6 - i) : today.withDayOfYear(1).plusMonths(i);
                LocalDate to = days ? from.plusDays(1) : from.plusMonths(1);
                list.add(Backend.map("times", seconds(from), "month", String.valueOf(from.getMonthValue()),
                        "electricity", Math.round(energy(d, seconds(from), seconds(to)))));
            }
            return Backend.map("list", list);
        });
    }

    /** The device's answers to a TL frame (action and parameter in hex), each without the serial it starts with. */
    static List<String> transLink(Device d, String action, String param) {
        List<String> answers = new ArrayList<>();
        String answer = d.typeid == 57 ? clothes(d, Integer.parseInt(action, 16), param)
                : d.typeid == 58 && d.keys.isEmpty() ? airSwitch(d, Integer.parseInt(action, 16), param) : null;
        if (answer != null) answers.add(answer);
        if (d.typeid != 11 || !action.matches("06|52|65|66|67")) return answers;
        // a window opener: 06 safe, 67 lock, 66 open/stop/close, 65 percent, 52 timers; each confirmed as 81
        switch (action) {
            case "06":
                d.safe = param.equals("01") ? 1 : 0;
                break;
            case "67":
                d.unlock = param.equals("01") ? 1 : 0;
                break;
            case "66":
                if (!param.equals("00")) d.percent = param.equals("01") ? 100 : 0;
                break;
            case "65":
                d.percent = Math.min(100, Integer.parseInt(param, 16));
                break;
            case "52":
                answers.add("8152" + windowTimer(d, param));
                return answers;
        }
        answers.add("8100" + action);
        if (action.equals("65") || action.equals("66")) answers.add("6500" + String.format("%02X", d.percent));
        return answers;
    }

    /**
     * A clothes hanger's function (type, subtype, then a 16-bit value): 2 lift up/down/stop, 3 light
     * and 4 sterilising on/off, 5 drying and 6 airing on, or (subtype 1) their minutes. Answered
     * status 01, 02 for a frame it cannot read or 03 for a subtype it lacks, then the frame; other
     * types are not the control screen's.
     */
    static String clothes(Device d, int type, String param) {
        if (type < 2 || type > 6) return null;
        if (!param.matches("[0-9A-F]{6}")) return "02" + param;
        int sub = Integer.parseInt(param.substring(0, 2), 16);
        int value = Integer.parseInt(param.substring(2), 16);
        if (sub > (type == 2 ? 2 : 1)) return "03" + String.format("%02X", type) + param;
        d.settings.put(type + (type >= 5 && sub == 1 ? ".minutes" : ""), type >= 5 && sub == 1 ? value : sub);
        return "01" + String.format("%02X", type) + param;
    }

    /** An air switch's lines by channel: 04 reads them all (a mask), 02 asks whether a line may be switched, 03 switches it (31: unread). */
    static String airSwitch(Device d, int cmd, String param) {
        int mask = 0;
        switch (cmd) {
            case 2:
                return "02" + param.substring(0, Math.min(2, param.length())) + "00";
            case 3:
                if (param.length() < 4) return "31";
                d.settings.put(String.valueOf(Integer.parseInt(param.substring(0, 2), 16)), Integer.parseInt(param.substring(2, 4), 16) == 1 ? 1 : 0);
                return "03" + param.substring(0, 4);
            case 4:
                for (Map.Entry<String, Integer> line : d.settings.entrySet()) mask |= line.getValue() << Integer.parseInt(line.getKey());
                return "0402" + String.format("%04X", mask);
            default:
                return null;
        }
    }

    /** A window opener's timer frame (slot, mode, then days, hour, minute, percent): mode 2 deletes, 255 takes a free slot of ten. */
    static String windowTimer(Device d, String param) {
        int slot = Integer.parseInt(param.substring(0, 2), 16);
        int mode = Integer.parseInt(param.substring(2, 4), 16);
        DeviceTimer t = null;
        for (DeviceTimer x : d.timers) if (x.orderby == slot) t = x;
        if (mode == 2) {
            d.timers.remove(t);
            return "02";
        }
        if (t == null) {
            for (int i = 1; i <= 10 && t == null; i++) {
                final int free = i;
                if (d.timers.stream().noneMatch(x -> x.orderby == free)) {
                    t = new DeviceTimer();
                    t.id = nextId(d);
                    t.orderby = free;
                    d.timers.add(t);
                }
            }
            if (t == null) return "03";
        }
        t.visible = mode;
        t.works = String.valueOf(Integer.parseInt(param.substring(4, 6), 16));
        t.times = String.format("%02d:%02d", Integer.parseInt(param.substring(6, 8), 16), Integer.parseInt(param.substring(8, 10), 16));
        t.amount = Integer.parseInt(param.substring(10, 12), 16);
        return String.format("%02X", mode);
    }

    /** A socket's register: written (W) or read (R), answered with pubRemregChange {boxsn, ind, val, rem, temp}. */
    static void remreg(SocketIo socketIo, House h, Device d, int ind, int val, String rem) {
        String answerVal = String.valueOf(val), answerRem = rem;
        int watts = d.state == 88 ? d.watts : 0;
        switch (ind) {
            case 2:
                setState(socketIo, h, d, val);
                break;
            case 3:
                d.usb = val;
                break;
            case 4:
                answerRem = String.valueOf(energy(d, now() - 30, now()) / 1000);
                break;
            case 5:
            case 6:
                if (val == 89) d.timers.removeIf(t -> t.type == 2 && t.isusb == ind);
                break;
            case 7:
            case 8:
                for (DeviceTimer t : d.timers) if (t.type == 1 && rem.equals(String.valueOf(t.orderby))) t.visible = val == 88 ? 1 : 0;
                break;
            case 9:
                answerVal = String.valueOf(watts * 10);
                answerRem = String.valueOf((2200 - watts) * 10);
                break;
            case 10:
                d.timers.removeIf(t -> t.type == 1 && t.orderby == val);
                break;
            default:
                return;
        }
        socketIo.emitToHouse(h.houseid, "pubRemregChange", Backend.map("boxsn", d.eqmsn, "ind", String.valueOf(ind),
                "val", answerVal, "rem", answerRem, "temp", 30 + watts / 100));
    }

    /** A metering socket's command; answers 1 (rule written), 2 (readings), 3 (rule deleted) or 0 (failed). */
    static int meteringSocket(SocketIo socketIo, House h, Device d, JsonObject data) {
        int slot = number(data, "timerid");
        switch (number(data, "type")) {
            case 1:
                setState(socketIo, h, d, number(data, "state"));
                return 2;
            case 2:
                DeviceTimer t = null;
                for (DeviceTimer x : d.timers) if (x.type == 1 && x.orderby == slot) t = x;
                if (t == null) {
                    t = new DeviceTimer();
                    t.id = nextId(d);
                    t.orderby = t.id;
                    t.type = 1;
                    t.isusb = 5;
                    d.timers.add(t);
                }
                t.status = number(data, "state");
                t.visible = number(data, "startup");
                t.times = text(data, "times");
                t.works = days(number(data, "works"));
                return 1;
            case 3:
                return 2;
            case 4:
                return d.timers.removeIf(x -> x.type == 1 && x.orderby == slot) ? 3 : 0;
            default:
                return 0;
        }
    }

    /** Weekday bits (1 Sunday, 2 Monday ... 64 Saturday) as the day codes "0".."6" the timers keep. */
    static String days(int bits) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < 7; i++) if ((bits >> i & 1) == 1) codes.add(String.valueOf(i));
        return String.join(",", codes);
    }

    static Device device(Backend.Call c) throws ApiError {
        for (Device d : c.house().devices) if (String.valueOf(d.eqmid).equals(c.need("eqmid"))) return d;
        throw new ApiError(404, "设备不存在");
    }

    static void writeTimer(Backend.Call c, DeviceTimer t) throws ApiError {
        t.times = c.need("times");
        if (t.type == 1 && !t.times.matches("([01][0-9]|2[0-3]):[0-5][0-9]")) throw new ApiError(400, "时间格式不正确");
        t.works = c.param("works") == null ? "" : c.param("works");
        t.title = c.param("title") == null ? "" : c.param("title");
        t.status = c.param("status") == null || c.param("status").isEmpty() ? 0 : c.number("status");
        t.visible = 1;
    }

    static Map<String, Object> timer(Device d, DeviceTimer t) {
        return Backend.map("id", t.id, "timerid", String.valueOf(t.id), "eqmsn", d.eqmsn, "title", t.title, "works", t.works,
                "status", t.status, "visible", t.visible, "times", t.times, "type", t.type, "isusb", t.isusb, "orderby", t.orderby);
    }

    static int nextId(Device d) {
        int id = 0;
        for (DeviceTimer t : d.timers) id = Math.max(id, t.id);
        return id + 1;
    }

    /** The on/off records, newest first, grouped by day, twenty after the cursor id (0: from the newest). */
    static List<Map<String, Object>> records(Device d, int cursor) throws ApiError {
        List<Map<String, Object>> groups = new ArrayList<>();
        int count = 0;
        for (int i = d.onTimes.size() - 1; i >= 0 && count < 20; i--) {
            long[] on = d.onTimes.get(i);
            if (cursor > 0 && on[0] >= cursor) continue;
            String day = LocalDateTime.ofEpochSecond(on[1], 0, ZoneId.systemDefault().getRules().getOffset(java.time.Instant.ofEpochSecond(on[1])))
                    .format(DateTimeFormatter.ISO_LOCAL_DATE);
            if (groups.isEmpty() || !groups.get(groups.size() - 1).get("groupname").equals(day)) {
                groups.add(Backend.map("groupname", day, "list", new ArrayList<Map<String, Object>>()));
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) groups.get(groups.size() - 1).get("list");
            list.add(Backend.map("id", on[0], "eqmsn", d.eqmsn, "begintime", String.valueOf(on[1]), "endtime", String.valueOf(on[2]),
                    "actime", String.valueOf(on[2] == 0 ? 0 : (on[2] - on[1]) / 60)));
            count++;
        }
        if (groups.isEmpty()) throw new ApiError(404, "暂无数据");
        return groups;
    }

    /** Watt-hours the device used between two epoch seconds, from its on/off records and load. */
    static double energy(Device d, long from, long to) {
        double seconds = 0;
        for (long[] on : d.onTimes) {
            long end = on[2] == 0 ? now() : on[2];
            seconds += Math.max(0, Math.min(end, to) - Math.max(on[1], from));
        }
        return seconds * d.watts / 3600;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static void setState(SocketIo socketIo, House h, Device d, int state) {
        if (state == 88 && d.state != 88) d.onTimes.add(new long[]{d.onTimes.size() + 1, now(), 0});
        if (state != 88 && !d.onTimes.isEmpty()) {
            long[] last = d.onTimes.get(d.onTimes.size() - 1);
            if (last[2] == 0) last[2] = now();
        }
        d.state = state;
        socketIo.emitToHouse(h.houseid, "pubStateChange", Backend.map("boxsn", d.boxsn, "eqmsn", d.eqmsn,
                "channel", d.channel, "state", state));
    }

    /** What the control screens read of a device's detail beyond Devices': its socket's USB and energy, its camera, a window opener's state, an air switch's lines and energy. */
    static void detail(House h, Device d, Map<String, Object> m) {
        m.put("usb", String.valueOf(d.usb));
        m.put("electricity", String.format("%.2f", energy(d, 0, now()) / 1000));
        for (Store.Camera cam : h.cameras) {
            if (cam.eqmid == d.video) {
                m.put("video", Backend.map("eqmid", cam.eqmid, "eqmsn", cam.serial, "barcode", cam.serial, "title", cam.title,
                        "typeid", 33, "houseid", h.houseid, "remark", "", "ptype", cam.model));
            }
        }
        if (d.typeid == 11) m.put("kaichuang", Backend.map("safe", d.safe, "unlock", d.unlock, "percent", d.percent));
        if (d.typeid == 58) {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map.Entry<String, Integer> line : d.settings.entrySet()) {
                lines.add(Backend.map("channel", Integer.parseInt(line.getKey()), "title", LINES[Integer.parseInt(line.getKey()) % LINES.length],
                        "status", line.getValue() == 1 ? "88" : "89", "icon", d.icon, "eqmsn", d.eqmsn, "boxsn", d.boxsn));
            }
            m.put("ankey", lines);
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            m.put("before_month", String.format("%.2f", energy(d, seconds(month.minusMonths(1)), seconds(month)) / 1000));
            m.put("month", String.format("%.2f", energy(d, seconds(month), now()) / 1000));
            m.put("years", String.format("%.2f", energy(d, seconds(month.withDayOfYear(1)), now()) / 1000));
        }
    }
}
