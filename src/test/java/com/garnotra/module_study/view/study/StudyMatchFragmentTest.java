package com.garnotra.module_study.view.study;

import static com.garnotra.lib_common.TestSession.field;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_infrared.InfraredUi.BOX;
import static com.garnotra.module_infrared.InfraredUi.find;
import static com.garnotra.module_infrared.InfraredUi.home;
import static com.garnotra.module_infrared.InfraredUi.idle;
import static com.garnotra.module_infrared.InfraredUi.saved;
import static com.garnotra.module_infrared.InfraredUi.sent;
import static com.garnotra.module_infrared.InfraredUi.tap;
import static com.garnotra.module_infrared.InfraredUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_device_add.helper.DeviceAddNavigator;
import com.garnotra.module_device_add.model.DeviceType;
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
public class StudyMatchFragmentTest {
    private final InfraredUi.Bus bus = new InfraredUi.Bus();

    /** The devices learned here go, for the tests that run after. */
    @After
    public void close() throws Exception {
        RxBus.get().unregister(bus);
        SocketManager2.getInstance().disconnect();
        StandIns.start().store.houses.get("20001").devices.removeIf(d -> d.title.matches("客厅风扇|窗户报警"));
    }

    /** As the device add page opens a learned type: the gateway picked (none picked is refused). */
    private static void addType(MainActivityNew activity, int typeid) throws Exception {
        DeviceType type = new DeviceType();
        type.setTypeid(typeid);
        type.setTitle("学习");
        type.setPtype("");
        DeviceAddNavigator.navigate(activity.findFragment(MainFragment.class), type);
        waitUntil("gateways listed", () -> shown("智能主机").size() == 1);
        tap("绑定设备");
        assertEquals("请选择中控设备", toast());
        tap("智能主机");
        tap("绑定设备");
    }

    /**
     * Learning keys (59): the gateway's first signal is named (an empty name refused), tried and
     * deleted; a second one named, learned again and renamed; done ends learning, and the remote is
     * saved under the name given (an empty one refused) with its keys.
     */
    @Test
    public void learnKeysAndSave() throws Exception {
        MainActivityNew activity = home(bus);
        addType(activity, 59);
        waitUntil("first signal", () -> shown("收到学习指令").size() == 1);
        assertEquals(1, shown("请将遥控器对准网关，按下要学习的按键").size());
        tap("确定");
        assertEquals("请输入学习的按键名称", toast());
        field("请输入按键名称").setText("开");
        tap("确定");
        waitUntil("key shown", () -> shown("开").size() == 1);
        tap("开");
        String replayed = sent(1).get(0);
        String serial = replayed.substring(0, 12);
        assertTrue(replayed, replayed.matches("59\\d{10}025A01[0-9A-F]{14}" + serial + "A5"));

        find("开").performLongClick();
        idle();
        tap("删除");
        assertEquals(0, shown("开").size());
        assertEquals(1, shown("还没有学习到按键").size());

        StandIns.start().infrared.press(BOX);
        waitUntil("second signal", () -> shown("收到学习指令").size() == 1);
        field("请输入按键名称").setText("关");
        tap("确定");
        waitUntil("key shown", () -> shown("关").size() == 1);
        find("关").performLongClick();
        idle();
        tap("学习");
        StandIns.start().infrared.press(BOX);
        waitUntil("learned again", () -> shown("修改按键名称").size() == 1);
        ((EditText) find("关")).setText("停");
        tap("确定");
        assertEquals(1, shown("停").size());

        tap("完成");
        tap("保存");
        assertEquals("请输入设备名称", toast());
        field("请输入设备名称").setText("客厅风扇");
        tap("保存");
        waitUntil("saved", () -> bus.got.contains(""));
        Store.Device fan = saved("客厅风扇");
        assertEquals(59, fan.typeid);
        assertEquals(serial, fan.eqmsn);
        assertTrue(fan.irKeys, fan.irKeys.matches("\\[\\{\"title\":\"停\",\"command\":\"5A03[0-9A-F]{14}" + serial + "A5\",\"eqmsn\":\"" + serial + "\"}]"));
    }

    /** Learning a 433 alarm (60): searching starts when the gateway answers, the alarm heard is added under a name. */
    @Test
    public void learnAnAlarm() throws Exception {
        MainActivityNew activity = home(bus);
        addType(activity, 60);
        tap("开始搜索");
        waitUntil("alarm heard", () -> shown("设备指令学习完成!").size() == 1);
        assertEquals(1, shown("正在搜索设备…").size());
        tap("添加设备");
        field("请输入设备名称").setText("窗户报警");
        tap("保存");
        waitUntil("saved", () -> bus.got.contains(""));
        Store.Device alarm = saved("窗户报警");
        assertEquals(60, alarm.typeid);
        assertTrue(alarm.eqmsn, alarm.eqmsn.matches("60\\d{10}"));
        assertEquals("[]", alarm.irKeys);
    }
}
