package com.garnotra.module_device_control.view.control;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.device;
import static com.garnotra.module_device_control.view.ControlScreens.press;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnotra.module_device_control.view.ControlScreens;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;
import com.garnotra.module_main.MainActivityNew;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp") // the whole device list on one screen
public class ControlOnOffTest {

    /** From 设备控制, opens the device's screen, presses each button in turn and sees the state the socket answers. */
    private static void control(MainActivityNew activity, String title, Class<? extends DeviceControlBaseFragment> screen,
                                Object... pressesAndStates) throws Exception {
        tap(title);
        DeviceControlBaseFragment fragment = activity.findFragment(screen);
        assertNotNull(title, fragment);
        waitUntil(title + " loaded", () -> fragment.deviceDetail != null);
        for (int i = 0; i < pressesAndStates.length; i += 3) {
            String shows = (String) pressesAndStates[i + 1];
            int state = (Integer) pressesAndStates[i + 2];
            press(fragment.getView(), (String) pressesAndStates[i]);
            waitUntil(title + " set to " + state, () -> device(title).state == state);
            waitUntil(title + " shows " + shows, () -> shown(shows).size() == 1);
        }
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onOffScreensShowWhatTheSocketAnswers() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        waitUntil("devices listed", () -> shown("幕布升降机").size() == 1);

        control(activity, "客厅灯", ControlSwitchFragment.class, "开", "已开启", 88, "关", "已关闭", 89);
        control(activity, "客厅窗帘", ControlWindowFragment.class, "开", "已开启", 88, "停", "已暂停", 96);
        control(activity, "幕布升降机", ElevatorControlFragment.class, "降", "已下降", 0x58, "升", "已上升", 0x59);
        control(activity, "厨房水阀", ControlWaterFragment.class, "开", "已开启", 88);
        control(activity, "宠物投食器", ControlStoneFragment.class, "投食", "已开启", 88);
        // the actuator's screen does not listen to the socket's answer: it keeps the state it loaded
        control(activity, "阳台执行器", ControlActuatorFragment.class, "开", "已关闭", 88);
        control(activity, "入户门锁", SxLockFragment.class, "开锁", "已开启", 88);
    }

    /** A command is for one device: its 开 changes it alone, not the devices beside it on the box. */
    @Test
    public void oneDevicesCommandLeavesTheOthers() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        for (String title : new String[]{"客厅灯", "卧室插座", "客厅窗帘", "触控开关"}) device(title).state = 89;
        tap("设备控制");
        openAlone(activity, "客厅窗帘", ControlWindowFragment.class);
        openAlone(activity, "触控开关", ControlSwitchFragment.class);
    }

    private static void openAlone(MainActivityNew activity, String title, Class<? extends DeviceControlBaseFragment> screen) throws Exception {
        List<Store.Device> devices = StandIns.start().store.houses.get("20001").devices;
        int[] before = devices.stream().mapToInt(d -> d.state).toArray();
        control(activity, title, screen, "开", "已开启", 88);
        for (int i = 0; i < before.length; i++) {
            if (devices.get(i) != device(title)) assertEquals(devices.get(i).title, before[i], devices.get(i).state);
        }
    }

    @Test
    public void switchModuleAsksForItsPanelTypeFirst() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        tap("开关模块");
        DeviceControlBaseFragment module = activity.findFragment(ControlSwitchFragment.class);
        waitUntil("loaded", () -> module.deviceDetail != null);
        press(module.getView(), "开");
        // not reset yet (is_reset 0): the panel type comes first, and nothing is sent
        assertEquals(1, shown("请选择开关面板类型").size());
        assertEquals(89, device("开关模块").state);
    }
}
