package com.garnotra.module_house_situation.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.module_house_situation.R;
import com.garnotra.module_house_situation.adapter.FragmentListAdapter;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;
import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SituationFragmentTest {

    private static Store.House house() throws Exception {
        return StandIns.start().store.houses.get("20001");
    }

    private static void emit(String event, Object... data) throws Exception {
        StandIns.start().socketIo.emitToHouse("20001", event, Backend.map(data));
    }

    @After
    public void seedAsItWas() throws Exception {
        Store.House h = house();
        h.defaultBox = "";
        h.notice = 1;
        h.devices.removeIf(d -> d.eqmsn.equals("CAM000000001"));
    }

    @Test
    public void surveyLiveStatesNoticeDefaultBoxHelp() throws Exception {
        Store.House house = house();
        Store.Device camera = StandIns.start().store.addDevice(house, 12, "SXT", "CAM000000001", "", "门口摄像头", 0, "camera");
        MainActivityNew activity = TestSession.openMain();
        MainFragment main = activity.findFragment(MainFragment.class);
        waitUntil("socket up, home environment shown", () -> "26.5".equals(main.temp.get()));
        tap("全屋概况");
        SituationFragment fragment = activity.findFragment(SituationFragment.class);
        assertNotNull(fragment);

        // the survey: the last scene, arming, the boxes' pages, the Wi-Fi camera, the devices behind the boxes
        waitUntil("survey shown", () -> shown("回家模式").size() == 1 && shown("安保模式-撤防").size() == 1);
        View root = fragment.getView();
        ViewPager boxes = root.findViewById(R.id.viewPager);
        assertEquals(2, boxes.getAdapter().getCount());
        RecyclerView others = root.findViewById(R.id.otherDevice), wifi = root.findViewById(R.id.wifiDevice);
        assertEquals(house.devices.stream().filter(d -> d.typeid != 5 && !d.boxsn.isEmpty() && !d.boxsn.equals(d.eqmsn)).count(), others.getAdapter().getItemCount());
        assertEquals(house.devices.stream().filter(d -> d.typeid != 5 && (d.boxsn.isEmpty() || d.boxsn.equals(d.eqmsn))).count(), wifi.getAdapter().getItemCount());
        int online = shown("在线").size(), on = shown("已开启").size();

        // live: a device behind a box switched on (pubStateChange), the camera gone offline (pubOnlineChange)
        emit("pubStateChange", "boxsn", "BOX000000001", "eqmsn", "KG0000000001", "channel", 1, "state", 88);
        waitUntil("light on", () -> shown("已开启").size() == on + 1);
        emit("pubOnlineChange", "eqmnumber", camera.eqmsn, "state", 0, "portType", "");
        waitUntil("camera offline", () -> shown("在线").size() == online - 1 && shown("离线").size() == 1);

        // the notice switch: off on the server, then on again
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "通知开关", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        waitUntil("notices off", () -> house.notice == 0 && fragment.noticeIcon.get() == R.drawable.situation_close);
        found.get(0).performClick();
        waitUntil("notices on", () -> house.notice == 1 && fragment.noticeIcon.get() == R.drawable.situation_open);

        // the second box made the default: stored on both sides; the home page then takes only its readings
        boxes.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        BoxFragment second = (BoxFragment) ((FragmentListAdapter) boxes.getAdapter()).getItem(1);
        found.clear();
        second.getView().findViewsWithText(found, "设为首页显示", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        waitUntil("default box set", () -> "BOX000000002".equals(house.defaultBox)
                && "BOX000000002".equals(UserConstants.getDefaultEvnWithBox()));
        emit("pubEvnChange", "boxsn", "BOX000000001", "temp", "11.1", "humi", "11", "pm", "1", "voc", "0.1", "times", "1700000000");
        emit("pubEvnChange", "boxsn", "BOX000000002", "temp", "22.2", "humi", "22", "pm", "2", "voc", "0.2", "times", "1700000000");
        waitUntil("home shows the default box", () -> "22.2".equals(main.temp.get()));

        // 帮助
        tap("帮助");
        assertNotNull(activity.findFragment(HelpFragment.class));
    }
}
