package com.garnotra.module_door.view.yingshi;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.play.DoorPlayActivityTest;
import com.garnotra.module_main.MainActivityNew;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Doors;
import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class DoorYsPlayActivityTest {

    @After
    public void reseed() throws Exception {
        Store.Camera bell = StandIns.start().store.houses.get("20001").cameras.get(1);
        bell.version = "V5.2.0";
        bell.upgrade = -1;
    }

    static MainActivityNew openDoors() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew main = TestSession.openMain();
        TestSession.tap("电子门铃");
        waitUntil("EZ doorbell listed", () -> shown("可视门铃").size() == 1);
        return main;
    }

    static View row(String name) {
        View row = shown(name).get(0);
        while (row.findViewById(R.id.ring_setting) == null) row = (View) row.getParent();
        return row;
    }

    @Test
    public void playWithTheVerifyCodeThenTalkAndCapture() throws Exception {
        openDoors();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        TestSession.tap("可视门铃");
        org.robolectric.android.controller.ActivityController<DoorYsPlayActivity> call = DoorPlayActivityTest.opened(DoorYsPlayActivity.class);
        DoorYsPlayActivity play = call.get();

        // the doorbell's stream is encrypted: the code the list gave is not its verify code
        waitUntil("verify code asked", () -> shown("输入设备后面验证码").size() == 1);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        TestSession.find(windows.get(windows.size() - 1), EditText.class).setText("ABCDEF");
        TestSession.tap("确定");
        waitUntil("playing", () -> play.findViewById(R.id.chronometer).getVisibility() == View.VISIBLE
                || shown("按住说话").size() == 1 && play.findViewById(R.id.tv_error_text).getVisibility() != View.VISIBLE);

        play.talkCommand.execute();
        waitUntil("talking", () -> shown("关闭对讲").size() == 1);
        play.talkCommand.execute();
        waitUntil("talk ended", () -> shown("开启对讲").size() == 1);

        play.snapshotCommand.execute();
        // the frame saved with the doorbell's local photos
        java.io.File photos = new java.io.File(com.garnotra.lib_common.util.FileUtils.getDingDongDir("13800000000/E20000002"));
        waitUntil("captured", () -> photos.list() != null && photos.list().length == 1);
        call.pause().stop().destroy();
    }

    @Test
    public void alarmsAndVisitorsPaged() throws Exception {
        MainActivityNew main = openDoors();
        row("可视门铃").findViewById(R.id.ring_alarm_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView alarms = main.findFragment(AlarmListFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil("first page", () -> alarms.getAdapter() != null && alarms.getAdapter().getItemCount() >= Doors.PAGE);
        main.findFragment(AlarmListFragment.class).pop();
        shadowOf(Looper.getMainLooper()).idle();

        row("可视门铃").findViewById(R.id.ring_person_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView visitors = main.findFragment(VisitorRecordFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil("first page", () -> visitors.getAdapter() != null && visitors.getAdapter().getItemCount() >= Doors.PAGE);
    }

    @Test
    public void settingsShowTheCamerasOwnPicture() throws Exception {
        MainActivityNew main = openDoors();
        // a camera whose settings no other case opens: its picture is fetched, not waited on in Glide
        row("客厅摄像头").findViewById(R.id.ring_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the picture its detail names, in place of the placeholder (also shown when a load fails)
        ImageView picture = main.findFragment(DeviceSettingFragment.class).binding.snapshotButton;
        waitUntil("the camera's picture", () -> picture.getDrawable() instanceof BitmapDrawable
                && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.door_no_voice);
    }

    @Test
    public void settingsShowTheDoorbellDisarmed() throws Exception {
        MainActivityNew main = openDoors();
        row("可视门铃").findViewById(R.id.ring_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceSettingFragment settings = main.findFragment(DeviceSettingFragment.class);
        waitUntil("detail shown", () -> settings.detail != null);
        assertEquals(R.drawable.door_set_close, (int) settings.defenceIcon.get());
    }

    @Test
    public void settingsThenFirmwareUpgradeUntilDone() throws Exception {
        Store.Camera bell = StandIns.start().store.houses.get("20001").cameras.get(1);
        MainActivityNew main = openDoors();
        row("可视门铃").findViewById(R.id.ring_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the open API's token comes with the detail: status and battery show from the second visit on
        waitUntil("detail shown", () -> shown("V5.2.0").size() == 1);
        main.findFragment(DeviceSettingFragment.class).pop();
        shadowOf(Looper.getMainLooper()).idle();
        row("可视门铃").findViewById(R.id.ring_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("settings shown", () -> shown("在线").size() >= 1 && shown("80%").size() == 1 && shown("V5.2.0").size() == 1);

        main.findFragment(DeviceSettingFragment.class).upgradeCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceUpgradeFragment upgrade = main.findFragment(DeviceUpgradeFragment.class);
        waitUntil("upgrade offered", () -> shown("升级").size() == 1);
        rx.schedulers.TestScheduler clock = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnComputationScheduler(scheduler -> clock); // the status poll
        upgrade.actionCommand.execute();
        waitUntil("polling", () -> upgrade.subscription != null);
        rx.plugins.RxJavaHooks.setOnComputationScheduler(null);
        clock.triggerActions();
        for (String status : new String[]{"设备升级中...", "设备重启", "升级成功"}) {
            waitUntil(status, () -> status.equals(upgrade.statusText.get()));
            clock.advanceTimeBy(10, java.util.concurrent.TimeUnit.SECONDS);
        }
        assertEquals(Doors.LATEST, bell.version);
    }
}
