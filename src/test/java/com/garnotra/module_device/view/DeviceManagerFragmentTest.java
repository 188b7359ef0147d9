package com.garnotra.module_device.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchModuleDetailFragment;
import com.garnotra.module_device_add.view.DeviceAddFragment;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class DeviceManagerFragmentTest {

    /** The main screen on a stored login, its side menu's 设备管理 tab opened. */
    public static MainActivityNew openDeviceList() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        ListView tabs = activity.findViewById(R.id.menu_list);
        tabs.performItemClick(null, 1, 0);
        waitUntil("device list shown", () -> shown("卧室").size() == 1);
        return activity;
    }

    @Test
    public void listOpensDetailsByTypeAndTheAddScreen() throws Exception {
        MainActivityNew activity = openDeviceList();
        // rooms from manage.eqment.info, each with its devices
        for (String text : new String[]{"客厅", "卧室", "其他", "智能主机", "卧室插座", "客厅窗帘", "智能网关"}) {
            assertEquals(text, 1, shown(text).size());
        }

        // a switch opens the switch screen: its detail, centers and keys
        tap("客厅灯");
        assertNotNull(activity.findFragment(DeviceSwitchDetailFragment.class));
        waitUntil("detail loaded", () -> shown("KG0000000001").size() == 1);
        assertEquals(1, shown("按键1").size());
        assertTrue(shown("智能主机").get(0).isSelected());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("卧室插座").size());

        // the owner's add menu opens the types of eqment.type.list
        DeviceManagerFragment list = activity.findFragment(DeviceManagerFragment.class);
        Toolbar toolbar = list.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findFragment(DeviceAddFragment.class));
        waitUntil("types shown", () -> shown("开关插座").size() == 1);
        assertEquals(1, shown("智能插座").size());
    }

    @Test
    public void renameAndDeleteFromTheDetailScreen() throws Exception {
        Store store = StandIns.start().store;
        Store.House house = store.houses.get("20001");
        Store.Device module;
        synchronized (store) {
            module = store.addDevice(house, 63, "", "KM0000000099", "BOX000000001", "测试开关模块", 1, "switch");
            module.onMenu = false;
        }
        try {
            MainActivityNew activity = openDeviceList();
            waitUntil("new device listed", () -> shown("测试开关模块").size() == 1);
            tap("测试开关模块");
            assertNotNull(activity.findFragment(DeviceSwitchModuleDetailFragment.class));
            waitUntil("detail loaded", () -> shown("KM0000000099").size() == 1);

            // an empty name is refused before any request
            rename("");
            assertTrue(toastSays("请输入设备名称"));
            assertEquals("测试开关模块", module.title);

            // a name is sent, shown, and the list reloads with it
            rename("阳台开关模块");
            waitUntil("renamed", () -> shown("阳台开关模块").size() == 1);
            assertEquals("阳台开关模块", module.title);

            // delete asks first; on 确定 the device goes and the list no longer shows it
            tap("删除设备");
            tap("确定");
            waitUntil("deleted", () -> shown("阳台开关模块").isEmpty() && shown("客厅灯").size() == 1);
            assertFalse(house.devices.contains(module));
        } finally {
            synchronized (store) {
                house.devices.remove(module);
            }
        }
    }

    private static void rename(String name) {
        View edit = null;
        for (View v : shownDescribed("修改名称")) edit = v;
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.tv_name);
        field.setText(name);
        tap("确定");
    }

    /** Whether the latest toast (the program's own toast view) shows text. */
    public static boolean toastSays(String text) {
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        ShadowToast.getLatestToast().getView().findViewsWithText(words, text, View.FIND_VIEWS_WITH_TEXT);
        return !words.isEmpty();
    }

    private static java.util.List<View> shownDescribed(String description) {
        java.util.List<View> found = new java.util.ArrayList<>();
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            java.util.ArrayList<View> out = new java.util.ArrayList<>();
            window.findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            for (View v : out) if (v.isShown()) found.add(v);
        }
        return found;
    }
}
