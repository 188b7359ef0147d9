package com.garnotra.module_device_control.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.module_main.MainActivityNew;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The way in to the control screens from the program's start: the main screen on a stored login, its socket up. */
public final class ControlScreens {

    public static MainActivityNew openMain() throws InterruptedException {
        SocketManager2.getInstance().disconnect();
        TestSession.storeDemoLogin();
        RouterUtils.navigate("/main/MainActivityNew");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class, intent).setup().get();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("tiles shown", () -> shown("设备控制").size() == 1);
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
}
