package com.garnotra.module_house.view;

import static com.garnotra.lib_common.TestSession.field;
import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.openMain;
import static com.garnotra.lib_common.TestSession.openTab;
import static com.garnotra.lib_common.TestSession.readQrCode;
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
import android.widget.ImageView;

import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_house.R;
import com.garnotra.module_main.MainActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class HouseManageFragmentTest {

    /** The seed's houses and shares as they were, for the tests that run after. */
    @After
    public void restoreSeed() throws Exception {
        Store store = StandIns.start().store;
        store.houses.keySet().removeIf(id -> !id.equals("20001") && !id.equals("20002"));
        store.houses.get("20001").housename = "我的家";
        store.houses.get("20001").members.clear();
        store.houses.get("20001").members.add("10002");
        store.houses.get("20002").members.clear();
        store.houses.get("20002").members.add("10001");
        store.users.get("10002").houseid = "20001";
        store.users.get("10001").houseid = "20001";
    }

    static void menu(View root) {
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void houseTabListsAddsAndLeavesShares() throws Exception {
        MainActivityNew activity = openMain();
        openTab(activity, 2);
        HouseManageFragment tab = activity.findFragment(HouseManageFragment.class);
        assertNotNull(tab);
        waitUntil("groups shown", () -> shown("父母家").size() == 1);
        assertEquals(1, shown("我的家").size());
        assertEquals(1, shown("李四").size());

        // 添加: an empty name is refused; a name is saved and the list refreshes
        menu(tab.getView());
        assertNotNull(activity.findFragment(HouseAddFragment.class));
        tap("保存");
        assertEquals("请输入房屋名称", lastToast());
        field("请输入房屋名称").setText("新家");
        tap("保存");
        waitUntil("saved, back on the list", () -> activity.findFragment(HouseAddFragment.class) == null);
        waitUntil("list refreshed", () -> shown("新家").size() == 1);
        assertEquals(1, shown("我的家").size());

        // a shared house goes by swipe and a confirm; the shared group is then empty
        View row = shown("父母家").get(0);
        while (!(row instanceof SwipeLayout)) row = (View) row.getParent();
        ((SwipeLayout) row).open(false);
        row.findViewById(R.id.house_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("确定删除该共享房屋吗？").size());
        tap("确定");
        waitUntil("share left", () -> shown("父母家").isEmpty());
        assertEquals(1, shown("暂无共享房屋").size());
        assertFalse(StandIns.start().store.houses.get("20002").members.contains("10001"));
    }

    @Test
    public void createdHousePageSharesQrRenameAndDelete() throws Exception {
        Store store = StandIns.start().store;
        store.addHouse(store.users.get("10001"), "旧房子");
        MainActivityNew activity = openMain();
        openTab(activity, 2);
        waitUntil("groups shown", () -> shown("旧房子").size() == 1);

        // 我的家: its name and the user it is shared with
        tap("我的家");
        HouseMeCreateFragment page = activity.findFragment(HouseMeCreateFragment.class);
        waitUntil("share users shown", () -> shown("张三").size() == 1);
        assertEquals(1, shown("房屋名称：我的家").size());

        // the QR code holds the owner's appid and the house
        java.util.ArrayList<View> qrButton = new java.util.ArrayList<>();
        page.getView().findViewsWithText(qrButton, "房屋二维码", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        qrButton.get(0).performClick();
        waitUntil("QR drawn", () -> shown("让家人扫描二维码，即可共享该房屋").size() == 1);
        ImageView qr = activity.findFragment(HouseQrFragment.class).getView().findViewById(R.id.house_qr_image);
        String text = readQrCode(((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals("{\"appid\":\"10001\",\"houseid\":\"20001\"}", text);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // the share user goes by swipe and a confirm
        View row = shown("张三").get(0);
        while (!(row instanceof SwipeLayout)) row = (View) row.getParent();
        ((SwipeLayout) row).open(false);
        row.findViewById(R.id.house_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap("确定");
        waitUntil("share user removed", () -> shown("张三").isEmpty());
        assertTrue(store.houses.get("20001").members.isEmpty());

        // rename: an empty name is refused, a new one shows here and on the list
        tap("修改名称");
        EditText name = field("请输入房屋名称");
        assertEquals("我的家", name.getText().toString());
        java.util.ArrayList<View> clear = new java.util.ArrayList<>();
        name.getRootView().findViewsWithText(clear, "清除", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        clear.get(0).performClick();
        tap("保存");
        assertEquals("请输入房屋名称", lastToast());
        name.setText("我的新家");
        tap("保存");
        waitUntil("renamed", () -> activity.findFragment(HouseNameUpdateFragment.class) == null);
        assertEquals(1, shown("房屋名称：我的新家").size());
        assertEquals("我的新家", store.houses.get("20001").housename);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("我的新家").size());

        // 旧房子 is deleted from its page's menu, after a confirm
        tap("旧房子");
        menu(activity.findFragment(HouseMeCreateFragment.class).getView());
        tap("确定");
        waitUntil("deleted, back on the list", () -> activity.findFragment(HouseMeCreateFragment.class) == null);
        waitUntil("list refreshed", () -> shown("旧房子").isEmpty());
        assertEquals(2, store.houses.size());
    }

    @Test
    public void switchHouseFromTheHomeTitle() throws Exception {
        MainActivityNew activity = openMain();
        tap("我的家");
        HouseChooseFragment choose = activity.findFragment(HouseChooseFragment.class);
        assertNotNull(choose);
        waitUntil("houses shown", () -> shown("父母家").size() == 1);
        assertEquals(1, shown("请选择房屋").size());

        tap("父母家");
        waitUntil("switched, back home", () -> activity.findFragment(HouseChooseFragment.class) == null);
        waitUntil("the new house's tiles", () -> shown("卧室灯").size() == 1);
        assertEquals(1, shown("父母家").size());
        assertEquals(0, shown("客厅灯").size());
        assertEquals("20002", com.garnotra.lib_common.constants.UserConstants.getHouseInfo().getHouseid());
        assertEquals("20002", StandIns.start().store.users.get("10001").houseid);
    }
}
