package com.garnotra.module_music.view;

import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.openMusicDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_music.viewmodel.MusicListViewModel2;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.HopeMusic;
import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MusicSongListFragmentTest {

    private HopeMusic.Device q3;

    @After
    public void reset() throws Exception {
        System.clearProperty("iflytek.dictation");
        List<HopeMusic.Device> devices = StandIns.start().store.musicDevices;
        if (!devices.contains(q3)) devices.add(q3);
        MusicDeviceFragmentTest.reset();
    }

    /** Says the text into the voice tab's microphone; the toasts shown after, in order, up to the last one given. */
    static List<String> say(MainActivityNew activity, String text, String last) throws Exception {
        System.setProperty("iflytek.dictation", text);
        MusicDeviceFragmentTest.described(activity.getWindow().getDecorView(), "按下说话").performClick();
        List<String> toasts = new ArrayList<>();
        toasts.add(ShadowToast.getTextOfLatestToast()); // what showed before
        long end = System.currentTimeMillis() + 10_000;
        while (!toasts.contains(last) && System.currentTimeMillis() < end) { // the answers' toasts one by one, as each shows
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
            String shownText = ShadowToast.getTextOfLatestToast();
            if (!java.util.Objects.equals(toasts.get(toasts.size() - 1), shownText)) toasts.add(shownText);
        }
        return toasts.subList(1, toasts.size());
    }

    @Test
    public void q3SongsAndVoice() throws Exception {
        q3 = StandIns.start().store.musicDevices.get(1);
        MainActivityNew activity = openMusicDevices();
        MusicDeviceFragmentTest.row("卧室音箱(在线)").performClick();
        waitUntil("song tab", () -> shown("全部歌曲共6首").size() == 1 && shown("远行").size() == 1);

        // a song of the list plays on the player page, whose volume goes to 100 on this model
        tap("小城");
        waitUntil("player", () -> activity.findFragment(MusicPlayFragment.class) != null && q3.playing && q3.current == 2);
        MusicDeviceFragmentTest.described(activity.findFragment(MusicPlayFragment.class).getView(), "音量").performClick();
        assertEquals(100, ((android.widget.SeekBar) ShadowDialog.getLatestDialog().findViewById(com.garnotra.module_music.R.id.seekBarContainer)).getMax());
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        waitUntil("back", () -> activity.findFragment(MusicPlayFragment.class) == null);

        // the voice tab: what is said goes to the device, which plays it and answers
        tap("语音");
        List<String> toasts = say(activity, "播放 月光", "播放成功");
        assertEquals(List.of("正在为您播放陈默的月光", "播放成功"), toasts);
        assertEquals(1, shown("播放月光").size());
        assertTrue(q3.playing && q3.current == 1);

        // nothing found: the device answers with its error code
        assertEquals(List.of("没有找到“播放周杰伦”相关的歌曲", "播放失败"), say(activity, "播放周杰伦", "播放失败"));

        // nothing said: the recognizer's error closes the dialog
        System.setProperty("iflytek.dictation", "");
        MusicDeviceFragmentTest.described(activity.getWindow().getDecorView(), "按下说话").performClick();
        waitUntil("dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(lastToast().startsWith("您好像没有说话哦"));

        // the owner's menu: delete, unbound on the cloud, back to the list
        tap("更多");
        tap("删除设备");
        tap("确定");
        waitUntil("deleted", () -> activity.findFragment(MusicSongListFragment.class) == null && shown("卧室音箱(在线)").isEmpty());
        assertTrue(!StandIns.start().store.musicDevices.contains(q3));
    }

    @Test
    public void aRefusedLoadMoreIsAskedForAgain() throws Exception {
        q3 = StandIns.start().store.musicDevices.get(1);
        String owner = q3.owner;
        MusicDeviceFragmentTest.addSongs(q3, 12); // two pages
        try {
            MainActivityNew activity = openMusicDevices();
            MusicDeviceFragmentTest.row("卧室音箱(在线)").performClick();
            waitUntil("song tab", () -> shown("全部歌曲共12首").size() == 1 && shown("远行").size() == 1);
            MusicListViewModel2 list = ReflectionHelpers.getField(activity.findFragment(MusicSongListFragment.class)
                    .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MusicQ3Fragment).findFirst().get(), "presenter");
            View row = shown("远行").get(0);
            while (!(row instanceof RecyclerView)) row = (View) row.getParent();
            RecyclerView songs = (RecyclerView) row;
            synchronized (StandIns.start().store) { // the cloud answers the second page with an error
                q3.owner = "13600000009";
                MusicDeviceDetailFragmentTest.pullUp(songs);
                assertTrue(list.loadingMore.get());
            }
            waitUntil("refused", () -> !list.loadingMore.get());
            q3.owner = owner;
            MusicDeviceDetailFragmentTest.pullUp(songs);
            waitUntil("second page", () -> songs.getAdapter().getItemCount() == 12);
        } finally {
            q3.owner = owner;
            q3.songs.subList(6, q3.songs.size()).clear();
        }
    }
}
