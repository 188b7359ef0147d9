package com.garnotra.module_device_control.view.control;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.device;
import static com.garnotra.module_device_control.view.ControlScreens.press;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static com.garnotra.module_device_control.view.ControlScreens.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.ControlScreens;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class LightingTest {

    /** The dimmer bulb sends its brightness by pubStateCon; the cold/warm bulb's screen only prints its frame; the induction lamp offers its modes. */
    @Test
    public void lightsSendTheirLevels() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        DimmerBulbControlFragment bulb = ControlScreens.open(activity, "卧室调光灯", DimmerBulbControlFragment.class);
        Store.Device dimmer = device("卧室调光灯");
        press(bulb.getView(), "开");
        waitUntil("full", () -> dimmer.percent == 100 && dimmer.state == 88);
        View board = bulb.getView().findViewById(R.id.bulbboardview);
        touch(board, board.getWidth() / 4f, 10);
        waitUntil("a quarter", () -> dimmer.percent == 25);
        press(bulb.getView(), "关");
        waitUntil("off", () -> dimmer.percent == 0 && dimmer.state == 89);
        activity.onBackPressed();

        DimmerControlFragment coldWarm = ControlScreens.open(activity, "冷暖灯泡", DimmerControlFragment.class);
        press(coldWarm.getView(), "开");
        assertEquals(89, device("冷暖灯泡").state);
        activity.onBackPressed();

        IndectionLampFragment lamp = ControlScreens.open(activity, "走廊感应灯", IndectionLampFragment.class);
        press(lamp.getView(), "模式");
        waitUntil("modes offered", () -> shown("红外感应").size() == 1);
        tap("红外感应");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shown("红外感应").size());
    }
}
