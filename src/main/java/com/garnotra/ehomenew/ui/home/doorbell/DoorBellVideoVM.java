/*
 * Runs the live-video screen for one doorbell. It opens a call through DoorBellClient when the
 * SurfaceView's surface is created, and it reacts to DoorEvent flags arriving on RxBus. The path
 * is startPlay or a DOORBELL_LIST event, then startPalyVedio and initView, which registers this
 * object as the surface callback; surfaceCreated then opens the call, arms a 30 s timeout and
 * starts the call timer. The completion event sets isComplete, which gates the snapshot and mute
 * commands and stops the timeout from firing. The methods share callId, audioManager, the saved
 * volume and isMuteFlag, and playStop, playFail and onDestroyVedio each hang up through
 * hangUpCall.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.ObservableField;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Chronometer;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDoorBellVideoBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.SDCardUtil;
import com.garnotra.ehomenew.support.util.ScreenUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class DoorBellVideoVM implements ViewModel, SurfaceHolder.Callback {

    public static final String TOKEN = "DoorBellVideoVM";
    FragmentDoorBellVideoBinding mBidning;
    /**
     * Chooses the portrait aspect in getVerticalPixel: 9 means 16:9, and any other value means
     * 4:3.
     */
    private int devType = 0;
    /**
     * Stays null until surfaceCreated opens a call, and every call-scoped SDK request below checks
     * it first.
     */
    String callId = null;

    private boolean isMuteFlag; // 是否静音
    private int screenWidthDip;
    private int screenHeightDip;
    private UserRepo mUserRepo;
    private AudioManager audioManager;

    int height = 480;
    DoorManage doorManage;

    /**
     * Drives the replay overlay, which both playStop and playFail show.
     */
    public ObservableField<Boolean> errorVisiable = new ObservableField<>(false);
    public ObservableField<Boolean> errorTextVisiable = new ObservableField<>(false);
    /**
     * Holds the current status message, which is also toasted when a command is tapped before the
     * video has loaded.
     */
    public ObservableField<String> errorText = new ObservableField<>("视频正在加载请稍候...");
    /**
     * Set only by the EXTRA_DOORBELL_VEDIO_COMPLETE event and cleared by playStop and playFail,
     * and the timeout filter reads it when the timer fires.
     */
    private boolean isComplete;
    /**
     * Holds the 30 s timeout so that it can be cancelled before being re-armed and on playStop.
     */
    Subscription subscribe;
    /**
     * Restarting through startPalyVedio adds the surface callback again, so the next
     * surfaceCreated opens a fresh call.
     */
    public ReplyCommand rePlay = new ReplyCommand(() -> {
        errorVisiable.set(false);
        errorTextVisiable.set(false);
        startPalyVedio();
    });

    /**
     * Counts elapsed call seconds, one per chronometer tick, and FormatMiss renders the count.
     */
    int miss = 0;

    /**
     * A snapshot needs a loaded stream and a per-user camera directory that already exists or can
     * be created.
     */
    public ReplyCommand onCampClick = new ReplyCommand(() -> {
        if (!isComplete) {
            ToastUtil.INSTANCE.toast(errorText.get());
        } else {
            String path = SDCardUtil.getCamPath(mUserRepo.getUid());
            boolean isCreateOk = SDCardUtil.createDirectory(path);
            if (isCreateOk) {
                // The parts are joined with no separator, so a directory P, a barcode B1 and a
                // time of 1700000000000 give P + "B1" + "1700000000000" + ".jpg".
                path = StringUtils.join(new String[]{path, doorManage.getBarcode() + System.currentTimeMillis(), ".jpg"});
                if (devType == 9)
                    height = 360;
                DoorBellClient.getInstance().getIcvss().brivaroSnapCapture(5, path);
                ToastUtil.INSTANCE.toast("抓拍成功");
            } else {
                ToastUtil.INSTANCE.toast("抓拍失败");
            }
        }
    });
    /**
     * Tears down the audio and the call before finishing the activity, and any exception is logged
     * so that the close tap cannot crash the screen.
     */
    public ReplyCommand onCloseClick = new ReplyCommand(() -> {
        try {
            onDestroyVedio();
            this.bellVideoActivity.finish();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }
    });
    /**
     * Toggling mute requires both a loaded stream and an open call.
     */
    public ReplyCommand onNoVoiceClick = new ReplyCommand(() -> {
        if (!isComplete) {
            ToastUtil.INSTANCE.toast(errorText.get());
        } else if (callId != null) {
            isMuteFlag = !isMuteFlag;
            setAudioMute();
        }
    });
    /**
     * Each navigation command stops the stream and hangs up before it opens DoorDetailActivity
     * with its page key.
     */
    public ReplyCommand onAlarmClick = new ReplyCommand(() -> {
        playStop();
        startActivity("door_alarm");
    });
    public ReplyCommand onPersonClick = new ReplyCommand(() -> {
        playStop();
        startActivity("door_person");
    });
    public ReplyCommand onPhotoClick = new ReplyCommand(() -> {
        playStop();
        startActivity("door_photo");
    });
    private DoorBellVideoActivity bellVideoActivity;

    /**
     * The DoorEvent subscription is bound to the activity lifecycle, so it ends when the activity
     * is destroyed.
     */
    public DoorBellVideoVM(DoorBellVideoActivity bellVideoActivity, DoorManage doorManage, FragmentDoorBellVideoBinding mBidning) {
        this.bellVideoActivity = bellVideoActivity;
        this.doorManage = doorManage;
        this.mUserRepo = Injection.provideUserRepo();
        this.mBidning = mBidning;
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(bellVideoActivity.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        // A DOORBELL_LIST event starts playback, for example after the login that
                        // startPlay requests.
                        if (DoorContants.DOORBELL_LIST.equals(doorEvent.flag)) {
                            if (doorManage != null) {
                                startPalyVedio();
                            }
                        } else if (DoorContants.EXTRA_DOORBELL_VEDIO_COMPLETE.equals(doorEvent.flag)) {
                            mBidning.ringDetailAvi.hide();
                            isComplete = true;
                        } else if (DoorContants.EXTRA_DOORBELL_LOGIN_FAIL.equals(doorEvent.flag)) {
                            errorText.set("建立连接失败,请检查网络连接");
                            playFail();
                        } else if ("call".equals(doorEvent.flag)) {
                        }
                    }
                });
    }

    /**
     * When there is no session, this only requests a login, and playback then waits for a
     * DOORBELL_LIST event, or a login-fail event leads to playFail.
     */
    public void startPlay() {
        if (DoorBellClient.getInstance().isLogin()) {
            startPalyVedio();
        } else {
            DoorBellClient.getInstance().brivaroLogin();
        }
    }

    /**
     * initAudioManager must run before setVideoSize, because setVideoSize calls setAudioMute,
     * which uses audioManager. The callback is added before the surface is made visible so that
     * surfaceCreated reaches this object. With a wired headset the loudspeaker is turned off.
     */
    private void initView() {
        errorVisiable.set(false);
        errorTextVisiable.set(false);
        initAudioManager();
        setVideoSize();
        mBidning.ringDetailClick.setOnTouchListener(new MyOnTouchListener());
        SurfaceHolder surfaceHolder = mBidning.ringDetailSurface.getHolder();
        surfaceHolder.addCallback(this);
        mBidning.ringDetailSurface.setVisibility(View.VISIBLE);
        boolean isOpenWired = audioManager.isWiredHeadsetOn();
        if (!isOpenWired) {
            openSpeaker();
        } else {
            closeSpeaker();
        }
    }

    /**
     * Unlike playFail, this cancels the 30 s timeout. Both reset isComplete.
     */
    public void playStop() {
        mBidning.ringDetailAvi.hide();
        mBidning.chronometer.stop();
        mBidning.chronometer.setText("");
        errorVisiable.set(true);
        mBidning.ringDetailSurface.setVisibility(View.GONE);
        isComplete = false;
        if (subscribe != null)
            subscribe.unsubscribe();
        hangUpCall();
    }

    /**
     * Unlike playStop, this leaves the timeout armed and also shows the error text. It is reached
     * from both the timeout and the login-fail event.
     */
    public void playFail() {
        mBidning.chronometer.stop();
        mBidning.chronometer.setText("");
        errorVisiable.set(true);
        errorTextVisiable.set(true);
        mBidning.ringDetailAvi.hide();
        mBidning.ringDetailSurface.setVisibility(View.GONE);
        isComplete = false;
        hangUpCall();
    }

    /**
     * Does nothing when there is no device. The barcode is captured here as the ID that
     * surfaceCreated dials.
     */
    private void startPalyVedio() {
        if (doorManage != null) {
            mBidning.ringDetailAvi.show();
            deviceUId = doorManage.getBarcode();
            initView();
        }
    }

    private String deviceUId;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.e(doorManage.getBarcode());
        callId = DoorBellClient.getInstance().getIcvss().brivaroOpenCall(deviceUId, holder.getSurface());
        if (subscribe != null)
            subscribe.unsubscribe();
        // Observable.timer emits on a background scheduler, so the result is moved to the main
        // thread before the views are touched. The filter reads isComplete at firing time, so a
        // stream that loaded earlier suppresses the failure.
        subscribe = Observable.timer(30, TimeUnit.SECONDS)
                .compose(bellVideoActivity.bindToLifecycle())
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return !isComplete;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        errorText.set("视频超时,请检查网络,请重新尝试");
                        playFail();
                    }
                });

        // The counter is reset for each call, and the tick listener replaces the chronometer's own
        // text with FormatMiss output.
        miss = 0;
        mBidning.chronometer.start();
        mBidning.chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                miss++;
                chronometer.setText(FormatMiss(miss));
            }
        });
    }

    /**
     * Splits the seconds into two-digit hours, minutes and seconds. For example, 3725 gives
     * 3725/3600=1, then 125/60=2, then 125%60=5, so "01:02:05". The hours are not capped, so
     * 360000 gives "100:00:00".
     */
    public String FormatMiss(int miss) {
        String hh, mm, ss;
        if (miss / 3600 > 9) {
            hh = miss / 3600 + "";
        } else {
            hh = "0" + miss / 3600;
        }
        if ((miss % 3600) / 60 > 9) {
            mm = (miss % 3600) / 60 + "";
        } else {
            mm = "0" + (miss % 3600) / 60;
        }
        if ((miss % 3600) % 60 > 9) {
            ss = (miss % 3600) % 60 + "";
        } else {
            ss = "0" + (miss % 3600) % 60;
        }
        return hh + ":" + mm + ":" + ss;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.e("surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.e("surfaceDestroyed");
        holder.removeCallback(this);
    }

    int current;

    /**
     * Saves the music-stream volume into current, which unmute and onDestroyVedio restore, and
     * into currVolume. Flag 0 applies the volume without showing UI.
     */
    void initAudioManager() {
        audioManager = (AudioManager) bellVideoActivity.getSystemService(Context.AUDIO_SERVICE);
        current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger.e("" + current);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        currVolume = current;
    }

    /**
     * A reported width of 1812 is treated as 1920. Landscape fills the screen, while portrait
     * derives the height from the aspect ratio.
     */
    private void setVideoSize() {
        screenWidthDip = ScreenUtil.getScreenWidth(bellVideoActivity);
        screenHeightDip = ScreenUtil.getScreenHeight(bellVideoActivity);
        if (screenWidthDip == 1812) {
            screenWidthDip = 1920;
        }
        setAudioMute();
        if (bellVideoActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBidning.ringDetailSurface.getHolder()
                    .setFixedSize(screenWidthDip, screenHeightDip);
        } else {
            getVerticalPixel();
        }
    }

    /**
     * Derives the height from the width, so a width of 1080 gives 1080*3/4 = 810 for 4:3, or
     * 1080*9/16 = 607 (integer division) for 16:9.
     */
    private void getVerticalPixel() {
        int verticalHeight;
        if (devType == 9) { // 16:9
            verticalHeight = screenWidthDip * 9 / 16;
        } else { // 4:3
            verticalHeight = screenWidthDip * 3 / 4;
        }
        mBidning.ringDetailSurface.getHolder()
                .setFixedSize(screenWidthDip, verticalHeight);
    }

    /**
     * Muting disables both playback and recording on the call. Unmuting restores the saved volume
     * and returns to listen mode. When this runs from setVideoSize, before any call exists, only
     * the stream and the icons change.
     */
    private void setAudioMute() {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, isMuteFlag);
        if (isMuteFlag) {
            if (callId != null) {
                DoorBellClient.getInstance().getIcvss().brivaroAudioPlayEnable(false, callId);
                DoorBellClient.getInstance().getIcvss().brivaroAudioRecordEnable(false, callId);
            }
            mBidning.sound.setImageResource(R.drawable.mute_cl_btn);
            mBidning.tvVoice.setText("静音");
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
            callSpeakerSetting(false);
            mBidning.sound.setImageResource(R.drawable.door_sound_selector);
            mBidning.tvVoice.setText("外放");
        }
    }

    private int currVolume;

    /**
     * 打开外部扬声器
     */
    public void openSpeaker() {
        try {
            audioManager = (AudioManager) bellVideoActivity.getSystemService(Context.AUDIO_SERVICE);
            currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolume,
                        0);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolume, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the call between one direction and the other. Talking enables recording, disables
     * playback and leaves the loudspeaker, while releasing reverses this and re-enables the
     * loudspeaker unless a wired headset is in use.
     */
    private void callSpeakerSetting(boolean talk) {
        if (talk) {
            mBidning.ringDetailClick.setText("松开结束");
            if (callId != null) {
                DoorBellClient.getInstance().getIcvss().brivaroAudioRecordEnable(true, callId);
                DoorBellClient.getInstance().getIcvss().brivaroAudioPlayEnable(false, callId);
            }
            closeSpeaker();
        } else {
            mBidning.ringDetailClick.setText("按住说话");
            if (callId != null) {
                DoorBellClient.getInstance().getIcvss().brivaroAudioPlayEnable(true, callId);
                DoorBellClient.getInstance().getIcvss().brivaroAudioRecordEnable(false, callId);
            }
            if (!audioManager.isWiredHeadsetOn()) {
                openSpeaker();
            }
        }
    }

    /**
     * Returns true only for the volume keys, which adjust the music stream with UI and sound, so
     * the caller knows the key was consumed.
     */
    public boolean onKeyDown(int keyCode) {
        boolean isChange = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                break;
            default:
                isChange = false;
                break;
        }
        return isChange;
    }

    /**
     * 关闭外部扬声器
     */
    private void closeSpeaker() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    currVolume = audioManager
                            .getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            currVolume, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Press-and-hold to talk. Returning true keeps the gesture so that UP arrives, and CANCEL
     * counts as a release so that talk mode cannot stay on.
     */
    private class MyOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mBidning.ringDetailClick.setBackgroundResource(R.drawable.doorbell_call_talk_hit);
                    callSpeakerSetting(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mBidning.ringDetailClick.setBackgroundResource(R.drawable.doorbell_call_talk_normal);
                    callSpeakerSetting(false);
                    break;
            }
            return true;
        }
    }

    /**
     * The extra keys must match the ones DoorDetailActivity.handleIntent reads, and the device is
     * read back there with getSerializableExtra.
     */
    private void startActivity(String type) {
        Intent intent = new Intent(bellVideoActivity, DoorDetailActivity.class);
        intent.putExtra("hawk_door_info", doorManage);
        intent.putExtra("door_type_jump", type);
        bellVideoActivity.startActivity(intent);
    }

    /**
     * Unmutes and restores the saved volume so that the screen's mute does not persist on the
     * system stream after leaving. It also clears the Hawk flag that marks the doorbell screen as
     * existing.
     */
    public void onDestroyVedio() {
        try {
            hangUpCall();
            Hawk.put("hawk_doorbell_is_exists", false);
            mBidning.ringDetailSurface.setVisibility(View.GONE);
            if (audioManager != null) {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
                closeSpeaker();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hangUpCall() {
        if (callId != null) {
            DoorBellClient.getInstance().brivaroCloseCall(callId);
        }
    }
}
