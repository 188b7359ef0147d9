package com.garnotra.lib_common.device;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Alarms;
import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AlarmPopupTest {
    private int records;

    private static Store.House house() throws Exception {
        return StandIns.start().store.houses.get("20001");
    }

    private static void raise(Store.Device d, int state, String alarmtitle) throws Exception {
        synchronized (StandIns.start().store) {
            Alarms.raise(StandIns.start().socketIo, house(), d, state, alarmtitle, d.title + alarmtitle);
        }
    }

    @After
    public void seedAsItWas() throws Exception {
        Store.House h = house();
        h.notice = 1;
        h.devices.removeIf(d -> d.eqmsn.equals("MD0000000001") && d.typeid == 15); // the bell added, not the seed's water valve (type 15 too) nor the IR panel 美的空调 (same sn)
        while (h.alarms.size() > records) h.alarms.remove(h.alarms.size() - 1);
    }

    @Test
    public void socketAlarmShowsThePopupDoorbellTakesItsRouteNoticesOffKeepOnlyTheRecord() throws Exception {
        Store.House h = house();
        records = h.alarms.size();
        List<Object> heard = new CopyOnWriteArrayList<>();
        Object screen = new Object() {
            @Subscribe(tags = {@Tag("socket_connect_success")})
            public void connected(String nothing) {
                heard.add(nothing);
            }

            @Subscribe(tags = {@Tag("socket_alarm_info")})
            public void alarm(SocketAlarmEvent e) {
                heard.add(e);
            }
        };
        RxBus.get().register(screen);
        TestSession.openMain();
        waitUntil("socket up", () -> !heard.isEmpty());

        // the box's sensor: the popup with the device, what happened; 知道了 closes it (the views are
        // AlarmPopup's own: the bus also hands the alarm to main screens that earlier tests left open)
        raise(h.devices.get(0), 1, "有人闯入");
        waitUntil("popup shown", () -> AlarmPopup.stateView != null && "有人闯入".equals(AlarmPopup.stateView.getText().toString()));
        assertEquals("智能主机", AlarmPopup.titleView.getText().toString());
        assertEquals(records + 1, h.alarms.size());
        Button cancel = AlarmPopup.cancelButton;
        assertEquals("知道了", cancel.getText().toString());
        cancel.performClick();
        assertFalse(cancel.isShown());

        // a doorbell rung (type 15, state 2): no popup, the ring screen opens with the alarm
        Store.Device bell = StandIns.start().store.addDevice(h, 15, "MD", "MD0000000001", "", "电子门铃", 0, "doorbell");
        raise(bell, 2, "有人按门铃");
        boolean[] routed = {false};
        waitUntil("ring screen asked for", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                routed[0] |= i.getComponent() != null && i.getComponent().getClassName().endsWith("DoorTriggerActivity")
                        && ((SocketAlarmEvent) i.getParcelableExtra("DOOR_DEVICE")).getEqmsn().equals(bell.eqmsn);
            }
            return routed[0];
        });
        assertTrue(shown("有人按门铃").isEmpty());

        // notices off: the alarm is recorded, nothing is pushed (the next one, with notices on, is)
        heard.clear();
        h.notice = 0;
        raise(h.devices.get(0), 1, "烟雾报警");
        h.notice = 1;
        raise(h.devices.get(0), 1, "漏水报警");
        // (only the alarms: a reconnect of the socket may be heard too)
        waitUntil("the second pushed", () -> heard.stream().anyMatch(e -> e instanceof SocketAlarmEvent && "漏水报警".equals(((SocketAlarmEvent) e).getAlarmtitle())));
        assertFalse(heard.stream().anyMatch(e -> e instanceof SocketAlarmEvent && "烟雾报警".equals(((SocketAlarmEvent) e).getAlarmtitle())));
        assertEquals(records + 4, h.alarms.size());
        RxBus.get().unregister(screen);
    }
}
