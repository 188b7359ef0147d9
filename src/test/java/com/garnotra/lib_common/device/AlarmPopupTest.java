package com.garnotra.lib_common.device;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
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
        h.devices.removeIf(d -> d.typeid == 15);
        while (h.alarms.size() > records) h.alarms.remove(h.alarms.size() - 1);
        ARouter.setLogger(new DefaultLogger());
    }

    @Test
    public void socketAlarmShowsThePopupDoorbellTakesItsRouteNoticesOffKeepOnlyTheRecord() throws Exception {
        Store.House h = house();
        records = h.alarms.size();
        MainActivityNew activity = TestSession.openMain();
        MainFragment main = activity.findFragment(MainFragment.class);
        waitUntil("socket up", () -> "26.5".equals(main.temp.get()));

        // the box's sensor: the popup with the device, what happened; 知道了 closes it
        raise(h.devices.get(0), 1, "有人闯入");
        waitUntil("popup shown", () -> shown("有人闯入").size() == 1 && shown("智能主机").size() == 1);
        assertEquals(records + 1, h.alarms.size());
        tap("知道了");
        waitUntil("popup closed", () -> shown("有人闯入").isEmpty());

        // a doorbell rung (type 15, state 2): no popup, the ring screen's route with the alarm
        List<String> lost = new CopyOnWriteArrayList<>();
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                lost.add(message);
            }
        });
        Store.Device bell = StandIns.start().store.addDevice(h, 15, "MD", "MD0000000001", "", "电子门铃", 0, "doorbell");
        raise(bell, 2, "有人按门铃");
        waitUntil("ring screen asked for", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("DoorTriggerActivity")
                        && ((SocketAlarmEvent) i.getParcelableExtra("DOOR_DEVICE")).getEqmsn().equals(bell.eqmsn)) return true;
            }
            return lost.stream().anyMatch(m -> m.contains("/door/DoorTriggerActivity"));
        });
        assertTrue(shown("有人按门铃").isEmpty());

        // notices off: the alarm is recorded, nothing is pushed (the next one, with notices on, is)
        List<SocketAlarmEvent> pushed = new CopyOnWriteArrayList<>();
        Object screen = new Object() {
            @Subscribe(tags = {@Tag("socket_alarm_info")})
            public void alarm(SocketAlarmEvent e) {
                pushed.add(e);
            }
        };
        RxBus.get().register(screen);
        h.notice = 0;
        raise(h.devices.get(0), 1, "烟雾报警");
        h.notice = 1;
        raise(h.devices.get(0), 1, "漏水报警");
        waitUntil("the second pushed", () -> pushed.size() == 1 && "漏水报警".equals(pushed.get(0).getAlarmtitle()));
        assertEquals(records + 4, h.alarms.size());
        RxBus.get().unregister(screen);
    }
}
