package com.garnotra.module_yh_door.view;

import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.garnotra.module_yh_door.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandIns;
import stubs.server.YhCloud;
import stubs.server.YhMqtt;

@RunWith(RobolectricTestRunner.class)
public class YhDoorListFragmentTest {

    /** The list shows the bound doorbell on line, with its name and battery, once it answered its status. */
    @Test
    public void listShowsTheDoorbellsStatus() throws Exception {
        openList();
        assertEquals(1, shown("智能猫眼").size());
        assertEquals(1, shown("80%").size());
    }

    /** A doorbell without a name is listed by its id. */
    @Test
    public void doorbellWithoutANameIsListedByItsId() throws Exception {
        doorbell().status.addProperty("deviceNickName", "");
        openList();
        assertEquals(1, shown("YHDEV0000001").size());
    }

    /** A doorbell that answers nothing stays off line, and its settings do not open. */
    @Test
    public void sleepingDoorbellStaysOfflineAndItsSettingsDoNotOpen() throws Exception {
        doorbell().online(false);
        TestSession.openMain().findFragment(MainFragment.class).startFragment("/ykhl/YHDoorFragment");
        waitUntil("doorbell listed", () -> shown("离线").size() == 1);
        tap("设置");
        assertEquals("设备不在线", lastToast());
    }

    /** The settings wait five seconds for the doorbell's status; a doorbell gone to sleep closes them. */
    @Test
    public void settingsCloseWhenTheDoorbellDoesNotAnswer() throws Exception {
        MainActivityNew activity = openList();
        doorbell().online(false);
        tap("设置");
        waitUntil("settings closed", () -> activity.findFragment(DoorSettingFragment.class) == null);
        assertEquals("设备不在线", lastToast());
        assertEquals(0, shown("YHDEV0000001").size());
    }

    /** 报警 lists the doorbell's alarm pictures of the last 15 days, 访客 its visitors' calls. */
    @Test
    public void alarmsAndCallsListTheirPictures() throws Exception {
        MainActivityNew activity = openList();
        String alarm = time("alarm"), call = time("call");
        tap("报警");
        waitUntil("alarm listed", () -> shown(alarm).size() == 1);
        assertEquals(0, shown(call).size());
        activity.onBackPressed();
        waitUntil("list back", () -> shown("访客").size() == 1);
        tap("访客");
        waitUntil("call listed", () -> shown(call).size() == 1);
        assertEquals(0, shown(alarm).size());
    }

    /** The person check switch is saved on the doorbell, and the page shows what the doorbell answers. */
    @Test
    public void switchSavedOnTheDoorbellAndAnswered() throws Exception {
        DoorSettingFragment settings = openSettings();
        assertEquals(0, shown("已关闭").size());
        settings.binding.personCheckImage.performClick();
        waitUntil("switch answered", () -> "已关闭".equals(settings.binding.personCheckText.getText().toString()));
        assertEquals(0, doorbell().status.getAsJsonObject("person_check").get("switch_check").getAsInt());
        assertEquals("已开启", settings.binding.ringLightText.getText().toString());
    }

    /** A switch saved resends the doorbell's other settings as they are: its outside alarm switch stays off. */
    @Test
    public void switchSavedKeepsTheOutsideAlarmSwitch() throws Exception {
        doorbell().status.getAsJsonObject("person_check").addProperty("outside_alarm_switch", 0);
        DoorSettingFragment settings = openSettings();
        settings.binding.personCheckImage.performClick();
        waitUntil("switch answered", () -> "已关闭".equals(settings.binding.personCheckText.getText().toString()));
        assertEquals(0, doorbell().status.getAsJsonObject("person_check").get("outside_alarm_switch").getAsInt());
    }

