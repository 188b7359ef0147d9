package com.garnotra.module_infrared.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_infrared.InfraredUi.find;
import static com.garnotra.module_infrared.InfraredUi.home;
import static com.garnotra.module_infrared.InfraredUi.idle;
import static com.garnotra.module_infrared.InfraredUi.saved;
import static com.garnotra.module_infrared.InfraredUi.sent;
import static com.garnotra.module_infrared.InfraredUi.tap;
import static com.garnotra.module_infrared.InfraredUi.tile;
import static com.garnotra.module_infrared.InfraredUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_infrared.InfraredUi;
import com.garnotra.module_infrared.command.InfraredHelper;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.hwangjr.rxbus.RxBus;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.AirWindAmount;
import com.tiqiaa.remote.impl.Catalogue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class InfraredAirControlFragmentTest {
    private final InfraredUi.Bus bus = new InfraredUi.Bus();

    @After
    public void close() throws Exception {
        RxBus.get().unregister(bus);
        SocketManager2.getInstance().disconnect();
        StandIns.start().store.houses.get("20001").devices.removeIf(d -> d.title.equals("书房空调"));
    }

    /** The frame an air conditioner remote of the library sends for a whole state. */
    private static String frame(String remoteId, AirPower power, AirMode mode, int degrees, int minutes, int keyType) {
        AirRemoteState s = new AirRemoteState();
        s.setPower(power);
        s.setMode(mode);
        s.setWind_amount(AirWindAmount.AUTO);
        s.setTemp(AirTemp.of(degrees));
        return InfraredHelper.encodeInfrared(Catalogue.airFrame(Catalogue.find(remoteId), s, minutes, keyType));
    }

    /**
     * Adding an air conditioner matches automatically, two candidates a page: a candidate the user
     * says ✗ to gives way to the next, the last of a page to the first of the next page; ✓ asks for
     * both a power on and a power off first, then the two frames are saved as its power keys.
     */
    @Test
    public void autoMatchSavesPowerOnAndOff() throws Exception {
        MainActivityNew activity = home(bus);
        Bundle args = new Bundle();
        args.putInt("infrared_device_typeid", 7);
        args.putString("infrared_device_add_title", "添加空调");
        activity.findFragment(MainFragment.class).startFragment("/infrared/InfraredPutInfoFragment", args);
        waitUntil("gateways listed", () -> shown("智能主机").size() == 1);
        TestSession.field("请输入设备名称").setText("书房空调");
        tap("智能主机");
        tap("下一步");
        waitUntil("brands", () -> shown("格力").size() == 1);
        tap("格力");
        waitUntil("first candidate", () -> shown("书房空调(1/2)").size() == 1);
        tap("电源");
        tap("不正确");
        waitUntil("second candidate", () -> shown("书房空调(2/2)").size() == 1);
        tap("电源");
        tap("不正确");
        waitUntil("the next page's candidate", () -> shown("书房空调(3/3)").size() == 1);
        tap("电源");
        tap("正确");
        assertEquals("请执行一次电源关指令", toast());
        tap("电源");
        tap("正确");
        waitUntil("saved", () -> bus.got.contains("书房空调"));
        List<String> frames = sent(4);
        assertEquals(frame("r2_102_3", AirPower.POWER_ON, AirMode.COOL, 26, 0, 800), frames.get(2));
        assertEquals(frame("r2_102_3", AirPower.POWER_OFF, AirMode.COOL, 26, 0, 800), frames.get(3));
        Store.Device d = saved("书房空调");
        assertEquals("r2_102_3", d.rowcount);
        assertEquals("[{\"key\":800,\"name\":\"on\",\"cont\":\"" + frames.get(2) + "\"},{\"key\":800,\"name\":\"off\",\"cont\":\""
                + frames.get(3) + "\"}]", d.irKeys);
    }

    /** The saved air conditioner from its tile: each key, the dial and the timer sheet send the remote's whole new state. */
    @Test
    public void savedAirConditionerSendsItsState() throws Exception {
        AirRemoteState state = new InfraredFetcher(null).getAirRemoteStatus(Catalogue.find("r2_102_1"));
        state.setPower(AirPower.POWER_OFF);
        state.setMode(AirMode.COOL);
        state.setTemp(AirTemp.T26);
        state.setWind_amount(AirWindAmount.AUTO);
        MainActivityNew activity = home(bus);
        tile(activity, "卧室空调");
        waitUntil("the remote's keys", () -> shown("已关机").size() == 1 && find("电源").isEnabled());
        tap("电源");
        assertEquals(1, shown("26").size());
        tap("模式");
        assertEquals(1, shown("制热").size());

        SeekBar dial = TestSession.find(activity.getWindow().getDecorView(), SeekBar.class);
        float x = dial.getPaddingLeft() + (dial.getWidth() - dial.getPaddingLeft() - dial.getPaddingRight()) * 4f / dial.getMax();
        long t = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, dial.getHeight() / 2f, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, dial.getHeight() / 2f, 0));
        idle();

        tap("定时");
        tap("增加");
        assertEquals(1, shown("60").size());
        tap("设置定时关");
        List<String> frames = sent(4);
        assertEquals(frame("r2_102_1", AirPower.POWER_ON, AirMode.COOL, 26, 0, 800), frames.get(0));
        assertEquals(frame("r2_102_1", AirPower.POWER_ON, AirMode.HOT, 26, 0, 832), frames.get(1));
        assertEquals(frame("r2_102_1", AirPower.POWER_ON, AirMode.HOT, 20, 0, 800), frames.get(2));
        assertEquals(frame("r2_102_1", AirPower.POWER_ON, AirMode.HOT, 20, 60, 876), frames.get(3));
        assertNotEquals(frames.get(0), frames.get(1));
    }
}
