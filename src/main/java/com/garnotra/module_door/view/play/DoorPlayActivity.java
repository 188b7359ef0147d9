/*
 * Shows a live video call from a door device on a SurfaceView, with push-to-talk, mute, snapshot
 * and a call timer. onCreate binds views and reads the device id from the intent. Each onResume
 * runs initPlayer, and the resulting surfaceCreated calls startVideo, which opens the call through
 * the shared DoorConnectionManager. The returned playId is the handle for later audio and close
 * calls, which are skipped while it is null. A bus event marks the video as loaded; if that event
 * has not arrived after 30 seconds, an error is shown. onPause closes the call and restores the
 * music stream volume.
 */
package com.garnotra.module_door.view.play;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.FileUtils;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.lib_common.view.avi.AVLoadingIndicatorView;
import com.garnotra.module_door.R;
import com.garnotra.module_door.model.DoorListInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

@Route(path = "/door/DoorPlayActivity")
public class DoorPlayActivity extends ToolbarActivity implements SurfaceHolder.Callback {

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private AVLoadingIndicatorView loadingView;
    private LinearLayout errorLayout;
    private ImageView replayImage;
    private TextView errorText;

    private TextView talkButton;
    private Chronometer timer;


    private AudioManager audioManager;
    private String deviceUid;
    /**
     * Reset to false on every initPlayer and set true only by the loading-complete event; the
     * 30-second timeout acts only while it is still false.
     */
    private boolean videoReady;
    /**
     * Music stream volume read in initAudio and written back on unmute and in onPause.
     */
    private int savedVolume;
    /**
     * Refreshed from the music stream just before each speaker or earpiece switch, then written
     * back so the route change keeps the same level.
     */
    private int currentVolume;
    private int elapsedSeconds = 0;
    /**
     * Starts false and is flipped only by the sound button once a call is open; applyLayout
     * reapplies its current value on every resume.
     */
    private boolean muted;
    /**
     * Call handle returned by openCall; null until the first surface is created.
     */
    private String playId;

    private ImageView soundButton;
    private ImageView closeButton;
    private ImageView photoButton;


    private TextView voiceText;

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public ToolbarOptions createToolbarOptions() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.title("视频通话");
        toolbarOptions.navigationListener(new ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarOptions.showBack(true);
        return toolbarOptions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.door_video_play);
        UserConstants.setHasTheVedioActivity(true);
        bindViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        UserConstants.setHasTheVedioActivity(false);

