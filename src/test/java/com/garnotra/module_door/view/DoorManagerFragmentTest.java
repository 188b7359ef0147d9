package com.garnotra.module_door.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DoorManagerFragmentTest {

    /** The home page with the demo login, and the 电子门铃 tile tapped. */
    static MainActivityNew openDoors() throws Exception {
        TestSession.storeDemoLogin();
        RouterUtils.navigate("/main/MainActivityNew");
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil("tiles shown", () -> shown("电子门铃").size() == 1);
        View tile = shown("电子门铃").get(0);
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findFragment(DoorManagerFragment.class));
        return activity;
    }

    @Test
    public void listsTheHouseDoorbellsAndCameras() throws Exception {
        openDoors();
        // the intercom's bdylist, kept by the backend's get.door.list, and the EZ devices of manage.video.list
        waitUntil("doorbell listed", () -> shown("门口门铃").size() == 1);
        assertEquals(1, shown("在线").size());
        waitUntil("cameras listed", () -> shown("客厅摄像头").size() == 1 && shown("可视门铃").size() == 1);
    }
}
