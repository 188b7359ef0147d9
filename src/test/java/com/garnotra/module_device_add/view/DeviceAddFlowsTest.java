package com.garnotra.module_device_add.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device.view.DeviceScreens.press;
import static com.garnotra.module_device.view.DeviceScreens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import com.garnotra.module_device.view.DeviceManagerFragment;
import com.garnotra.module_device.view.DeviceManagerFragmentTest;
import com.garnotra.module_device.view.DeviceScreens;
import com.garnotra.module_device_add.view.smartconfig.WifiInfoInputFragment;
import com.garnotra.module_device_control.view.ControlScreens;
import com.garnotra.module_device_control.view.control.ControlSwitchFragment;
import com.garnotra.module_main.MainActivityNew;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandIns;
import stubs.server.Store;

/** Adding devices from the device list's add screen: each kind's flow, to the device named in the house. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddFlowsTest {
    private Store store;
    private Store.House house;
    private final List<Store.Device> devices = new ArrayList<>(), made = new ArrayList<>();

    @Before
    public void keep() throws Exception {
        store = StandIns.start().store;
        house = store.houses.get("20001");
        synchronized (store) {
            devices.addAll(house.devices);
            made.addAll(store.made);
        }
    }

    @After
    public void restore() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        synchronized (store) {
            house.devices.retainAll(devices);
            store.made.clear();
            store.made.addAll(made);
        }
    }

    /** The device list's add screen (its types), the camera and storage allowed, the phone on Wi-Fi. */
    static MainActivityNew openAdd() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew activity = DeviceManagerFragmentTest.openDeviceList();
        // the flows' commands go by the socket, which drops them until it is connected
        waitUntil("socket connected", () -> com.garnotra.lib_common.socket.SocketManager.getInstance().isConnected());
        DeviceScreens.onWifi("HomeWiFi");
        addScreen(activity);
        return activity;
    }

    /** The device list's add menu: the types to add. */
    static void addScreen(MainActivityNew activity) throws Exception {
        Toolbar toolbar = activity.findFragment(DeviceManagerFragment.class).getView().findViewById(com.garnotra.module_device.R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("types shown", () -> shown("智能开关").size() == 1);
    }

    /** Back on the device list once the device is added and named, the list showing it. */
    static void backOnTheList(MainActivityNew activity, String title) throws Exception {
        waitUntil(title + " listed", () -> activity.findFragment(DeviceAddFragment.class) == null && shown(title).size() == 1);
    }

    /** A device's barcode read through a scanning type's scan screen; its hint screen, once loaded. */
    static void scanBarcode(MainActivityNew activity, String sn, String guide) throws Exception {
        tap("智能开关");
        waitUntil("scan screen", () -> activity.findFragment(DeviceQRScanFragment.class) != null);
        DeviceQRScanFragmentTest.scan(activity, "TYPE:XX\nBarCode:69" + sn + "\nSN:" + sn);
        waitUntil("hint of " + sn, () -> shown(guide).size() == 1);
    }

    /** Names the added device on the naming step (the row's edit) and saves. */
    static void nameAndSave(String row, String name) {
        java.util.ArrayList<android.view.View> edits = new java.util.ArrayList<>();
        ((android.view.View) shown(row).get(0).getParent()).findViewsWithText(edits, "修改", android.view.View.FIND_VIEWS_WITH_TEXT);
        edits.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        input(name);
    }

    interface AirSwitchFragmentLines {
        java.util.List<com.garnotra.module_device_add.model.DeviceAirSwitchData> get();
    }

    /** Types text into the input dialog shown and confirms it. */
    static void input(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(com.garnotra.module_device_add.R.id.tv_name)).setText(text);
        java.util.ArrayList<android.view.View> sure = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(sure, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        sure.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp") // 设备控制's whole list on one screen
    public void barcodeDeviceBoundToACenterAndItsKeysNamed_itsOnMovesItAlone() throws Exception {
        MainActivityNew activity = openAdd();
        scanBarcode(activity, "KG0000000201", "与中控设备处于同一个环境");
        tap("智能主机");
        tap("配置绑定  >");
        waitUntil("bound, names asked", () -> shown("按键二").size() == 1);
        nameAndSave("设备名称", "书房开关");
        tap("保存");
        backOnTheList(activity, "书房开关");
        Store.Device added = store.deviceBySn(house, "KG0000000201");
        assertEquals("书房开关", added.title);
        assertEquals("BOX000000001", added.boxsn);
        assertEquals("按键二", added.keys.get(1).title);

        // on 设备控制, its 开 turns it on and leaves the devices beside it on the box as they were
        com.garnotra.lib_common.TestSession.openTab(activity, 0);
        ControlScreens.tap("设备控制");
        int[] before = house.devices.stream().mapToInt(d -> d.state).toArray();
        ControlSwitchFragment screen = ControlScreens.open(activity, "书房开关", ControlSwitchFragment.class);
        ControlScreens.press(screen.getView(), "开");
        waitUntil("turned on", () -> added.state == 88);
        for (int i = 0; i < before.length; i++) {
            Store.Device d = house.devices.get(i);
            if (d != added) assertEquals(d.title, before[i], d.state);
        }
    }

    @Test
    public void wifiDeviceJoinsAndIsNamed_andTheSetUpTimesOutAfter60s() throws Exception {
        MainActivityNew activity = openAdd();
        scanBarcode(activity, "CZ0000000202", "接通电源自动开机");
        tap("出现蓝色呼吸灯  >");
        WifiInfoInputFragment wifi = activity.findFragment(WifiInfoInputFragment.class);
        waitUntil("phone's network", () -> shown("HomeWiFi").size() == 1);
        tap("确定");
        waitUntil("joined and added", () -> wifi.configStep.get() == 3);
        tap("完成");
        backOnTheList(activity, "噢噢智能插座");
        assertEquals("HomeWiFi", store.deviceBySn(house, "CZ0000000202").wifi);
        addScreen(activity);

        // the voice butler (iFlytek set-up) told the network, but the 60 s pass before it joins
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        scanBarcode(activity, "YY0000000203", "你好噢噢，进入联网模式");
        tap("已进入联网模式  >");
        WifiInfoInputFragment butler = activity.findFragment(WifiInfoInputFragment.class);
        waitUntil("phone's network", () -> shown("HomeWiFi").size() == 1);
        tap("确定");
        waitUntil("setting up", () -> butler.configStep.get() == 1);
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) butler.configStep.get());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitUntil("timed out", () -> butler.configStep.get() == 2 && shown("配置绑定失败").size() == 1);
        waitUntil("its late join refused", () -> toasted("配置超时"));
        assertNull(store.deviceBySn(house, "YY0000000203"));
    }

    @Test
    public void actuatorAndAlarmFoundBySearch() throws Exception {
        MainActivityNew activity = openAdd();
        tap("执行器");
        tap("单路");
        tap("确定");
        waitUntil("centers", () -> shown("卧室主机").size() == 1);
        tap("智能主机");
        tap("配置绑定  >");
        press("搜索");
        waitUntil("found after three signals", () -> shown("提交").size() == 1);
        tap("提交");
        waitUntil("added, name asked", () -> shown("确定").size() == 1);
        press("修改名称");
        input("走廊执行器");
        tap("确定");
        backOnTheList(activity, "走廊执行器");
        Store.Device actuator = house.devices.get(house.devices.size() - 1);
        assertEquals(40, actuator.typeid);
        assertEquals("走廊执行器", actuator.title);

        // an alarm needs no name: added as it is found
        addScreen(activity);
        tap("烟雾报警器");
        waitUntil("centers", () -> shown("卧室主机").size() == 1);
        tap("智能主机");
        tap("配置绑定  >");
        press("搜索");
        waitUntil("found", () -> shown("提交").size() == 1);
        tap("提交");
        waitUntil("added", () -> toasted("添加成功"));
        assertEquals(34, house.devices.get(house.devices.size() - 1).typeid);
    }

    @Test
    public void gatewayJoinsWifiByEspTouch() throws Exception {
        MainActivityNew activity = openAdd();
        tap("智能网关");
        tap("出现蓝色呼吸灯  >");
        waitUntil("phone's network", () -> shown("HomeWiFi").size() == 1);
        com.garnotra.lib_common.TestSession.field("请输入Wi-Fi密码").setText("12345678");
        press("开始配置");
        waitUntil("gateway added", () -> shown("提交").size() == 1);
        tap("修改名称");
        input("书房网关");
        tap("提交");
        backOnTheList(activity, "书房网关");
        Store.Device gateway = house.devices.get(house.devices.size() - 1);
        assertEquals(39, gateway.typeid);
        assertEquals("书房网关", gateway.title);
        assertTrue(gateway.eqmsn.matches("18FE34[0-9A-F]{6}"));
    }

    @Test
    public void gatewaySetUpOffWifiFails() throws Exception {
        openAdd();
        tap("智能网关");
        tap("出现蓝色呼吸灯  >");
        waitUntil("phone's network", () -> shown("HomeWiFi").size() == 1);
        // the phone leaves the Wi-Fi: no network to send the gateway
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, null);
        app.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("network gone", () -> shown("HomeWiFi").isEmpty());
        com.garnotra.lib_common.TestSession.field("请输入Wi-Fi密码").setText("12345678");
        press("开始配置");
        waitUntil("set-up failed", () -> shown("配置失败").size() == 1);
    }

    @Test
    public void temperaturePanelMatchedThroughItsController() throws Exception {
        MainActivityNew activity = openAdd();
        tap("温控面板");
        waitUntil("centers", () -> shown("卧室主机").size() == 1);
        tap("智能主机");
        tap("配置绑定  >");
        waitUntil("first panel of three", () -> shown("1/3").size() == 1);
        tap("中央空调");
        press("下一个");
        waitUntil("second panel", () -> shown("2/3").size() == 1);
        press("匹配");
        waitUntil("bound, name asked", () -> shown("保存").size() == 1);
        tap("保存");
        waitUntil("back on the list", () -> activity.findFragment(DeviceAddFragment.class) == null);
        Store.Device panel = house.devices.get(house.devices.size() - 1);
        assertEquals(55, panel.typeid);
        assertEquals("CAK", panel.ptype);
        assertEquals("1|2", panel.remark);
    }

    @Test
    public void airSwitchLinesSetAndSaved_clothesHangerChecked() throws Exception {
        MainActivityNew activity = openAdd();
        scanBarcode(activity, "KK0000000000000000000206", "与中控设备处于同一个环境");
        tap("智能主机");
        tap("配置绑定  >");
        AirSwitchFragmentLines lines = () -> activity.findFragment(com.garnotra.module_device_add.view.q.AirSwitchFragment.class).airSwitchDataList;
        waitUntil("its lines and their states", () -> shown("线路3").size() == 1 && lines.get().get(0).getVisible() == 1);
        press("开关");
        waitUntil("main line off, as the switch says", () -> lines.get().get(0).getVisible() == 0);
        tap("保存");
        waitUntil("added, name asked", () -> shown("设备名称").size() == 1);
        tap("保存");
        waitUntil("back on the list", () -> activity.findFragment(DeviceAddFragment.class) == null);
        Store.Device air = store.deviceBySn(house, "KK0000000000000000000206");
        assertNotNull(air);
        assertEquals(89, air.keys.get(0).state);

        addScreen(activity);
        scanBarcode(activity, "LY0000000205", "与中控设备处于同一个环境");
        tap("智能主机");
        tap("配置绑定  >");
        press("确定");
        waitUntil("added, name asked", () -> shown("设备名称").size() == 1);
        tap("保存");
        waitUntil("back on the list", () -> activity.findFragment(DeviceAddFragment.class) == null);
        assertEquals("BOX000000001", store.deviceBySn(house, "LY0000000205").boxsn);
    }
}
