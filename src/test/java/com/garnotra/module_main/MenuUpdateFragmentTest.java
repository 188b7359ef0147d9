package com.garnotra.module_main;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_main.weight.ScrollLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MenuUpdateFragmentTest {

    /** The tile titles a view shows, in order. */
    private static List<String> titles(View view) {
        List<String> out = new ArrayList<>();
        if (view.getId() == R.id.menu_name && view.isShown()) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(titles(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** A long press on one tile, a move onto another, and the finger lifted there. */
    private static void drag(ScrollLayout layout, View from, View to) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.getLeft() + 10, from.getTop() + 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, to.getLeft() + 10, to.getTop() + 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The seed house gets its first order back (none saved), for the tests that run after. */
    @After
    public void forgetSavedOrder() throws Exception {
        StandIns.start().store.houses.get("20001").homeOrder = null;
    }

    @Test
    public void editSaveAndSeeTheNewMenu() throws Exception {
        // the home tiles saved before: the functions and the three first devices (others' seeds aside)
        StandIns.start().store.houses.get("20001").homeOrder =
                new ArrayList<>(List.of("f:设备控制", "f:情景模式", "f:环境参数", "f:全屋概况", "2:1", "3:2", "4:3"));
        MainActivityNew activity = TestSession.openMain();

        // 自定义 opens 设备调整: the home tiles above (without 自定义), every device below
        View tile = shown("自定义").get(0);
        while (tile.getId() != R.id.ll_item) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MenuUpdateFragment editor = activity.findFragment(MenuUpdateFragment.class);
        assertNotNull(editor);
        ScrollLayout layout = editor.getView().findViewById(R.id.scrollLayout);
        RecyclerView devices = editor.getView().findViewById(R.id.control_recyclerview);
        waitUntil("menus loaded", () -> devices.getChildCount() >= 3);
        assertEquals(List.of("设备控制", "情景模式", "环境参数", "全屋概况", "客厅灯", "卧室插座", "客厅窗帘"), titles(layout));

        // 管理: only device tiles carry a remove badge; remove 客厅灯 by its badge, 卧室插座 from the
        // list below, add 客厅灯 back (it goes last)
        shown("管理").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 7; i++) {
            assertEquals(i >= 4, layout.getChildAt(i).findViewById(R.id.menu_add_delete).isShown());
        }
        layout.getChildAt(4).findViewById(R.id.menu_add_delete).performClick();
        devices.getChildAt(1).findViewById(R.id.menu_ll).performClick();
        devices.getChildAt(0).findViewById(R.id.menu_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("设备控制", "情景模式", "环境参数", "全屋概况", "客厅窗帘", "客厅灯"), titles(layout));

        // dragged onto a function tile 客厅灯 stays; dragged onto 客厅窗帘 it takes its place
        drag(layout, layout.getChildAt(5), layout.getChildAt(3));
        assertEquals(List.of("设备控制", "情景模式", "环境参数", "全屋概况", "客厅窗帘", "客厅灯"), titles(layout));
        drag(layout, layout.getChildAt(5), layout.getChildAt(4));
        assertEquals(List.of("设备控制", "情景模式", "环境参数", "全屋概况", "客厅灯", "客厅窗帘"), titles(layout));

        // 完成 saves (the loading dialog shows until the answer); back on the home page the tiles
        // follow the new order, 自定义 last
        shown("完成").get(0).performClick();
        assertEquals(1, shown("正在加载...").size());
        waitUntil("saved", () -> shown("正在加载...").isEmpty());
        activity.onBackPressed();
        waitUntil("home updated", () -> shown("卧室插座").isEmpty() && shown("客厅灯").size() == 1);
        assertEquals(List.of("设备控制", "情景模式", "环境参数", "全屋概况", "客厅灯", "客厅窗帘", "自定义"),
                titles(activity.findFragment(MainFragment.class).getView()));
    }
}
