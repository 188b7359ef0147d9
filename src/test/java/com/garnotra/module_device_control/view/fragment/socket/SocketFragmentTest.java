package com.garnotra.module_device_control.view.fragment.socket;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.device;
import static com.garnotra.module_device_control.view.ControlScreens.menu;
import static com.garnotra.module_device_control.view.ControlScreens.press;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static com.garnotra.module_device_control.view.ControlScreens.toast;
import static com.garnotra.module_device_control.view.ControlScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.ControlScreens;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class SocketFragmentTest {

    private static boolean leftShown(View v) {
        if (v instanceof TextView && ((TextView) v).getText().toString().matches("1[0-4]:[0-5][0-9]")) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (leftShown(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** Outlet and USB by pubRemregTc, a timer added, switched and deleted, a countdown set and cancelled, the on/off records. */
    @Test
    public void socketSwitchesTimesAndRecords() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        tap("卧室插座");
        SocketFragment socket = activity.findFragment(SocketFragment.class);
        Store.Device plug = device("卧室插座");
        // a week of two-hour evenings at 100 W, as the detail and the register 4 reading add up
        waitUntil("energy shown", () -> "1.4".equals(String.valueOf(Float.parseFloat(socket.electricity.get()))));

        press(socket.getView(), "插座开关");
        waitUntil("outlet on", () -> plug.state == 88 && socket.socketOn.get());
        press(socket.getView(), "USB开关");
        waitUntil("usb on", () -> plug.usb == 88 && shown("已开启").size() == 1);

        tap("插座定时");
        ControlSocketTimeFragment timers = activity.findFragment(ControlSocketTimeFragment.class);
        tap("添加");
        tap("保存");
        assertEquals("请输入定时器名称", toast());
        tap("名称");
        type("起床");
        tap("确定");
        tap("执行动作");
        tap("开");
        tap("确定");
        tap("重复");
        tap("周一");
        tap("确定");
        tap("保存");
        waitUntil("timer kept and on", () -> plug.timers.size() == 1 && plug.timers.get(0).visible == 1);
        assertEquals("1", plug.timers.get(0).works);
        waitUntil("timer listed", () -> shown("起床,开，周一").size() == 1);
        RecyclerView list = timers.getView().findViewById(R.id.timeRecyclerView);
        list.getChildAt(0).findViewById(R.id.device_img_control).performClick();
        waitUntil("timer off", () -> plug.timers.get(0).visible == 0);
        list.getChildAt(0).findViewById(R.id.time_delete).performClick();
        waitUntil("timer deleted", () -> plug.timers.isEmpty() && shown("起床,开，周一").isEmpty());
        activity.onBackPressed();

        tap("插座倒计时");
        tap("15分钟后");
        waitUntil("countdown kept", () -> plug.timers.size() == 1 && plug.timers.get(0).type == 2);
        waitUntil("countdown shown", () -> socket.socketTimerOn.get() && shown("已设置").size() == 1);
        tap("插座倒计时");
        View countDown = activity.findFragment(CountDownFragment.class).getView();
        // the minutes and seconds left of the fifteen, counting down
        waitUntil("time left shown", () -> leftShown(countDown));
        tap("取消倒计时");
        waitUntil("countdown cancelled", () -> plug.timers.isEmpty() && !socket.socketTimerOn.get());

        menu(socket, "记录");
        waitUntil("records listed", () -> shown("2小时0分钟").size() == 7);
        assertTrue(shown("0分钟").size() == 1);
    }

    /** A custom countdown of ten digits, more minutes than an int holds, is refused as out of range. */
    @Test
    public void customCountdownTooLongIsRefused() throws Exception {
        Store.Device plug = device("卧室插座");
        int state = plug.state;
        plug.state = 88;
        try {
            MainActivityNew activity = ControlScreens.openMain();
            tap("设备控制");
            tap("卧室插座");
            SocketFragment socket = activity.findFragment(SocketFragment.class);
            waitUntil("outlet on", () -> socket.socketOn.get());
            tap("插座倒计时");
            tap("自定义");
            type("9999999999");
            tap("确定");
            assertEquals("自定义时间超过范围", toast());
        } finally {
            plug.state = state;
        }
    }
}
