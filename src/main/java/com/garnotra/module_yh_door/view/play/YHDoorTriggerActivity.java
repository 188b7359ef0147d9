/*
 * Incoming doorbell call screen. It wakes and unlocks the device, loops a ringtone, and splits the
 * "yhdoor_call" extra ("type@channel") to pick the voice or video layout. Hanging up publishes
 * control_type 2 over MQTT for video calls, or unregisters the hang-up receiver for voice calls,
 * and then finishes. The video button passes the channel to YHDoorPlayActivity. The voice button
 * checks RECORD_AUDIO, then publishes control_type 4, registers this activity for engine events
 * and joins the channel. Once the join succeeds, a Timer posts each second to the main-thread
 * handler, which shows the elapsed time. onDestroy undoes all of this.
 */
package com.garnotra.module_yh_door.view.play;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.drarolin.net.library.device.bean.AppControlDevice;
import com.drarolin.net.library.device.utils.GsonUtils;
import com.drarolin.net.library.phone.inter.GeneralInterfaceEntity;
import com.drarolin.net.library.phone.inter.MqttManager;
import com.drarolin.net.library.phone.inter.MqttUtils;
import com.drarolin.net.library.phone.okhttp.Logger;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.module_yh_door.R;

import java.util.Formatter;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import sw.AGEventHandler;
import sw.EngineEventHandler;
import sw.WorkerThread;

/**
 * 来电时显示控制
 */
@Route(path = "/ykhl/YHDoorTriggerActivity")
public class YHDoorTriggerActivity extends ToolbarActivity implements SoundPool.OnLoadCompleteListener, AGEventHandler {

    protected ImageView doorImage;
    protected TextView ringPhoneTime;
    protected ImageView doorVoice;
    protected ImageView doorVideo;
    protected ImageView doorFinish;
    private String callInfo;
    private String callType;
    private LinearLayout voiceLayout;
    private LinearLayout videoLayout;
    /**
     * Second "@" segment of the call extra. It names the RTC channel and also builds the MQTT
     * topic and the "did" extra.
     */
    private String channelName;

