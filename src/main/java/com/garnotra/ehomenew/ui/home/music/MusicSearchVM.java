/*
 * Drives a song search screen for one device. The constructor loads saved search terms into a
 * list, then starts fetching the device's songs ten per request. Each reply is parsed on the main
 * thread and appended to searchList before the next page is requested. Typing a term filters
 * searchList by title or artist into itemSearchViewModel and stores the term as history. Tapping a
 * result opens a play fragment. The fragment passed in supplies the lifecycle binding, keyboard
 * hiding and navigation.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.data.bean.HopeMusic;
import com.garnotra.ehomenew.data.bean.MusicHistory;
import com.garnotra.ehomenew.data.bean.MusicInfo;
import com.garnotra.ehomenew.data.music.HttpRequestFactory;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.support.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Backs the music search screen. The device's song list is fetched page by page, searches filter
 * it locally, and past search terms are shown from the device repository.
 */
public class MusicSearchVM implements ViewModel {
    /**
     * Set false for an empty term and true otherwise by searchTextChanged, and set true when a
     * history entry is tapped.
     */
    public ObservableBoolean isHaveSearch = new ObservableBoolean();
    public ObservableField<String> searchStr = new ObservableField<>();

    /**
     * Saved search terms shown on screen; initHistory adds only entries with a non-empty name.
     */
    public ObservableList<MusicHistory> itemHisViewModel = new ObservableArrayList<>();
    public ItemView itemHistoryView = ItemView.of(109, R.layout.item_music_history);

    /**
     * Every song fetched so far across all pages, in arrival order. It only grows, and musicSearch
     * filters it into itemSearchViewModel, which is the list actually shown.
     */
    public List<MusicInfo> searchList = new ArrayList<>();
    public ObservableList<MusicInfo> itemSearchViewModel = new ObservableArrayList<>();
    public ItemView itemSearchView = ItemView.of(110, R.layout.item_music_search);

    private DeviceRepo mDeviceRepo;
    private Long deviceId;
    private MusicSearchFragment mFragment;
    private HopeDevice device;
    /**
     * Page number sent with the next listMusic request; it starts at 1 and musicData raises it by
     * one before each further request.
     */
    private int page = 1;

    /**
     * Runs initHistory then initData, so history shows at once while song pages load
     * asynchronously. The device must be non-null because its id is read straight away.
     */
    public MusicSearchVM(HopeDevice device, MusicSearchFragment mFragment) {
        isHaveSearch.set(false);
        this.mFragment = mFragment;
        deviceId = device.getDeviceId();
        this.device = device;
        mDeviceRepo = Injection.provideDeviceRepo();
        initHistory();
        initData();
    }

    private void initHistory() {
        itemHisViewModel.clear();
        List<MusicHistory> musicHistoryList = mDeviceRepo.getMusicHisList();
        // Each history item gets its own listener. A tap copies its term into searchStr and sets
        // isHaveSearch; delete removes it from both the shown list and the repository.
        for (final MusicHistory history : musicHistoryList) {
            if (!TextUtils.isEmpty(history.getMusicName())) {
                history.setOnItemClickListener(new MusicHistory.OnItemClickListener() {
                    @Override
                    public void onItemClick(MusicHistory history) {
                        searchStr.set(history.getMusicName());
                        isHaveSearch.set(true);
                    }

                    @Override
                    public void onDeleteClick(MusicHistory history) {
                        itemHisViewModel.remove(history);
                        mDeviceRepo.deleteMusicHistory(history);
                    }
                });
                itemHisViewModel.add(history);
            }
        }
    }

    /**
     * For a non-empty change, both the filter and the new history entry use the current value of
     * searchStr. So every change with text runs a fresh search and hands another term to the
     * repository.
     */
    public ReplyCommand<String> searchTextChanged = new ReplyCommand<>(s -> {
        if (TextUtils.isEmpty(s)) {
            isHaveSearch.set(false);
        } else {
            isHaveSearch.set(true);
            if (!searchStr.get().equals("")) {
                musicSearch(searchStr.get());
                mDeviceRepo.updateMisicHistoryList(new MusicHistory(searchStr.get()));
            }
        }
    });

