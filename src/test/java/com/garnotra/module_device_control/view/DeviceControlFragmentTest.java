package com.garnotra.module_device_control.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.control.ControlSwitchFragment;
import com.garnotra.module_device_control.view.control.ControlWindowFragment;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StandIns;
import stubs.server.Store;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp") // the whole device list on one screen
public class DeviceControlFragmentTest {

    @Test
    public void controlTileListsTheDevicesAndOpensTheirScreens() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();

        // 设备控制: every controllable device of the house (controll.eqment.info), the seeded ones too
        tap("设备控制");
        DeviceControlFragment list = activity.findFragment(DeviceControlFragment.class);
        assertNotNull(list);
        RecyclerView devices = list.getView().findViewById(R.id.control_recyclerview);
        long controllable = StandIns.start().store.houses.get("20001").devices.stream().filter(d -> d.typeid != Store.TYPE_BOX).count();
        waitUntil("devices listed", () -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == controllable);
        assertEquals(1, shown("客厅灯").size());

        // a device opens its screen by type: the light is a switch, shown closed as stored
        tap("客厅灯");
        ControlSwitchFragment light = activity.findFragment(ControlSwitchFragment.class);
        assertNotNull(light);
        waitUntil("state shown", () -> shown("已关闭").size() == 1);
        activity.onBackPressed();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // the home tile of a single device opens its screen too
        tap("客厅窗帘");
        assertNotNull(activity.findFragment(ControlWindowFragment.class));
        waitUntil("curtain state shown", () -> shown("已关闭").size() == 1);
    }
}
