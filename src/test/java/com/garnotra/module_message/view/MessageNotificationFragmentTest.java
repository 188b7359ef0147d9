package com.garnotra.module_message.view;

import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.openMain;
import static com.garnotra.lib_common.TestSession.openTab;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_message.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.Backend;
import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MessageNotificationFragmentTest {

    @After
    public void restoreSeed() throws Exception {
        Store store = StandIns.start().store;
        store.users.get("10001").houseid = "20001";
        store.houses.get("20001").owner = "10001";
    }

    /** The on/off image of the first notice row of a device's group. */
    private static ImageView onOff(String device) {
        ViewGroup group = (ViewGroup) shown(device).get(0).getParent();
        ViewGroup row = (ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0);
        return (ImageView) row.getChildAt(2);
    }

    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void openNoticeSettings(MainActivityNew activity) throws Exception {
        openTab(activity, 3);
        assertNotNull(activity.findFragment(MessageNotificationFragment.class));
        assertEquals(1, shown("报警记录").size());
        tap("通知设置");
        assertNotNull(activity.findFragment(MessageNotificationSetFragment.class));
    }

    @Test
    public void ownerSwitchesANoticeAndPicksItsChannel() throws Exception {
        MainActivityNew activity = openMain();
        openTab(activity, 3);
        tap("报警记录");
        assertNotNull(activity.findFragment(com.garnotra.module_alarm.view.AlarmRecordFragment.class));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        openNoticeSettings(activity);
        // a group of notices for each device (the screen has room for the first two)
        waitUntil("groups shown", () -> shown("卧室插座").size() == 1);
        assertEquals(1, shown("客厅灯").size());
        assertEquals(2, shown("设备离线提醒").size());
        assertEquals(2, shown("APP通知").size());

        // the switch flips at once and the server keeps it: the page shows it off when opened again
        ImageView light = onOff("客厅灯");
        assertEquals(R.drawable.message_qiehfw_kai_btn, image(light));
        light.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.message_qiehfw_guan_btn, image(onOff("客厅灯")));

        // the channel dialog confirmed without a tap sends the row's channel again
        Backend backend = StandIns.start().backend;
        Backend.Method save = backend.handler("POST", "manage.notice.info");
        AtomicInteger sent = new AtomicInteger();
        backend.on("POST", "manage.notice.info", c -> {
            Object saved = save.handle(c);
            sent.set(c.number("vals"));
            return saved;
        });
        shown("APP通知").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap("确定");
        waitUntil("channel sent", () -> sent.get() != 0);
        backend.on("POST", "manage.notice.info", save);
        assertEquals(1, sent.get());

        // the channel: a dialog of the notice's choices; 短信通知 is saved and shown
        View channel = shown("APP通知").get(0);
        channel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("电话通知").size());
        tap("短信通知");
        tap("确定");
        waitUntil("channel saved", () -> shown("短信通知").size() == 1);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap("通知设置");
        waitUntil("opened again", () -> shown("短信通知").size() == 1);
        assertEquals(R.drawable.message_qiehfw_guan_btn, image(onOff("客厅灯")));

        // when the server refuses (the house changed hands meanwhile), the switch flips back
        StandIns.start().store.houses.get("20001").owner = "10002";
        ImageView socket = onOff("卧室插座");
        socket.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.message_qiehfw_guan_btn, image(onOff("卧室插座")));
        waitUntil("switched back", () -> image(onOff("卧室插座")) == R.drawable.message_qiehfw_kai_btn);
        assertEquals("只有房主可以设置通知", lastToast());
    }

    @Test
    public void aSharedHouseShowsTheEmptyState() throws Exception {
        MainActivityNew activity = openMain();
        tap("我的家");
        waitUntil("houses listed", () -> shown("父母家").size() == 1);
        tap("父母家");
        waitUntil("switched to 父母家", () -> shown("卧室灯").size() == 1);
        openNoticeSettings(activity);
        assertEquals(1, shown("暂无数据").size());
        assertEquals(0, shown("设备离线提醒").size());
    }
}
