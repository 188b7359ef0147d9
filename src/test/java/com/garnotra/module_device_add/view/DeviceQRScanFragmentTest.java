package com.garnotra.module_device_add.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device.view.DeviceScreens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_main.MainActivityNew;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.bertsir.zbar.QRUtils;
import stubs.server.StandIns;

/** The home page's scan (扫一扫): what a QR code's content leads to, the code read from a picture the album hands back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceQRScanFragmentTest {

    /** The main screen's 扫一扫, the camera and storage allowed. */
    public static MainActivityNew openScan() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew activity = TestSession.openMain();
        tap("添加");
        tap("扫一扫");
        assertNotNull(activity.findFragment(DeviceQRScanFragment.class));
        return activity;
    }

    /** Picks, through the scan screen's album, a picture of text's QR code. */
    public static void scan(MainActivityNew activity, String text) throws Exception {
        tap("相册");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(activity.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRUtils.getInstance().createQRCode(text, 400, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void back(MainActivityNew activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachKindOfCodeLeadsWhereItShould() throws Exception {
        MainActivityNew activity = openScan();
        // a house's share code: its owner's house joined; one's own house refused
        scan(activity, "{\"appid\":\"10003\",\"houseid\":\"20002\"}");
        waitUntil("house shared", () -> toasted("添加分享房子成功"));
        scan(activity, "{\"appid\":\"10001\",\"houseid\":\"20001\"}");
        waitUntil("own house", () -> toasted("这是您自己的房屋"));

        // a tablet's login code: authorised for the house
        scan(activity, "{\"DEVICEID\":\"PAD0001\",\"VERSION\":\"1.0\",\"TYPE\":\"PAD\",\"NAME\":\"客厅平板\"}");
        waitUntil("asked", () -> shown("您正在授权其他终端设备登录，该设备将获得您我的家房屋下的设备操作能力。").size() == 1);
        java.util.Map<String, String> tablets = StandIns.start().deviceAdd.tablets;
        tap("确定");
        waitUntil("tablet authorised", () -> tablets.containsKey("PAD0001"));

        tap("添加");
        tap("扫一扫");
        // a device's barcode: the hint screen of that device
        scan(activity, "TYPE:KG\nBarCode:6900000000201\nSN:KG0000000201");
        waitUntil("device's guide", () -> shown("与中控设备处于同一个环境").size() == 1);
        assertNotNull(activity.findFragment(DeviceHintFragment.class));
        back(activity);

        // a camera's label: its serial and verify code kept for the camera search
        scan(activity, "ys7\nE30000003\nGHIJKL\nCS-C6CN");
        waitUntil("camera found", () -> "E30000003".equals(Hawk.get("camera_serialno")));
        assertEquals("GHIJKL", Hawk.get("camera_very_code"));
        back(activity);
        // a serial nobody made: the code's text on the error page; an unreadable serial: a toast
        scan(activity, "ys7\nE99999999\nABCDEF\nCS-C6CN");
        waitUntil("error page", () -> shown("ys7\nE99999999\nABCDEF\nCS-C6CN").size() == 1);
        back(activity);
        scan(activity, "hello");
        waitUntil("unreadable", () -> toasted("无法识别该二维码"));
        // a music device's code belongs to the music screen
        scan(activity, "{\"comName\":\"hope\",\"deviceCata\":\"A7\",\"deviceSN\":\"A7000000009\"}");
        waitUntil("music code", () -> toasted("请进入背景音乐扫码"));
    }

    /** Taps a scanner's light button on and off: the camera's torch follows, and the preview keeps running. */
    public static void lightFollowsTheButton(com.garnotra.lib_common.base.CaptureFragment scanner, String description) throws Exception {
        android.hardware.Camera camera = TestSession.camera(scanner);
        camera.getParameters().set("flash-mode-values", "off,torch");
        java.util.ArrayList<android.view.View> light = new java.util.ArrayList<>();
        scanner.getView().findViewsWithText(light, description, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        light.get(0).performClick();
        assertEquals("torch", camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        light.get(0).performClick();
        assertEquals("off", camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
    }

    @Test
    public void theLightButtonTurnsTheTorchOnAndOffWhileScanning() throws Exception {
        lightFollowsTheButton(openScan().findFragment(DeviceQRScanFragment.class), "照明");
    }

    @Test
    public void aTabletCodeThatIsNotJsonLeadsToTheErrorPage() throws Exception {
        MainActivityNew activity = openScan();
        scan(activity, "DEVICEID:PAD0002 VERSION:1.0");
        waitUntil("error page", () -> shown("DEVICEID:PAD0002 VERSION:1.0").size() == 1);
    }
}
