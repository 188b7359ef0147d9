package com.garnotra.module_device_control.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_device_control.R;
import com.garnotra.module_main.MainActivityNew;

import org.robolectric.shadows.ShadowToast;

import stubs.server.StandIns;
import stubs.server.Store;

/** The way in to the control screens from the program's start: the main screen on a stored login, its socket up. */
public final class ControlScreens {

    public static MainActivityNew openMain() throws InterruptedException {
        MainActivityNew activity = TestSession.openMain();
        // the box's reading arrives over the socket, so the socket is up
        waitUntil("socket up", () -> shown("26.5").size() == 1);
        return activity;
    }

    /** Taps the view showing the text as a touch does: the nearest view that takes clicks. */
    public static void tap(String text) throws InterruptedException {
        waitUntil(text + " shown", () -> !shown(text).isEmpty());
        View v = shown(text).get(shown(text).size() - 1);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button described by the text (an image button's word). */
    public static void press(View root, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The seeded device of that title, as the server stand-in stores it. */
    public static Store.Device device(String title) {
        try {
            for (Store.Device d : StandIns.start().store.houses.get("20001").devices) if (d.title.equals(title)) return d;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError(title);
    }

    /** Taps the device in 设备控制's list and waits for its screen to load the device's detail. */
    public static <T extends DeviceControlBaseFragment> T open(MainActivityNew activity, String title, Class<T> screen) throws InterruptedException {
        tap(title);
        T fragment = activity.findFragment(screen);
        waitUntil(title + " loaded", () -> fragment != null && fragment.deviceDetail != null);
        return fragment;
    }

    /** Chooses the toolbar's menu item of that title, shown or in the overflow. */
    public static void menu(Fragment fragment, String title) {
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) toolbar.getMenu().performIdentifierAction(item.getItemId(), 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the input of the dialog on top. */
    public static void type(String text) {
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        TestSession.find(windows.get(windows.size() - 1), EditText.class).setText(text);
    }

    /** The text of the last toast (the program's toasts have their own view). */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.garnotra.lib_common.R.id.toast_text)).getText().toString();
    }

    /** A finger put down and lifted at a point of the view. */
    public static void touch(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
