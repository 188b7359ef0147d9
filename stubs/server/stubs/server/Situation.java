// Stand-in for the backend's home situation methods of index.php: the survey of a house (its
// scene, arming and notice switch, its boxes with their readings, its Wi-Fi devices and the devices
// behind its boxes, manage.house.survey), the default box (POST manage.house.survey eqmid), the
// notice switch (manage.house.notice) and the boxes' environment (evn.eqment.list). Added to the
// Backend with on().
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Store.Device;
import stubs.server.Store.House;

public final class Situation {

    private Situation() {
    }

    /** A device as the app's CenterInfo reads it; a box with its readings. */
    static Map<String, Object> centerInfo(Device d) {
        Map<String, Object> m = Backend.map("eqmid", d.eqmid, "eqmsn", d.eqmsn, "boxsn", d.boxsn, "channel", d.channel,
                "typeid", d.typeid, "ptype", d.ptype, "title", d.title, "icon", d.icon, "online", 1, "status", d.state,
                "power", 100);
        if (d.typeid == Store.TYPE_BOX) {
            m.putAll(Backend.map("temp", d.temp, "humi", d.humi, "pm25", d.pm25, "voc", d.voc));
        }
        return m;
    }

    /** Air quality from 100 down: PM2.5 and VOC over their good levels take points off. */
    static int score(Device box) {
        double pm = Double.parseDouble(box.pm25), voc = Double.parseDouble(box.voc);
        return (int) Math.max(0, Math.min(100, 100 - Math.max(0, pm - 15) - Math.max(0, voc - 0.1) * 100));
    }

    public static void install(Backend backend) {
        backend.on("GET", "manage.house.survey", c -> {
            House h = c.house();
            List<Map<String, Object>> boxes = new ArrayList<>(), wifi = new ArrayList<>(), others = new ArrayList<>();
            for (Device d : h.devices) {
                if (d.typeid == Store.TYPE_BOX) boxes.add(centerInfo(d));
                else if (d.boxsn == null || d.boxsn.isEmpty() || d.boxsn.equals(d.eqmsn)) wifi.add(centerInfo(d));
                else others.add(centerInfo(d));
            }
            return Backend.map("info", Backend.map("modetitle", Scenes.currentTitle(h), "safe", h.safe, "isnotice", h.notice),
                    "boxlist", boxes, "wglist", wifi, "eqmlist", others);
        });
        backend.on("POST", "manage.house.survey", c -> {
            House h = c.house();
            int eqmid = c.number("eqmid");
            for (Device d : h.devices) {
                if (d.eqmid == eqmid && d.typeid == Store.TYPE_BOX) {
                    h.defaultBox = d.eqmsn;
                    return Backend.map("eqmid", eqmid, "eqmsn", d.eqmsn);
                }
            }
            throw new ApiError(404, "主机不存在");
        });
        backend.on("POST", "manage.house.notice", c -> {
            House h = c.house();
            int notice = c.number("notice");
            if (notice != 0 && notice != 1) throw new ApiError(400, "参数 notice 只能是 0 或 1");
            h.notice = notice;
            return Backend.map("isnotice", notice);
        });
        backend.on("GET", "evn.eqment.list", c -> {
            House h = c.house();
            Device def = c.store.box(h);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Device d : h.devices) {
                if (d.typeid != Store.TYPE_BOX) continue;
                int score = score(d);
                list.add(Backend.map("eqmsn", d.eqmsn, "title", d.title, "temp", d.temp, "humi", d.humi, "pm25", d.pm25,
                        "voc", d.voc, "score", score, "vocdesc", score >= 80 ? "优" : score >= 60 ? "良" : "差",
                        "online", "1", "is_set", d == def ? "1" : "0",
                        "uploadtime", String.valueOf(System.currentTimeMillis() / 1000)));
            }
            return Backend.map("list", list);
        });
    }
}
