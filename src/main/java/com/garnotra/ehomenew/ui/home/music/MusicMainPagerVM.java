/*
 * Drives a device's music page: it fetches the track list over HTTP, turns each row into a
 * MusicInfo that feeds both the list and the ViewPager, then asks the device over TCP for its
 * player status. Replies reach tcpCallback, which stores the status in musicPlayer and state and
 * hands it to onChange. onChange marks the playing row and posts the page jump and mode icon
 * update through handler. Swipes, item taps and the play and mode buttons send TCP commands, and
 * the shown state changes only when the device answers. The constructor registers tcpCallback, and
 * onDestroy must remove it.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.lib.smartlib.callback.MsgCallback;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.data.bean.HopeMusic;
import com.garnotra.ehomenew.data.bean.MusicInfo;
import com.garnotra.ehomenew.data.bean.MusicMagCallBack;
import com.garnotra.ehomenew.data.music.HttpRequestFactory;
import com.garnotra.ehomenew.data.music.PlayMode;
import com.garnotra.ehomenew.data.music.TcpRequestFactory;
import com.garnotra.ehomenew.databinding.FragmentMusicPagerBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.adapter.MusicChangeAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MusicMainPagerVM implements ViewModel {

    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Bound by the view: set to 2 after a list response is parsed and to 4 when the list request
     * fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public ItemView itemView = ItemView.of(87, R.layout.item_music_info);
    /**
     * Backs both the list and the pager adapter, so index i here is page i of vpMusicInfo;
     * setCurrentMusic relies on that to compare the current page with the playing track.
     */
    public ObservableList<MusicInfo> itemViewModel = new ObservableArrayList<>();
    private MusicMainPagerFragment mFragment;
    private HopeDevice hopeDevice;
    private FragmentMusicPagerBinding mBinding;
    private MusicChangeAdapter musicChangeAdapter;
    /**
     * Kept so initMusicAdapter can remove the previous listener before adding a new one; without
     * that, each reload would add another listener and a single swipe would send several next or
     * previous commands.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Last player status parsed from the device, null until the first reply; the search and play
     * commands refuse to act while it is null.
     */
    public MusicMagCallBack musicPlayer;
    /**
     * Last non-null status string from the device; the value "1" makes isPlayState true and makes
     * the play button send a pause request.
     */
    private String state;
    /**
     * Music id of the track the device last reported, null until a reply carries music;
     * setCurrentMusic does nothing while it is null.
     */
    private String musicCurrent = null;
    /**
     * Pager index last selected by a swipe or set by setCurrentMusic; onPageSelected compares the
     * new page with it to choose between next and previous.
     */
    public int preItem = 0;

    public ObservableField<Boolean> isPlayState = new ObservableField<>();

    public ObservableField<String> totalMusics = new ObservableField<>();
    /**
     * Created in the constructor on the thread that builds the view model, so the runnables posted
     * from onChange run on that thread's looper.
     */
    private Handler handler = null;
    /**
     * Mode number from the device's profile; it is both the image level of the mode icon and the
     * switch value in onClickMode.
     */
    private int playMode = 0;

    /**
     * Order matters: tcpCallback is registered before initData starts the list load, and that
     * load's completion requests the player status. The bus subscription is bound to the
     * fragment's lifecycle, and an event with a non-null key renames the device and refreshes the
     * title.
     */
    public MusicMainPagerVM(MusicMainPagerFragment fragment, HopeDevice hopeDevice, FragmentMusicPagerBinding mBinding) {
        this.mFragment = fragment;
        this.hopeDevice = hopeDevice;
        this.mBinding = mBinding;
        isPlayState.set(false);
        token = Injection.provideUserRepo().getHopeUserInfo().getToken();
        HopeSDK.getInstance().addMsgCallback(tcpCallback);
        initData();
        handler = new Handler();
        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(dataUpdateEvent -> {
            if (dataUpdateEvent.getKey() != null) {
                hopeDevice.setDeviceName(dataUpdateEvent.getKey());
                mFragment.setTitle();
            }
        });

    }

    /**
     * Sends request 517 for this device; nothing is returned here, and any reply arrives in
     * tcpCallback. A send failure is only printed, leaving the last known status in place.
     */
    public void getPlayerState() {
        try {
            HopeSDK.getInstance().tcpSend(517, TcpRequestFactory.deviceRequest(hopeDevice.getDeviceId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        initData();
    });

    /**
     * The refresh spinner is cleared again either in musicData or in the failure callback.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData();
    });

    private String token;

    /**
     * Each call reloads the whole list: success goes to musicData, which replaces itemViewModel;
     * failure stops the spinner, shows the error as a toast and sets pageStatus to 4.
     */
    void initData() {
        HopeSDK.getInstance().httpSend("/hopeApi/music/listMusic", HttpRequestFactory.listMusic(hopeDevice.getDeviceId(), HopeLoginBusiness.getInstance().getToken(), 0, 10), new HttpCallback() {
            @Override
            public void onSuccess(String success) {
                Log.d("HopeSDK", "success:" + success);
                musicData(success);
            }

            @Override
            public void onFailure(String error) {
                Log.d("HopeSDK", "error:" + error);
                isRefreshing.set(false);
                ToastUtil.INSTANCE.toast(error);
                pageStatus.set(4);
            }
        });
    }

    private void musicData(String success){
        // Observable.just hops onto the main thread and ties the work to the fragment's lifecycle,
        // so the list is changed only on the main thread and not after the fragment is gone. If
        // parsing throws inside onNext, Rx routes the exception to the empty onError, so it is
        // dropped after the spinner has stopped and the list has been cleared.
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
                        isRefreshing.set(false);
                        itemViewModel.clear();
                        // The response must be an object with a rows array and a total field;
                        // total is kept as text, so "25" gives a label counting 25 songs.
                        JsonArray ja = new JsonParser().parse(success).getAsJsonObject().getAsJsonArray("rows");
                        String total = new JsonParser().parse(success).getAsJsonObject().get("total").getAsString();
                        pageStatus.set(2);
                        totalMusics.set("全部歌曲共"+total+"首");
                        List<HopeMusic> hopeMusics = new ArrayList<>();
                        for (int i = 0; i < ja.size(); i++) {
                            HopeMusic hopeMusic = new Gson().fromJson(ja.get(i), HopeMusic.class);
                            // Position is the row's index within this response as text: the first
                            // row gets "0" and the tenth gets "9".
                            hopeMusic.setPosition(i+"");
                            hopeMusic.setImg("");
                            hopeMusics.add(hopeMusic);
                        }
                        // Items are added before the adapter is built so the pager sees the full
                        // list, and the status is requested last so its reply finds rows to mark
                        // and a page to jump to.
                        setMusicPlay(hopeMusics,total);
                        initMusicAdapter();
                        //请求当前音乐状态
                        getPlayerState();
                    }
                });
    }

    /**
     * Only message 0x0010 is handled. A reply without a status keeps the previous state, so
     * isPlayState keeps its last value while the rest of the status is replaced.
     */
    private MsgCallback tcpCallback = new MsgCallback() {
        @Override
        public void onMsgReceive(Long deviceId, int messageId, String data) {
            String result = "deviceId:" + deviceId + " messageId:" + String.format("%04x", messageId) + " data:" + data;
            Log.d("controlpager", result);
            switch (messageId) {
                case 0x0010:/*获取到的当前设备状态*/
                    musicPlayer = new Gson().fromJson(data, MusicMagCallBack.class);
                    if (musicPlayer.getProfile().getStatus() != null) {
                        state = musicPlayer.getProfile().getStatus();
                    }
                    onChange(musicPlayer, state);
                    break;
                default:
                    break;
            }
        }
    };

    /*初始化音乐切换适配器，滑动时切换上一首/下一首*/
    void initMusicAdapter() {
        // A new adapter is built on each load and gets musicPlayer as it is now, which is null on
        // the first load until the device answers. setCurrentMusic then moves to the playing track
        // if one is already known.
        musicChangeAdapter = new MusicChangeAdapter(mFragment, itemViewModel, musicPlayer, hopeDevice);
        mBinding.vpMusicInfo.setAdapter(musicChangeAdapter);
        setCurrentMusic();
        if (pageChangeListener != null) mBinding.vpMusicInfo.removeOnPageChangeListener(pageChangeListener);
        mBinding.vpMusicInfo.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Direction comes from comparing with preItem: with preItem 3, selecting page 4
                // sends next and selecting page 2 sends previous, and each updates preItem.
                // setCurrentMusic sets preItem before its jump, so that jump lands in the equal
                // branch and sends nothing.
                if (position == preItem) {
                    Logger.e("没有移动");
                } else if (position > preItem) {
                    Logger.e("从左向右滑");
                    preItem = position;
                    try {
                        HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.nextRequest(hopeDevice.getDeviceId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (position < preItem) {
                    Logger.e("从右向左滑");
                    preItem = position;
                    try {
                        HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.prevRequest(hopeDevice.getDeviceId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final ReplyCommand onSearchClick = new ReplyCommand(() -> {
        // Search needs a received player status; without one only a toast is shown.
        if (musicPlayer == null) ToastUtil.INSTANCE.toast("数据获取失败！");
        else mFragment.addFragment(MusicSearchFragment.newInstance(hopeDevice));
    });

    public final ReplyCommand onClickMusicPlay = new ReplyCommand(() -> {
        // An offline device or a missing status stops here. Otherwise the request is chosen from
        // the last reported state, and isPlayState changes only when the device reports back.
        if (!hopeDevice.getOnlineStatus() || musicPlayer == null) ToastUtil.INSTANCE.toast("设备离线");
        else {
            if ("1".equals(state)) {
                try {
                    HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.pauseRequest(hopeDevice.getDeviceId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.playRequest(hopeDevice.getDeviceId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });
    public ReplyCommand onClickMode = new ReplyCommand(() -> {
        if (!hopeDevice.getOnlineStatus()) ToastUtil.INSTANCE.toast("设备离线");
        else {
            try {
                // Sends the mode that matches the current playMode: 1 CYCLE, 2 LIST, 3 RANDOM, 4
                // SINGLE; 0 and any other value send nothing.
                switch (playMode) {
                    case 0:
                        break;
                    case 1:
                        HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setPlayModeRequest(hopeDevice.getDeviceId(), PlayMode.CYCLE));
                        break;
                    case 2:
                        HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setPlayModeRequest(hopeDevice.getDeviceId(), PlayMode.LIST));
                        break;
                    case 3:
                        HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setPlayModeRequest(hopeDevice.getDeviceId(), PlayMode.RANDOM));
                        break;
                    case 4:
                        HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setPlayModeRequest(hopeDevice.getDeviceId(), PlayMode.SINGLE));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    });

    /*接收监听返回json数据*/
    public void onChange(MusicMagCallBack musicPlayer, String state) {
        // A null state counts as not playing.
        isPlayState.set("1".equals(state) ? true : false);
        // With music in the status, the matching row is marked, the page jump and mode icon are
        // posted, and musicCurrent is updated. Without music only the mode is updated, so the
        // marked row and musicCurrent stay as they were.
        if (musicPlayer.getMusic() != null) {
            setDataStatus(musicPlayer.getMusic().getMusId());
            handler.post(runnableUi);
            if (musicPlayer.getProfile().getModel() != null) {
                // The model must be a numeric string; a non-numeric one makes parseInt throw out
                // of onChange.
                playMode = Integer.parseInt(musicPlayer.getProfile().getModel());
                handler.post(runnableMode);
            }
            musicCurrent = musicPlayer.getMusic().getMusId();
        } else {
            if (musicPlayer.getProfile().getModel() != null) {
                playMode = Integer.parseInt(musicPlayer.getProfile().getModel());
                handler.post(runnableMode);
            }
        }
        // Notifies bindings that observe the stored player object, which tcpCallback has just set
        // to the same object passed in.
        this.musicPlayer.notifyChange();
    }

    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            setCurrentMusic();
        }
    };
    Runnable runnableMode = new Runnable() {
        @Override
        public void run() {
            // The mode number is used directly as the drawable level, so the icon shown depends on
            // the level ranges of the ivMode drawable.
            mBinding.ivMode.setImageLevel(playMode);
        }
    };

    /*将页面切换到当前播放的音乐*/
    private void setCurrentMusic() {
        if (musicCurrent == null) return;
        // Nothing happens if the current page already shows the playing music.
        int current = mBinding.vpMusicInfo.getCurrentItem();
        // The bounds check covers an empty list or a page index past the list's end; in those
        // cases the search below runs.
        if (current < itemViewModel.size() && itemViewModel.get(current).getHopeMusic().getMusicId().equals(musicCurrent)) return;
        // Linear search by music id: the first match wins, and if none matches the page stays
        // where it is.
        for (int i = 0; i < itemViewModel.size(); i++) {
            if (itemViewModel.get(i).getHopeMusic().getMusicId().equals(musicCurrent)) {
                // preItem is set first so the onPageSelected call triggered by setCurrentItem sees
                // no movement and sends no next or previous command.
                preItem = i;
                mBinding.vpMusicInfo.setCurrentItem(i);
                return;
            }
        }
    }

    /**
     * Every row is compared with the id: matching rows are checked and all others cleared, so an
     * unknown id clears every mark and duplicate ids check each copy.
     */
    public void setDataStatus(String index) {
        for (MusicInfo musicInfo : itemViewModel) {
            if (musicInfo.getHopeMusic().getMusicId().equals(index)) musicInfo.isChecked.set(true);
            else musicInfo.isChecked.set(false);
        }
    }

    /**
     * Appends without clearing; musicData clears itemViewModel first. Each row gets a click
     * listener that sends a play-by-id request with the row's music id parsed as an int; a
     * non-numeric id throws inside the try and is only printed.
     */
    public void setMusicPlay(List<HopeMusic> list,String total) {
        for (HopeMusic music : list) {
            music.setImg("");
            MusicInfo musicInfo = new MusicInfo(music);
            musicInfo.isChecked.set(false);
            musicInfo.setOnClickListener(new MusicInfo.OnClickListener() {
                @Override
                public void onItemClick(MusicInfo musicInfo) {
                    if (!TextUtils.isEmpty("" + hopeDevice.getDeviceId())) {
                        try {
                            HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.playWithIdRequest(hopeDevice.getDeviceId(), Integer.parseInt(music.getMusicId())));
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }

                @Override
                public void onLongItemClick(MusicInfo musicInfo) {

                }
            });
            itemViewModel.add(musicInfo);
        }
    }

    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Swipe-to-refresh is allowed only when the first visible row's top is at or below the
        // list's top: a top of -30 pixels disables it, and an empty list counts as 0 and enables
        // it.
        int topRowVerticalPosition =
                (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    public void onDestroy() {
        // Undoes the registration made in the constructor; until this runs, the SDK keeps
        // delivering replies to this view model.
        HopeSDK.getInstance().removeMsgCallback(tcpCallback);
    }

    /**
     * Opens the player page with the current status, which may still be null, and with the search
     * flag set to false.
     */
    public void toMusiPlay() {
        if (!TextUtils.isEmpty("" + hopeDevice.getDeviceId())) {
            MusicPlayFragment mPlayerFragment;
            mPlayerFragment = MusicPlayFragment.newInstance(hopeDevice, musicPlayer, false);
            mFragment.addFragment(mPlayerFragment);
        }
    }
}
