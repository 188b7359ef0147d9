package com.garnotra.module_infrared.view.match;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_infrared.InfraredUi.drag;
import static com.garnotra.module_infrared.InfraredUi.find;
import static com.garnotra.module_infrared.InfraredUi.frame;
import static com.garnotra.module_infrared.InfraredUi.home;
import static com.garnotra.module_infrared.InfraredUi.idle;
import static com.garnotra.module_infrared.InfraredUi.saved;
import static com.garnotra.module_infrared.InfraredUi.sent;
import static com.garnotra.module_infrared.InfraredUi.tap;
import static com.garnotra.module_infrared.InfraredUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_infrared.InfraredUi;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class PutInfoFragmentTest {
    private final InfraredUi.Bus bus = new InfraredUi.Bus();

    /** The remotes saved here go, for the tests that run after. */
    @After
    public void close() throws Exception {
        RxBus.get().unregister(bus);
        SocketManager2.getInstance().disconnect();
        StandIns.start().store.houses.get("20001").devices.removeIf(d -> d.title.matches("书房电视|卧室电视|浴室热水器"));
    }

    /** As the device add page opens it for a TV: a name and a gateway, then the matching page. */
    private MainActivityNew putInfo(String name) throws Exception {
        MainActivityNew activity = home(bus);
        Bundle args = new Bundle();
        args.putInt("infrared_device_typeid", 6);
        args.putString("infrared_device_add_title", "添加电视");
        activity.findFragment(MainFragment.class).startFragment("/infrared/InfraredPutInfoFragment", args);
        waitUntil("gateways listed", () -> shown("智能主机").size() == 1);
        tap("下一步");
        assertEquals("请输入设备名称", toast());
        activity.findFragment(PutInfoFragment.class).binding.inputText.setText(name);
        tap("下一步");
        assertEquals("请选择中控设备", toast());
        tap("智能主机");
        tap("下一步");
        return activity;
    }

    /** The saved device: its remote and the frames of its keys. */
    /** By brand: each round tries one key of the brand's remotes, one candidate a signal; ✓ narrows, ✗ moves on, one left is saved. */
    @Test
    public void addByBrandMatching() throws Exception {
        putInfo("书房电视");
        waitUntil("brands", () -> shown("海尔").size() == 1);
        tap("海尔");
        // Haier's three TV remotes have two power signals
        waitUntil("first round", () -> shown("书房电视(1/2)").size() == 1);
        tap("电源");
        assertEquals("电视\n是否正确反应", ((android.widget.TextView) find("正确").getRootView().findViewById(com.garnotra.module_infrared.R.id.match_text)).getText().toString());
        tap("正确");
        // the two that share it differ in their signal key
        waitUntil("next round", () -> shown("信号源").size() == 1 && shown("信号源").get(0).isEnabled());
        assertFalse(find("电源").isEnabled());
        tap("信号源");
        tap("不正确");
        waitUntil("second candidate", () -> shown("书房电视(2/2)").size() == 1);
        tap("信号源");
        tap("正确");
        waitUntil("saved", () -> bus.got.contains("书房电视"));
        Store.Device tv = saved("书房电视");
        assertEquals(6, tv.typeid);
        assertEquals("r1_101_2", tv.rowcount);
        assertTrue(tv.irKeys.contains("{\"key\":800,\"name\":\"电源\",\"cont\":\"" + frame("r1_101_2", 800) + "\"}"));
    }

    /** By search: the official library a page at a time (more on a pull), by keyword, then the DIY one; the remote picked is confirmed and saved. */
    @Test
    public void addBySearch() throws Exception {
        MainActivityNew activity = putInfo("卧室电视");
        waitUntil("brands", () -> shown("海尔").size() == 1);
        tap("搜索匹配");
        RemoteSearchFragment official = activity.findFragment(MatchDeviceFragment.class).getChildFragmentManager()
                .getFragments().get(1).getChildFragmentManager().getFragments().stream()
                .map(f -> (RemoteSearchFragment) f).filter(f -> f.library == 0).findFirst().get();
        RecyclerView list = official.binding.recyclerView;
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 5);
        list.scrollToPosition(4);
        idle();
        drag(official.binding.refreshLayout, -600);
        waitUntil("second page", () -> list.getAdapter().getItemCount() == 10);

        // a keyword that finds nothing leaves none of the earlier rows listed
        activity.findFragment(MatchDeviceFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchTabFragment).map(f -> (MatchTabFragment) f).findFirst().get()
                .binding.searchInput.setText("无此型号");
        tap("搜索");
        waitUntil("none found", () -> list.getAdapter().getItemCount() == 0);

        activity.findFragment(MatchDeviceFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchTabFragment).map(f -> (MatchTabFragment) f).findFirst().get()
                .binding.searchInput.setText("索尼");
        tap("搜索");
        waitUntil("Sony's", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, shown("索尼 TV").size());
        tap("用户库");
        waitUntil("Sony's DIY", () -> shown("DIY-SO-104").size() == 1);
        tap("DIY-SO-104");
        find("名称：索尼 TV,型号：DIY-SO-104");
        tap("下载");
        waitUntil("saved", () -> bus.got.contains("卧室电视"));
        assertEquals("diy1_104", saved("卧室电视").rowcount);
    }

    /** A type besides the TV and the air conditioner, from the add screen's types: matched by brand, saved, then controlled from the device list. */
    @Test
    public void heaterAddedFromTheTypesAndControlled() throws Exception {
        MainActivityNew activity = home(bus);
        tap("添加");
        tap("添加设备");
        waitUntil("types", () -> shown("热水器").size() == 1);
        tap("热水器");
        waitUntil("gateways listed", () -> shown("智能主机").size() == 1);
        TestSession.field("请输入设备名称").setText("浴室热水器");
        tap("智能主机");
        tap("下一步");
        waitUntil("brands", () -> shown("海尔").size() == 1);
        tap("海尔");
        waitUntil("first round", () -> shown("浴室热水器(1/2)").size() == 1);
        tap("电源");
        tap("正确");
        waitUntil("next round", () -> shown("模式").size() == 1 && shown("模式").get(0).isEnabled());
        tap("模式");
        tap("正确");
        waitUntil("saved", () -> bus.got.contains("浴室热水器"));
        assertEquals("r12_101_1", saved("浴室热水器").rowcount);
        assertEquals(45, saved("浴室热水器").typeid);

        for (int i = 0; i < 6 && shown("全屋概况").isEmpty(); i++) { // back to the home screen
            activity.onBackPressed();
            idle();
        }
        InfraredUi.tile(activity, "设备控制");
        waitUntil("devices listed", () -> shown("客厅灯").size() == 1);
        View row = shown("客厅灯").get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView devices = (RecyclerView) row.getParent();
        devices.scrollToPosition(devices.getAdapter().getItemCount() - 1);
        idle();
        tap("浴室热水器");
        waitUntil("the remote's keys", () -> shown("中温保温").size() == 1 && find("中温保温").isEnabled());
        tap("中温保温");
        assertEquals(frame("r12_101_1", 1020), sent(3).get(2));
    }
}