    /** A ring tone chosen is sent to the doorbell; its answer moves the check mark and the settings page shows it. */
    @Test
    public void ringToneChosenMovesTheMark() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        DoorSettingFragment settings = openSettings(activity);
        tap("门铃声设置");
        waitUntil("tones listed", () -> checked(activity, "传统"));
        tap("音乐");
        waitUntil("tone answered", () -> checked(activity, "音乐") && !checked(activity, "传统"));
        assertEquals(2, doorbell().status.get("ring").getAsInt());
        waitUntil("settings show it", () -> "音乐".equals(settings.binding.ringText.getText().toString()));
    }

    /** The alarm settings: a time chosen from its list, saved, answered by the doorbell, and the page closes. */
    @Test
    public void alarmTimeSavedAndAnswered() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        openSettings(activity).binding.llFooter.performClick();
        waitUntil("alarm settings", () -> shown("10").size() == 1);
        tap("自动报警时间");
        waitUntil("times listed", () -> checked(activity, "10 秒"));
        tap("5 秒");
        waitUntil("time chosen", () -> shown("5").size() == 1);
        tap("保存");
        waitUntil("saved and closed", () -> activity.findFragment(YhDoorSettingFragment.class) == null);
        assertEquals(5, doorbell().status.getAsJsonObject("person_check").get("auto_pic").getAsInt());
    }

    /** The alarm settings saved keep the doorbell's outside alarm switch as it is. */
    @Test
    public void alarmSettingsSavedKeepTheOutsideAlarmSwitch() throws Exception {
        doorbell().status.getAsJsonObject("person_check").addProperty("outside_alarm_switch", 0);
        MainActivityNew activity = TestSession.openMain();
        openSettings(activity).binding.llFooter.performClick();
        waitUntil("alarm settings", () -> shown("10").size() == 1);
        tap("保存");
        waitUntil("saved and closed", () -> activity.findFragment(YhDoorSettingFragment.class) == null);
        assertEquals(0, doorbell().status.getAsJsonObject("person_check").get("outside_alarm_switch").getAsInt());
    }

    /** Renaming: an empty name is refused; a name is saved on the doorbell and shown once it answers. */
    @Test
    public void renameRefusesAnEmptyNameAndSavesAName() throws Exception {
        DoorSettingFragment settings = openSettings();
        tap("设备名称");
        name().setText("");
        tap("确定");
        assertEquals("请输入设备名称", lastToast());
        tap("设备名称");
        assertEquals("智能猫眼", name().getText().toString());
        name().setText("门口猫眼");
        tap("确定");
        waitUntil("name answered", () -> "门口猫眼".equals(settings.binding.tvAddress.getText().toString()));
        assertEquals("门口猫眼", doorbell().status.get("deviceNickName").getAsString());
    }

    /** An empty name refused is not sent with the next switch saved: the doorbell keeps its name. */
    @Test
    public void refusedEmptyNameIsNotSentWithTheNextSave() throws Exception {
        DoorSettingFragment settings = openSettings();
        tap("设备名称");
        name().setText("");
        tap("确定");
        assertEquals("请输入设备名称", lastToast());
        settings.binding.personCheckImage.performClick();
        waitUntil("switch answered", () -> "已关闭".equals(settings.binding.personCheckText.getText().toString()));
        assertEquals("智能猫眼", doorbell().status.get("deviceNickName").getAsString());
    }

    /** Deleting the doorbell removes it from the account; the page closes and the list is empty. */
    @Test
    public void deleteRemovesTheDoorbell() throws Exception {
        YhCloud cloud = StandIns.start().yhCloud;
        YhCloud.Aid seeded = cloud.aids.values().stream().filter(a -> "YHDEV0000001".equals(a.devUid)).findFirst().get();
        try {
            openSettings();
            tap("删除设备");
            tap("确定");
            waitUntil("list empty", () -> shown("暂无数据").size() == 1);
            assertEquals("删除成功", lastToast());
            assertFalse(cloud.boundDevices().contains("YHDEV0000001"));
        } finally {
            synchronized (cloud) {
                cloud.aids.put(seeded.aid, seeded);
            }
        }
    }

    /** The doorbell list, opened by its route from the main screen once the YH sign-in ran, its doorbell on line. */
    private static MainActivityNew openList() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        openList(activity);
        return activity;
    }

    private static void openList(MainActivityNew activity) throws Exception {
        activity.findFragment(MainFragment.class).startFragment("/ykhl/YHDoorFragment");
        waitUntil("doorbell on line", () -> shown("在线").size() == 1);
    }

    private static DoorSettingFragment openSettings() throws Exception {
        return openSettings(TestSession.openMain());
    }

    /** The doorbell's settings from its row of the list, once it answered its status. */
    private static DoorSettingFragment openSettings(MainActivityNew activity) throws Exception {
        openList(activity);
        tap("设置");
        waitUntil("settings shown", () -> shown("YHDEV0000001").size() == 1);
        return activity.findFragment(DoorSettingFragment.class);
    }

    /** Whether the shown list's row of the name carries the check mark. */
    private static boolean checked(MainActivityNew activity, String name) {
        RecyclerView list = activity.findFragment(SoundSettingFragment.class).binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.ring_name)).getText().toString())) {
                return row.findViewById(R.id.ring_checked1).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    private static EditText name() {
        return ShadowDialog.getLatestDialog().findViewById(com.garnotra.lib_common.R.id.tv_name);
    }

    /** The time of day of the seeded doorbell picture of the kind, as the list shows it. */
    private static String time(String kind) throws Exception {
        for (YhCloud.File f : StandIns.start().yhCloud.files) {
            if (f.devUid.equals("YHDEV0000001") && f.msgType.equals(kind)) return DateUtils.formatTimeHms(f.uploadDate * 1000L);
        }
        throw new AssertionError("no " + kind);
    }

    private static YhMqtt.Doorbell doorbell() throws Exception {
        return StandIns.start().yhCloud.mqtt.doorbells.get("YHDEV0000001");
    }
}
