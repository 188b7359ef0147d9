package com.garnotra.module_device.view.viewmodel;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garnotra.module_device.view.DeviceManagerFragmentTest;
import com.garnotra.module_device.view.DeviceScreens;
import com.garnotra.module_device_add.view.smartconfig.WifiInfoInputFragment;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;
import stubs.server.Store;

/** The actions every detail screen shares: send the configuration, set up Wi-Fi again, delete a camera or an EZ doorbell. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCommonActionsTest {

    @Test
    public void sendConfigurationAndSetUpWifiAgain() throws Exception {
        Store store = StandIns.start().store;
        Store.Device box = store.deviceBySn(store.houses.get("20001"), "BOX000000001");
        try {
            MainActivityNew activity = DeviceManagerFragmentTest.openDeviceList();
            DeviceScreens.onWifi("OfficeWiFi");
            tap("智能主机");
            waitUntil("detail loaded", () -> shown("HomeWiFi").size() == 1);

            // the box takes its configuration file and says so over the socket; the server's answer and that frame come in either order
            tap("下发配置");
            waitUntil("box answered", () -> DeviceScreens.toasted("更新配置文件成功"));
            waitUntil("sent", () -> DeviceScreens.toasted("指令发送成功"));

            // Wi-Fi set-up again: the box goes into set-up mode, joins the phone's network, the detail shows it
            tap("Wi-Fi配置");
            assertNotNull(activity.findFragment(WifiInfoInputFragment.class));
            waitUntil("phone's network", () -> shown("OfficeWiFi").size() == 1 && shown("确定").size() == 1);
            tap("确定");
            waitUntil("device joined", () -> activity.findFragment(WifiInfoInputFragment.class).configStep.get() == 3);
            assertEquals("OfficeWiFi", box.wifi);
            tap("完成");
            waitUntil("detail reloaded", () -> shown("OfficeWiFi").size() == 1 && shown("环境模式").size() == 1);
        } finally {
            box.wifi = "HomeWiFi";
        }
    }

    @Test
    public void deleteACameraAndAnEzDoorbell() throws Exception {
        Store.House house = StandIns.start().store.houses.get("20001");
        java.util.List<Store.Camera> cameras = new java.util.ArrayList<>(house.cameras);
        try {
            DeviceManagerFragmentTest.openDeviceList();
            for (String title : new String[]{"客厅摄像头", "可视门铃"}) {
                tap(title);
                waitUntil("detail loaded", () -> shown("删除设备").size() == 1);
                tap("删除设备");
                tap("确定");
                waitUntil(title + " deleted", () -> shown(title).isEmpty() && shown("智能主机").size() == 1);
            }
            assertTrue(house.cameras.isEmpty());
            assertFalse(shown("门口门铃").isEmpty());
        } finally {
            house.cameras.clear();
            house.cameras.addAll(cameras);
        }
    }
}
