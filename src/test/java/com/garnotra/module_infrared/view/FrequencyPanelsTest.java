package com.garnotra.module_infrared.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_infrared.InfraredUi.find;
import static com.garnotra.module_infrared.InfraredUi.home;
import static com.garnotra.module_infrared.InfraredUi.idle;
import static com.garnotra.module_infrared.InfraredUi.tap;
import static com.garnotra.module_infrared.InfraredUi.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_infrared.InfraredUi;
import com.garnotra.module_infrared.command.InfraredCommandHelper;
import com.garnotra.module_main.MainActivityNew;
import com.hwangjr.rxbus.RxBus;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Infrared;
import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class FrequencyPanelsTest {
    private final InfraredUi.Bus bus = new InfraredUi.Bus();
    private Infrared gateway;
    private MainActivityNew activity;

    @Before
    public void open() throws Exception {
        gateway = StandIns.start().infrared;
        gateway.panelCodes.clear();
        gateway.panels.clear();
        gateway.hlAirs.clear();
        activity = home(bus);
    }

    @After
    public void close() {
        RxBus.get().unregister(bus);
        SocketManager2.getInstance().disconnect();
    }

    /** Taps a key, then lets the answers come. */
    private static void press(String key) throws Exception {
        tap(key);
        Thread.sleep(200);
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    /** The panels behind the box take their codes (box, panel's place, 88, code); the MD air conditioner shows the state they set. */
    @Test
    public void airConditionerPanelsSendTheirCodes() throws Exception {
        tile(activity, "美的空调");
        assertEquals(1, shown("已关机").size());
        assertFalse(find("制冷").isEnabled());
        tap("开关");
        tap("制冷");
        assertEquals(1, shown("26").size());
        tap("风量二档");
        assertEquals(1, shown("风量:二档").size());
        tap("开关");
        assertEquals(1, shown("已关机").size());
        back();

        tile(activity, "新风空调");
        tap("开关");
        tap("指令3");
        tap("开关");
        assertFalse(find("指令3").isEnabled());
        back();

        tile(activity, "三洋空调");
        tap("指令97");
        tap("指令105");
        waitUntil("codes", () -> gateway.panelCodes.size() == 9);
        assertEquals(List.of("BOX000000001|26|10|0", "BOX000000001|26|88|20", "BOX000000001|26|88|27", "BOX000000001|26|88|17",
                "BOX000000001|27|88|1", "BOX000000001|27|88|3", "BOX000000001|27|88|2",
                "BOX000000001|28|88|97", "BOX000000001|28|88|105"), gateway.panelCodes);
    }

    /** Powered on again, the MD air conditioner resends the temperature and mode last chosen, not those it opened with. */
    @Test
    public void mdAirConditionerPowersOnWithTheLastChosenState() throws Exception {
        tile(activity, "美的空调");
        tap("开关");
        tap("制冷");
        tap("风量二档");
        tap("开关");
        tap("开关");
        waitUntil("codes", () -> gateway.panelCodes.size() == 5);
        assertEquals("BOX000000001|26|10|17", gateway.panelCodes.get(4));
    }

    /** The MD air conditioner's mode keys 19 to 23 store the modes 0 to 4 (auto, cool, dry, heat, fan) in its saved state. */
    @Test
    public void mdAirConditionerModeKeysStoreTheirModes() {
        for (int key = 19; key <= 23; key++) {
            String channel = InfraredCommandHelper.applyAirCommand("MD0000000009", 0, key).getChannel();
            assertEquals(key - 19, Integer.parseInt(channel.substring(5, 8), 2));
        }
    }

    /** The temperature panels ask their state on opening and show what the panel answers to each setting. */
    @Test
    public void temperaturePanelsReadTheirStateBack() throws Exception {
        tile(activity, "温控面板");
        waitUntil("the room's temperature", () -> shown("25").size() == 1);
        assertFalse(find("制热").isEnabled());
        press("开关");
        waitUntil("on", () -> shown("制冷").size() == 1 && shown("26").size() == 1 && shown("低风档").size() == 1);
        press("制热");
        press("风速");
        waitUntil("heating, medium wind", () -> shown("制热").size() == 1 && shown("中风档").size() == 1);
        assertEquals(Map.of(48, 1, 49, 2, 50, 1, 15, 26, 255, 25), gateway.panels.get("CTK000000001|1|1"));
        press("开关");
        waitUntil("off", () -> shown("室温").size() == 1 && !find("制热").isEnabled());
        back();

        tile(activity, "新风面板");
        waitUntil("asked", () -> gateway.panels.containsKey("CTK000000002|1|2"));
        waitUntil("shown", () -> {
            try {
                return find("模式二") != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        assertFalse(find("模式二").isEnabled());
        press("开关");
        waitUntil("on", () -> find("模式二").isEnabled());
        press("模式二");
        waitUntil("mode set", () -> gateway.panels.get("CTK000000002|1|2").get(0x32) == 1);
    }

    /** The HL air conditioner: its status frame answered at opening, then each key's frame answered with the new status. */
    @Test
    public void hlAirConditionerShowsItsStatus() throws Exception {
        tile(activity, "HL空调");
        waitUntil("status", () -> shown("室温").size() == 1 && shown("25").size() == 1);
        assertFalse(find("温度+").isEnabled());
        press("开关");
        waitUntil("on", () -> shown("26").size() == 1 && shown("自动").size() == 1);
        press("温度+");
        waitUntil("warmer", () -> shown("27").size() == 1);
        press("模式");
        waitUntil("low wind", () -> shown("低风速").size() == 1);
        press("开关");
        waitUntil("off", () -> shown("室温").size() == 1 && !find("温度+").isEnabled());
        assertEquals(List.of("00", "1b", "19", "03"), List.of(gateway.hlAirs.get("HL0000000001")));
    }
}
