package com.garnotra.module_music.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_music.view.MusicDeviceDetailFragmentTest.toast;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.openMusicDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_device_add.view.DeviceQRErrorFragment;
import com.garnotra.module_device_add.view.DeviceQRScanFragmentTest;
import com.garnotra.module_main.MainActivityNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.HopeMusic;
import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MusicQrScanFragmentTest {

    private final List<HopeMusic.Device> seeded = new ArrayList<>();

    @After
    public void restoreDevices() throws Exception {
        List<HopeMusic.Device> devices = StandIns.start().store.musicDevices;
        if (!seeded.isEmpty()) devices.retainAll(seeded);
        MusicDeviceFragmentTest.reset();
    }

    /** From the device list's 添加: the first type (A7), its scan page, the scanner with its camera open. */
    static MainActivityNew openScanner() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivityNew activity = openMusicDevices();
        tap("添加");
        MusicDeviceFragmentTest.described(activity.findFragment(MusicAddFragment.class).getView(), "设备类型").performClick();
        waitUntil("scan page", () -> shown("请扫描设备背面的二维码").size() == 1);
        tap("扫描二维码");
        waitUntil("camera open", () -> activity.findFragment(MusicQrScanFragment.class) != null
                && activity.findFragment(MusicQrScanFragment.class).getFramingRect() != null);
        return activity;
    }

    @Test
    public void aScannedDeviceIsBoundAndListed() throws Exception {
        seeded.addAll(StandIns.start().store.musicDevices);
        MainActivityNew activity = openScanner();
        TestSession.showQrCode(activity, "{\"comName\":\"hope\",\"deviceCata\":\"1\",\"deviceName\":\"HOPE-A7\","
                + "\"deviceSN\":\"A7000000002\",\"playerType\":\"1\",\"parentId\":0,\"uuid\":\"a7-2\"}");
        waitUntil("bound and listed", () -> "绑定成功".equals(toast()) && shown("HOPE-A7(在线)").size() == 1
                && activity.findFragment(MusicQrScanFragment.class) == null && activity.findFragment(MusicAddFragment.class) == null);
        HopeMusic.Device added = StandIns.start().store.musicDevices.get(2);
        assertEquals("A7000000002", added.deviceSN);
        assertEquals("13800000000", added.owner);
    }

    @Test
    public void aCodeOfNoMusicDeviceOpensTheQrErrorPage() throws Exception {
        MainActivityNew activity = openScanner();
        TestSession.showQrCode(activity, "WIFI:S:home;P:12345678;;");
        waitUntil("error page", () -> activity.findFragment(DeviceQRErrorFragment.class) != null
                && shown("二维码信息").size() == 1 && shown("WIFI:S:home;P:12345678;;").size() == 1);
    }

    @Test
    public void theFlashButtonTurnsTheLightOnAndOffWhileScanning() throws Exception {
        DeviceQRScanFragmentTest.lightFollowsTheButton(openScanner().findFragment(MusicQrScanFragment.class), "闪光灯");
    }

    @Test
    public void theScannerLeftRightAfterComingBackLeavesTheCameraClosed() throws Exception {
        MainActivityNew activity = openScanner();
        MusicQrScanFragment scanner = activity.findFragment(MusicQrScanFragment.class);
        TestSession.showQrCode(activity, "WIFI:S:home;P:12345678;;");
        waitUntil("error page", () -> activity.findFragment(DeviceQRErrorFragment.class) != null && scanner.getCameraManager() == null);
        activity.onBackPressed(); // back on the scanner: its camera opens once the page has moved in
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed(); // and left before that
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(scanner.getCameraManager());
    }
}
