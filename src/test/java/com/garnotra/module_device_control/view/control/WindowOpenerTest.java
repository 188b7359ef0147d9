package com.garnotra.module_device_control.view.control;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.device;
import static com.garnotra.module_device_control.view.ControlScreens.press;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.ControlScreens;
import com.garnotra.module_device_control.view.windowtime.WindowTimeAddFragment;
import com.garnotra.module_device_control.view.windowtime.WindowTimeFragment;
import com.garnotra.module_main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class WindowOpenerTest {

    /** Opens, arms and locks the window by TL frames, then adds, switches and deletes one of its timers. */
    @Test
    public void windowOpenerSendsFramesAndKeepsTimers() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        ControlWindowOpenerFragment opener = ControlScreens.open(activity, "书房开窗器", ControlWindowOpenerFragment.class);
        Store.Device window = device("书房开窗器");

        press(opener.getView(), "开");
        waitUntil("opened", () -> window.percent == 100 && opener.binding.seekBar.getProgress() == 100);
        assertEquals(0, opener.binding.progressBar.getProgress());
        press(opener.getView(), "安防开关");
        waitUntil("armed", () -> window.safe == 1 && opener.safeState.get());
        press(opener.getView(), "锁窗开关");
        waitUntil("locked", () -> window.unlock == 1 && opener.lockState.get());

        press(opener.getView(), "定时");
        WindowTimeFragment times = activity.findFragment(WindowTimeFragment.class);
        tap("添加");
        tap("保存");
        // no days chosen yet: nothing is sent
        assertEquals(0, window.timers.size());
        tap("重复");
        tap("周一");
        tap("周日");
        tap("确定");
        tap("保存");
        waitUntil("timer kept", () -> window.timers.size() == 1);
        // Monday and Sunday are the bits 2 and 1
        assertEquals("3", window.timers.get(0).works);
        waitUntil("timer listed", () -> shown("0%、周日,周一").size() == 1);
        // the timer opened, its repeat dialog cancelled and saved again keeps its days
        tap("0%、周日,周一");
        tap("重复");
        tap("取消");
        tap("保存");
        waitUntil("timer saved again", () -> activity.findFragment(WindowTimeAddFragment.class) == null);
        assertEquals("3", window.timers.get(0).works);

        RecyclerView list = times.getView().findViewById(R.id.timeRecyclerView);
        list.getChildAt(0).findViewById(R.id.device_img_control).performClick();
        waitUntil("timer on", () -> window.timers.get(0).visible == 1);
        list.getChildAt(0).findViewById(R.id.time_delete).performClick();
        waitUntil("timer deleted", () -> window.timers.isEmpty() && shown("0%、周日,周一").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