    /**
     * Receives the action registered in bindViews for voice calls only.
     */
    private BroadcastReceiver hangupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("com.garnotra.module_yh_door.view.play")) {

                }
            }
        }
    };

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public ToolbarOptions createToolbarOptions() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.title("门铃来电");
        toolbarOptions.showBack(false);
        return toolbarOptions;
    }

    /**
     * The pool holds at most one stream, so the ringtone never overlaps itself. streamId keeps the
     * value returned by load() until the sample has loaded, then the stream id returned by play(),
     * which is passed to stop().
     */
    private SoundPool soundPool;
    private int streamId;
    /**
     * Guards unregisterReceiver. Unregistering twice, once on hang-up and again in onDestroy,
     * would throw IllegalArgumentException.
     */
    private boolean hangupReceiverRegistered;
    /**
     * Set in wakeUpScreen; onDestroy re-enables it so the lock screen returns after the call
     * screen closes.
     */
    private KeyguardManager.KeyguardLock keyguardLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window appear over the lock screen, turn the screen on and keep it on while
        // ringing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        wakeUpScreen();

        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 10);
        // load() is asynchronous; the ringtone starts only in onLoadComplete.
        streamId = soundPool.load(this, R.raw.incoming_call, 1);
        soundPool.setOnLoadCompleteListener(this);

        setContentView(R.layout.yh_door_video_trigger);
        // Must follow setContentView because it uses findViewById, and must precede
        // showCurrentTime, which writes to ringPhoneTime.
        bindViews();
        showCurrentTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called on every exit path, including calls where no channel was joined.
        leaveChannel2();
        // Stops whichever id streamId holds, then releases the pool so the ringtone cannot
        // continue after the screen closes.
        soundPool.stop(streamId);
        soundPool.release();
        engineEventHandler().removeEventHandler(this);
        if (callTimer != null) {
            callTimer.cancel();
        }
        // The timer is cancelled first so no new ticks arrive, then queued ticks are dropped so
        // handleMessage cannot touch views after destroy.
        handler.removeCallbacksAndMessages(null);
        unregisterHangupReceiver();
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
    }

    private void requestAudioPermission() {
        // When permission is missing, checkPermission requests it and returns false. The call then
        // resumes in onRequestPermissionsResult under REQUEST_CODE_RECORD_AUDIO.
        if (!checkPermission(Manifest.permission.RECORD_AUDIO, REQUEST_CODE_RECORD_AUDIO)) {
            return;
        }
        startVoiceCall();
    }

    private void startVoiceCall() {
        // The device is told by MQTT that the call was answered before the app registers for
        // engine events and joins the channel.
        MqttPushControl();
        initEngine();
        joinChannel();
    }

    private void bindViews() {
        doorImage = (ImageView) findViewById(R.id.door_image);
        ringPhoneTime = (TextView) findViewById(R.id.ring_phone_time);
        doorVoice = (ImageView) findViewById(R.id.door_voice);
        doorVideo = (ImageView) findViewById(R.id.door_vedio);
        doorFinish = (ImageView) findViewById(R.id.door_finish);
        videoLayout = (LinearLayout) findViewById(R.id.lay_yhdoor_vedio);
        voiceLayout = (LinearLayout) findViewById(R.id.lay_yhdoor_voice);

        Intent intent = getIntent();
        callInfo = intent.getStringExtra("yhdoor_call");
        // Expects "type@channel", for example "语音@abc" giving type "语音" and channel "abc". A null
        // extra throws NullPointerException. A value without "@" throws
        // ArrayIndexOutOfBoundsException at callinfo[1]. Segments after the second are ignored.
        String callinfo[] = callInfo.split("@");
        callType = callinfo[0];
        channelName = callinfo[1];
        // Only the exact type "语音" gives the voice layout and registers the receiver; any other
        // type is treated as video.
        if (callType.equals("语音")) {
            videoLayout.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.VISIBLE);
            IntentFilter filter = new IntentFilter("com.garnotra.module_yh_door.view.play");
            registerReceiver(hangupReceiver, filter);
            hangupReceiverRegistered = true;
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            voiceLayout.setVisibility(View.GONE);
        }
        doorFinish.setOnClickListener(v -> {
            ringPhoneTime.setText("已挂断");
            // Voice calls only drop the receiver and send no MQTT message; video calls publish
            // control_type 2 to the channel's topic.
            if (callType.equals("语音")) {
                unregisterHangupReceiver();
            } else {
                final AppControlDevice device = new AppControlDevice();
                device.setCmd("control_device");
                device.setControl_type(2);
                device.setClientId(MqttManager.getInstance(getApplicationContext()).getClientId());
                String msg = GsonUtils.toJson(device);
                if (channelName != null) {
                    MqttManager.getInstance(getApplicationContext())
                            .publish(MqttUtils.getAppPubAllTopic(channelName), msg, false, 2);
                }
            }
            finish();
        });
        // Hands the call to the player and finishes, so onDestroy stops the ringtone and leaves
        // the channel here.
        doorVideo.setOnClickListener(v -> {
            final Intent playIntent = new Intent(YHDoorTriggerActivity.this, YHDoorPlayActivity.class);
            playIntent.putExtra("did", channelName);
            startActivity(playIntent);
            finish();
        });
        doorVoice.setOnClickListener(v -> requestAudioPermission());

    }

    private void initEngine() {
        // Registration lets onJoinChannelSuccess and onUserOffline reach this activity; onDestroy
        // removes it.
        engineEventHandler().addEventHandler(this);
        workerThread().getRtcEngine().setChannelProfile(0);
    }

    private void joinChannel() {
        workerThread().getRtcEngine().adjustAudioMixingVolume(200);
        workerThread().getRtcEngine().adjustRecordingSignalVolume(100);
        // The layout switches and the ringtone stops right after the join request. The
        // elapsed-time timer starts only once onJoinChannelSuccess fires.
        workerThread().getRtcEngine().joinChannel(null, channelName, "Extra Optional Data", 0);

        voiceLayout.setVisibility(View.GONE);
        ringPhoneTime.setVisibility(View.VISIBLE);
        soundPool.stop(streamId);
    }

    private void leaveChannel2() {
        workerThread().leaveChannel(channelName);
    }

    private void showCurrentTime() {
        // Shows the clock time while ringing; once the channel is joined, the timer ticks
        // overwrite it with the call length.
        ringPhoneTime.setText(DateUtils.formatTimeHm(System.currentTimeMillis()));
    }


    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // A loop count of -1 repeats the sample until stop(), and the returned stream id replaces
        // the sample id in streamId.
        streamId = this.soundPool.play(sampleId, 1, 1, 1, -1, 1f);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(YHDoorTriggerActivity.this, "该设备是分享设备！", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_CODE_RECORD_AUDIO:
                // Granted starts the voice call. A denial or an empty result, such as a cancelled
                // dialog, closes the call screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startVoiceCall();
                } else {
                    finish();
                }
                break;
        }
    }

    private void unregisterHangupReceiver() {
        // Safe to call repeatedly; only the first call after registration unregisters.
        if (hangupReceiverRegistered) {
            unregisterReceiver(hangupReceiver);
            hangupReceiverRegistered = false;
        }
    }

    private void MqttPushControl() {
        final MqttManager mqttManager = MqttManager.getInstance(getApplicationContext());
        //产生mqtt推送 语音接听操作
        final AppControlDevice device = new AppControlDevice();
        device.setControl_type(4);
        device.setCmd("control_device");
        device.setClientId(mqttManager.getClientId());
        String msg = GsonUtils.toJson(device);
        // Uses the same channel-derived topic as the video hang-up message.
        mqttManager.publish(MqttUtils.getAppPubAllTopic(channelName), msg, false, 2);
    }

    /**
     * Read and incremented only in handleMessage on the main thread; the handler reads this field
     * rather than msg.arg1.
     */
    private int elapsedSeconds = 0;

    /**
     * volatile so onDestroy sees a timer created inside the engine callback even if that callback
     * runs on another thread.
     */
    private volatile Timer callTimer;

    @Override
    public void onUserOffline(final int uid, int reason) {
        // Only reason 0 closes the screen; other reasons keep it open.
        if (reason == 0) {
            finish();
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
        workerThread().getRtcEngine().setEnableSpeakerphone(true);
        callTimer = new Timer();
        // Runs at once and then every 1000 ms on the Timer's own thread, so it only posts a
        // message and leaves view updates to the handler.
        callTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.what = ACTION_REPORT_TIME;
                msg.arg1 = elapsedSeconds;
                handler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onUserJoined(int uid, int elapsed) {

    }

    /**
     * Bus event on the main thread that marks the call as hung up and finishes; cleanup happens in
     * onDestroy.
     */
    @Subscribe(tags = {@Tag("yhdoor_close_socket")}, thread = EventThread.MAIN_THREAD)
    public void getDeviceCloseSocket(String topic) {
        ringPhoneTime.setText("已挂断");
        final AppControlDevice device = new AppControlDevice();
        device.setCmd("control_device");
        device.setControl_type(2);
        device.setClientId(MqttManager.getInstance(getApplicationContext()).getClientId());
        finish();
    }

    /**
     * Built with no Looper argument during activity construction, so it is bound to the main
     * looper and handleMessage may update views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ACTION_REPORT_TIME:
                    // Shows the value before incrementing, so the first tick shows "00:00" and the
                    // 65th shows "01:04".
                    ringPhoneTime.setText(formatTime(elapsedSeconds));
                    elapsedSeconds++;
                    break;
            }
        }
    };

    public void wakeUpScreen() {
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(getApplicationContext().POWER_SERVICE);
        // The wake lock is taken only when the screen is off, and acquire(1000) releases itself
        // after 1000 ms.
        if (!powerManager.isScreenOn()) {
            PowerManager.WakeLock mWakelock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.SCREEN_DIM_WAKE_LOCK, "drarolin");
            mWakelock.acquire(1000);
        }
        KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(getApplicationContext().KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("drarolin");
        // Keeps the keyguard off until onDestroy calls reenableKeyguard.
        keyguardLock.disableKeyguard();
    }

    /**
     * The engine event handler
     *
     * @return event handler for engine events
     */
    public final EngineEventHandler engineEventHandler() {
        // Comes from the same worker thread that workerThread() returns, so handler registration
        // and channel calls go to one engine.
        return GeneralInterfaceEntity.getWorkerThread().eventHandler();
    }

    /**
     * The worker thread
     *
     * @return worker thread
     */
    public final WorkerThread workerThread() {
        return GeneralInterfaceEntity.getWorkerThread();
    }

    /**
     * Shared by every formatTime call; Formatter appends to this builder, so formatTime clears it
     * first.
     */
    StringBuilder timeBuilder = new StringBuilder();
    Formatter formatter = new Formatter(timeBuilder, Locale.getDefault());

    private static final int ACTION_REPORT_TIME = 1;
    /**
     * Must match the case in onRequestPermissionsResult, or a granted permission would never start
     * the call.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 22;

    public boolean checkPermission(String permission, int requestCode) {
        // Returns true at once when the permission is already granted; otherwise the request's
        // outcome arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(YHDoorTriggerActivity.this, permission)
                != PackageManager.PERMISSION_GRANTED) {
            Logger.dd("AudioActivity checkSelfPermission");
            ActivityCompat.requestPermissions(YHDoorTriggerActivity.this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    public String formatTime(int elapsed) {
        // Splits seconds into fields, for example 3725 gives hour 1, minute 2, second 5.
        int hour = elapsed / 3600;
        int minute = (elapsed / 60) % 60;
        int second = elapsed % 60;

        timeBuilder.setLength(0);
        // Hours appear only when nonzero: 3725 gives "1:02:05" and 65 gives "01:05". Digits follow
        // the default locale captured when formatter was created.
        return hour > 0 ? formatter.format("%d:%02d:%02d", hour, minute, second).toString() : formatter.format("%02d:%02d", minute, second).toString();
    }

}
