package com.garnotra.module_music.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_music.view.MusicDeviceDetailFragmentTest.toast;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.described;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.drawableId;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.openMusicDevices;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_music.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.HopeMusic;
import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayFragmentTest {

    @After
    public void resetDevices() throws Exception {
        MusicDeviceFragmentTest.reset();
    }

    /** A finger lets go of the bar at this value. */
    static void release(SeekBar bar, int value) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    @Test
    public void playerFromTheDevicePagesCover() throws Exception {
        HopeMusic.Device a7 = StandIns.start().store.musicDevices.get(0);
        MainActivityNew activity = openMusicDevices();
        MusicDeviceFragmentTest.row("客厅音乐(在线)").performClick();
        waitUntil("device reported", () -> shown("晨光").size() == 2);
        described(activity.findFragment(MusicDeviceDetailFragment.class).getView(), "播放页").performClick();
        waitUntil("player shows the song", () -> activity.findFragment(MusicPlayFragment.class) != null
                && shown("林小夏").size() == 1 && shown("03:35").size() == 1);
        View page = activity.findFragment(MusicPlayFragment.class).getView();

        // play and pause
        ImageView play = (ImageView) described(page, "播放/暂停");
        play.performClick();
        waitUntil("playing", () -> drawableId(play) == R.drawable.music_play_btn_pause_pressed && a7.playing);
        play.performClick();
        waitUntil("paused", () -> drawableId(play) == R.drawable.music_play_btn_play && !a7.playing);

        // next and previous
        described(page, "下一曲").performClick();
        waitUntil("next", () -> shown("海风").size() == 1 && shown("周远").size() == 1);
        described(page, "上一曲").performClick();
        waitUntil("previous", () -> shown("晨光").size() == 1);

        // mode: list (4) goes on to random (1)
        ImageView mode = (ImageView) described(page, "播放模式");
        mode.performClick();
        waitUntil("mode", () -> a7.model == 1 && mode.getDrawable().getLevel() == 1);

        // the volume dialog: 0..15 from the reported 8, set where the finger lets go
        described(page, "音量").performClick();
        SeekBar volume = ShadowDialog.getLatestDialog().findViewById(R.id.seekBarContainer);
        assertEquals(15, volume.getMax());
        assertEquals(8, volume.getProgress());
        release(volume, 12);
        waitUntil("volume", () -> a7.volume == 12 && !ShadowDialog.getLatestDialog().isShowing());

        // seek: released at 1:00, the device plays on from there
        release(TestSession.find(page, SeekBar.class), 60_000);
        waitUntil("seek", () -> a7.skip == 60_000 && shown("01:00").size() == 1);

        // sound effects from the menu
        tap("更多");
        tap("摇滚");
        waitUntil("effect", () -> a7.effect == 2 && "切换摇滚音效成功".equals(toast()));
    }

    /** The player opens on the status the device page last heard, before the device answers it. */
    @Test
    public void playerShowsThePassedStatus() throws Exception {
        Store store = StandIns.start().store;
        HopeMusic.Device a7 = store.musicDevices.get(0);
        MainActivityNew activity = openMusicDevices();
        MusicDeviceFragmentTest.row("客厅音乐(在线)").performClick();
        waitUntil("device reported", () -> shown("晨光").size() == 2);
        // the device goes from the cloud: the player's own question is not answered
        synchronized (store) {
            store.musicDevices.remove(a7);
        }
        try {
            described(activity.findFragment(MusicDeviceDetailFragment.class).getView(), "播放页").performClick();
            waitUntil("player shows the song", () -> activity.findFragment(MusicPlayFragment.class) != null
                    && shown("林小夏").size() == 1 && shown("03:35").size() == 1);
        } finally {
            synchronized (store) {
                store.musicDevices.add(0, a7);
            }
        }
    }

    /** A device with no song yet reports only its settings: the player opens on them. */
    @Test
    public void playerOfADeviceWithNoSong() throws Exception {
        HopeMusic.Device a7 = StandIns.start().store.musicDevices.get(0);
        List<HopeMusic.Song> songs = new ArrayList<>(a7.songs);
        a7.songs.clear();
        try {
            MainActivityNew activity = openMusicDevices();
            MusicDeviceFragmentTest.row("客厅音乐(在线)").performClick();
            waitUntil("device page", () -> activity.findFragment(MusicDeviceDetailFragment.class) != null);
            described(activity.findFragment(MusicDeviceDetailFragment.class).getView(), "播放页").performClick();
            waitUntil("player", () -> activity.findFragment(MusicPlayFragment.class) != null);
            ImageView mode = (ImageView) described(activity.findFragment(MusicPlayFragment.class).getView(), "播放模式");
            waitUntil("the reported mode", () -> mode.getDrawable().getLevel() == 4);
        } finally {
            a7.songs.addAll(songs);
        }
    }
}
