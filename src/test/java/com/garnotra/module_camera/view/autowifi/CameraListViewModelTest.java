package com.garnotra.module_camera.view.autowifi;

import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.DoorManagerFragment;
import com.garnotra.module_door.view.DoorManagerFragmentTest;
import com.garnotra.module_main.MainActivityNew;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Doors;
import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class CameraListViewModelTest {
    /** The clock of the 10 s probes (Observable.interval runs on the computation scheduler). */
    private final TestScheduler clock = new TestScheduler();
    private Store.House house;
    private Doors doors;

    @Before
    public void useTestClock() throws Exception {
        house = StandIns.start().store.houses.get("20001");
        doors = StandIns.start().doors;
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    /** The seed back: the house's cameras and their devices, the made cameras off line again. */
    @After
    public void reseed() throws Exception {
        RxJavaPlugins.reset();
        house.devices.removeIf(d -> d.typeid == Doors.TYPE_CAMERA);
        doors.madeOnline.remove("E30000003");
        doors.madeOnline.remove("E30000004");
        doors.madeOnline.add("E30000005");
        DoorManagerFragmentTest.reseedDoors();
    }

    /** The doorbell list's owner menu, 萤石: the scanner sees a camera's QR code (its text: a line, serial, verify code, type). */
    static MainActivityNew scan(String code) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        DoorManagerFragmentTest.onWifi("HomeWiFi");
        MainActivityNew activity = DoorManagerFragmentTest.openDoors();
        Toolbar toolbar = activity.findFragment(DoorManagerFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        tap("萤石");
        waitUntil("camera open", () -> activity.findFragment(com.garnotra.module_device_add.view.DeviceQRScanFragment.class) != null
                && activity.findFragment(com.garnotra.module_device_add.view.DeviceQRScanFragment.class).getFramingRect() != null);
        TestSession.showQrCode(activity, code);
        return activity;
    }

    /** Wi-Fi steps: the prompt heard, the phone's Wi-Fi and its password, 下一步. */
    static void wifiSteps() throws Exception {
        tap("听到了");
        waitUntil("wifi named", () -> shown("HomeWiFi").size() == 1);
        TestSession.field("请输入Wi-Fi密码").setText("pass1234");
        tap("下一步");
    }

    @Test
    public void aScannedCameraIsPutOnTheWifiAndAdded() throws Exception {
        MainActivityNew activity = scan("ys7.com\nE30000003\n\nCS-C6CN-1C2WFR");
        // the probe: known, off line, nobody's
        waitUntil("probed", () -> shown("设备未连接网络，请先为设备配置网络").size() == 1);
        tap("添加");
        wifiSteps();
        // mixed configuration after the volume reminder: the camera hears the Wi-Fi and joins it
        waitUntil("volume reminder", () -> shown("请将音量调到最大,提高配网成功率").size() == 1);
        tap("确定");
        DeviceActionViewModel action = activity.findFragment(DeviceActionViewModel.class);
        waitUntil("camera on the Wi-Fi, probing", () -> doors.madeOnline.contains("E30000003") && action.pollingDisposable != null);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // on line: the code was not in the QR code, so it is asked for
        waitUntil("verify code asked", () -> shown("请输入设备验证码").size() == 1);
        // an empty code is refused and asked for again
        tap("确定");
        assertEquals("输入的验证码不合法,请重新输入", lastToast());
        waitUntil("verify code asked again", () -> shown("请输入设备验证码").size() == 1);
        ((EditText) TestSession.find(shown("验证码在设备机身标签上，为6位大写字母").get(0).getRootView(), EditText.class)).setText("GHIJKL");
        tap("确定");
        waitUntil("added", () -> shown("设备添加成功").size() == 1);
        Store.Camera added = house.cameras.get(house.cameras.size() - 1);
        assertEquals("E30000003", added.serial);
        assertEquals(1, added.kind);
        assertTrue(house.devices.stream().anyMatch(d -> d.typeid == Doors.TYPE_CAMERA && d.eqmsn.equals("E30000003")));
        tap("完成");
        waitUntil("listed", () -> shown("摄像头0003").size() == 1);
    }

    /** A camera set up through its hotspot that never gets on the router: probed every 10 s, failed at the sixth probe, no more probes. */
    @Test
    public void theProbeGivesUpAfterSixTries() throws Exception {
        MainActivityNew activity = scan("ys7.com\nE30000004\nMNOPQR\nCS-C3W");
        waitUntil("probed", () -> shown("设备未连接网络，请先为设备配置网络").size() == 1);
        tap("添加");
        tap("听到了");
        tap("下一步"); // the hotspot tip
        waitUntil("wifi named", () -> shown("HomeWiFi").size() == 1);
        TestSession.field("请输入Wi-Fi密码").setText("pass1234");
        tap("下一步");
        waitUntil("configuration sent", () -> doors.madeOnline.contains("E30000004"));
        doors.madeOnline.remove("E30000004"); // the router refuses it
        DeviceActionViewModel action = activity.findFragment(DeviceActionViewModel.class);
        waitUntil("waiting for the router", () -> shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.broadcastReceiver instanceof com.garnotra.lib_common.receiver.WifiBroadcastReceiver));
        activity.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)); // the phone back on HomeWiFi
        waitUntil("probing", () -> action.pollingDisposable != null);
        for (int probe = 1; probe <= 5; probe++) {
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(1000); // the five probes answered
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView status = action.getView().findViewById(com.garnotra.module_camera.R.id.tvStatus);
        assertTrue(action.pollingDisposable != null);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitUntil("given up", () -> action.pollingDisposable == null && status.getText().toString().endsWith("设备连接网络失败"));
    }

    /** A DP1 doorbell already on the Wi-Fi is bound to the account by AddDoorFragment, which then shows it added. */
    @Test
    public void anOnlineDoorbellIsBound() throws Exception {
        scan("ys7.com\nE30000005\nSTUVWX\nCS-DP1-4A1WPFBSR");
        waitUntil("probed", () -> shown("设备在线，可以添加").size() == 1);
        tap("添加");
        tap("确认添加");
        waitUntil("added", () -> shown("设备添加成功").size() == 1);
        Store.Camera added = house.cameras.get(house.cameras.size() - 1);
        assertEquals("E30000005", added.serial);
        assertEquals(3, added.kind);
    }

    /** Wi-Fi input: a 5 GHz network is refused (switch to 2.4 GHz); with the Wi-Fi off, the system settings are offered. */
    @Test
    public void wifiInputRefuses5GHzAndAsksForWifi() throws Exception {
        MainActivityNew activity = scan("ys7.com\nE30000003\n\nCS-C6CN-1C2WFR");
        waitUntil("probed", () -> shown("设备未连接网络，请先为设备配置网络").size() == 1);
        tap("添加");
        tap("听到了");
        waitUntil("wifi named", () -> shown("HomeWiFi").size() == 1);
        android.content.Context app = RuntimeEnvironment.getApplication();
        shadowOf(((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).getConnectionInfo()).setFrequency(5180);
        tap("下一步");
        waitUntil("2.4 GHz asked", () -> shown("请切换成2.4GWIFI").size() == 1);
        assertNull(activity.findFragment(DeviceActionViewModel.class));
        tap("取消");
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findFragment(InputDialogViewModel.class).onResume(); // back on the screen, the Wi-Fi off
        waitUntil("wifi asked for", () -> shown("请先打开手机Wi-Fi并连接网络").size() == 1 && shown("未知Wi-Fi").size() == 1);
        tap("设置");
        assertEquals(android.provider.Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
