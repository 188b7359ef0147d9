/*
 * Drives one doorbell call for DoorBellAnswerNewActivity. It logs into DoorBellClient as needed,
 * opens the call once the bound surface is created, and exposes observable fields and
 * ReplyCommands for the layout. Progress arrives as DoorEvent messages on RxBus: a device list
 * decides whether the call starts, a completion flag marks the stream ready, and a login failure
 * shows an error. initView registers this object as the surface callback and shows the surface, so
 * surfaceCreated opens the call with a 30-second timeout and a running timer, and surfaceDestroyed
 * closes it. Mute, speakerphone and push-to-talk direction are kept in step between AudioManager
 * and the call handle callId, and onDestroyVedio is the teardown the activity calls.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.ObservableField;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Chronometer;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDoorBellVideo1Binding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.SDCardUtil;
import com.garnotra.ehomenew.support.util.ScreenUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DoorBellAnswerVm implements SurfaceHolder.Callback {
    public static final String TOKEN = "DoorBellAnswerVm";
    private String bid;
    private String userId;
    private int devType = 0;
    private UserRepo mUserRepo;
    DoorBellAnswerNewActivity doorBellAnswerNewActivity;
    private AudioManager audioManager;
    /**
     * STREAM_MUSIC volume read in initAudioManager; unmuting and teardown write it back.
     */
    int current;
    private int currVolume;
    FragmentDoorBellVideo1Binding mBidning;
    int height = 480;
    private int screenWidthDip;
    private int screenHeightDip;
    private boolean isSameUser;
    /**
     * True for video mode, false for voice-only; set in the constructor and read in surfaceCreated
     * to choose the brivaroOpenCall overload.
     */
    public ObservableField<Boolean> observableField = new ObservableField<>(true);
    /**
     * Picture shown in voice-only mode, filled from Hawk when the completion event arrives.
     */
    public ObservableField<String> stringObservableField = new ObservableField<>("");
    /**
     * Shown in the error view, and also toasted by the snapshot and mute commands while isComplete
     * is false, so it doubles as the loading message.
     */
    public ObservableField<String> errorText = new ObservableField<>("视频正在加载请稍候...");
    /**
     * Handle of the open call; null before surfaceCreated and after surfaceDestroyed, and every
     * SDK audio call below checks it first.
     */
    String callId;
    /**
     * Seconds counted by chronometer ticks, reset each time a call opens.
     */
    int miss = 0;
    private boolean isMuteFlag;
    public ObservableField<Boolean> errorVisiable = new ObservableField<>(false);
    /**
     * After a failure, playFail has set the surface GONE, so initView's visibility check passes
     * again; the surface then reappears and surfaceCreated opens a new call.
     */
    public ReplyCommand rePlay = new ReplyCommand(() -> {
        errorVisiable.set(false);
        mBidning.ringDetailAvi.show();
        initView();
    });
    /**
     * Set by the completion event; unlocks snapshot and mute and makes the timeout filter drop its
     * tick.
     */
    private boolean isComplete;
    /**
     * Before the stream completes, the current errorText is toasted instead of taking a picture.
     */
    public ReplyCommand onCampClick = new ReplyCommand(() -> {
        if (!isComplete) {
            ToastUtil.INSTANCE.toast(errorText.get());
        } else {
            String path = SDCardUtil.getCamPath(mUserRepo.getUid());
            boolean isCreateOk = SDCardUtil.createDirectory(path);
            if (isCreateOk) {
                // Parts are joined with no separator: directory, bid followed by the millisecond
                // clock, then ".jpg"; bid "B1" at clock 1000 gives path + "B11000.jpg".
                path = StringUtils.join(new String[]{path, bid + System.currentTimeMillis(), ".jpg"});
                if (devType == 9) {
                    this.height = 360;
                }
                DoorBellClient.getInstance().getIcvss().brivaroSnapCapture(5, path);
                ToastUtil.INSTANCE.toast("抓拍成功");
            } else {
                ToastUtil.INSTANCE.toast("抓拍失败");
            }
        }

    });

    public ReplyCommand onCloseClick = new ReplyCommand(() -> {
        try {
            onDestroyVedio();
            doorBellAnswerNewActivity.finish();
        } catch (Exception e) {
            Logger.e("结束异常" + e.getMessage());
            e.printStackTrace();
        }
    });
    public ReplyCommand onNoVoiceClick = new ReplyCommand(() -> {
        if (!isComplete) {
            ToastUtil.INSTANCE.toast(errorText.get());
        } else {
            // The toggle only happens once a call handle exists; before that the click has no
            // effect.
            if (callId != null) {
                isMuteFlag = !isMuteFlag;
                setAudioMute();
            }
        }
    });


    /**
     * Subscribes to DoorEvents first, so no event from the login it starts below is missed, then
     * picks a login path from the caller's userid.
     */
    public DoorBellAnswerVm(DoorBellAnswerNewActivity doorBellAnswerNewActivity, String bid, String userid, FragmentDoorBellVideo1Binding bellVideo1Binding, boolean isHasVideo) {
        this.doorBellAnswerNewActivity = doorBellAnswerNewActivity;
        this.bid = bid;
        userId = userid;
        Logger.e("bid:" + bid);
        Logger.e("userid:" + userid);
        mUserRepo = Injection.provideUserRepo();
        mBidning = bellVideo1Binding;
        observableField.set(isHasVideo);
        stringObservableField.set("");
        // bindToLifecycle ends the subscription with the activity, so events stop reaching this
        // object after it closes.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellAnswerNewActivity.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        // The JSON data is parsed into DoorListInfo, and the call starts only if
                        // that list shows this bid online; otherwise the error view appears.
                        if ("extra_doorbell_list".equals(doorEvent.flag)) {
                            DoorListInfo doorListInfo = new Gson().fromJson(doorEvent.data, DoorListInfo.class);
                            boolean deviceIsonLine = DoorBellClient.getInstance().getDeviceIsonLine(bid, doorListInfo);
                            if (deviceIsonLine) {
                                initView();
                            } else {
                                errorText.set("设备不在线");
                                playFail();
                            }

                        } else if ("extra_doorbell_vedio_complete".equals(doorEvent.flag)) {
                            // Video mode hides the loading indicator; voice mode shows the stored
                            // picture, or an empty string if none is stored.
                            if (isHasVideo) {
                                bellVideo1Binding.ringDetailAvi.hide();
                            } else {
                                stringObservableField.set(Hawk.get("hawk_door_cut_pic", ""));
                            }
                            isComplete = true;
                        } else if ("extra_doorbell_login_fail".equals(doorEvent.flag)) {
                            //登录失败
                            errorText.set("建立连接失败,请检查网络连接");
                            playFail();
                        } else if ("call".equals(doorEvent.flag)) {
                        }
                    }
                });

        // The loading indicator appears only in video mode; voice mode shows the picture instead.
        if (isHasVideo) {
            bellVideo1Binding.ringDetailAvi.show();
        }
        // Same account: an existing login is reused and the call starts now; otherwise it only
        // logs in, and the call starts from the device-list event handler.
        if (DoorBellClient.getInstance().getIsSameUser(userid)) {
            Logger.e("不需要切换的账户");
            this.isSameUser = true;
            if (DoorBellClient.getInstance().isLogin()) {
                initView();
            } else {
                DoorBellClient.getInstance().brivaroLogin();
            }
        } else {
            Logger.e("需要切换的账户");
            this.isSameUser = false;
            // Different account: logs in as the caller's userid, and isSameUser stays false so the
            // activity logs back in on exit.
            DoorBellClient.getInstance().brivaroLoginAnswer(userid);
        }
    }

    public boolean isSameUser() {
        return isSameUser;
    }

    /**
     * The visibility check makes repeat calls no-ops while a call is shown; the callback is added
     * before the surface becomes visible so that surfaceCreated can open the call.
     */
    private void initView() {
        if (mBidning.ringDetailSurface.getVisibility() != View.VISIBLE) {
            // Must run before setVideoSize, because setVideoSize calls setAudioMute, which uses
            // audioManager.
            initAudioManager();
            setVideoSize();
            mBidning.ringDetailClick.setOnTouchListener(new MyOnTouchListener());
            SurfaceHolder surfaceHolder = mBidning.ringDetailSurface.getHolder();
            surfaceHolder.addCallback(this);
            mBidning.ringDetailSurface.setVisibility(View.VISIBLE);
            boolean bo = audioManager.isWiredHeadsetOn();
            // The speakerphone is used only when no wired headset is plugged in.
            if (!bo) {
                openSpeaker();
            }
        }
    }

    public void playFail() {
        // Stops and blanks the timer, shows the error view, hides the spinner and surface, then
        // closes the call if one is open.
        mBidning.chronometer.stop();
        mBidning.chronometer.setText("");
        errorVisiable.set(true);
        mBidning.ringDetailAvi.hide();
        mBidning.ringDetailSurface.setVisibility(View.GONE);
        hangUpCall();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.e(bid);
        // Video mode passes the Surface; voice mode passes the SurfaceView and null to another
        // brivaroOpenCall overload.
        if (observableField.get()) {
            callId = DoorBellClient.getInstance().getIcvss().brivaroOpenCall(bid, holder.getSurface());
            // Fires 30 seconds after the call opens. The filter drops it once isComplete is true,
            // bindToLifecycle drops it after the activity ends, and it moves to the main thread
            // because playFail changes views.
            Observable.timer(30, TimeUnit.SECONDS)
                    .compose(doorBellAnswerNewActivity.bindToLifecycle())
                    .filter(aLong -> !isComplete)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            errorText.set("视频超时,请检查网络,请重新尝试");
                            playFail();
                        }
                    });
        } else {

            // Voice mode hides its own error label before opening, and the timeout shows it again.
            mBidning.voiceError.setVisibility(View.GONE);
            callId = DoorBellClient.getInstance().getIcvss().brivaroOpenCall(bid, mBidning.ringDetailSurface, null);
            Observable.timer(30, TimeUnit.SECONDS)
                    .compose(doorBellAnswerNewActivity.bindToLifecycle())
                    .filter(aLong -> !isComplete)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            errorText.set("视频超时,请检查网络,请重新尝试");
                            mBidning.voiceError.setVisibility(View.VISIBLE);
                            playFail();
                        }
                    });
        }


        // Each tick adds one to miss and writes it as hh:mm:ss over the chronometer's own text, so
        // the display counts from when this surface opened the call.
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

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.e("surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.e("surfaceDestroyed");
        // The call is closed here. The callback stays, so surfaceCreated opens a new call when
        // the surface returns.
        hangUpCall();
        callId = null;
    }

    /**
     * Each part is zero-padded to two digits, and hours above 99 just grow; 3725 gives hours
     * 3725/3600=1, minutes 125/60=2, seconds 125%60=5, so "01:02:05".
     */
    public String FormatMiss(int miss) {
        String hh, mm, ss;
        if (miss / 3600 > 9)
            hh = miss / 3600 + "";
        else
            hh = "0" + miss / 3600;
        if ((miss % 3600) / 60 > 9)
            mm = (miss % 3600) / 60 + "";
        else
            mm = "0" + (miss % 3600) / 60;
        if ((miss % 3600) % 60 > 9)
            ss = (miss % 3600) % 60 + "";
        else
            ss = "0" + (miss % 3600) % 60;
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * 初始化音量
     */
    void initAudioManager() {
        // Reads the STREAM_MUSIC volume into both current and currVolume, then writes the same
        // value back.
        audioManager = (AudioManager) doorBellAnswerNewActivity.getSystemService(Context.AUDIO_SERVICE);
        current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger.e(current + "");
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        currVolume = current;
    }

    /**
     * 设置视频尺寸
     */
    private void setVideoSize() {
        screenWidthDip = ScreenUtil.getScreenWidth(doorBellAnswerNewActivity);
        screenHeightDip = ScreenUtil.getScreenHeight(doorBellAnswerNewActivity);
        if (screenWidthDip == 1812) {
            screenWidthDip = 1920;
        }
        // Applies the mute state, false on first setup, so a new surface starts unmuted, in listen
        // mode, with the speaker label.
        setAudioMute();
        // Landscape fills the screen; portrait keeps the screen width and derives the height from
        // the aspect ratio.
        if (doorBellAnswerNewActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBidning.ringDetailSurface.getHolder().setFixedSize(screenWidthDip, screenHeightDip);
        } else {
            getVerticalPixel();
        }
    }

    /**
     * Height is width times 3/4, or times 9/16 when devType is 9; a width of 1080 gives 1080*3/4 =
     * 810.
     */
    private void getVerticalPixel() {
        int verticalHeight;
        if (devType == 9) {
            verticalHeight = screenWidthDip * 9 / 16;
        } else {
            verticalHeight = screenWidthDip * 3 / 4;
        }
        mBidning.ringDetailSurface.getHolder().setFixedSize(screenWidthDip, verticalHeight);
    }


    /**
     * Muting silences STREAM_MUSIC and, with a call open, stops both playback and recording.
     * Unmuting restores the saved volume and returns to listen mode through
     * callSpeakerSetting(false).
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


    /**
     * Fetches AudioManager again and switches on the speakerphone only if it is off, writing back
     * the volume read just before the switch; any exception is only printed.
     */
    public void openSpeaker() {
        try {
            audioManager = (AudioManager) doorBellAnswerNewActivity.getSystemService(Context.AUDIO_SERVICE);
            currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolume, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Push-to-talk is one direction at a time. true records, stops playback and turns the speaker
     * off. false plays, stops recording and turns the speaker on unless a wired headset is in.
     */
    private void callSpeakerSetting(boolean f) {
        if (f) {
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
            // With a wired headset plugged in, the speakerphone is left as it is.
            if (!audioManager.isWiredHeadsetOn()) {
                openSpeaker();
            }
        }
    }

    /**
     * audioManager is null until initView runs, and the check makes this a no-op then; the volume
     * is read before the speakerphone is switched off and written back after it.
     */
    private void closeSpeaker() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolume, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing without a call handle, and leaves callId as it is; surfaceDestroyed is what
     * clears it.
     */
    private void hangUpCall() {
        if (callId != null) {
            DoorBellClient.getInstance().brivaroCloseCall(callId);
        }
    }

    /**
     * Press switches to talking and release switches back to listening; returning true consumes
     * the press so that its release is delivered here too.
     */
    private class MyOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mBidning.ringDetailClick.setBackgroundResource(R.drawable.doorbell_call_talk_hit);
                    callSpeakerSetting(true);
                    break;
                case MotionEvent.ACTION_UP:
                    mBidning.ringDetailClick.setBackgroundResource(R.drawable.doorbell_call_talk_normal);
                    callSpeakerSetting(false);
                    break;
            }
            return true;
        }
    }

    /**
     * Each key raises or lowers STREAM_MUSIC by one step, showing the system volume panel and a
     * click; true is returned only for these two keys.
     */
    public boolean onKeyDown(int voice) {
        boolean onKeyDown = false;
        switch (voice) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                onKeyDown = true;
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                onKeyDown = true;
                break;
        }
        return onKeyDown;
    }

    /**
     * Clears the "hawk_doorbell_is_exists" flag, hangs up before touching audio, stops the timer,
     * then unmutes, restores the saved volume and turns the speakerphone off.
     */
    public void onDestroyVedio() {
        Hawk.put("hawk_doorbell_is_exists", false);
        //关闭通话
        hangUpCall();
        if (mBidning != null) {
            if (mBidning.chronometer != null) {
                mBidning.chronometer.stop();
            }
        }

        if (audioManager != null) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
            closeSpeaker();
        }
    }
}
