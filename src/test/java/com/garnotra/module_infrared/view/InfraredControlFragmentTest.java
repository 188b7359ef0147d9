package com.garnotra.module_infrared.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_infrared.InfraredUi.find;
import static com.garnotra.module_infrared.InfraredUi.frame;
import static com.garnotra.module_infrared.InfraredUi.home;
import static com.garnotra.module_infrared.InfraredUi.sent;
import static com.garnotra.module_infrared.InfraredUi.tap;
import static com.garnotra.module_infrared.InfraredUi.tile;
import static com.garnotra.module_infrared.InfraredUi.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_infrared.InfraredUi;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraredControlFragmentTest {
    private static final String TV = "r1_101_1";
    private final InfraredUi.Bus bus = new InfraredUi.Bus();

    @After
    public void close() {
        RxBus.get().unregister(bus);
        SocketManager2.getInstance().disconnect();
    }

    /** The saved TV remote from its home tile: each key, the number pad's and the extra keys' too, goes to the box as the key's IR frame. */
    @Test
    public void savedTvRemoteSendsItsKeys() throws Exception {
        MainActivityNew activity = home(bus);
        tile(activity, "客厅电视");
        waitUntil("the remote's keys", () -> shown("电源").size() == 1 && shown("电源").get(0).isEnabled());
        assertFalse("the remote has no favourites key", find("收藏").isEnabled());

        tap("电源");
        touch("音量+");
        tap("123");
        tap("5");
        tap("扩展");
        tap("睡眠");
        assertEquals(List.of(frame(TV, 800), frame(TV, 809), frame(TV, 5), frame(TV, 815)), sent(4));
    }

    /** Opened as the scenes part opens it: the key picked goes back on mode_infra_red, and saving with none picked unbinds. */
    @Test
    public void sceneModePicksAKeyOrUnbinds() throws Exception {
        MainActivityNew activity = home(bus);
        Bundle scene = new Bundle();
        scene.putInt("infrared_device_typeid", 6);
        scene.putString("infrared_device_controlid", TV);
        scene.putInt("infrared_device_type", 3);
        scene.putString("infrared_device_boxsn", InfraredUi.BOX);
        scene.putString("infrared_device_name", "客厅电视");
        MainFragment main = activity.findFragment(MainFragment.class);
        main.startFragment("/infrared/InfraredControlFragment", scene);
        waitUntil("the remote's keys", () -> shown("电源").size() == 1 && shown("电源").get(0).isEnabled());
        assertFalse("only power can be picked", find("音量+").isEnabled());
        tap("电源");
        tap("保存");
        waitUntil("picked", () -> bus.got.size() == 1);
        ModeLnfraRedEvent picked = (ModeLnfraRedEvent) bus.got.get(0);
        assertEquals("电源", picked.getSt());
        assertEquals(frame(TV, 800), picked.getCmd());

        main.startFragment("/infrared/InfraredControlFragment", scene);
        waitUntil("the remote's keys", () -> shown("电源").size() == 1 && shown("电源").get(0).isEnabled());
        tap("保存");
        find("解除该设备情景");
        tap("确定");
        waitUntil("unbound", () -> bus.got.size() == 2);
        assertEquals("", ((ModeLnfraRedEvent) bus.got.get(1)).getCmd());
    }
}
