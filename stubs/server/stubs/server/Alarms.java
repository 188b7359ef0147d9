// Stand-in for the backend's alarm record methods of index.php: a house's device records by day
// (eqment.alarm.list: alarms only or all, one device or every one, ten a page after the minid
// paging key, with the days of that month that have records) and the devices that have records
// (alarm.eqment.list). Added to the Backend with on(). A device's alarm (raise: the box's sensor, a
// doorbell's ring) is kept as a record and, while the house's alarm notices are on, told to the
// house's clients (pubAlarmChange).
package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import stubs.server.Backend.ApiError;
import stubs.server.Store.AlarmRecord;
import stubs.server.Store.Device;
import stubs.server.Store.House;

public final class Alarms {
    public static final int PAGE = 10;

    private Alarms() {
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** A device of the house reports an alarm: state 1, or a doorbell (type 15) rung, state 2. */
    public static void raise(SocketIo socketIo, House h, Device d, int state, String alarmtitle, String desc) {
        AlarmRecord a = new AlarmRecord();
        a.eqmsn = d.eqmsn;
        a.content = desc;
        a.isalarm = 1;
        a.time = System.currentTimeMillis() / 1000;
        h.alarms.add(a);
        if (h.notice != 1) return;
        socketIo.emitToHouse(h.houseid, "pubAlarmChange", Backend.map("mid", h.alarms.size(), "alarmId", h.alarms.size(),
                "eqmsn", d.eqmsn, "bid", d.boxsn, "channel", d.channel, "type", d.typeid, "state", state, "title", d.title,
                "icon", d.icon, "alarmtitle", alarmtitle, "desc", desc, "text", d.title + " " + alarmtitle));
    }

    public static void install(Backend backend) {
        backend.on("POST", "eqment.alarm.list", c -> {
            House h = c.house();
            LocalDate date;
            try {
                date = LocalDate.parse(c.need("time"));
            } catch (DateTimeParseException e) {
                throw new ApiError(400, "日期格式不正确");
            }
            boolean alarmsOnly = "1".equals(c.param("isalarm"));
            String eqmsn = c.param("eqmsn") == null ? "" : c.param("eqmsn");
            String minid = c.param("minid");
            long before;
            try {
                before = minid == null || minid.isEmpty() || minid.equals("0") ? Long.MAX_VALUE : Long.parseLong(minid);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 minid 不是数字");
            }
            TreeSet<LocalDate> marked = new TreeSet<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = h.alarms.size() - 1; i >= 0; i--) {
                AlarmRecord a = h.alarms.get(i);
                if ((alarmsOnly && a.isalarm != 1) || (!eqmsn.isEmpty() && !eqmsn.equals(a.eqmsn))) continue;
                LocalDate d = day(a.time);
                if (d.getYear() == date.getYear() && d.getMonth() == date.getMonth()) marked.add(d);
                if (d.equals(date) && a.time < before && list.size() < PAGE) {
                    Device dev = c.store.deviceBySn(h, a.eqmsn);
                    list.add(Backend.map("title", dev == null ? a.eqmsn : dev.title, "content", a.content,
                            "icon", dev == null ? "" : dev.icon, "isalarm", a.isalarm, "eqmsn", a.eqmsn,
                            "times", DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochSecond(a.time).atZone(ZoneId.systemDefault())),
                            "tmptimes", String.valueOf(a.time)));
                }
            }
            List<Map<String, Object>> calendar = new ArrayList<>();
            for (LocalDate d : marked) calendar.add(Backend.map("title", d.toString()));
            return Backend.map("calendar", calendar, "list", list);
        });
        backend.on("GET", "alarm.eqment.list", c -> {
            House h = c.house();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Device d : h.devices) {
                if (h.alarms.stream().anyMatch(a -> a.eqmsn.equals(d.eqmsn))) {
                    list.add(Backend.map("eqmsn", d.eqmsn, "title", d.title, "eqmid", d.eqmid, "typeid", d.typeid));
                }
            }
            return Backend.map("list", list);
        });
    }
}
