package com.garnotra.module_house_situation.view;

import static com.garnotra.lib_common.TestSession.find;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.garnotra.module_main.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;
import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentFragmentTest {

    @Test
    public void readingsRefreshLiveAndFromTheHomePanel() throws Exception {
        Store.Device bedroom = StandIns.start().store.deviceBySn(StandIns.start().store.houses.get("20001"), "BOX000000002");
        MainActivityNew activity = TestSession.openMain();
        MainFragment main = activity.findFragment(MainFragment.class);
        waitUntil("socket up", () -> "26.5".equals(main.temp.get()));

        // 环境参数: one row a box
        tap("环境参数");
        EnvironmentFragment page = activity.findFragment(EnvironmentFragment.class);
        RecyclerView list = find(page.getView(), RecyclerView.class);
        waitUntil("readings", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(1, shown("24.0").size());

        // a pull down loads the readings again
        bedroom.temp = "25.0";
        try {
            View refresh = (View) list.getParent();
            long t = SystemClock.uptimeMillis();
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 50, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 350, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 350, 0));
            waitUntil("refreshed", () -> shown("25.0").size() == 1);
        } finally {
            bedroom.temp = "24.0";
        }

        // a box's report (pubEvnChange) changes its row
        StandIns.start().socketIo.emitToHouse("20001", "pubEvnChange", Backend.map("boxsn", "BOX000000001",
                "temp", "27.5", "humi", "40", "pm", "30", "voc", "0.1", "times", "1700000000"));
        waitUntil("live reading", () -> shown("27.5").size() == 1 && shown(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1700000000000L))).size() == 1);

        // back home, the environment panel opens the same page
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) main.getView().findViewById(R.id.main_textview).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("环境参数").size());
    }
}
