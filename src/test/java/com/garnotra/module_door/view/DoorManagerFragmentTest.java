package com.garnotra.module_door.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivaro.icvss.api.ApiUrls;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.websocket.LoginResult;
import com.brivaro.icvss.websocket.WSClient;
import com.brivaro.icvss.websocket.WSClientListener;
import com.brivaro.icvss.websocket.WSErrorInfo;
import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.add.DoorWifiInputFragment;
import com.garnotra.module_main.MainActivityNew;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class DoorManagerFragmentTest {

    /** The seed's doorbells and cameras back as they were, for the tests that run after. */
    @After
    public void reseed() throws Exception {
        reseedDoors();
    }

    public static void reseedDoors() throws Exception {
        Store store = StandIns.start().store;
        Store.User user = store.userByPhone("13800000000");
        Store.House house = store.houses.get("20001");
        user.doorbells.clear();
        house.alarms.removeIf(a -> house.doors.stream().anyMatch(d -> d.eqmsn.equals(a.eqmsn))); // the rings' records
        house.doors.clear();
        house.cameras.clear();
        Store.seedDoors(store, user, house);
    }

    /** The home page with the demo login, and the 电子门铃 tile tapped. */
    public static MainActivityNew openDoors() throws Exception {
        TestSession.storeDemoLogin();
        RouterUtils.navigate("/main/MainActivityNew");
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil("tiles shown", () -> shown("电子门铃").size() == 1);
        View tile = shown("电子门铃").get(0);
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findFragment(DoorManagerFragment.class));
        return activity;
    }

    @Test
    public void listsTheHouseDoorbellsAndCameras() throws Exception {
        openDoors();
        // the intercom's bdylist, kept by the backend's get.door.list, and the EZ devices of manage.video.list
        waitUntil("doorbell listed", () -> shown("门口门铃").size() == 1);
        assertEquals(1, shown("在线").size());
        waitUntil("cameras listed", () -> shown("客厅摄像头").size() == 1 && shown("可视门铃").size() == 1);
    }

    /** The doorbell's row on the list, by its name. */
    static View doorRow(String name) throws Exception {
        waitUntil("doorbell listed", () -> shown(name).size() == 1);
        View row = shown(name).get(0);
        while (row.findViewById(R.id.ring_setting) == null) row = (View) row.getParent();
        return row;
    }

    static void tap(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alarmsOfTheLastDaysEditedAndDeleted() throws Exception {
        Store.Doorbell bell = StandIns.start().store.userByPhone("13800000000").doorbells.get(0);
        MainActivityNew activity = openDoors();
        tap(doorRow("门口门铃"), R.id.ring_alarm_record);
        DoorAlarmFragment alarms = activity.findFragment(DoorAlarmFragment.class);
        RecyclerView list = alarms.getView().findViewById(R.id.recyclerView);
        waitUntil("alarms listed", () -> list.getChildCount() == 3);
        assertEquals(3, shown("门口门铃-摄像头抓拍到一张异常情况图片").size());

        // 编辑 shows a check on every row; the first one checked and deleted goes on the server too
        Toolbar toolbar = alarms.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.door_update, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消", toolbar.getMenu().findItem(R.id.door_update).getTitle().toString());
        // the rows are marked, then shown again
        waitUntil("checks shown", () -> list.getChildAt(0).findViewById(R.id.delete).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        alarms.deleteCommand.execute();
        waitUntil("deleted", () -> list.getChildCount() == 2);
        assertEquals(2, bell.alarms.size());
    }

    @Test
    public void visitorsListedAndDeleted() throws Exception {
        Store.Doorbell bell = StandIns.start().store.userByPhone("13800000000").doorbells.get(0);
        MainActivityNew activity = openDoors();
        tap(doorRow("门口门铃"), R.id.ring_person_record);
        DoorPersonFragment persons = activity.findFragment(DoorPersonFragment.class);
        RecyclerView list = persons.getView().findViewById(R.id.recyclerView);
        waitUntil("rings listed", () -> list.getChildCount() == 3);
        Toolbar toolbar = persons.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.door_update, 0);
        waitUntil("checks shown", () -> list.getChildAt(2).findViewById(R.id.delete).getVisibility() == View.VISIBLE);
        list.getChildAt(2).findViewById(R.id.delete).performClick();
        persons.deleteCommand.execute();
        waitUntil("deleted", () -> list.getChildCount() == 2);
        assertEquals(2, bell.rings.size());
    }

    @Test
    public void settingsLightRenameAndAlarmSettings() throws Exception {
        Store store = StandIns.start().store;
        Store.Doorbell bell = store.userByPhone("13800000000").doorbells.get(0);
        MainActivityNew activity = openDoors();
        tap(doorRow("门口门铃"), R.id.ring_setting);
        DoorSettingFragment settings = activity.findFragment(DoorSettingFragment.class);
        // deviceinfo answered by the doorbell: light and human detection on, its Wi-Fi and version
        waitUntil("info shown", () -> shown("当前设备版本号: V1.0.2").size() == 1);
        assertEquals(2, shown("已开启").size());
        assertEquals(1, shown("HomeWiFi").size());

        // the light switched off on the doorbell
        settings.lightCommand.execute();
        waitUntil("light off", () -> shown("已关闭").size() == 1);
        assertEquals(0, bell.lightEnable);

        // renamed on the doorbell and in the house's list
        settings.renameCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = (EditText) shown("门口门铃").stream().filter(v -> v instanceof EditText).findFirst().get();
        name.setText("前门");
        shown("确定").get(0).performClick();
        waitUntil("renamed", () -> "前门".equals(bell.nick) && "前门".equals(store.houses.get("20001").doors.get(0).title));

        // an empty name is not sent to the backend
        settings.renameCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) shown("前门").stream().filter(v -> v instanceof EditText).findFirst().get()).setText("");
        shown("确定").get(0).performClick();
        waitUntil("refused", () -> ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.garnotra.lib_common.R.id.toast_text)).getText().toString().equals("请输入设备名称"));
        assertEquals("前门", store.houses.get("20001").doors.get(0).title);

        // alarm settings: the doorbell's values, saved back as they are
        settings.settingsCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("alarm settings shown", () -> shown("5秒").size() == 1 && shown("3 张").size() == 1);
        bell.senseTime = 0;
        Toolbar toolbar = activity.findFragment(DoorAlarmSettingFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        waitUntil("saved", () -> bell.senseTime == 5 && activity.findFragment(DoorAlarmSettingFragment.class) == null);
    }

    @Test
    public void ringtoneAndAlarmPickersHumanDetectionAndDelete() throws Exception {
        Store store = StandIns.start().store;
        Store.User user = store.userByPhone("13800000000");
        Store.Doorbell bell = user.doorbells.get(0);
        MainActivityNew activity = openDoors();
        tap(doorRow("门口门铃"), R.id.ring_setting);
        DoorSettingFragment settings = activity.findFragment(DoorSettingFragment.class);
        waitUntil("info shown", () -> shown("当前设备版本号: V1.0.2").size() == 1);

        // the ringtone picker: three ringtones, the second one set on the doorbell and checked
        settings.ringCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rings = activity.findFragment(DoorSoundFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil("ringtones listed", () -> rings.getChildCount() == 3);
        rings.getChildAt(1).findViewById(R.id.rl_sound).performClick();
        waitUntil("ringtone set", () -> bell.ring == 1 && rings.getChildAt(1).findViewById(R.id.ring_checked1).getVisibility() == View.VISIBLE);
        activity.findFragment(DoorSoundFragment.class).pop();
        shadowOf(Looper.getMainLooper()).idle();

        // an alarm picker: 10 s chosen, shown on the alarm settings and saved on the doorbell
        settings.settingsCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        DoorAlarmSettingFragment alarm = activity.findFragment(DoorAlarmSettingFragment.class);
        waitUntil("alarm settings shown", () -> shown("5秒").size() == 1);
        alarm.alarmTimeCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("times listed", () -> shown("10").size() == 1);
        View time = shown("10").get(0);
        while (time.getId() != R.id.rl_sound) time = (View) time.getParent();
        time.performClick();
        waitUntil("time chosen", () -> shown("10秒").size() == 1);
        Toolbar toolbar = alarm.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        waitUntil("saved", () -> bell.senseTime == 10 && activity.findFragment(DoorAlarmSettingFragment.class) == null);

        // human detection switched off on the doorbell
        settings.detectCommand.execute();
        waitUntil("detection off", () -> bell.alarmEnable == 0);

        // deleted after the confirmation: off the intercom account and off the list
        settings.deleteCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.tap("确定");
        waitUntil("deleted", () -> user.doorbells.isEmpty() && activity.findFragment(DoorSettingFragment.class) == null);
        waitUntil("off the list", () -> shown("门口门铃").isEmpty());
    }

    /** The phone on the Wi-Fi named. */
    public static void onWifi(String ssid) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
        android.net.wifi.ScanResult seen = new android.net.wifi.ScanResult();
        seen.SSID = ssid;
        seen.capabilities = "[WPA2-PSK-CCMP][ESS]";
        seen.frequency = 2437;
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setScanResults(java.util.Collections.singletonList(seen));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void addingADoorbellByItsQrCode() throws Exception {
        Store store = StandIns.start().store;
        Store.User user = store.userByPhone("13800000000");
        onWifi("HomeWiFi");
        MainActivityNew activity = openDoors();
        waitUntil("doorbell listed", () -> shown("门口门铃").size() == 1);
        Toolbar toolbar = activity.findFragment(DoorManagerFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.tap("亿康");
        waitUntil("wifi named", () -> shown("HomeWiFi").size() == 1);
        TestSession.field("请输入Wi-Fi密码").setText("pass1234");
        TestSession.tap("下一步");
        TestSession.tap("下一步");

        // the doorbell reads the QR code: this account, the Wi-Fi and its password, the app's secret
        android.widget.ImageView qr = activity.findViewById(R.id.qrImage);
        String text = TestSession.readQrCode(((android.graphics.drawable.BitmapDrawable) qr.getDrawable()).getBitmap());
        assertEquals(user.appid + ";HomeWiFi;pass1234;YOUR_DOOR_APP_SECRET", text);
        TestSession.tap("听到提示音了");
        org.junit.Assert.assertTrue(StandIns.start().icvss.doorbellReads(text));

        // allowed by the app, added on the intercom and registered with the house, then listed
        waitUntil("added", () -> shown("添加成功").size() == 1);
        Store.Doorbell added = user.doorbells.get(1);
        assertEquals(2, store.houses.get("20001").doors.size());
        TestSession.tap("完成");
        waitUntil("listed", () -> shown(added.name).size() == 1 && activity.findFragment(DoorWifiInputFragment.class) == null);
    }

    @Test
    public void anIntercomConnectionClosedWhileOpeningNeverLogsIn() throws Exception {
        String account = StandIns.start().store.userByPhone("13600000001").appid;
        String url = ApiUrls.getWebSocketUrl("thirdparty.ecamzone.cc", "YOUR_DOOR_APP_ID");
        List<String> closedHeard = new CopyOnWriteArrayList<>();
        List<String> openHeard = new CopyOnWriteArrayList<>();
        WSClient closed = new WSClient(heard(closedHeard));
        closed.connect(url, UserManager.THIRD_PARTY_USER_TAG, account, new JSONObject(), 10000);
        closed.close();

        // the account logs in afresh: the connection closed while it opened never logs in, nor ends this one
        WSClient open = new WSClient(heard(openHeard));
        open.connect(url, UserManager.THIRD_PARTY_USER_TAG, account, new JSONObject(), 10000);
        waitUntil("logged in", () -> !openHeard.isEmpty());
        Thread.sleep(2000);
        open.close();
        assertEquals(WSClient.State.CLOSED, closed.getState());
        assertEquals("[]", closedHeard.toString());
        assertEquals("[login]", openHeard.toString());
    }

    private static WSClientListener heard(List<String> events) {
        return new WSClientListener() {
            public void onLoginSuccess(LoginResult result) { events.add("login"); }
            public void onLoginFailed(WSErrorInfo errorInfo) { events.add("failed " + errorInfo.getCode()); }
            public void onMessage(String msg) { }
            public void onBinaryMessage(byte[] frame) { }
            public void onDisconnect(int reason) { events.add("disconnect " + reason); }
            public void onPong() { }
            public void onServerIpResult(String serverIp, String serverHost) { }
        };
    }
}
