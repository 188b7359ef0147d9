package com.garnotra.module_yglock.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_device.view.DeviceManagerFragment;
import com.garnotra.module_main.MainActivityNew;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StandIns;
import stubs.server.Store;

/** The YG lock tests' start: the demo user on the main screen, signed in to the lock cloud, location allowed. */
final class YgLockSession {

    static MainActivityNew mainScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivityNew activity = TestSession.openMain();
        waitUntil("signed in to the lock cloud", () -> Hawk.get("USER_ID") != null);
        return activity;
    }

    /** The phone joins the Wi-Fi network (2437 MHz: 2.4 GHz, 5180: 5 GHz). */
    static void onWifi(String ssid, int frequency) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf(info).setFrequency(frequency);
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** The side menu's 设备管理 tab, then its add menu: the types a device is added as. */
    static void addScreen(MainActivityNew activity) throws Exception {
        TestSession.openTab(activity, 1);
        waitShown("卧室");
        android.support.v7.widget.Toolbar toolbar = activity.findFragment(DeviceManagerFragment.class).getView()
                .findViewById(com.garnotra.module_device.R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        waitShown("开关插座");
        android.support.v7.widget.RecyclerView groups = TestSession.find(activity.findFragment(
                com.garnotra.module_device_add.view.DeviceAddFragment.class).getView(), android.support.v7.widget.RecyclerView.class);
        groups.scrollToPosition(groups.getAdapter().getItemCount() - 1);
        waitShown("摇光门锁");
    }

    /** The control screen's menu: its popup of records, passwords, fingerprints and IC cards. */
    static void popup(MainActivityNew activity) {
        android.support.v7.widget.Toolbar bar = activity.findFragment(YgLockControlFragment.class).getView()
                .findViewById(com.garnotra.lib_common.R.id.toolbar);
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bound YG lock of the demo house (the back door's). */
    static Store.YgLock backDoor() throws Exception {
        return StandIns.start().store.ygLocks.get(0);
    }

    /** Views described (content description) by the text, in any window. */
    static List<View> described(String text) {
        List<View> found = new ArrayList<>();
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            ArrayList<View> out = new ArrayList<>();
            window.findViewsWithText(out, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            for (View v : out) if (v.isShown()) found.add(v);
        }
        return found;
    }

    /** A tap on the last view described by the text. */
    static void press(String description) {
        List<View> views = described(description);
        views.get(views.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the view described by the text in the row showing the row's text (a list's row). */
    static void press(String row, String description) {
        ArrayList<View> out = new ArrayList<>();
        ((View) shown(row).get(0).getParent()).findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        out.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the text view showing the hint (no text yet). */
    static void tapHint(String hint) {
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = hinted(window, hint);
            if (v != null) v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View hinted(View v, String hint) {
        if (v instanceof android.widget.TextView && v.isShown() && hint.equals(String.valueOf(((android.widget.TextView) v).getHint()))) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = hinted(((android.view.ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether a toast said the text (the program's toasts show their text in their own view). */
    static boolean toasted(String text) {
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            ArrayList<View> found = new ArrayList<>();
            if (t.getView() != null) t.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return true;
        }
        return false;
    }

    /** Whether a shown text matches the pattern, in any window. */
    static boolean shownLike(String pattern) {
        for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.isShown() && matches(window, pattern)) return true;
        }
        return false;
    }

    private static boolean matches(View v, String pattern) {
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().matches(pattern)) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (matches(((android.view.ViewGroup) v).getChildAt(i), pattern)) return true;
        }
        return false;
    }

    /** A finger drawn up over the refresh layout in the view: the list loads its next page. */
    static void pullUp(View view) {
        View layout = TestSession.find(view, com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        shadowOf(Looper.getMainLooper()).idle();
        long t = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_UP};
        float[] ys = {400, 380, 0, 0};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i, actions[i], 100, ys[i], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitShown(String text) throws InterruptedException {
        waitUntil(text + " shown", () -> !shown(text).isEmpty());
    }
}
