package com.garnotra.module_music.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.base.TestBaseApplication;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocket;

import stubs.server.HopeMusic;
import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MusicDeviceFragmentTest {

    private static MainActivityNew opened;

    /** Opens the music devices the way a user does: the 背景音乐 tile of the home page. */
    public static MainActivityNew openMusicDevices() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        opened = activity;
        View tile = shown("背景音乐").get(0);
        while (!tile.isClickable()) tile = (View) tile.getParent();
        tile.performClick();
        waitUntil("devices listed", () -> shown("客厅音乐(在线)").size() == 1 && shown("卧室音箱(在线)").size() == 1);
        // a device's page asks for its state over TCP: what it sends before the session is up is lost
        waitUntil("tcp authenticated", TestBaseApplication::tcpAuthenticated);
        return activity;
    }

    /** The list row that shows this text. */
    static View row(String text) {
        View v = shown(text).get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The view of a row (or page) described as this. */
    static View described(View root, String description) {
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        root.findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out.get(0);
    }

    static int drawableId(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** A finger pulls the list down and lets go. */
    /** Gives the device more songs, numbered on from its last one up to last, by 白舟. */
    static void addSongs(HopeMusic.Device device, int last) {
        for (int i = device.songs.size() + 1; i <= last; i++) {
            HopeMusic.Song song = new HopeMusic.Song();
            song.musicId = String.valueOf(device.deviceId * 100 + i);
            song.musicName = "曲目" + i;
            song.authorName = "白舟";
            song.seconds = 200;
            device.songs.add(song);
        }
    }

    static void pullDown(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y : new int[]{400, 700}) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 700, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screen closed (its pages leave the event bus, which a later test's list shares) and the
     * seed devices' players back as they were, for the tests that run after.
     */
    static void reset() throws Exception {
        if (opened != null) {
            android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            device.callActivityOnPause(opened);
            device.callActivityOnStop(opened);
            device.callActivityOnDestroy(opened);
        }
        opened = null;
        for (HopeMusic.Device d : StandIns.start().store.musicDevices) {
            d.playing = false;
            d.current = 0;
            d.model = 4;
            d.volume = 8;
            d.skip = 0;
            d.effect = 5;
        }
    }

    @After
    public void resetDevices() throws Exception {
        reset();
    }

    @Test
    public void listJoinsTheCloudAndControlsEachDevice() throws Exception {
        StandIns server = StandIns.start();
        openMusicDevices();
        // joined the Hope cloud (stored), the TCP session authenticated
        assertTrue(UserConstants.getInstance().getHopeUserInfo().isLogin());
        waitUntil("tcp authenticated", () -> server.hope.peers.stream().anyMatch(p -> p.member != null));
        assertEquals(1, shown("晨光").size());
        assertEquals(1, shown("晚风").size());

        // play: the device reports playing, the row shows pause
        View row = row("客厅音乐(在线)");
        ImageView play = (ImageView) described(row, "播放/暂停");
        assertEquals(R.drawable.music_play_btn_play, drawableId(play));
        play.performClick();
        waitUntil("playing", () -> drawableId(play) == R.drawable.music_play_btn_pause_pressed);
        assertTrue(server.store.musicDevices.get(0).playing);

        // next and previous: the reported track shows in the row
        described(row, "下一曲").performClick();
        waitUntil("next track", () -> shown("海风").size() == 1 && shown("周远").size() == 1);
        described(row, "上一曲").performClick();
        waitUntil("previous track", () -> shown("晨光").size() == 1);

        // pause
        play.performClick();
        waitUntil("paused", () -> drawableId(play) == R.drawable.music_play_btn_play);

        // pull to refresh reads the cloud again
        server.store.musicDevices.get(1).deviceMark = "书房音箱";
        try {
            pullDown((SmartRefreshLayout) ((ViewGroup) row.getParent()).getParent());
            waitUntil("reloaded", () -> shown("书房音箱(在线)").size() == 1);
        } finally {
            server.store.musicDevices.get(1).deviceMark = "卧室音箱";
        }
    }

    @Test
    public void theCloudIsCalledOverTls() throws Exception {
        StandIns server = StandIns.start();
        List<Boolean> secure = new CopyOnWriteArrayList<>();
        server.http.route("/hopeApi/*", r -> {
            secure.add(r.socket instanceof SSLSocket);
            return server.hope.handle(r);
        });
        try {
            openMusicDevices();
        } finally {
            server.http.route("/hopeApi/*", server.hope);
        }
        assertFalse(secure.isEmpty());
        assertFalse(secure.contains(false));
    }
}