        // After the screen closes, the shared connection is moved to the stored house's user id if
        // it is not already connected to it; nothing happens when no house is stored.
        HouseInfo house = UserConstants.getHouseInfo();
        if (house != null) {
            String hkId = house.getUserid();
            if (!DoorConnectionManager.getInstance().isConnectedTo(hkId)) {
                DoorConnectionManager.getInstance().switchHouse(hkId);
            }
        }
    }

    private void bindViews() {
        surfaceView = (SurfaceView) findViewById(R.id.ring_detail_surface);
        loadingView = (AVLoadingIndicatorView) findViewById(R.id.ring_detail_avi);
        errorLayout = (LinearLayout) findViewById(R.id.ll_ring_error);
        replayImage = (ImageView) findViewById(R.id.iv_rePlay);
        errorText = (TextView) findViewById(R.id.tv_error_text);
        timer = (Chronometer) findViewById(R.id.chronometer);
        talkButton = (TextView) findViewById(R.id.ring_detail_click);
        soundButton = (ImageView) findViewById(R.id.sound);
        closeButton = (ImageView) findViewById(R.id.close);
        photoButton = (ImageView) findViewById(R.id.photo);
        voiceText = (TextView) findViewById(R.id.tv_voice);

        Parcelable parcelable = getIntent().getParcelableExtra("DOOR_DEVICE");

        // The extra is either a door list entry, whose uid is used, or an alarm event such as the
        // one DoorTriggerActivity sends, whose bid is used.
        if (parcelable instanceof DoorListInfo.BdylistBean) {
            deviceUid = ((DoorListInfo.BdylistBean) parcelable).getUid();
        } else {
            deviceUid = ((SocketAlarmEvent) parcelable).getBid();
        }

        closeButton.setOnClickListener(v -> finish());

        // Storage permission is requested on each tap, and the photo is taken only once it is
        // granted.
        photoButton.setOnClickListener(v -> new RxPermissions(this)
                .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(granted -> {
                    if (granted) {
                        capturePhoto();
                    } else {
                        ToastUtils.showWarningToast("请开启存储权限");
                    }
                }));

        soundButton.setOnClickListener(v -> {
            // Taps before a call is open are ignored, so muted never changes without a call
            // handle.
            if (playId != null) {
                muted = !muted;
                toggleSound();
            }
        });
    }


    private void initPlayer() {
        loadingView.show();
        // Returning true consumes the whole gesture, so the up or cancel event that ends a press
        // reaches this listener and switches talk mode back off.
        talkButton.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {

                case MotionEvent.ACTION_DOWN:

                    talkButton.setBackgroundResource(R.drawable.door_call_talk_hit);
                    setTalkMode(true);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    talkButton.setBackgroundResource(R.drawable.door_call_talk_normal);
                    setTalkMode(false);
                    break;
                default:
                    break;
            }
            return true;
        });

        surfaceHolder = surfaceView.getHolder();
        // The video starts from surfaceCreated, so the call opens only once a surface exists;
        // making the view visible again after onPause hid it lets a new surface be created on
        // resume.
        surfaceHolder.addCallback(this);
        surfaceView.setVisibility(View.VISIBLE);

        videoReady = false;
        errorLayout.setVisibility(View.GONE);

        // initAudio must run before applyLayout, because toggleSound uses audioManager and
        // savedVolume.
        initAudio();
        applyLayout();

        if (!audioManager.isWiredHeadsetOn()) {
            enableSpeaker();
        }
    }


    private void capturePhoto() {
        String phone = UserConstants.getUser().getPhone();
        String dirPath = FileUtils.getDingDongDir(phone + "/" + deviceUid);
        if (FileUtils.createDirectory(dirPath)) {
            // The varargs StringUtils.join concatenates its pieces with no separator, so the name
            // is the directory string followed directly by the current milliseconds and ".jpg".
            String fileName = StringUtils.join(dirPath, System.currentTimeMillis(), ".jpg");
            DoorConnectionManager.getInstance().snapCapture(5, fileName);
            ToastUtils.showSuccessToast2("抓拍成功");
        } else {
            ToastUtils.showErrorToast("抓拍失败");
        }
    }

    /**
     * isDown true records while playback is off; false does the reverse and goes back to the
     * speaker unless a wired headset is plugged in.
     */
    private void setTalkMode(boolean isDown) {
        // On press, recording is enabled before playback is disabled; on release the order is
        // reversed, with playback turned on first and recording off second.
        if (isDown) {
            talkButton.setText("松开结束");
            if (playId != null) {
                DoorConnectionManager.getInstance().enableAudioRecord(true, playId);
                DoorConnectionManager.getInstance().enableAudioPlay(false, playId);
            }
            switchToEarpiece();
        } else {
            talkButton.setText("按住说话");
            if (playId != null) {
                DoorConnectionManager.getInstance().enableAudioPlay(true, playId);
                DoorConnectionManager.getInstance().enableAudioRecord(false, playId);
            }
            if (!audioManager.isWiredHeadsetOn()) {
                enableSpeaker();
            }
        }
    }

    private void switchToEarpiece() {
        try {
            // Acts only when the speakerphone is on, so with the earpiece already in use nothing
            // changes; exceptions are printed and ignored.
            if (audioManager != null && audioManager.isSpeakerphoneOn()) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setSpeakerphoneOn(false);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startVideo() {
        playId = DoorConnectionManager.getInstance().openCall(deviceUid, surfaceHolder.getSurface());

        // Bound to the activity lifecycle so it is dropped when the activity ends. If the loading
        // event arrived first, for example at 12 seconds, the filter drops the 30-second tick and
        // no error is shown.
        Observable.timer(30, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .filter(aLong -> !videoReady)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    resetPlayback();
                    showErrorState("视频超时,请检查网络,请重新尝试");
                });

        // The counter restarts from 0 for each call and grows by one per chronometer tick; at 75
        // ticks the text reads 00:01:15.
        elapsedSeconds = 0;
        timer.setVisibility(View.VISIBLE);
        timer.start();
        timer.setOnChronometerTickListener(chronometer -> {
            elapsedSeconds = elapsedSeconds + 1;
            chronometer.setText(formatElapsed(elapsedSeconds));
        });
    }

    private void showErrorState(String msg) {
        surfaceView.setVisibility(View.GONE);
        loadingView.hide();
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
        replayImage.setVisibility(View.VISIBLE);
    }

    private void toggleSound() {
        // Muting silences the music stream and turns off both playback and recording on the call.
        // Unmuting restores savedVolume and goes through setTalkMode(false), which turns playback
        // on and recording off, and selects the speaker unless a wired headset is in.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, muted);
        if (muted) {
            if (playId != null) {
                DoorConnectionManager.getInstance().enableAudioPlay(false, playId);
                DoorConnectionManager.getInstance().enableAudioRecord(false, playId);
            }
            soundButton.setImageResource(R.drawable.door_no_voice);
            voiceText.setText("静音");
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
            setTalkMode(false);
            soundButton.setImageResource(R.drawable.door_sound_selector);
            voiceText.setText("外放");
        }
    }

    private void applyLayout() {
        // Reapplies the current mute state on each resume; on the first run muted is false, so the
        // unmute path restores savedVolume.
        toggleSound();

        int width = ScreenUtils.getScreenWidth(this);
        // Keeps a 4:3 ratio of the screen width: a width of 1080 gives 1080 * 3 / 4 = 810, with
        // integer division dropping any fraction.
        int height = width * 3 / 4;
        surfaceHolder.setFixedSize(width, height);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change the music stream, the stream this screen mutes and restores, and they
        // show the system volume UI; other keys keep their default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Closes the call and hides the surface so it is destroyed. It then unmutes, restores
            // the saved volume and moves off the speaker; any exception is printed so that onPause
            // still completes.
            stopPlayback();
            surfaceView.setVisibility(View.GONE);
            if (audioManager != null) {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                switchToEarpiece();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlayback() {
        if (playId != null) {
            DoorConnectionManager.getInstance().closeCall(playId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initPlayer();
    }

    void initAudio() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Logger.i("" + savedVolume);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        currentVolume = savedVolume;
    }

    public void enableSpeaker() {
        try {
            // Fetches the AudioManager again and reapplies the volume read before the switch in
            // both branches, so turning the speaker on keeps the level.
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the 30-second timeout fires: the timer stops and its text is cleared before the
     * call is closed.
     */
    public void resetPlayback() {
        timer.stop();
        timer.setText("");
        stopPlayback();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startVideo();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * h is reused for the remainders. For 3725 seconds: 1 hour, then 3725 % 3600 = 125, 125 / 60 =
     * 2 minutes and 125 % 60 = 5 seconds, giving "01:02:05". Each part under 10 gets a leading
     * zero, and hours above 99 show all their digits.
     */
    public String formatElapsed(int totalSeconds) {
        int h = totalSeconds / 3600;
        String hourString = h > 9 ? h + "" : "0" + h;
        h = totalSeconds % 3600;
        int m = h / 60;
        String minuteString = m > 9 ? m + "" : "0" + m;
        h = h % 60;
        String secondsString = h > 9 ? h + "" : "0" + h;
        return hourString + ":" + minuteString + ":" + secondsString;
    }

    /**
     * Runs on the main thread when the bus posts the loading-complete tag. It marks the video
     * ready so the pending timeout does nothing, enables the photo and sound buttons and hides the
     * loader.
     */
    @Subscribe(tags = {@Tag("door_play_loading_complete")}, thread = EventThread.MAIN_THREAD)
    public void doorLoadingComplete(JSONObject jsonObject) {
        videoReady = true;
        photoButton.setEnabled(true);
        soundButton.setEnabled(true);
        loadingView.hide();
    }
}
