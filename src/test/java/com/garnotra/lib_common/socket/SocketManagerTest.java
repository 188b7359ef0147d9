package com.garnotra.lib_common.socket;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.model.socket.SocketModeEvent;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.lib_common.model.socket.SocketSecurityEvent;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;
import stubs.server.SocketIo;
import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {

    /** Listens on the bus tags the screens subscribe to. */
    public static class Screens {
        final Map<String, Object> got = new ConcurrentHashMap<>();

        @Subscribe(tags = {@Tag("socket_connect_success")})
        public void connected(String nothing) {
            got.put("connected", nothing);
        }

        @Subscribe(tags = {@Tag("socket_mode_info")})
        public void mode(SocketModeEvent e) {
            got.put("mode", e);
        }

        @Subscribe(tags = {@Tag("socket_online_info")})
        public void online(SocketOnlineEvent e) {
            got.put("online", e);
        }

        @Subscribe(tags = {@Tag("socket_no_wifi_info")})
        public void state(SocketNoWifiEvent e) {
            got.put("state", e);
        }

        @Subscribe(tags = {@Tag("device_translink")})
        public void link(SocketTransLinkEvent e) {
            got.put("link", e);
        }

        @Subscribe(tags = {@Tag("socket_security_info")})
        public void safe(SocketSecurityEvent e) {
            got.put("safe", e);
        }
    }

    @Test
    public void serverEventsReachTheirBusTags() throws Exception {
        SocketManager2.getInstance().disconnect();
        TestSession.storeDemoLogin();
        Screens screens = new Screens();
        RxBus.get().register(screens);
        try {
            SocketManager2.getInstance().connectDefault();
            waitUntil("connected", () -> screens.got.containsKey("connected"));
            SocketIo server = StandIns.start().socketIo;
            server.emitToHouse("20001", "pubModeChange", Backend.map("modId", 3, "Ind", 1, "uid", "10001"));
            server.emitToHouse("20001", "pubOnlineChange", Backend.map("eqmnumber", "KG0000000001", "state", 0, "portType", "1"));
            server.emitToHouse("20001", "pubStateChange", Backend.map("boxsn", "BOX000000001", "eqmsn", "KG0000000001", "channel", 1, "state", 1));
            server.emitToHouse("20001", "TransLinkChange", Backend.map("boxsn", "BOX000000001", "typeid", 40, "state", 1, "cmd", "A1B2"));
            // arming a house the user is not in is refused
            SocketManager2.getInstance().setSafeMode("10001", 1, "99999");
            waitUntil("every event", () -> screens.got.size() == 6);

            assertEquals(3, ((SocketModeEvent) screens.got.get("mode")).getModId());
            assertEquals("KG0000000001", ((SocketOnlineEvent) screens.got.get("online")).getEqmnumber());
            assertEquals(0, ((SocketOnlineEvent) screens.got.get("online")).getState());
            assertEquals(1, ((SocketNoWifiEvent) screens.got.get("state")).getChannel());
            assertEquals("A1B2", ((SocketTransLinkEvent) screens.got.get("link")).getCmd());
            assertEquals(0, ((SocketSecurityEvent) screens.got.get("safe")).getState());
        } finally {
            RxBus.get().unregister(screens);
            SocketManager2.getInstance().disconnect();
        }
    }
}
