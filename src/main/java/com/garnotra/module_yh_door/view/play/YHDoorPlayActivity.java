/*
 * Runs a live video call with a door device and lets the user save a cropped screenshot of it. On
 * create it asks for audio and camera permission, then queries the device status; bus events
 * answer that query, request the stream and deliver the join id and video uid that startCall uses
 * to join the RTC channel with both audio directions muted. One second after the first remote
 * frame, uiHandler resizes the renderer and unmutes remote audio, and a push-to-talk button
 * unmutes the microphone while pressed. The photo button starts a chain of calls: the
 * screen-capture consent result is stored in resultIntent, storage permission is checked, and then
 * startScreenCapture mirrors the display into an ImageReader. The joinStatus, videoUid and
 * resultIntent fields carry state between these callbacks.
 */
package com.garnotra.module_yh_door.view.play;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drarolin.net.library.device.bean.GetDeviceStatusEntity;
import com.drarolin.net.library.device.bean.OpenVideoEntity;
import com.drarolin.net.library.phone.inter.GeneralInterfaceEntity;
import com.drarolin.net.library.phone.inter.GeneralPreferences;
import com.drarolin.net.library.phone.okhttp.Logger;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.lib_common.util.FileUtils;
import com.garnotra.lib_common.view.avi.AVLoadingIndicatorView;
import com.garnotra.module_yh_door.R;

import io.agora.rtc.RtcEngine;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import sw.AGEventHandler;
import sw.EngineConfig;
import sw.EngineEventHandler;
import sw.WorkerThread;

@Route(path = "/ykhl/YHDoorPlayActivity")
public class YHDoorPlayActivity extends ToolbarActivity implements AGEventHandler {

    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult switches on them to
     * continue the audio-then-camera permission chain.
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 2;
    private static final int PERMISSION_REQ_ID_CAMERA = 3;
    /**
     * Message code for uiHandler that finishes the activity.
     */
    private static final int CLOSE_SOCKET = 13;

    private FrameLayout localVideoContainer;
    private SurfaceView localVideoView;

    private String deviceId;
    private int videoUid;
    private int videoHeight;
    private int videoWidth;
    private ImageView replayButton;
    private ImageView soundButton;
    private ImageView photoButton;
    private ImageView closeButton;
    private RelativeLayout buttonLayout;
    private TextView talkButton;
    private LinearLayout errorLayout;
    private TextView errorText;
    /**
     * Stays null until startCall sets it; the sound button, setTalking and setupCallControls treat
     * a non-null value as a connected call.
     */
    private String joinStatus;
    private AVLoadingIndicatorView loadingIndicator;
    private TextView voiceText;
    private String joinId;
    /**
     * Read by the five-second check in setupCallControls; an error is shown only if this is still
     * false when that check runs.
     */
    private boolean callConnected;
    private BroadcastReceiver videoReceiver;

    private MediaProjectionManager projectionManager;
    private Intent resultIntent;
    private Timer timer;

