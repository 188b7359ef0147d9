// Stand-in for the backend's device control methods and socket events: the controllable devices
// (controll.eqment.info; a device's detail, manage.eqment.info by eqmid, is Devices'), and the on/off
// commands a control screen sends over the socket (pubState by box, channel and order; pubStateCon
// by the device's own serial), which set the stored device's state and are answered to the whole
// house with pubStateChange {boxsn, eqmsn, channel, state}.
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.server.Store.Device;
import stubs.server.Store.House;

public final class Controls {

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
                if (d.eqmsn.equals(text(data, "eqmsn")) && d.boxsn.equals(text(data, "boxsn"))) setState(socketIo, h, d, number(data, "state"));
            }
        });
    }

    static void setState(SocketIo socketIo, House h, Device d, int state) {
        d.state = state;
        socketIo.emitToHouse(h.houseid, "pubStateChange", Backend.map("boxsn", d.boxsn, "eqmsn", d.eqmsn,
                "channel", d.channel, "state", state));
    }

    static int number(JsonObject o, String name) {
        try {
            return o.has(name) ? o.get(name).getAsInt() : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
