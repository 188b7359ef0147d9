package com.garnotra.module_device.view.viewmodel;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device.view.DeviceScreens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_alarm.view.AlarmRecordFragment;
import com.garnotra.module_device.view.DeviceManagerFragmentTest;
import com.garnotra.module_device.view.DeviceUpdateFragment;
import com.garnotra.module_device_control.view.hydrovalve.ControlHydrovalveTimesFragment;
import com.garnotra.module_main.MainActivityNew;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Devices;
import stubs.server.StandIns;
import stubs.server.Store;

/** Each detail screen's own actions, from the device list, answered by the server and the devices' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailScreensTest {

    static Store.House house() throws Exception {
        return StandIns.start().store.houses.get("20001");
    }

    /** The device list, then the detail screen of the device titled title, once loaded. */
    static MainActivityNew open(String title, String eqmsn) throws Exception {
        MainActivityNew activity = DeviceManagerFragmentTest.openDeviceList();
        tap(title);
        waitUntil(title + " loaded", () -> shown(eqmsn).size() == 1);
        return activity;
    }

    static void back(MainActivityNew activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void boxSensitivityEnvironmentModeLogAlarmsAndFirmware() throws Exception {
        Store.Device box = house().devices.get(0);
        try {
            MainActivityNew activity = open("智能主机", "BOX000000001");
            tap("灵敏度");
            tap("三档");
            waitUntil("sensitivity sent", () -> box.sensitivity == 3);
            assertEquals(1, shown("高").size());

            // environment mode: the box acknowledges, the switch follows
            tap("环境模式");
            EnvironmentModeFragment mode = activity.findFragment(EnvironmentModeFragment.class);
            assertFalse(mode.checked.get());
            tap("开启");
            waitUntil("mode on", () -> mode.checked.get());
            assertEquals(2, box.configStatus);
            // a repeated acknowledgement leaves it on
            com.hwangjr.rxbus.RxBus.get().post("socket_centerdevice_setting", new com.google.gson.Gson().fromJson(
                    "{boxsn:'BOX000000001',state:13}", com.garnotra.lib_common.model.socket.SockeCentetEvent.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(mode.checked.get());
            back(activity);

            // the devices behind the box
            tap("设备日志");
            waitUntil("devices behind the box", () -> shown("客厅灯").size() == 1 && shown("下挂设备").size() == 1);
            back(activity);

            tap("固件升级");
            assertNotNull(activity.findFragment(DeviceUpdateFragment.class));
            waitUntil("versions read", () -> shown("V1.0.0").size() == 2);
            // a newer version reported (isupdate 2): the upgrade can be started
            com.hwangjr.rxbus.RxBus.get().post("socket_firmware_info", new com.google.gson.Gson().fromJson(
                    "{boxsn:'BOX000000001',action:'R',content:'',isupdate:2}", com.garnotra.lib_common.model.socket.SocketFirmwareEvent.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.findFragment(DeviceUpdateFragment.class).updateEnabled.get());
            back(activity);

            tap("报警记录");
            assertNotNull(activity.findFragment(AlarmRecordFragment.class));
        } finally {
            box.sensitivity = 2;
            box.configStatus = 1;
        }
    }

    @Test
    public void aDeviceOfATypeWithoutIconOrColourOpens() throws Exception {
        Store.House h = house();
        Store.Device d = StandIns.start().store.addDevice(h, 25, "TY", "TY0000000001", "BOX000000001", "书房设备",
                Store.freeChannel(h, "BOX000000001"), "control_25");
        try {
            open("书房设备", "TY0000000001");
        } finally {
            h.devices.remove(d);
        }
    }

    @Test
    public void anOfflineDoorSensorOffersNoFirmwareUpdate() throws Exception {
        Store.Device sensor = StandIns.start().store.deviceBySn(house(), "MC0000000001");
        sensor.status = 0;
        try {
            MainActivityNew activity = open("大门门磁", "MC0000000001");
            tap("固件升级");
            assertTrue(toasted("请确保设备在线后尝试"));
            assertNull(activity.findFragment(DeviceUpdateFragment.class));
        } finally {
            sensor.status = 1;
        }
    }

    @Test
    public void socketReadsItsRegisters() throws Exception {
        open("卧室插座", "CZ0000000001");
        // a week of two-hour evenings at 100 W, nothing more while it is off; its spare load in tenths
        waitUntil("registers read", () -> shown("1.40").size() == 1 && shown("2200.0").size() == 1);
        assertEquals(1, shown("0.0").size());
    }

    @Test
    public void switchAndPanelKeysRenamedHiddenAndLinked() throws Exception {
        Store.Device light = StandIns.start().store.deviceBySn(house(), "KG0000000001");
        Store.Device panel = StandIns.start().store.deviceBySn(house(), "QJ0000000001");
        try {
            MainActivityNew activity = open("客厅灯", "KG0000000001");
            tap("按键1");
            TestSession.field("请输入按键名称").setText("");
            tap("保存");
            assertTrue(toasted("请输入按键名称"));
            TestSession.field("请输入按键名称").setText("吊灯");
            shown("显示按键");
            activity.findFragment(SwitchOcFragment.class).toggleCommand.execute();
            tap("保存");
            waitUntil("key saved and shown", () -> shown("吊灯").size() == 1 && shown("已禁用").size() == 1);
            assertEquals(1, light.keys.get(0).visible);
            back(activity);
            back(activity);

            tap("情景面板");
            waitUntil("panel keys", () -> shown("按键3").size() == 1);
            tap("按键3");
            waitUntil("scenes listed", () -> shown("无").size() == 1);
            TestSession.field("请输入按键名称").setText("离家");
            tap("提交");
            waitUntil("panel key saved", () -> "离家".equals(panel.keys.get(2).title));
            waitUntil("panel reloaded", () -> shown("按键1").size() == 1 && shown("离家").size() == 1);
        } finally {
            light.keys.get(0).title = "按键1";
            light.keys.get(0).visible = 0;
            panel.keys.get(2).title = "按键3";
        }
    }

    @Test
    public void cameraDefenceAndWaterFlowerTimer() throws Exception {
        Store.Camera camera = house().cameras.get(0);
        Store.Device flower = StandIns.start().store.deviceBySn(house(), "JH0000000109");
        try {
            camera.defence = 1;
            MainActivityNew activity = open("客厅摄像头", "E10000001");
            DeviceCameraDetailFragment detail = activity.findFragment(DeviceCameraDetailFragment.class);
            waitUntil("armed, as the camera says", () -> detail.switchIcon.get() == com.garnotra.module_device.R.drawable.device_btn_on);
            tap("布防");
            waitUntil("disarmed", () -> camera.defence == 0 && detail.switchIcon.get() == com.garnotra.module_device.R.drawable.device_btn_off);
            back(activity);

            tap("阳台浇花器");
            waitUntil("flower loaded", () -> shown("10分钟").size() == 1);
            tap("定时");
            android.support.v7.widget.RecyclerView times = TestSession.find(activity.findFragment(
                    ControlHydrovalveTimesFragment.class).getView(), android.support.v7.widget.RecyclerView.class);
            times.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.EditText) dialog.findViewById(com.garnotra.module_device.R.id.et_content)).setText("15");
            dialog.findViewById(com.garnotra.module_device.R.id.btn_confirm).performClick();
            waitUntil("watering time set", () -> flower.actime == 15 && shown("15").size() == 1);
        } finally {
            camera.defence = 0;
            flower.actime = 10;
        }
    }

    @Test
    public void switchModulePanelTypeDualControlPairingAndTimeouts() throws Exception {
        Store store = StandIns.start().store;
        Store.Device module = store.deviceBySn(house(), "KM0000000112"), touch = store.deviceBySn(house(), "CK0000000001");
        Store.Device box = store.deviceBySn(house(), module.boxsn);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            MainActivityNew activity = open("开关模块", "KM0000000112");
            // the module answers before the 30 s are up: no timeout
            tap("复位型");
            waitUntil("panel type set", () -> module.isReset == 2 && toasted("操作成功"));
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(toasted("设置超时,请检测中控设备网络情况"));

            // dual control: key 1 paired with the touch switch's key 1
            tap("按键1");
            tap("双控设置");
            waitUntil("modules listed", () -> shown("触控开关").size() == 1);
            DeviceSwitchDualControlSettingFragment dual = activity.findFragment(DeviceSwitchDualControlSettingFragment.class);
            // an unpairing reply before any key is tapped, then one of another box: no key changes
            com.garnotra.lib_common.model.socket.SocketTransLinkEvent reply = new com.garnotra.lib_common.model.socket.SocketTransLinkEvent();
            reply.setBoxsn(box.eqmsn);
            reply.setCmd("02" + "0000000000000000000000000000" + "1201");
            com.hwangjr.rxbus.RxBus.get().post("device_translink", reply);
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.ExpandableListView modules = TestSession.find(dual.getView(), android.widget.ExpandableListView.class);
            modules.performItemClick(shown("触控开关").get(0), 0, 0);
            waitUntil("its keys", () -> shown("触控开关-按键1").size() == 1);
            tap("触控开关-按键1");
            waitUntil("paired", () -> module.keys.get(0).links.contains("CK0000000001:1") && dual.selectedKey.isSelected());
            assertTrue(touch.keys.get(0).links.contains("KM0000000112:1"));
            reply.setBoxsn("BOX000000009");
            com.hwangjr.rxbus.RxBus.get().post("device_translink", reply);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dual.selectedKey.isSelected());
            back(activity);
            back(activity);

            // pairings cleared on both sides
            tap("清除配对");
            tap("确定");
            // the spinner stays up until the module's answer; that answer would end the next wait too
            android.app.Dialog spinner = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            waitUntil("pairings cleared", () -> module.keys.get(0).links.isEmpty() && touch.keys.get(0).links.isEmpty()
                    && !spinner.isShowing());

            // a module that does not answer: the wait ends after 30 s
            module.status = 0;
            tap("翘板型");
            clock.advanceTimeBy(29, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(toasted("设置超时,请检测中控设备网络情况"));
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            waitUntil("timed out", () -> toasted("设置超时,请检测中控设备网络情况"));
            assertEquals(2, module.isReset);

            // its box offline: the box says so at once
            box.status = 0;
            tap("复位型");
            waitUntil("box offline", () -> toasted("中控设备不在线"));
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
            module.status = 1;
            box.status = 1;
            module.isReset = 0;
            for (Store.Key k : module.keys) k.links.clear();
            for (Store.Key k : touch.keys) k.links.clear();
        }
    }

    @Test
    public void multifunctionKeyBindingsNameRoleAndClear() throws Exception {
        Store.Device panel = StandIns.start().store.deviceBySn(house(), "DG0000000001");
        Store.Key key = panel.keys.get(0);
        try {
            MainActivityNew activity = open("多功能面板", "DG0000000001");
            tap("按键1");
            // a switch key: bound to a switch module's key, and unbound again
            waitUntil("module keys", () -> shown("开关模块-按键1").size() == 1);
            MultifunctionSwitchFragment keyScreen = activity.findFragment(MultifunctionSwitchFragment.class);
            tap("开关模块-按键1");
            waitUntil("bound", () -> key.links.contains("KM0000000112:1") && keyScreen.selectedIds.size() == 1);
            tap("按钮功能");
            assertTrue(toasted("此按钮已绑定，请解除绑定后再设置按钮角色!"));
            tap("开关模块-按键1");
            waitUntil("unbound", () -> key.links.isEmpty() && keyScreen.selectedIds.isEmpty());

            com.garnotra.module_device.view.DeviceScreens.press("修改名称");
            android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.EditText) input.findViewById(com.garnotra.module_device.R.id.tv_name)).setText("走廊");
            tap("确定");
            waitUntil("renamed", () -> "走廊".equals(key.title) && shown("走廊").size() == 1);

            // the key becomes a curtain key and is bound to the curtain
            tap("按钮功能");
            tap("窗帘按钮");
            tap("确定");
            waitUntil("curtains listed", () -> shown("客厅窗帘").size() == 1);
            assertEquals(4, key.role);
            tap("客厅窗帘");
            waitUntil("curtain bound", () -> key.links.contains("WB0000000001:3"));
            back(activity);
            waitUntil("detail reloaded", () -> shown("窗帘按钮").size() == 1);

            tap("清除配对");
            tap("确定");
            waitUntil("bindings cleared", () -> key.links.isEmpty() && toasted("操作成功"));
        } finally {
            key.title = "按键1";
            key.role = 2;
            key.links.clear();
        }
    }

    /** Picks values on the shown picker dialog's wheels and confirms. */
    static void pick(int... values) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<android.view.View> wheels = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) ((android.widget.NumberPicker) wheels.get(i)).setValue(values[i]);
        java.util.ArrayList<android.view.View> sure = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(sure, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        sure.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(android.view.View v, java.util.List<android.view.View> pickers) {
        if (v instanceof android.widget.NumberPicker) pickers.add(v);
        else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), pickers);
        }
    }

    /** Types text into the shown input dialog and confirms. */
    static void input(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(com.garnotra.module_device.R.id.tv_name)).setText(text);
        tap("确定");
    }

    @Test
    public void airSwitchSelfTestPowerAndLineLimits() throws Exception {
        Store.Device air = StandIns.start().store.deviceBySn(house(), "KK0000000000000000000001");
        try {
            MainActivityNew activity = open("配电箱空开", "KK0000000000000000000001");
            tap("检测日期");
            pick(14);
            waitUntil("day set", () -> air.days == 15 && shown("每月15号").size() == 1);
            tap("检测时间");
            pick(7, 6);
            waitUntil("time set", () -> "07:30".equals(air.times) && shown("07:30").size() == 1);
            tap("漏电测试");
            waitUntil("self-test on", () -> air.testing == 1);
            tap("电源");
            waitUntil("main line off", () -> air.keys.get(0).state == 89);

            // a line: its energy, its limits checked against its rated 20 A, sent to it, then saved
            tap("线路1");
            waitUntil("line read", () -> shown("37度").size() == 1 && shown("4400").size() == 1);
            tap("最大功率");
            input("5000");
            assertTrue(toasted("可设置最大功率为4400W"));
            tap("最大功率");
            input("3000");
            waitUntil("power limit saved", () -> air.keys.get(1).maxPower == 3000 && toasted("设置成功"));
            tap("最大电流");
            input("16");
            waitUntil("current limit saved", () -> air.keys.get(1).maxCurrent == 16);
            com.garnotra.module_device.view.DeviceScreens.press("修改名称");
            int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            input("厨房");
            // renamed, and the answer taken (its toast): leaving earlier drops the answer, and the detail's reload with it
            waitUntil("line renamed", () -> "厨房".equals(air.keys.get(1).title) && org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
            back(activity);
            waitUntil("detail reloaded", () -> shown("厨房").size() == 1);
        } finally {
            air.days = 1;
            air.times = "00:00";
            air.testing = 0;
            air.keys.clear();
            Devices.addLines(air, 3);
        }
    }

    @Test
    public void windowOpenerSpeedIntensityModeAndLock() throws Exception {
        Store.Device window = StandIns.start().store.deviceBySn(house(), "WB0000000101");
        try {
            MainActivityNew activity = open("书房开窗器", "WB0000000101");
            for (String[] choice : new String[][]{{"速度", "高速"}, {"强度", "强"}, {"模式", "拉窗"}}) {
                tap(choice[0]);
                tap(choice[1]);
                tap("确定");
                waitUntil(choice[1] + " confirmed by the opener", () -> shown(choice[1]).size() == 1);
            }
            assertEquals("高速", window.speed);
            assertEquals("强", window.intensity);
            assertEquals(2, window.openmode);
            com.garnotra.module_device.view.DeviceScreens.press("手动锁定");
            WindowOpenerFragment opener = activity.findFragment(WindowOpenerFragment.class);
            waitUntil("locked", () -> opener.manual.get() && window.manual == 1);
        } finally {
            window.speed = "中速";
            window.intensity = "中";
            window.openmode = 1;
            window.manual = 0;
        }
    }
}
