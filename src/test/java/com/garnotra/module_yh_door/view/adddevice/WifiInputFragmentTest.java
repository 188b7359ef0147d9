package com.garnotra.module_yh_door.view.adddevice;

import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.device.CloudApiTest;
import com.garnotra.module_device.view.DeviceScreens;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.garnotra.module_yh_door.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StandIns;
import stubs.server.YhCloud;

@RunWith(RobolectricTestRunner.class)
public class WifiInputFragmentTest {

    /** The real clock back, the added doorbell unbound. */
    @After
    public void reseed() throws Exception {
        RxJavaPlugins.reset();
        YhCloud cloud = StandIns.start().yhCloud;
        synchronized (cloud) {
            cloud.aids.values().removeIf(a -> "YHDEV0000002".equals(a.devUid));
        }
    }

    /**
     * The add flow as the program opens it (/ykhl/YHDoorWifiInPutFragment): off Wi-Fi it asks for one;
     * on HomeWiFi, the password, the help step, the QR code (aid, Wi-Fi and password), which the
     * doorbell reads and binds with; the bind status then shows the doorbell added, and 完成 lists it.
     */
    @Test
    public void aDoorbellReadsTheQrCodeAndIsBound() throws Exception {
        MainActivityNew activity = openAddFlow();
        TestSession.field("请输入Wi-Fi密码").setText("pass1234");
        tap("下一步");
        assertEquals("请连接wifi再试", lastToast());
        DeviceScreens.onWifi("HomeWiFi");
        waitUntil("wifi named", () -> shown("HomeWiFi").size() == 1);
        tap("下一步");
        tap("下一步"); // the help step
        JsonObject code = qrCode(activity);
        assertEquals("HomeWiFi", code.get("ssid").getAsString());
        assertEquals("pass1234", code.get("pass").getAsString());
        CloudApiTest.post("dev/bind", "{\"aid\":\"" + code.get("aid").getAsString() + "\",\"dev_uid\":\"YHDEV0000002\"}"); // the doorbell binds
        tap("下一步");
        waitUntil("added", () -> activity.findFragment(CompleteFragment.class) != null
                && activity.findFragment(CompleteFragment.class).binding.llSuccess.getVisibility() == View.VISIBLE);
        assertTrue(StandIns.start().yhCloud.boundDevices().contains("YHDEV0000002"));
        tap("完成");
        MainFragment main = activity.findFragment(MainFragment.class);
        waitUntil("listed", () -> ReflectionHelpers.<List<DeviceEntity>>getField(main, "devices").stream()
                .anyMatch(d -> d.getBindDeviceData().getDev_uid().equals("YHDEV0000002")));
        assertTrue(main.isVisible());
    }

    /** A doorbell that never binds: the status is asked every 6 s through 90 s, and at 96 s the flow shows it failed. */
    @Test
    public void thePollGivesUpAfterNinetySeconds() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        DeviceScreens.onWifi("HomeWiFi");
        MainActivityNew activity = openAddFlow();
        waitUntil("wifi named", () -> shown("HomeWiFi").size() == 1);
        TestSession.field("请输入Wi-Fi密码").setText("pass1234");
        tap("下一步");
        tap("下一步");
        qrCode(activity);
        tap("下一步");
        for (int tick = 1; tick <= 15; tick++) {
            clock.advanceTimeBy(6, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(activity.findFragment(CompleteFragment.class));
        clock.advanceTimeBy(6, TimeUnit.SECONDS);
        waitUntil("failed", () -> shown("绑定失败").size() == 1);
    }

    /** The main screen after the start and login, then the add flow's first screen by its route. */
    private static MainActivityNew openAddFlow() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        activity.findFragment(MainFragment.class).startFragment("/ykhl/YHDoorWifiInPutFragment");
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text of the QR code shown once the aid and the barcode came, read as the doorbell's camera would. */
    private static JsonObject qrCode(MainActivityNew activity) throws Exception {
        waitUntil("qr shown", () -> activity.findFragment(QrCodeFragment.class) != null
                && ((ImageView) activity.findFragment(QrCodeFragment.class).getView().findViewById(R.id.qrImage)).getDrawable() != null);
        ImageView image = activity.findFragment(QrCodeFragment.class).getView().findViewById(R.id.qrImage);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
