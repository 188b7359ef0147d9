package com.garnotra.lib_common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.module_login.network.UserRepository;
import com.garnotra.module_main.MainActivityNew;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared by the tests that run on a stored login: the wait for answers, the login itself, what is shown. */
public final class TestSession {

    /** Every view showing this text, in any window (the activity, the side menu, pop-ups). */
    public static List<View> shown(String text) {
        List<View> found = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            ArrayList<View> out = new ArrayList<>();
            window.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : out) {
                if (v.isShown() && ((TextView) v).getText().toString().equals(text)) found.add(v);
            }
        }
        return found;
    }

    /** The shown text field whose hint is this text, in any window. */
    public static EditText field(String hint) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            EditText found = field(window, hint);
            if (found != null) return found;
        }
        throw new AssertionError("no field hints \"" + hint + "\"");
    }

    private static EditText field(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the last toast (the program's toasts show their text in their own view), null before any. */
    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        return text.getText().toString();
    }

    /**
     * Runs the main looper until the condition holds (answers come from other threads), at most 30 s
     * (each turn moves the looper's clock 50 ms: a slow machine takes longer for the program's delays).
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Logs the demo user in against the server stand-in and stores the answer as LoginViewModel does. */
    public static LoginInfo storeDemoLogin() throws InterruptedException {
        LoginInfo[] info = new LoginInfo[1];
        UserRepository.INSTANCE.login("13800000000", "abc123").subscribe(i -> info[0] = i);
        waitUntil("login answered", () -> info[0] != null);
        UserConstants.setUserPhone("138 0000 0000");
        UserConstants.setUserPass("abc123");
        UserConstants.setLogin(info[0]);
        return info[0];
    }

    /**
     * The main screen on the demo login, as the splash opens it, once its tiles show; the network
     * receiver it registers is told the network is up (a sticky broadcast), which connects the socket
     * afresh.
     */
    public static MainActivityNew openMain() throws InterruptedException {
        com.garnotra.lib_common.socket.SocketManager2.getInstance().disconnect(); // none left by an earlier test
        storeDemoLogin();
        RouterUtils.navigate("/main/MainActivityNew");
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        activity.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("tiles shown", () -> shown("客厅窗帘").size() == 1);
        return activity;
    }

    /** Taps a tab of the main screen's side menu: 0 home, 1 devices, 2 houses, 3 messages, 4 shop, 5 settings. */
    public static void openTab(MainActivityNew activity, int tab) {
        ListView tabs = activity.findViewById(com.garnotra.module_main.R.id.menu_list);
        tabs.performItemClick(null, tab, tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type in the tree, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The scanner on the screen (a CaptureFragment, its camera open) sees a QR code of the text: the
     * camera's next preview frame (NV21, landscape) shows it inside the scan box.
     */
    /** The text of the QR code in a picture, read as a camera would. */
    public static String readQrCode(android.graphics.Bitmap picture) throws Exception {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
    }

    public static void showQrCode(android.support.v4.app.FragmentActivity activity, String text) throws Exception {
        com.garnotra.lib_common.base.CaptureFragment scanner = scanner(activity.getSupportFragmentManager());
        android.hardware.Camera.Size size = scanner.getCameraManager().getCameraResolution();
        android.graphics.Rect box = scanner.getFramingRect();
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE,
                Math.min(box.width(), box.height()), Math.min(box.width(), box.height()),
                java.util.Map.of(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) { // shown upright (turned a quarter) at column height-1-y, row x
                int col = size.height - 1 - y - box.left, row = x - box.top;
                if (col >= 0 && row >= 0 && col < code.getWidth() && row < code.getHeight() && code.get(col, row)) frame[y * size.width + x] = 0;
            }
        }
        shadowOf(camera(scanner)).invokePreviewCallback(frame);
    }

    /** The camera a scanner's camera manager opened. */
    public static android.hardware.Camera camera(com.garnotra.lib_common.base.CaptureFragment scanner) throws Exception {
        java.lang.reflect.Field camera = com.garnotra.lib_common.qrcode.camera.CameraManager.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (android.hardware.Camera) camera.get(scanner.getCameraManager());
    }

    private static com.garnotra.lib_common.base.CaptureFragment scanner(android.support.v4.app.FragmentManager fm) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (f instanceof com.garnotra.lib_common.base.CaptureFragment && f.isVisible()) return (com.garnotra.lib_common.base.CaptureFragment) f;
            com.garnotra.lib_common.base.CaptureFragment inner = f.isAdded() ? scanner(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A tap on the view showing the text, given to the nearest view that takes clicks. */
    public static void tap(String text) {
        View v = shown(text).get(0);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        if (v.getParent() instanceof android.widget.AdapterView) { // a row of a list takes it as the list's item
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
