/*
 * Drives a music-player screen for one networked device by exchanging TCP messages through the
 * HopeSDK singleton. The constructor registers a message callback and asks the device for its
 * state, and it can also first request playback of a chosen track. Each state message with id 16
 * is parsed with Gson and applied on the main thread by onPlayerInit, which fills the observable
 * fields bound to the layout, stores the message as musicPlayer and restarts a one-second Rx
 * ticker that advances the shown position locally. User actions send type-5 requests built by
 * TcpRequestFactory. onDestroy must be called to unregister the callback, stop the ticker and
 * recycle the icon array.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.MsgCallback;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.data.bean.MusicMagCallBack;
import com.garnotra.ehomenew.data.music.PlayMode;
import com.garnotra.ehomenew.data.music.SoundEffect;
import com.garnotra.ehomenew.data.music.TcpRequestFactory;
import com.garnotra.ehomenew.databinding.FragmentMusicPlayBinding;
import com.garnotra.ehomenew.support.util.DisplayUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.adapter.SingleChoiceAdapter;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MusicPlayVM implements ViewModel {
    /**
     * Ticker state: handleTimeProgress replaces both on each restart, and unSubscribe stops the
     * current subscriber.
     */
    private Observable<Long> mObservable;
    private Subscriber<Long> mSubscriber;

    public ObservableInt mode = new ObservableInt();
    public ObservableField<Boolean> isPlayState = new ObservableField<>(false);
    public ObservableField<String> musImg = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> musAut = new ObservableField<>();
    /**
     * skip holds the elapsed-time text and progress the position; both use the duration's units,
     * which the ticker advances by 1000 per second.
     */
    public ObservableField<String> skip = new ObservableField<>();
    public ObservableField<Integer> duration = new ObservableField<>();
    public ObservableField<Integer> progress = new ObservableField<>();
    public ObservableField<String> musTime = new ObservableField<>();
    /**
     * playMode is the last mode the device reported (1 to 4) and 0 until then; setvol is the last
     * non-zero reported volume, used as the seek bar's starting point.
     */
    private int playMode = 0;
    private int setvol = 0;
    /**
     * mCurrentProgress is the position the ticker counts up from; maxProgress is copied from
     * duration on each restart.
     */
    private int mCurrentProgress = 0;
    private int maxProgress = 100;
    private HopeDevice hopeDevice;
    private MusicPlayFragment mFragment;
    private FragmentMusicPlayBinding binding;
    private String token;
    private boolean isSearch;
    private String musicId;
    /**
     * Last message kept as the local model; its profile fields are overwritten by later messages
     * and by local actions, each followed by notifyChange.
     */
    private MusicMagCallBack musicPlayer;
    GridView gridView;
    private String[] soundTypes;
    private TypedArray soundIcons;

    protected AlertDialog voiceDialog;
    public SeekBar seekBara;
    private SingleChoiceAdapter effectAdapter;

    /**
     * Receives every SDK message. Only id 16 (logged as 0010 by the %04x format) is handled; the
     * rest are only logged.
     */
    private MsgCallback tcpCallback = new MsgCallback() {
        @Override
        public void onMsgReceive(Long deviceId, int messageId, String data) {
            String result = "deviceId:" + deviceId + " messageId:" + String.format("%04x", messageId) + " data:" + data;
            Log.d("controlplay", result);
            switch (messageId) {
                case 16:
                    // This local shadows the field; onPlayerInit decides whether the message
                    // replaces musicPlayer.
                    final MusicMagCallBack musicPlayer = new Gson().fromJson(data, MusicMagCallBack.class);
                    onPlayerInit(musicPlayer);
                    break;
            }
        }
    };

    /**
     * The callback is registered before any request is sent, so replies to the requests below can
     * reach it.
     */
    public MusicPlayVM(MusicPlayFragment mFragment,
                       HopeDevice hopeDevice, FragmentMusicPlayBinding binding,
                       String token, boolean isSearch, String musicId) {
        this.hopeDevice = hopeDevice;
        this.mFragment = mFragment;
        this.binding = binding;
        this.token = token;
        this.isSearch = isSearch;
        this.musicId = musicId;
        HopeSDK.getInstance().addMsgCallback(tcpCallback);
        soundTypes = mFragment.getResources().getStringArray(R.array.sound_type);
        // The TypedArray of effect icons stays open for the effect dialog and is recycled in
        // onDestroy.
        soundIcons = mFragment.getResources().obtainTypedArray(R.array.sound_img);

        // musicId must parse as an int; otherwise the exception is caught and only the state
        // request below goes out.
        if (isSearch) {
            try {
                HopeSDK.getInstance().tcpSend(5,
                        TcpRequestFactory.playWithIdRequest(hopeDevice.getDeviceId(), Integer.parseInt(musicId)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            getPlayerState();
        } else {
            getPlayerState();
        }

        mode.set(0);
    }

    /**
     * Send failures are printed and swallowed, so callers get no failure signal.
     */
    public void getPlayerState() {
        try {
            HopeSDK.getInstance().tcpSend(517, TcpRequestFactory.deviceRequest(hopeDevice.getDeviceId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击音效
     */
    void showEffectDialog() {
        final View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_sound_type, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView = (GridView) view.findViewById(R.id.gridview);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setEffectType(position);
                popupWindow.dismiss();
            }
        });
        if (effectAdapter == null) {
            effectAdapter = new SingleChoiceAdapter(soundTypes, soundIcons);
        }
        gridView.setAdapter(effectAdapter);
        effectAdapter.notifyDataSetChanged();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The semi-transparent dark background also fills the area behind the grid.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(binding.llMenu,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 音乐机初始状态
     */
    public void onPlayerInit(final MusicMagCallBack callBack) {
        // just(null) only carries the work to the main thread and binds it to the fragment
        // lifecycle. An exception thrown in onNext is routed to the empty onError, so a bad
        // message stays applied up to the field that failed.
        Observable.just(null).compose(mFragment.<Object>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Status "1" means playing; any other reported value stops the local
                        // ticker.
                        if (callBack.getProfile().getStatus() != null) {
                            isPlayState.set(callBack.getProfile().getStatus().equals("1"));
                            if (!isPlayState.get()) {
                                onPlayerPause();
                            }
                        }
                        // A message with music replaces the model; a profile-only message patches
                        // the existing model and creates one only if none exists yet.
                        if (callBack.getMusic() != null) {
                            // musicPlayer is assigned here. The profile-only branch below uses its
                            // own message when no earlier message carried music.
                            musicPlayer = callBack;
                            title.set(callBack.getMusic().getMusName());
                            musImg.set(callBack.getMusic().getMusImg());
                            musAut.set(callBack.getMusic().getMusAut());
                            // musTime must be a numeric string; duration later bounds the ticker
                            // in handleTimeProgress.
                            duration.set(Integer.parseInt(callBack.getMusic().getMusTime()));
                            if (callBack.getProfile().getSkip() != null) {
                                skip.set(DisplayUtil.durationToString(Integer.parseInt(callBack.getProfile().getSkip())));
                                progress.set(Integer.parseInt(callBack.getProfile().getSkip()));
                            } else {
                                skip.set("00:00");
                                // With no reported position, the bar and the ticker start from
                                // 1000 while the label reads 00:00.
                                progress.set(1000);
                            }

                            musTime.set(DisplayUtil.durationToString(Integer.parseInt(callBack.getMusic().getMusTime())));
                            musicPlayer.notifyChange();
                            setBlurBg(callBack.getMusic().getMusImg());
                            // The model string must be numeric; onPlayModeChange also sets the
                            // mode icon.
                            if (callBack.getProfile().getModel() != null) {
                                musicPlayer.getProfile().setModel(callBack.getProfile().getModel());
                                onPlayModeChange(Integer.parseInt(callBack.getProfile().getModel()));
                                playMode = Integer.parseInt(callBack.getProfile().getModel());
                            }
                            // The ticker is restarted only while playing, from the reported
                            // position or 1000.
                            if (isPlayState.get()) {
                                if (callBack.getProfile().getSkip() != null) {
                                    onPublish(Integer.parseInt(callBack.getProfile().getSkip()));
                                } else {
                                    onPublish(1000);
                                }
                            }
                            // A volume of 0 is treated as not reported, so it never overwrites
                            // setvol.
                            if (callBack.getProfile().getSetvol() != 0) {
                                musicPlayer.getProfile().setSetvol(callBack.getProfile().getSetvol());
                                setvol = callBack.getProfile().getSetvol();
                            }
                        } else if (callBack.getProfile() != null) {
                            if (musicPlayer == null) {
                                musicPlayer = callBack;
                            }
                            // Without a reported position, progress keeps its earlier value and
                            // the ticker below resumes from there.
                            if (callBack.getProfile().getSkip() != null) {
                                skip.set(DisplayUtil.durationToString(Integer.parseInt(callBack.getProfile().getSkip())));
                                progress.set(Integer.parseInt(callBack.getProfile().getSkip()));
                            }
                            if (callBack.getProfile().getSetvol() != 0) {
                                setvol = callBack.getProfile().getSetvol();
                                musicPlayer.getProfile().setSetvol(callBack.getProfile().getSetvol());
                            }
                            if (callBack.getProfile().getModel() != null) {
                                musicPlayer.getProfile().setModel(callBack.getProfile().getModel());
                                playMode = Integer.parseInt(callBack.getProfile().getModel());
                                onPlayModeChange(Integer.parseInt(callBack.getProfile().getModel()));
                            }
                            musicPlayer.notifyChange();
                            if (isPlayState.get()) {
                                onPublish(progress.get());
                            }

                        }

                    }
                });


    }

    /**
     * 设置高斯模糊背景
     */
    public void setBlurBg(String img) {
        // The same drawable is used as placeholder and on error, so the background never stays
        // blank; 15 is the blur radius.
        Glide.with(mFragment).load(img).placeholder(R.drawable.img_music_bg).error(R.drawable.img_music_bg).bitmapTransform(new BlurTransformation(mFragment.getActivity(), 15)).into(binding.ivBg);
    }

    /**
     * Writes the position into the model, then restarts the ticker from that position.
     */
    public void onPublish(int progress) {
        onPublishUp(progress);
        handleTimeProgress(progress);
    }

    /**
     * <p> 推送播放进度 </p>
     *
     * @param progress 播放的进度
     */
    public void onPublishUp(int progress) {
        // The profile stores the position as a string.
        musicPlayer.getProfile().setSkip(progress + "");
        musicPlayer.notifyChange();
    }

    /**
     * Only sends the request; setvol changes when a later message reports the volume.
     */
    public void volumeChange(int volume) {
        try {
            HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setVolRequest(hopeDevice.getDeviceId(), volume));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <p> 设置音量大小 </p>
     *
     * @param volume 音量 0~15
     */
    public void onVolumeChange(int volume) {
        // The open volume dialog's seek bar is moved too, so it follows the new value while shown.
        musicPlayer.getProfile().setSetvol(volume);
        if (voiceDialog != null && voiceDialog.isShowing() && seekBara != null)
            seekBara.setProgress(volume);
    }

    /**
     * <p> 播放模式修改 </p>
     *
     * @param playMode :循环=1，列表=2，随机=3，单曲=4
     */
    public void onPlayModeChange(int playMode) {
        // The mode number is used as the drawable level, so the icon's level list picks one image
        // per mode.
        musicPlayer.getProfile().setModel(String.valueOf(playMode));
        binding.ivMode.setImageLevel(playMode);
    }

    /**
     * <p> 音效修改 </p>
     *
     * @param effectType : 古典=0,现代=1,摇滚=2，流行=3,舞曲=4,原声=5
     */
    public void setEffectType(int effectType) {
        onEffectTypeChange(effectType);
    }

    /**
     * The int goes through a string only to become a long for the seek request.
     */
    public void progressChange(int progress) {
        try {
            HopeSDK.getInstance().tcpSend(5,
                    TcpRequestFactory.skinProgressRequest(hopeDevice.getDeviceId(), Long.parseLong(progress + "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The model's mode must be a numeric string.
     */
    public void onChange(MusicMagCallBack musicPlayer) {
        onPlayModeChange(Integer.parseInt(musicPlayer.getProfile().getModel()));
    }

    /**
     * 播放器暂停
     */
    public void onPlayerPause() {
        unSubscribe();
    }


    /**
     * 请求操作
     */
    public ReplyCommand onClickMusicPlay = new ReplyCommand(() -> {
        if (isPlayState.get()) {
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
    });

    public ReplyCommand onClickMusicPrev = new ReplyCommand(() -> {
        try {
            HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.prevRequest(hopeDevice.getDeviceId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public ReplyCommand onClickMusicNext = new ReplyCommand(() -> {
        try {
            HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.nextRequest(hopeDevice.getDeviceId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    });
    /**
     * 播放  CYCLE = 1;LIST = 2;RANDOM = 3;SINGLE = 4
     */
    public ReplyCommand onClickMode = new ReplyCommand(() -> {
        // An offline device gets a toast and no request.
        if (!hopeDevice.getOnlineStatus()) {
            ToastUtil.INSTANCE.toast("设备离线");
        } else {
            try {

                // Sends the mode that follows the one held in playMode. Before any mode has
                // been reported, playMode is 0 and a tap sends nothing.
                switch (playMode == 0 ? 0 : playMode % 4 + 1) {
                    // For example, playMode 4 gives 4 % 4 + 1 = 1 (CYCLE), and playMode 2 gives 3
                    // (RANDOM).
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


    /**
     * 处理时间处理逻辑
     */
    private void handleTimeProgress(int mCurrentProgress) {
        // duration must already be set by a message with music, or unboxing it fails. Example:
        // duration 200500 and position 50000 give (200500 - 50000) / 1000 = 150 ticks, ending at
        // 200000; a position beyond the duration gives 0 ticks, so the ticker completes at once.
        this.mCurrentProgress = mCurrentProgress;
        maxProgress = duration.get();
        int takeCount = (maxProgress - mCurrentProgress) < 0 ? 0 : (maxProgress - mCurrentProgress) / 1000;
        // The old ticker is stopped before a new one starts, so at most one advances the position
        // at a time.
        unSubscribe();//取消订阅
        createSubcribe();//创建订阅者
        //设置interval, 这是创建被订阅者
        mObservable = Observable.interval(1L, TimeUnit.SECONDS);
        //订阅播放进度
        mObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).take(takeCount)
                .map(x -> x + 1L)
                .subscribe(mSubscriber);
    }

    private void createSubcribe() {
        mSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long response) {
                // Each tick adds 1000 and pushes the new position into the model, the bar and the
                // label.
                int pro = mCurrentProgress + 1000;
                mCurrentProgress = pro;
                onPublishUp(pro);
                progress.set(pro);
                skip.set(DisplayUtil.durationToString(pro));
            }
        };
    }

    /**
     * 取消订阅
     */
    public void unSubscribe() {
        // Does nothing when no ticker has started or it has already stopped.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }


    /**
     * <p> 播放音效修改, 古典=0,现代=1,摇滚=2,流行=3,舞曲=4,原声=5 </p>
     */
    public void onEffectTypeChange(int effect) {
        // Codes 0 to 5 map to the six effects; any other value sends nothing but is still stored
        // below.
        switch (effect) {
            case 0:
                try {
                    ToastUtil.INSTANCE.toast("切换古典音效成功");
                    HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setSoundEffectRequest(hopeDevice.getDeviceId(), SoundEffect.CLASSICAL));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setSoundEffectRequest(hopeDevice.getDeviceId(), SoundEffect.MODERN));
                    ToastUtil.INSTANCE.toast("切换现代音效成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setSoundEffectRequest(hopeDevice.getDeviceId(), SoundEffect.ROCKROLL));
                    ToastUtil.INSTANCE.toast("切换摇滚音效成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setSoundEffectRequest(hopeDevice.getDeviceId(), SoundEffect.POP));
                    ToastUtil.INSTANCE.toast("切换流行音效成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setSoundEffectRequest(hopeDevice.getDeviceId(), SoundEffect.DANCE));
                    ToastUtil.INSTANCE.toast("切换舞曲音效成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    HopeSDK.getInstance().tcpSend(5, TcpRequestFactory.setSoundEffectRequest(hopeDevice.getDeviceId(), SoundEffect.ORIGINAL));
                    ToastUtil.INSTANCE.toast("切换原声音效成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
        // The effect is stored in the model whether or not the send succeeded, with no wait for
        // the device to confirm it.
        musicPlayer.getProfile().setEffect("" + effect);
    }

    public ReplyCommand onVolumeClick = new ReplyCommand(() -> {
        // A new dialog is built on each tap, and voiceDialog and seekBara point at the latest one
        // so onVolumeChange can update it.
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_voice_set, null);
        voiceDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
        seekBara = (SeekBar) view.findViewById(R.id.seekBarContainer);
        seekBara.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The volume is sent only when the finger is lifted, not at each step of the drag.
                voiceDialog.dismiss();
                volumeChange(seekBar.getProgress());
            }
        });
        // The maximum of 15 matches the device range of 0 to 15; the bar starts at the last
        // reported volume.
        seekBara.setMax(15);
        seekBara.setProgress(setvol);
        voiceDialog.show();
    });


    public void onDestroy() {
        HopeSDK.getInstance().removeMsgCallback(tcpCallback);
        unSubscribe();
        // After this the icon array is recycled, so the effect dialog must not be opened again.
        soundIcons.recycle();
    }


}
