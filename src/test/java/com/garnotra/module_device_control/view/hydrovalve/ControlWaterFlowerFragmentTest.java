package com.garnotra.module_device_control.view.hydrovalve;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.device;
import static com.garnotra.module_device_control.view.ControlScreens.menu;
import static com.garnotra.module_device_control.view.ControlScreens.press;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlHydrovalveRecordVM;
import com.garnotra.module_device_control.view.ControlScreens;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ControlWaterFlowerFragmentTest {

    /** Watering by pubState, the plans (manage.eqment.watering) switched, re-saved and deleted, the watering records. */
    @Test
    public void waterFlowerWatersKeepsPlansAndRecords() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        ControlWaterFlowerFragment flower = ControlScreens.open(activity, "阳台浇花器", ControlWaterFlowerFragment.class);
        Store.Device valve = device("阳台浇花器");
        press(flower.getView(), "开");
        waitUntil("watering", () -> valve.state == 88 && shown("已开启").size() == 1);

        press(flower.getView(), "定时");
        ControlHydrovalveListFragment plans = activity.findFragment(ControlHydrovalveListFragment.class);
        waitUntil("plans listed", () -> shown("10分钟、工作日").size() == 1 && shown("15分钟、周末").size() == 1);
        RecyclerView list = plans.getView().findViewById(R.id.recyclerView);
        ((android.view.ViewGroup) list.getChildAt(1).findViewById(R.id.hydrovalve_relalay)).getChildAt(2).performClick();
        waitUntil("weekend plan on", () -> valve.timers.get(1).visible == 1);

        // a plan opened, given Saturday alone and saved again keeps its minutes
        tap("07:00");
        tap("重复");
        tap("周六");
        tap("确定");
        tap("确定");
        waitUntil("plan saved", () -> "32".equals(valve.timers.get(0).works) && shown("10分钟、周六").size() == 1);
        assertEquals(10, valve.timers.get(0).amount);
        list.getChildAt(0).findViewById(R.id.hydrovalve_delete).performClick();
        waitUntil("plan deleted", () -> valve.timers.size() == 1 && shown("10分钟、周六").isEmpty());
        activity.onBackPressed();

        menu(flower, "记录");
        waitUntil("records listed", () -> shown("10分钟").size() == 7);

        // a refresh that fails (the server no longer knows the device) shows its error, not the empty page
        java.lang.reflect.Field field = ControlHydrovalveRecordFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        ControlHydrovalveRecordVM records = (ControlHydrovalveRecordVM) field.get(activity.findFragment(ControlHydrovalveRecordFragment.class));
        String sn = valve.eqmsn;
        valve.eqmsn = "WF0000009999";
        try {
            records.onRefreshCommand.execute();
            waitUntil("refresh failed", () -> !records.isRefreshing.get());
            assertEquals(404, (int) records.pageStatus.get());
        } finally {
            valve.eqmsn = sn;
        }
    }
}