    public YHDoorPlayActivity() {
        new ObservableField<>(false);
        // Accepts only the first broadcast that carries a non-zero uid: once videoUid is non-zero,
        // later broadcasts return at once, and a missing extra defaults to 0, so no renderer is
        // created.
        videoReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("com.garnotra.module_yh_door.view.play")) {
                        if (videoUid != 0) {
                            return;
                        }
                        videoUid = intent.getIntExtra("video_uid", 0);
                        Log.e("drarolin", intent.getAction() + " uid = " + videoUid);
                        if (videoUid != 0) {
                            setupRemoteView();
                        }
                    }
                }
            }
        };
    }

    /**
     * 静音按钮按下
     */
    private boolean muted;

    /**
     * Applies the muted flag to the remote stream of videoUid and switches the speaker icon and
     * label to match; the engine's return code is only logged.
     */
    private void updateMuteState() {
        if (muted) {
            final int enableMute = getRtcEngine().muteRemoteAudioStream(videoUid, true);
            com.orhanobut.logger.Logger.d("VideoActivity onMutePressedClicked enableMute:" + enableMute);
            soundButton.setImageResource(R.drawable.yh_door_no_voice);
            voiceText.setText("静音");
        } else {
            final int enableMute = getRtcEngine().muteRemoteAudioStream(videoUid, false);
            com.orhanobut.logger.Logger.d("VideoActivity onMutePressedClicked enableMute:" + enableMute);
            soundButton.setImageResource(R.drawable.yh_door_sound_selector);
            voiceText.setText("外放");
        }
    }

    private static String[] storagePermissions = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checks only the write permission but requests both storage permissions under REQUEST_CODE;
     * when the permission is already granted it captures at once using the projection grant stored
     * in resultIntent.
     */
    public void requestCapturePermission(Activity activity) {
        try {
            int permission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_CODE);
            } else {
                // resultIntent must already hold the projection grant
                // from onActivityResult, because getMediaProjection needs that intent.
                startScreenCapture(RESULT_OK, resultIntent);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "截图失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by the screen-capture consent activity and the storage permission request; they
     * arrive through different callbacks, onActivityResult and onRequestPermissionsResult, so the
     * value does not clash.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * The && short-circuits, so camera is asked for here only when audio is already granted;
     * otherwise the audio permission result asks for camera. onCreate ignores the returned value.
     */
    private boolean checkCallPermissions() {
        return requestPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)
            && requestPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA);
    }

    private void configureEngine() {
        WorkerThread worker = getWorkerThread();
        // Applies the engine settings on the shared worker thread; startCall runs this before it
        // joins the channel.
        worker.configEngine(1, 50);
    }

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 is posted one second after the first remote frame: it sizes the
                    // renderer to the container size last seen by observeVideoSize, skipping the
                    // resize while either size is still 0, then unmutes the remote audio and keeps
                    // the microphone muted.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) localVideoView.getLayoutParams();
                    if (videoWidth > 0 && videoHeight > 0) {
                        layoutParams.width = videoWidth;
                        layoutParams.height = videoHeight;
                        localVideoView.setLayoutParams(layoutParams);
                    }
                    getRtcEngine().muteRemoteAudioStream(videoUid, false);
                    getRtcEngine().muteLocalAudioStream(true);
                    break;

                case CLOSE_SOCKET:
                    Log.e("drarolin", "MainActivity mHandler CLOSE_SOCKET");
                    finish();
                    break;

            }
        }
    };

    /**
     * Binds the views and registers this activity for RTC events before it asks for the device
     * status, so the bus replies and engine callbacks find their views in place.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initViews() {
        errorLayout = (LinearLayout) findViewById(R.id.ll_ring_error);
        replayButton = (ImageView) findViewById(R.id.iv_rePlay);
        errorText = (TextView) findViewById(R.id.tv_error_text);


        talkButton = (TextView) findViewById(R.id.ring_detail_click);
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.ring_detail_avi);
        soundButton = (ImageView) findViewById(R.id.sound);
        closeButton = (ImageView) findViewById(R.id.close);
        photoButton = (ImageView) findViewById(R.id.photo);
        voiceText = (TextView) findViewById(R.id.tv_voice);
        localVideoContainer = (FrameLayout) findViewById(R.id.local_video_view_container);
        buttonLayout = (RelativeLayout) findViewById(R.id.yh_muti_btn_layout);
        observeVideoSize();
        getEventHandler().addEventHandler(this);
        // The device id comes from the "did" intent extra; the status reply arrives later on the
        // "yh_device_msg" bus tag.
        deviceId = getIntent().getStringExtra("did");
        CloudApi.queryDeviceStatus(deviceId);
        closeButton.setOnClickListener(v -> finish());
        photoButton.setOnClickListener(v -> {
            // Starts the system screen-capture consent screen; its answer comes back in
            // onActivityResult under REQUEST_CODE.
            projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            if (projectionManager != null) {
                startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
            }
        });
        soundButton.setOnClickListener(v -> {
            // Toggling is ignored until startCall has set joinStatus, so the engine is never asked
            // to mute before the call is set up.
            if (joinStatus == null)
                return;
            muted = !muted;
            updateMuteState();
        });
    }

    /**
     * The listener stays attached, so the stored size follows every layout pass of the container;
     * uiHandler's message 1 reads the latest values.
     */
    private void observeVideoSize() {
        localVideoContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                videoWidth = localVideoContainer.getMeasuredWidth();
                videoHeight = localVideoContainer.getMeasuredHeight();
            }
        });
    }

    /**
     * Runs from onResume, so each resume attaches the touch listener again and starts another
     * five-second online check.
     */
    private void setupCallControls() {
        loadingIndicator.show();
        talkButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    talkButton.setBackgroundResource(R.drawable.yh_door_call_talk_hit);
                    setTalking(true);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    talkButton.setBackgroundResource(R.drawable.yh_door_call_talk_normal);
                    setTalking(false);
                    break;
            }
            // Returning true consumes ACTION_DOWN, which is what makes the matching ACTION_UP or
            // ACTION_CANCEL reach this listener and mute the microphone again.
            return true;
        });
        // Snapshot of whether a call already started; if startCall has not set the flag within
        // five seconds, the device is reported offline.
        callConnected = joinStatus != null;
        Observable.timer(5, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .filter(aLong -> !callConnected)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
                showError("设备不在线");
            });
    }

    /**
     * Push-to-talk: the microphone is unmuted only while the button is held. Before joinStatus is
     * set only the label changes.
     */
    private void setTalking(boolean talk) {
        if (talk) {
            talkButton.setText("松开结束");
            if (joinStatus != null)
                getRtcEngine().muteLocalAudioStream(false);
        } else {
            talkButton.setText("按住说话");
            if (joinStatus != null)
                getRtcEngine().muteLocalAudioStream(true);
        }
    }

    /**
     * Marks the call as started before muting both audio directions and joining the channel;
     * remote audio is unmuted later by uiHandler's message 1, and local audio only while talking.
     */
    private void startCall() {
        joinStatus = "yes";
        loadingIndicator.hide();
        callConnected = true;
        errorLayout.setVisibility(View.GONE);
        configureEngine();
        setupRemoteView();
        getWorkerThread().getRtcEngine().setChannelProfile(1);
        getWorkerThread().getRtcEngine().muteLocalAudioStream(true);
        getWorkerThread().getRtcEngine().muteRemoteAudioStream(videoUid, true);

        // Joins the channel named by the join id from the play event, using the uid held in the
        // engine config.
        getWorkerThread().joinChannel(joinId, getEngineConfig().mUid);
    }

    /**
     * Removes any previous renderer first, so repeated calls from the broadcast receiver and
     * startCall leave a single view in the container.
     */
    private void setupRemoteView() {
        if (localVideoView != null) {
            localVideoContainer.removeView(localVideoView);
            localVideoView = null;
        }
        localVideoView = RtcEngine.CreateRendererView(getApplicationContext());
        // Puts the renderer's surface above the window content so the video is not drawn behind
        // other views.
        localVideoView.setZOrderOnTop(true);
        localVideoView.setZOrderMediaOverlay(true);

        localVideoContainer.addView(localVideoView);
        // Binds the renderer to the remote stream of the current videoUid; if videoUid is still 0
        // at this point, it is bound to uid 0.
        getWorkerThread().preview(true, localVideoView, videoUid);
    }


    @Subscribe(tags = @Tag("yhdoor_close_socket"), thread = EventThread.MAIN_THREAD)
    public void getDeviceCloseSocket(String msg) {
        finish();
    }

    /**
     * A device status reply is taken as a cue to ask the cloud to open the video stream, which
     * answers on the "yh_device_play" tag.
     */
    @Subscribe(tags = @Tag("yh_device_msg"), thread = EventThread.MAIN_THREAD)
    public void getDeviceMsg(GetDeviceStatusEntity msg) {
        CloudApi.openVideo(deviceId);
    }

    /**
     * An offline device shows the error and disables the photo and sound buttons; a later play
     * event turns them on again.
     */
    @Subscribe(tags = @Tag("yh_device_off"), thread = EventThread.MAIN_THREAD)
    public void getDeviceMsg(String msg) {
        showError("设备不在线");
        photoButton.setEnabled(false);
        soundButton.setEnabled(false);
    }

    /**
     * Supplies the channel id and remote uid that startCall needs, so both fields must be set
     * before it is called.
     */
    @Subscribe(tags = @Tag("yh_device_play"), thread = EventThread.MAIN_THREAD)
    public void getDevicePlay(OpenVideoEntity open) {
        joinId = open.getJoin_id();
        GeneralPreferences.get(getApplicationContext()).getDeviceNickName("device_nick_name" + joinId);
        videoUid = open.getVideo_uid();
        startCall();
        photoButton.setEnabled(true);
        soundButton.setEnabled(true);
    }

    private void showError(String error) {
        loadingIndicator.hide();
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(error);
        // Besides the message, shows the replay button and stops the loading spinner.
        replayButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public ToolbarOptions createToolbarOptions() {
        ToolbarActivity.ToolbarOptions Options = new ToolbarOptions();
        Options.title("视频通话");
        Options.navigationListener(new ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Options.showBack(true);
        return Options;
    }

    /**
     * Only REQUEST_CODE is handled. A granted consent intent is kept in resultIntent because
     * startScreenCapture needs it after the storage permission step, which may itself prompt the
     * user.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "用户取消了", Toast.LENGTH_SHORT).show();
                return;
            } else {
                resultIntent = data;
                requestCapturePermission(this);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.yh_door_video_play);
        checkCallPermissions();
        UserConstants.setHasTheVedioActivity(true);
        // The receiver registered here is unregistered in onDestroy; it is registered before
        // initViews so that view setup and any incoming uid broadcast share the same activity
        // state.
        IntentFilter filter = new IntentFilter("com.garnotra.module_yh_door.view.play");
        registerReceiver(videoReceiver, filter);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Leaves the channel and stops the preview before this activity stops listening for engine
        // events.
        WorkerThread worker = getWorkerThread();
        worker.leaveChannel(getEngineConfig().mChannel);
        worker.preview(false, null, 0);
        getEventHandler().removeEventHandler(this);
        unregisterReceiver(videoReceiver);
        // Reads the field once, because the timer task clears it from the timer thread; the check
        // and the cancel then see the same value.
        Timer pending = timer;
        if (pending != null) {
            pending.cancel();
        }
        // Drops a pending message 1 so the handler does not resize a view or unmute audio after
        // the activity is gone.
        uiHandler.removeMessages(1);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        Log.e("drarolin", "onFirstRemoteVideoDecoded uid = " + uid + " width = " + width + " height = " + height + " elapsed = " + elapsed);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        Log.e("drarolin", "onFirstRemoteVideoFrame uid = " + uid + " width = " + width + " height = " + height + " elapsed = " + elapsed);
        // Schedules one delayed task on a new Timer; the task runs on the timer's own thread, so
        // it only posts message 1 to uiHandler, which does the view and audio work.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancels the task and clears the field so the pending check in onDestroy finds
                // nothing left to cancel.
                cancel();
                timer = null;
                Message msg = uiHandler.obtainMessage();
                msg.what = 1;
                msg.sendToTarget();
            }
        }, 1000);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.e("drarolin", "onJoinChannelSuccess channel = " + channel + " uid = " + uid + " elapsed = " + elapsed);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Logger.dd("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));

        switch (requestCode) {
            // -1 is the value of RESULT_OK, the same value requestCapturePermission passes when
            // storage was already granted.
            case REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScreenCapture(-1, resultIntent);
                } else {
                    Toast.makeText(this, "您没有权限", Toast.LENGTH_SHORT).show();
                }
                break;
            // Audio granted continues the chain by asking for camera; denying either permission
            // closes the activity.
            case PERMISSION_REQ_ID_RECORD_AUDIO: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA);
                } else {
                    finish();
                }
                break;
            }

            case PERMISSION_REQ_ID_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GeneralInterfaceEntity.getWorkerThread();
                } else {
                    finish();
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupCallControls();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.e("drarolin", "onUserJoined uid = " + uid + " elapsed = " + elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Log.e("drarolin", "onUserOffline uid = " + uid + " reason = " + reason);
    }

    /**
     * Returns true only when the permission was already held; otherwise it prompts and returns
     * false, and the outcome arrives in onRequestPermissionsResult. A camera permission already
     * held also initializes the worker thread.
     */
    public boolean requestPermission(final String permission, final int requestCode) {
        boolean result = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            result = false;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            if (Manifest.permission.CAMERA.equals(permission)) {
                GeneralInterfaceEntity.initWorkerThread();
            }
        }

        return result;
    }

    /**
     * These four accessors look up the shared worker thread on every call instead of caching it,
     * so the engine, config and handler always come from its current instance.
     */
    public final EngineConfig getEngineConfig() {
        return GeneralInterfaceEntity.getWorkerThread().getEngineConfig();
    }

    public final RtcEngine getRtcEngine() {
        return GeneralInterfaceEntity.getWorkerThread().getRtcEngine();
    }

    public final EngineEventHandler getEventHandler() {
        return GeneralInterfaceEntity.getWorkerThread().eventHandler();
    }

    public final WorkerThread getWorkerThread() {
        return GeneralInterfaceEntity.getWorkerThread();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void startScreenCapture(final int resultCode, final Intent data) {
        // No renderer means no call has started yet, so there is nothing to capture.
        if (localVideoView == null) {
            Toast.makeText(this, "截图失败", Toast.LENGTH_SHORT).show();
            return;
        }
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        int statusBarHeight = 0;
        // Reads the system status bar height dimension in pixels, leaving 0 when the resource does
        // not exist.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The reader is as wide as the renderer and as tall as the screen minus the button bar and
        // 40 dp; for example 1920 px height, 300 px buttons and density 3 give 1920 - 300 - 120 =
        // 1500 rows. It can hold two images.
        final ImageReader reader = ImageReader.newInstance(localVideoView.getMeasuredWidth(),
            metrics.heightPixels - buttonLayout.getMeasuredHeight() - (int) (40 * metrics.density), PixelFormat.RGBA_8888, 2);
        // Turns the stored consent result into a projection; resultCode must be RESULT_OK and data
        // the intent saved by onActivityResult.
        final MediaProjection projection = projectionManager.getMediaProjection(resultCode, data);
        final Surface surface = localVideoView.getHolder().getSurface();
        // Mirrors the default display at full screen size into the reader's surface, so the reader
        // receives what the screen shows.
        final VirtualDisplay virtualDisplay = projection.createVirtualDisplay("ScreenCapture",
            screenWidth, screenHeight, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            reader.getSurface(), null, null);
        final String localFile = System.currentTimeMillis() + ".png";
        // Created on the calling thread, which for the click and permission paths is the main
        // thread, so the delayed check runs there too.
        final Handler handler = new Handler();
        // Waits 300 ms for a frame to reach the reader. If none has arrived, nothing is saved. The
        // reader, projection and virtual display are released when no frame arrived or once a
        // bitmap is produced.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Image image;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    image = reader.acquireLatestImage();
                } else {
                    image = null;
                }
                if (image == null) {
                    reader.close();
                    projection.stop();
                    virtualDisplay.release();
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int width = image.getWidth();
                    int height = image.getHeight();
                    final Image.Plane[] planes = image.getPlanes();
                    final ByteBuffer buffer = planes[0].getBuffer();
                    int pixelStride = planes[0].getPixelStride();
                    int rowStride = planes[0].getRowStride();
                    // Rows can be wider than the pixels they hold. For example width 1080, pixel
                    // stride 4 and row stride 4352 give rowPadding 4352 - 4320 = 32 bytes, so the
                    // bitmap below is 1080 + 8 = 1088 pixels wide to match the buffer layout.
                    int rowPadding = rowStride - pixelStride * width;
                    // create bitmap
                    Bitmap bmp = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                    bmp.copyPixelsFromBuffer(buffer);
                    // Crops to the real width and cuts a top band of 46 dp plus 120 px; at density
                    // 3 that is 138 + 120 = 258 rows, so a 1500-row image becomes 1242 rows.
                    bmp = Bitmap.createBitmap(bmp, 0, (int) (46 * metrics.density) + 120, width, height - ((int) (46 * metrics.density) + 120));
                    // Closing the image returns its buffer to the reader, which holds at most two
                    // images.
                    image.close();
                    if (bmp != null) {
                        // Save the screen capture
                        FileUtils.saveBitmap(bmp);
                        reader.close();
                        projection.stop();
                        virtualDisplay.release();
                        handler.removeCallbacks(this);
                    }
                }
            }
        }, 300);
    }
}
