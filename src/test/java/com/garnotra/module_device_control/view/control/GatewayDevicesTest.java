package com.garnotra.module_device_control.view.control;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.device;
import static com.garnotra.module_device_control.view.ControlScreens.press;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static com.garnotra.module_device_control.view.ControlScreens.toast;
import static com.garnotra.module_device_control.view.ControlScreens.touch;
import static com.garnotra.module_device_control.view.ControlScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.ControlScreens;
import com.garnotra.module_device_control.view.ir.IrControlFragment;
import com.garnotra.module_main.MainActivityNew;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class GatewayDevicesTest {

    /** The TL answers the socket hands the program's bus, as its screens take them. */
    public static class Answers {
        final List<String> frames = new CopyOnWriteArrayList<>();

        @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
        public void take(SocketTransLinkEvent answer) {
            frames.add(answer.getCmd());
        }
    }

    /** The IR gateway's light and colour, the clothes hanger's functions and minutes by TL, the air switch's lines by TL. */
    @Test
    public void gatewayDevicesAnswerTheirCommands() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        IrControlFragment ir = ControlScreens.open(activity, "客厅红外", IrControlFragment.class);
        Store.Device gateway = device("客厅红外");
        press(ir.getView(), "开");
        waitUntil("light on", () -> gateway.state == 88);
        View picker = ir.getView().findViewById(R.id.colorPicker);
        touch(picker, picker.getWidth() - 5f, picker.getHeight() / 2f);
        waitUntil("colour set", () -> gateway.color != 0);
        activity.onBackPressed();

        ClothesControlFragment clothes = ControlScreens.open(activity, "阳台晾衣架", ClothesControlFragment.class);
        Store.Device hanger = device("阳台晾衣架");
        Answers answers = new Answers();
        RxBus.get().register(answers);
        press(clothes.getView(), "照明");
        waitUntil("light on", () -> Integer.valueOf(0).equals(hanger.settings.get("3")));
        press(clothes.getView(), "烘干时间");
        tap("确定");
        assertEquals("请输入烘干时间", toast());
        press(clothes.getView(), "烘干时间");
        type("30");
        tap("确定");
        waitUntil("drying minutes", () -> Integer.valueOf(30).equals(hanger.settings.get("5.minutes")));
        // the hanger's answer taken while its screen is open (one arriving late reaches the air switch's screen)
        waitUntil("drying answered", () -> answers.frames.contains(hanger.eqmsn + "010501001E"));
        RxBus.get().unregister(answers);
        activity.onBackPressed();

        AirSwitchControlFragment air = ControlScreens.open(activity, "空气开关", AirSwitchControlFragment.class);
        Store.Device breaker = device("空气开关");
        RecyclerView lines = air.binding.recyclerView;
        waitUntil("lines shown", () -> lines.getChildCount() == 3 && shown("空调").size() == 1);
        // the second line (插座) is off: the tap asks, the answer switches it on
        ((ViewGroup) lines.getChildAt(1)).getChildAt(2).performClick();
        waitUntil("line switched on", () -> Integer.valueOf(1).equals(breaker.settings.get("1")) && air.channelItems.get(1).getVisible() == 1);
        assertNotEquals(1, air.channelItems.get(2).getVisible());
        // left, so the screen no longer takes the bus's TL answers
        activity.onBackPressed();
        waitUntil("air switch closed", () -> activity.findFragment(AirSwitchControlFragment.class) == null);
    }
}
