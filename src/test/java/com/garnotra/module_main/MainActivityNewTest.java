package com.garnotra.module_main;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.RouterUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {

    @Test
    public void mainScreenWithStoredLogin() throws Exception {
        Store.House house = StandIns.start().store.houses.get("20001");
        Store.Release release = StandIns.start().store.releases.get("71");
        String version = release.version, desc = release.desc;
        release.version = "9.0";
        release.desc = "修复已知问题";
        // one page of tiles saved before (the seed's other devices fill further pages)
        house.homeOrder = new ArrayList<>(java.util.List.of("f:设备控制", "f:情景模式", "f:环境参数", "f:全屋概况", "f:电子门铃", "2:1", "3:2", "4:3"));
        try {
            // a login stored by an earlier run; this run starts with no socket, as the splash opens the main screen
            SocketManager2.getInstance().disconnect();
            TestSession.storeDemoLogin();
            RouterUtils.navigate("/main/MainActivityNew");
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<MainActivityNew> controller = Robolectric.buildActivity(MainActivityNew.class, intent).setup();
            MainActivityNew activity = controller.get();
            // the system tells the just registered network receiver the network state (a sticky broadcast)
            activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

            // tiles of manage.index.info, the environment from pubEvnChange, the newer version's dialog
            waitUntil("tiles shown", () -> shown("客厅窗帘").size() == 1);
            for (String tile : new String[]{"设备控制", "情景模式", "环境参数", "全屋概况", "电子门铃", "客厅灯", "卧室插座", "自定义"}) {
                assertEquals(tile, 1, shown(tile).size());
            }
            assertEquals(1, shown("我的家").size());
            assertEquals(1, shown("已撤防").size());
            waitUntil("environment shown", () -> shown("26.5").size() == 1 && shown("45").size() == 1);
            waitUntil("update offered", () -> shown("修复已知问题").size() == 1);
            shown("以后再说").get(0).performClick();

            // side menu: nick, avatar, tabs; the home tab closes it
            MainFragment main = activity.findFragment(MainFragment.class);
            Toolbar toolbar = main.getView().findViewById(R.id.toolbar);
            ListView tabs = activity.findViewById(R.id.menu_list);
            assertFalse(tabs.isShown());
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tabs.isShown());
            assertEquals(1, shown("演示用户").size());
            assertEquals(6, tabs.getCount());
            ImageView face = activity.findViewById(R.id.main_img_faces);
            waitUntil("avatar loaded", () -> face.getDrawable() != null);
            tabs.performItemClick(null, 0, 0);
            assertFalse(tabs.isShown());

            // arm and disarm through the socket: pubSafe, then pubSafeChange
            View security = (View) main.getView().findViewById(R.id.main_security_fl).getParent();
            security.performClick();
            waitUntil("armed", () -> shown("已布防").size() == 1);
            assertEquals(1, house.safe);
            security.performClick();
            waitUntil("disarmed", () -> shown("已撤防").size() == 1);
            assertEquals(0, house.safe);

            // the right-hand popup
            toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
            shadowOf(Looper.getMainLooper()).idle();
            for (String item : new String[]{"扫一扫", "添加设备", "添加家庭", "报警记录"}) {
                assertEquals(item, 1, shown(item).size());
            }
            shown("报警记录").get(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shown("报警记录").size()); // the popup closed, the records page opened
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();

            // "自定义" opens the menu editor ("设备调整") above the main screen; back returns
            View tile = shown("自定义").get(0);
            while (tile.getId() != R.id.ll_item) tile = (View) tile.getParent();
            tile.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.findFragment(MenuUpdateFragment.class));
            assertEquals(1, shown("设备调整").size());
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shown("客厅灯").size());

            // double back: a toast, then the program ends
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            ArrayList<View> words = new ArrayList<>();
            ShadowToast.getLatestToast().getView().findViewsWithText(words, "再按一次退出程序", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, words.size());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        } finally {
            house.homeOrder = null;
            release.version = version;
            release.desc = desc;
        }
    }
}
