/*
 * View model for one music device's detail screen: it keeps the song list, now-playing fields and
 * play mode for a MusicHopeDevice, and sends control commands to it over HopeSDK TCP. The
 * constructor registers msgCallback, sends a status query and loads page 1 of the song list over
 * HTTP. Messages with id 16 for this device feed applyStatus, and list replies pass through
 * handleListResponse on the main thread before appendMusicInfos adds rows. pageIndex is shared by
 * refresh, load-more and the list callbacks, which step it back on failure. The listener added in
 * the constructor is removed only by unregisterCallback.
 */
package com.garnotra.module_music.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.lib.smartlib.callback.MsgCallback;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicHope;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.bean.MusicHopeList;
import com.garnotra.module_music.bean.MusicInfo;
import com.garnotra.module_music.bean.MusicMagCallBack;
import com.garnotra.module_music.binding.PlayerBaseBinding;
import com.garnotra.module_music.command.CommandBuilder;
import com.garnotra.module_music.command.MusicRequestBuilder;
import com.garnotra.module_music.command.PlayMode;
import com.garnotra.module_music.view.MusicDeviceDetailFragment;
import com.garnotra.module_music.view.MusicPlayFragment;
import com.garnotra.module_music.view.MusicSearchFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MusicListViewModel implements ViewModel {

    public final ObservableField<Boolean> loading = new ObservableField<>();
    public final ObservableField<Integer> loadState = new ObservableField<>();
    public final ObservableField<Boolean> refreshing = new ObservableField<>(false);
    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public final ObservableField<String> hintText = new ObservableField<>("");
    public ItemView itemView = ItemView.of(BR.musicInfo, R.layout.music_item_music_info);
    public ObservableList<MusicInfo> musicList = new ObservableArrayList<>();
    public ObservableField<String> coverImage = new ObservableField<>("");
    public ObservableField<String> musicName = new ObservableField<>("");
    public ObservableField<Boolean> playing = new ObservableField<>();
    public MusicMagCallBack callBack;
    public ObservableField<String> totalSongsText = new ObservableField<>();
    private MusicDeviceDetailFragment navigator;
    private MusicHopeDevice device;
    private Handler handler = null;
    private PlayerBaseBinding binding;
    private int playMode = 0;
    private String playStatus = "0";
    private int pageIndex = 1;

    public MusicListViewModel(MusicDeviceDetailFragment navigator, MusicHopeDevice device, PlayerBaseBinding binding) {
        new ObservableField<>("");
        this.navigator = navigator;
        this.device = device;
        this.binding = binding;

        // playing stays false until a status message reports "1".
        playing.set(false);

        HopeSDK.getInstance().addMsgCallback(msgCallback);
        UserConstants.getInstance().getHopeUserInfo().getToken();
        // The Handler is bound to the thread that constructs the view model; applyStatus posts
        // modeRunnable to it.
        handler = new Handler();

        // Both requests are sent without waiting, so their replies can arrive in either order.
        requestDeviceStatus();
        loadMusicList();
    }

    private MsgCallback msgCallback = new MsgCallback() {
        @Override
        public void onMsgReceive(Long deviceId, int messageId, String data) {
            // messageId is logged as four hex digits, for example 16 as 0010.
            Log.d("controlpager", "deviceId:" + deviceId + " messageId:" + String.format("%04x", messageId) + " data:" + data);
            switch (messageId){
                case 16:
                    // Messages for other devices are ignored, and callBack keeps its previous
                    // value.
                    if (deviceId.equals(device.getDeviceId())) {
                        callBack = new Gson().fromJson(data, MusicMagCallBack.class);
                        // A reply without a status keeps the last known playStatus (initially
                        // "0"), so applyStatus always receives a non-null status.
                        if (callBack.getProfile().getStatus() != null) {
                            playStatus = callBack.getProfile().getStatus();
                        }
                        applyStatus(callBack, playStatus);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public final ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        // Back to page 1, so handleListResponse clears the list before adding the fresh rows.
        pageIndex = 1;
        loading.set(true);
        requestDeviceStatus();
        loadMusicList();
    });

    public final ReplyCommand openListCommand = new ReplyCommand<>(() -> {
        // The search screen opens only after at least one status message has filled callBack.
        if (callBack == null) {
            ToastUtils.showErrorToast("数据获取失败！");
            return;
        }
        navigator.start(MusicSearchFragment.newInstance(device));
    });
    public ReplyCommand loadMoreCommand = new ReplyCommand<>(() -> {
        refreshing.set(true);
        requestDeviceStatus();
        // The page advances before the request; loadMusicList's failure paths and
        // handleListResponse's onError step it back, so a failed page is asked for again.
        pageIndex += 1;
        loadMusicList();

    });
    public final ReplyCommand playToggleCommand = new ReplyCommand<>(() -> {
        // Needs the device online and a received status; status "1" sends queryStatus, and any
        // other status sends sendStatusOn.
        if (device.getOnlineStatus() && callBack != null) {
            if (playStatus.equals("1")) {
                try {
                    HopeSDK.getInstance().tcpSend(5, CommandBuilder.queryStatus(device.getDeviceId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    HopeSDK.getInstance().tcpSend(5, CommandBuilder.sendStatusOn(device.getDeviceId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showWarningToast("设备离线");
        }

    });

    public final ReplyCommand prevCommand = new ReplyCommand<>(() -> {
        // Unlike playToggleCommand, there is no online or status check here; a send exception is
        // only printed.
        try {
            HopeSDK.getInstance().tcpSend(5, CommandBuilder.turnOff(device.getDeviceId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public final ReplyCommand nextCommand = new ReplyCommand<>(() -> {
        try {
            HopeSDK.getInstance().tcpSend(5, CommandBuilder.turnOn(device.getDeviceId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public final ReplyCommand editCommand = new ReplyCommand<>(() -> {
        // Only the device name is checked; callBack may still be null when it is passed to
        // MusicPlayFragment.
        if (TextUtils.isEmpty(device.getDeviceName())) {
            return;
        }

        navigator.start(MusicPlayFragment.newInstance(device, callBack, false, false));
    });


    public ReplyCommand playModeCommand = new ReplyCommand<>(() -> {
        if (!device.getOnlineStatus()) {
            ToastUtils.showWarningToast("设备离线");
            return;
        }
        try {
            // Sends the mode after the one the device last reported (1 random, 2 cycle, 3 single,
            // 4 list, as PlayMode.modeCode): random, cycle, single, list, then random again. Any
            // other value, including the initial 0, sends nothing.
            switch (playMode) {
                case 1:
                    HopeSDK.getInstance().tcpSend(5, CommandBuilder.setPlayMode(device.getDeviceId(), PlayMode.CYCLE));
                    break;
                case 2:
                    HopeSDK.getInstance().tcpSend(5, CommandBuilder.setPlayMode(device.getDeviceId(), PlayMode.SINGLE));
                    break;
                case 3:
                    HopeSDK.getInstance().tcpSend(5, CommandBuilder.setPlayMode(device.getDeviceId(), PlayMode.LIST));
                    break;
                case 4:
                    HopeSDK.getInstance().tcpSend(5, CommandBuilder.setPlayMode(device.getDeviceId(), PlayMode.RANDOM));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    /**
     * Sets leftIcon's drawable level to the last reported playMode; it runs through handler so the
     * icon update happens on the handler's thread.
     */
    Runnable modeRunnable = new Runnable() {
        @Override
        public void run() {
            binding.leftIcon.setImageLevel(playMode);
        }
    };

    public void unregisterCallback() {
        HopeSDK.getInstance().removeMsgCallback(msgCallback);
    }

    private void handleListResponse(String response) {
        // Observable.just(null) only moves work to the main thread: onNext runs once there and
        // parses the response, and an exception thrown in onNext is routed by RxJava to onError.
        Observable.just(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.set(false);
                        // refreshing is reset only for later pages, and the page is stepped back
                        // so the next load-more asks for it again. On page 1 only loading is
                        // cleared.
                        if (pageIndex > 1) {
                            refreshing.set(false);
                            pageIndex -= 1;
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        loading.set(false);
                        if (pageIndex > 1) {
                            refreshing.set(false);
                        } else {
                            // Page 1 replaces the list, and later pages append to it.
                            musicList.clear();
                        }
                        MusicHopeList list = new Gson().fromJson(response, MusicHopeList.class);
                        // loadState is 0 after a successful parse and 2 after an HTTP failure.
                        loadState.set(0);
                        // For a total of 25, the text reads 全部歌曲共25首.
                        totalSongsText.set("全部歌曲共" + list.getTotal() + "首");
                        List<MusicHope> newMusicList = new ArrayList<>();
                        for (int i = 0; i < list.getRows().size(); i++) {
                            MusicHope info = list.getRows().get(i);
                            // Positions restart on each page: the first row of page 2 is also "0".
                            info.setPosition(i + "");
                            info.setImg("");
                            newMusicList.add(info);
                        }
                        appendMusicInfos(newMusicList);
                    }
                });
    }

    public void requestDeviceStatus() {
        try {
            // A send failure is only printed and not retried.
            HopeSDK.getInstance().tcpSend(517, CommandBuilder.buildQuery(device.getDeviceId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDeviceName(String name) {
        device.setDeviceName(name);
    }

    void loadMusicList() {
        HopeSDK.getInstance().httpSend("/hopeApi/music/listMusic",
                MusicRequestBuilder.buildListMusic(device.getDeviceId(), HopeLoginBusiness.getInstance().getToken(), pageIndex, 10), new HttpCallback() {
                    @Override
                    public void onFailure(String error) {
                        Log.d("HopeSDK", "error:" + error);
                        loading.set(false);
                        // Same rollback as in handleListResponse's onError, followed by an error
                        // toast and loadState 2.
                        if (pageIndex > 1) {
                            refreshing.set(false);
                            pageIndex -= 1;
                        }
                        ToastUtils.showErrorToast("请求失败");
                        loadState.set(2);
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("HopeSDK", "success:" + response);
                        handleListResponse(response);
                    }
                });
    }

    public void applyStatus(MusicMagCallBack callBack, String status) {

        // playing is true only for status "1".
        playing.set(status.equals("1"));
        if (callBack.getMusic() != null) {
            // The row whose music id matches is marked checked, and every other row is unchecked.
            updateChecked(callBack.getMusic().getMusId());

            musicName.set(callBack.getMusic().getMusName());
            coverImage.set(callBack.getMusic().getMusImg());
            if (callBack.getProfile().getModel() != null) {
                // A non-numeric model makes parseInt throw NumberFormatException, which is not
                // caught here.
                playMode = Integer.parseInt(callBack.getProfile().getModel());
                handler.post(modeRunnable);
            }

            callBack.getMusic().getMusId();
        } else {
            if (callBack.getProfile().getModel() != null) {
                playMode = Integer.parseInt(callBack.getProfile().getModel());
                handler.post(modeRunnable);
            }
        }
        // Notifies through the field, which is the same object as the parameter when called from
        // msgCallback.
        this.callBack.notifyChange();
    }

    public void updateChecked(String musicId) {
        for (MusicInfo info : musicList) {
            // Ids are compared as strings; a null musicId argument matches no row.
            if (info.getMusicHope().getMusicId().equals(musicId)) {
                info.isChecked.set(true);
            } else {
                info.isChecked.set(false);
            }
        }
    }

    public void appendMusicInfos(List<MusicHope> musicInfos) {
        for (MusicHope musicHope : musicInfos) {
            musicHope.setImg("");
            MusicInfo info = new MusicInfo(musicHope);
            // New rows start unchecked and are marked only by the next updateChecked call.
            info.isChecked.set(false);
            info.setOnClickListener(new MusicInfo.OnClickListener() {
                @Override
                public void onItemClick(MusicInfo musicContent) {
                    String deviceId =  device.getDeviceId()+ "";
                    if (TextUtils.isEmpty(deviceId)) {
                        return;
                    }

                    try {
                        // The row's music id is parsed as an int; a non-numeric id throws
                        // NumberFormatException, which is caught and printed, so nothing is sent.
                        HopeSDK.getInstance().tcpSend(5, CommandBuilder.play(device.getDeviceId(), Integer.parseInt(musicHope.getMusicId())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            musicList.add(info);
        }
    }
}
