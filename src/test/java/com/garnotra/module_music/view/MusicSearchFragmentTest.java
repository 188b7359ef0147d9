package com.garnotra.module_music.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_music.view.MusicDeviceFragmentTest.openMusicDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.model.yglock.service.YgLockLocalDataSource;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_music.bean.MusicHistory;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.HopeMusic;
import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchFragmentTest {

    @After
    public void resetDevices() throws Exception {
        MusicDeviceFragmentTest.reset();
    }

    static List<String> history() {
        return YgLockLocalDataSource.getInstance().getRealm().where(MusicHistory.class).findAll()
                .stream().map(MusicHistory::getMusicName).collect(Collectors.toList());
    }

    @Test
    public void filterKeepTheHistoryAndPlay() throws Exception {
        HopeMusic.Device a7 = StandIns.start().store.musicDevices.get(0);
        MainActivityNew activity = openMusicDevices();
        MusicDeviceFragmentTest.row("客厅音乐(在线)").performClick();
        waitUntil("device reported", () -> shown("晨光").size() == 2 && shown("全部歌曲共12首").size() == 1);
        tap("全部歌曲共12首");
        MusicSearchFragment search = activity.findFragment(MusicSearchFragment.class);
        View page = search.getView();
        EditText field = TestSession.find(page, EditText.class);
        RecyclerView results = (RecyclerView) ((android.view.ViewGroup) page).getChildAt(2);
        // the page reads the device's tracks as it opens, and filters them only as the text changes
        waitUntil("tracks read", () -> org.robolectric.util.ReflectionHelpers.<com.garnotra.module_music.viewmodel.MusicSearchViewModel>getField(
                search, "presenter").musicList.size() == 12);

        // typing filters by artist, and each query is kept
        for (char c : "林小夏".toCharArray()) field.append(String.valueOf(c));
        waitUntil("by artist", () -> results.getAdapter().getItemCount() == 3 && shown("秋叶").size() == 1);
        assertTrue(history().containsAll(List.of("林", "林小", "林小夏")));

        // clear: the field, the results and the kept history
        MusicDeviceFragmentTest.described(page, "清除").performClick();
        waitUntil("cleared", () -> field.getText().length() == 0);
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(List.of(), history());

        // by title; a result plays on the player page
        field.append("海风");
        waitUntil("by title", () -> results.getAdapter().getItemCount() == 1 && shown("周远").size() == 1);
        assertEquals(List.of("海风"), history());
        tap("周远");
        waitUntil("playing it", () -> activity.findFragment(MusicPlayFragment.class) != null
                && a7.playing && a7.current == 1 && shown("周远").size() == 1);
    }

    @Test
    public void aQueryTypedBeforeTheTracksArriveIsFiltered() throws Exception {
        StandIns server = StandIns.start();
        MainActivityNew activity = openMusicDevices();
        MusicDeviceFragmentTest.row("客厅音乐(在线)").performClick();
        waitUntil("device reported", () -> shown("晨光").size() == 2);
        View page;
        synchronized (server.store) { // the device's tracks are answered only after the query is typed
            tap("全部歌曲共12首");
            page = activity.findFragment(MusicSearchFragment.class).getView();
            TestSession.find(page, EditText.class).append("灯塔");
        }
        RecyclerView results = (RecyclerView) ((android.view.ViewGroup) page).getChildAt(2);
        waitUntil("found", () -> results.getAdapter().getItemCount() == 1 && shown("周远").size() == 1);
    }

    @Test
    public void tracksPastTheFirstPageAreFound() throws Exception {
        HopeMusic.Device a7 = StandIns.start().store.musicDevices.get(0);
        MusicDeviceFragmentTest.addSongs(a7, 37); // 37 tracks, more than one page of 30
        try {
            MainActivityNew activity = openMusicDevices();
            MusicDeviceFragmentTest.row("客厅音乐(在线)").performClick();
            waitUntil("device reported", () -> shown("晨光").size() == 2);
            tap("全部歌曲共37首");
            MusicSearchFragment search = activity.findFragment(MusicSearchFragment.class);
            waitUntil("tracks read", () -> org.robolectric.util.ReflectionHelpers.<com.garnotra.module_music.viewmodel.MusicSearchViewModel>getField(
                    search, "presenter").musicList.size() == 37);
            TestSession.find(search.getView(), EditText.class).append("曲目37");
            RecyclerView results = (RecyclerView) ((android.view.ViewGroup) search.getView()).getChildAt(2);
            waitUntil("found", () -> results.getAdapter().getItemCount() == 1);
        } finally {
            a7.songs.subList(12, a7.songs.size()).clear();
        }
    }
}
