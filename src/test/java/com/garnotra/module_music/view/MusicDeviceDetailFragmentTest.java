package com.garnotra.module_music.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.described;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.drawableId;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.openMusicDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.HopeMusic;
import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MusicDeviceDetailFragmentTest {

    private StandIns server;
    private final List<HopeMusic.Device> seeded = new ArrayList<>();

    @Before
    public void keepDevices() throws Exception {
        server = StandIns.start();
        seeded.addAll(server.store.musicDevices);
    }

    /** The seed devices back as they were, for the tests that run after. */
    @After
    public void restoreDevices() throws Exception {
        server.store.musicDevices.clear();
        server.store.musicDevices.addAll(seeded);
        seeded.get(0).deviceMark = "客厅音乐";
        MusicDeviceFragmentTest.reset();
    }

    static String toast() {
        android.widget.Toast shownToast = ShadowToast.getLatestToast();
        return shownToast == null ? null : ((TextView) shownToast.getView().findViewById(com.garnotra.lib_common.R.id.toast_text)).getText().toString();
    }

    @Test
    public void songsControlsAndTheOwnersMenu() throws Exception {
        MainActivityNew activity = openMusicDevices();
        MusicDeviceFragmentTest.row("客厅音乐(在线)").performClick();
        waitUntil("first page", () -> shown("全部歌曲共12首").size() == 1 && shown("海风").size() == 1);
        MusicDeviceDetailFragment detail = activity.findFragment(MusicDeviceDetailFragment.class);
        View page = detail.getView();
        RecyclerView songs = (RecyclerView) shown("海风").get(0).getParent().getParent().getParent();
        assertEquals(10, songs.getAdapter().getItemCount());

        // play, next, previous from the player bar, as the device reports them
        ImageView play = (ImageView) described(page, "播放/暂停");
        waitUntil("device reported", () -> shown("晨光").size() == 2);
        play.performClick();
        waitUntil("playing", () -> drawableId(play) == R.drawable.music_play_btn_pause_pressed);
        described(page, "下一曲").performClick();
        waitUntil("next", () -> shown("海风").size() == 2);
        described(page, "上一曲").performClick();
        waitUntil("previous", () -> shown("晨光").size() == 2);

        // play mode: list (4) goes on to random (1)
        ImageView mode = (ImageView) described(page, "播放模式");
        mode.performClick();
        waitUntil("mode", () -> mode.getDrawable().getLevel() == 1);
        assertEquals(1, server.store.musicDevices.get(0).model);

        // a song of the list plays, and is marked
        MusicDeviceFragmentTest.row("夜航").performClick();
        waitUntil("song played", () -> shown("夜航").size() == 2);
        View played = shown("夜航").stream().filter(v -> v.getParent().getParent().getParent() == songs).findFirst().get();
        assertEquals(detail.getResources().getColor(R.color.colorPrimary), ((TextView) played).getCurrentTextColor());

        // load more at the list's end: the last two songs
        pullUp(songs);
        SmartRefreshLayout refresh = (SmartRefreshLayout) songs.getParent();
        waitUntil("second page", () -> songs.getAdapter().getItemCount() == 12);
        // pull to refresh: the first page again
        songs.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MusicDeviceFragmentTest.pullDown(refresh);
        waitUntil("refreshed", () -> songs.getAdapter().getItemCount() == 10);

        // rename: an empty name is refused; a name is saved and the list shows it
        tap("更多");
        tap("修改名称");
        DeviceEditFragment edit = activity.findFragment(DeviceEditFragment.class);
        EditText name = edit.getView().findViewById(R.id.tv_name);
        assertEquals("客厅音乐", name.getText().toString());
        name.setText("");
        shown("保存").get(0).performClick();
        assertEquals("请输入设备名称", toast());
        name.setText("客厅小音箱");
        shown("保存").get(0).performClick();
        waitUntil("renamed", () -> "修改成功".equals(toast()) && activity.findFragment(DeviceEditFragment.class) == null);
        assertEquals("客厅小音箱", server.store.musicDevices.get(0).deviceMark);
        // the page's title shows the new name
        assertEquals("客厅小音箱(在线)", ((TextView) page.findViewById(com.garnotra.lib_common.R.id.title_textview)).getText().toString());

        // delete: unbound on the cloud, back to the reloaded list
        tap("更多");
        tap("删除设备");
        assertEquals(1, shown("是否删除设备？").size());
        shown("确定").get(0).performClick();
        waitUntil("deleted", () -> "删除成功".equals(toast()) && activity.findFragment(MusicDeviceDetailFragment.class) == null);
        waitUntil("list reloaded", () -> shown("卧室音箱(在线)").size() == 1 && shown("客厅小音箱(在线)").isEmpty());
        assertTrue(server.store.musicDevices.stream().noneMatch(d -> d.deviceSN.equals("A7000000001")));
    }

    /** Pulls the song list up at its end, as a load-more. */
    static void pullUp(RecyclerView songs) {
        songs.scrollToPosition(songs.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout refresh = (SmartRefreshLayout) songs.getParent();
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 700, 0));
        for (int y : new int[]{400, 10}) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 700 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void aRefusedLoadMoreIsAskedForAgain() throws Exception {
        HopeMusic.Device a7 = server.store.musicDevices.get(0);
        MainActivityNew activity = openMusicDevices();
        MusicDeviceFragmentTest.row("客厅音乐(在线)").performClick();
        waitUntil("first page", () -> shown("全部歌曲共12首").size() == 1 && shown("海风").size() == 1);
        com.garnotra.module_music.viewmodel.MusicListViewModel list = org.robolectric.util.ReflectionHelpers.getField(
                activity.findFragment(MusicDeviceDetailFragment.class), "presenter");
        RecyclerView songs = (RecyclerView) shown("海风").get(0).getParent().getParent().getParent();
        String owner = a7.owner;
        try {
            synchronized (server.store) { // the cloud answers the second page with an error
                a7.owner = "13600000009";
                pullUp(songs);
                assertTrue(list.refreshing.get());
            }
            waitUntil("refused", () -> !list.refreshing.get());
        } finally {
            a7.owner = owner;
        }
        pullUp(songs);
        waitUntil("second page", () -> songs.getAdapter().getItemCount() == 12);
    }
}
