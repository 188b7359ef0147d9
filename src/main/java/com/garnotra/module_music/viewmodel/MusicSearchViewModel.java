/*
 * Lets the user pick one of a device's tracks by typing part of its title or artist. The
 * constructor stores the device and navigator and starts loadMusicList. parseMusicList turns each
 * page into MusicInfo entries in musicList and re-runs filterMusic with the current query.
 * textChangeCommand filters and records the query in MusicHistoryStore, and a click on a result
 * opens MusicPlayFragment through the navigator.
 */
package com.garnotra.module_music.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.garnotra.lib_common.util.ToastUtils;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicHistory;
import com.garnotra.module_music.bean.MusicHope;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.bean.MusicHopeList;
import com.garnotra.module_music.bean.MusicInfo;
import com.garnotra.module_music.command.MusicRequestBuilder;
import com.garnotra.module_music.db.MusicHistoryStore;
import com.garnotra.module_music.view.MusicPlayFragment;
import com.garnotra.module_music.view.MusicSearchFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Search screen model. The device's track list is fetched page by page from the constructor and
 * filtered locally as the text changes and as the tracks arrive.
 */
public class MusicSearchViewModel implements ViewModel {

    /**
     * True while the query text is non-empty; it is set false on empty text and by clearCommand.
     */
    public ObservableBoolean isLoading = new ObservableBoolean();

    /**
     * Filtering reads this field rather than the command's own argument, so the field must already
     * hold the new text when textChangeCommand fires.
     */
    public ObservableField<String> searchText = new ObservableField<>();

    public ObservableList<MusicHistory> historyItems = new ObservableArrayList<>();
    public ItemView historyItemView = ItemView.of(BR.musicHistory, R.layout.music_item_history);

    /**
     * Every track read so far across all pages, in arrival order. It is never cleared, and
     * filterMusic scans it.
     */
    public List<MusicInfo> musicList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each filterMusic call.
     */
    public ObservableList<MusicInfo> filteredMusic = new ObservableArrayList<>();
    public ItemView searchItemView = ItemView.of(BR.musicInfo, R.layout.music_item_search);

    // 触发搜索
    public ReplyCommand<String> textChangeCommand = new ReplyCommand<>(text -> {
        // Empty text only resets isLoading; filteredMusic keeps the last results until
        // clearCommand runs.
        if (TextUtils.isEmpty(text)) {
            isLoading.set(false);
        } else {
            isLoading.set(true);
            if (!searchText.get().equals("")) {
                filterMusic(searchText.get());
                // Each non-empty change saves one history entry holding the whole current text.
                MusicHistoryStore.getInstance().save(new MusicHistory(searchText.get()));
            }
        }
    });

    /**
     * 清除词条
     */
    public ReplyCommand clearCommand = new ReplyCommand<>(() -> {
        // Clears the stored history as well as the box and the results.
        searchText.set("");
        isLoading.set(false);
        MusicHistoryStore.getInstance().clear();
        filteredMusic.clear();
    });

    public ReplyCommand backCommand = new ReplyCommand<>(() -> {
        this.navigator.pop();
    });

    private MusicSearchFragment navigator;
    private MusicHopeDevice device;
    /**
     * One-based page number. parseMusicList raises it before each follow-up request, and nothing
     * resets it.
     */
    private int page = 1;

    /**
     * 加载音乐播放列表
     */
    private void loadMusicList() {
        // Asks for the current page of 30 tracks for this device. A failure only toasts, and since
        // the next page is requested only from parseMusicList, paging stops there.
        HopeSDK.getInstance().httpSend("/hopeApi/music/listMusic",
                MusicRequestBuilder.buildListMusic(
                        device.getDeviceId(),
                        HopeLoginBusiness.getInstance().getToken(),
                        page, 30
                ),
                new HttpCallback() {
                    @Override
                    public void onFailure(String error) {
                        Log.d("HopeSDK", "error:" + error);
                        ToastUtils.INSTANCE.showMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.d("HopeSDK", "success:" + result);
                        parseMusicList(result);
                    }
                }
        );
    }

    /**
     * 过滤音乐
     *
     * @param text 过滤的文本
     */
    private void filterMusic(String text) {
        // Matching is a case-sensitive substring test on title or artist: "Li" matches "Lily" but
        // not "lily". Every track, matched or not, gets a fresh click listener on each pass, so a
        // later filter replaces the listener set by an earlier one.
        filteredMusic.clear();
        for (MusicInfo music : musicList) {
            if (music.getTitle().contains(text) || music.getArtist().contains(text)) {
                filteredMusic.add(music);
            }
            music.setOnClickListener(new MusicInfo.OnClickListener() {
                @Override
                public void onItemClick(MusicInfo info) {
                    navigator.hideSoftInput();
                    // Device name "HOPE-Q3" sets the last argument of newInstance to true, and any
                    // other name sets it to false; all other arguments are the same.
                    if(device.getDeviceName().equals("HOPE-Q3")){
                        navigator.start(MusicPlayFragment.newInstance(device, info.getImg(),
                                info.getTitle(), info.getArtist(), music.getMusicHope().getMusicId(), "1", true, true));
                    }else{
                        navigator.start(MusicPlayFragment.newInstance(device, info.getImg(),
                                info.getTitle(), info.getArtist(), music.getMusicHope().getMusicId(), "1", true, false));
                    }

                }
            });
        }
    }

    /**
     * 构造方法
     *
     * @param device    device
     * @param navigator fragment
     */
    public MusicSearchViewModel(MusicHopeDevice device, MusicSearchFragment navigator) {
        this.isLoading.set(false);
        this.navigator = navigator;
        device.getDeviceId();
        this.device = device;
        // Called last because the request reads device, which is assigned just above.
        loadMusicList();
    }

    /**
     * 将请求的结果进行解析
     */
    private void parseMusicList(String json) {
        // Observable.just with observeOn runs onNext on the main thread, where musicList and
        // filteredMusic, both bound to the view, may be changed.
        Observable.just(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object object) {
                        MusicHopeList musicHopeList = new Gson().fromJson(json, MusicHopeList.class);
                        List<MusicHope> hopes = new ArrayList<>();
                        for (int i = 0; i < musicHopeList.getRows().size(); i++) {
                            MusicHope hope = musicHopeList.getRows().get(i);
                            // Position is the index within this page, so it restarts at "0" on
                            // every page: the first row of page 2 also gets "0".
                            hope.setPosition(i + "");
                            hope.setImg("");
                            hopes.add(hope);
                        }
                        for (MusicHope hope : hopes) {
                            MusicInfo info = new MusicInfo(hope);
                            musicList.add(info);
                        }
                        // A query typed before these tracks arrived is filtered again over them.
                        if (!TextUtils.isEmpty(searchText.get())) {
                            filterMusic(searchText.get());
                        }
                        // The next page is asked for until every track the device holds is read.
                        if (!hopes.isEmpty() && musicList.size() < musicHopeList.getTotal()) {
                            page++;
                            loadMusicList();
                        }
                    }
                });
    }
}