    /**
     * Clears the field, the results and all stored history, both in the repository and on screen.
     * searchList is kept, so fetched songs stay available for later searches.
     */
    public ReplyCommand onClearClick = new ReplyCommand<>(() -> {
        searchStr.set("");
        isHaveSearch.set(false);
        mDeviceRepo.deleteMisicHistoryList();
        itemSearchViewModel.clear();
        itemHisViewModel.clear();
    });

    public ReplyCommand onCancelClick = new ReplyCommand<>(() -> {
        mFragment.removeFragment();
    });

    void initData() {
        // Asks for one page; musicData asks for the next until every song is read, as musicSearch
        // never calls the network.
        HopeSDK.getInstance().httpSend("/hopeApi/music/listMusic",
                HttpRequestFactory.listMusic(device.getDeviceId(), HopeLoginBusiness.getInstance().getToken(), page, 10),
                new HttpCallback() {
                    @Override
                    public void onSuccess(String success) {
                        Log.d("HopeSDK", "success:" + success);
                        musicData(success);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.d("HopeSDK", "error:" + error);
                        ToastUtil.INSTANCE.toast(error);
                    }
                });
    }

    /**
     * Rebuilds itemSearchViewModel from scratch on each call from every song whose title or artist
     * contains s. String.contains is case-sensitive, e.g. s = "Lo" matches the title "Love" but
     * not "love".
     */
    private void musicSearch(String s) {
        itemSearchViewModel.clear();
        for (final MusicInfo music : searchList) {
            if (music.getTitle().contains(s) || music.getArtist().contains(s)) {
                itemSearchViewModel.add(music);
            }
            // The listener is set on every song, matched or not, and replaced on each call. It
            // hides the keyboard and opens MusicPlayFragment with the song's image, title, artist
            // and music id.
            music.setOnClickListener(new MusicInfo.OnClickListener() {
                @Override
                public void onItemClick(MusicInfo musicInfo) {
                    mFragment.hideKeyboard();
                    mFragment.addFragment(MusicPlayFragment.newInstance(device, musicInfo.getImg(),
                            musicInfo.getTitle(), musicInfo.getArtist(), music.getHopeMusic().getMusicId(), "1", true)
                    );
                }

                @Override
                public void onLongItemClick(MusicInfo musicInfo) {

                }
            });
        }
    }

    /**
     * success is the raw listMusic reply, read as a JSON object with a "rows" array of songs and a
     * numeric "total". It is parsed in onNext so the list updates run on the main thread, with the
     * stream tied to the fragment's lifecycle through bindToLifecycle.
     */
    private void musicData(String success) {
        Observable.just(null)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        JsonParser jsonParser = new JsonParser();
                        JsonElement jsonElement = jsonParser.parse(success);
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        JsonArray ja = jsonObject.getAsJsonArray("rows");
                        List<HopeMusic> hopeMusics = new ArrayList<>();
                        for (int i = 0; i < ja.size(); i++) {
                            HopeMusic hopeMusic = new Gson().fromJson(ja.get(i), HopeMusic.class);
                            hopeMusics.add(hopeMusic);
                        }
                        for (HopeMusic music : hopeMusics) {
                            MusicInfo musicInfo = new MusicInfo(music);
                            searchList.add(musicInfo);
                        }
                        // A search typed before these songs arrived runs again over them.
                        if (!TextUtils.isEmpty(searchStr.get())) {
                            musicSearch(searchStr.get());
                        }
                        // Paging stops when a page comes back empty or the collected count reaches
                        // total. For example, total 25 gives pages of 10, 10 and 5, stopping after
                        // page 3 with 25 songs. The empty-page check also ends requests if the
                        // server returns fewer songs than its total.
                        if (!hopeMusics.isEmpty() && searchList.size() < jsonObject.get("total").getAsInt()) {
                            page++;
                            initData();
                        }
                    }
                });

    }
}
