package com.garnotra.module_infrared;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_infrared.command.InfraredHelper;
import com.garnotra.module_main.MainActivityNew;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.tiqiaa.remote.impl.Catalogue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowToast;

import stubs.server.StandIns;
import stubs.server.Store;

/** Shared by the infrared tests: the home screen on a stored login, taps and touches as a user gives them, what the gateways were sent. */
public final class InfraredUi {
    public static final String BOX = "BOX000000001";

    public static class Bus {
        public final List<Object> got = new ArrayList<>();
        volatile boolean connected;

        @Subscribe(tags = {@Tag("socket_connect_success")})
        public void connected(String nothing) {
            connected = true;
        }

        @Subscribe(tags = {@Tag("mode_infra_red"), @Tag("device_list_add")})
        public void got(Object event) {
            got.add(event);
        }
    }

    /** The demo user's home screen, its socket connected; bus events the screens post go to bus. */
    public static MainActivityNew home(Bus bus) throws Exception {
        RxBus.get().register(bus);
        MainActivityNew activity = TestSession.openMain();
        // this login's own socket: one a test before left connecting may still say it connected
        waitUntil("socket connected", () -> bus.connected && com.garnotra.lib_common.socket.SocketManager.getInstance().isConnected());
        StandIns.start().infrared.sent.clear();
        return activity;
    }

    /** Taps the home tile of that title, paging the home menu on to the page that has it. */
    public static void tile(MainActivityNew activity, String title) {
        View tile = find(activity.getWindow().getDecorView(), title);
        ViewPager pages = TestSession.find(activity.getWindow().getDecorView(), ViewPager.class);
        while (tile == null && pages.getCurrentItem() < pages.getAdapter().getCount() - 1) {
            pages.setCurrentItem(pages.getCurrentItem() + 1);
            idle();
            tile = find(activity.getWindow().getDecorView(), title);
        }
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        idle();
    }

    public static void tap(String text) {
        View v = find(text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** A press and a release, as the direction, volume and channel keys take them. */
    public static void touch(String text) {
        View v = find(text);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** A finger moved dy pixels over a view (up when negative) and lifted. */
    public static void drag(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        int x = v.getWidth() / 2, y = v.getHeight() / 2;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 4f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** The view showing or described by text, in the topmost window that has one. */
    public static View find(String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = find(windows.get(i), text);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(v.getContentDescription()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The words of the latest toast. */
    public static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        List<TextView> texts = new ArrayList<>();
        collect(v, texts);
        StringBuilder out = new StringBuilder();
        for (TextView t : texts) out.append(t.getText());
        return out.toString();
    }

    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The frames the box was asked to send, once there are n. */
    public static List<String> sent(int n) throws Exception {
        Map<String, List<String>> sent = StandIns.start().infrared.sent;
        waitUntil(n + " IR frames sent", () -> sent.getOrDefault(BOX, List.of()).size() >= n);
        return sent.get(BOX);
    }

    /** The demo house's device of that title, as the app saved it. */
    public static Store.Device saved(String title) throws Exception {
        for (Store.Device d : StandIns.start().store.houses.get("20001").devices) if (d.title.equals(title)) return d;
        throw new AssertionError(title + " not saved");
    }

    /** The frame of a key of a remote of the library, as the gateway gets it. */
    public static String frame(String remoteId, int keyType) {
        return InfraredHelper.encodeInfrared(InfraredHelper.findKeyByType(keyType, Catalogue.find(remoteId)).getInfrareds().get(0));
    }
}
