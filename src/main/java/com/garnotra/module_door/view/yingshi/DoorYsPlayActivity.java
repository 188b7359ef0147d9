/*
 * Plays a live door-camera stream through EZPlayer, with snapshot, sound toggle and two-way talk.
 * onCreate reads the device serial and verify code from the intent extra and sets up the sound
 * player, screen metrics, the handler and a screen-off receiver. onResume fetches the CameraDetail
 * once, then resumeRealPlay starts playback if the camera reports status 1. The player gets the
 * handler in startRealPlay, and handleMessage routes its messages to success, failure and talk
 * callbacks that update the bound views. playStatus is the state that every start, stop and
 * screen-off path reads and writes; onPause stops playback and onDestroy releases the player.
 */
package com.garnotra.module_door.view.yingshi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.camera.CameraDetail;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.util.FileUtils;
import com.garnotra.lib_common.util.ImageSaver;
import com.garnotra.lib_common.util.SoundPlayer;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.device.EzDeviceRepository;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DoorYsPlayBinding;

import org.apache.commons.lang3.StringUtils;

@Route(path = "/door/DoorYsPlayActivity")
public class DoorYsPlayActivity extends ToolbarActivity implements SurfaceHolder.Callback, Handler.Callback {

    private SoundPlayer playerManager = null;
    private LocalInfo localInfo = null;
    private Handler handler = null;

    /**
     * Height-to-width ratio passed to calculateLayoutParams; 0.5625 is 9/16, the same value
     * onRealPlaySuccess sets again.
     */
    private float aspectRatio = 0.5625f;
    /**
     * 播放状态区分: 0(播放开始前状态),1(播放中),2(播放过程中暂停或者停止),3(播放成功),4(播放中息屏)
     */
    private int playStatus = 0;
    /**
     * No other value is assigned here, so calculateLayoutParams takes its windowMode == 1 branch
     * whenever the ratio is non-zero.
     */
    private int windowMode = 1;

    /**
     * Nulled after unregistering so that closeActivity and onDestroy do not both unregister it;
     * unregistering an unknown receiver throws IllegalArgumentException.
     */
    private ScreenOffReceiver screenReceiver = null;

    private DoorYsPlayBinding binding;
    private String deviceSerial;
    private String verifyCode;
    private CameraDetail camera;
    /**
     * Set only when the player reports that talk started (message 113) and cleared by
     * resetTalkButton.
     */
    private boolean talking = false;

    private EZPlayer player = null;

    public ReplyCommand backCommand = new ReplyCommand<>(this::closeActivity);

    /**
     * Asks for storage permission on each tap and captures only when it is granted.
     */
    public ReplyCommand snapshotCommand = new ReplyCommand<>(() -> new RxPermissions(this)
            .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
            .subscribe(isGranted -> {
                if (isGranted) {
                    captureSnapshot();
                } else {
                    ToastUtils.showWarningToast("请开启存储权限");
                }
            }));

    public ReplyCommand soundCommand = new ReplyCommand<>(this::toggleSound);

    public ReplyCommand talkCommand = new ReplyCommand<>(this::toggleTalk);

    @Override
    public ToolbarOptions createToolbarOptions() {
        ToolbarOptions options = new ToolbarOptions();
        options.title("视频通话");
        options.showBack(true);
        return options;
    }

    /**
     * Returns quietly when there is no camera detail or no player, and shows a toast and returns
     * when the SD card is unusable or nearly full.
     */
    private void captureSnapshot() {
        if (camera == null) {
            return;
        }

        if (!SDCardUtil.isSDCardUseable()) {
            ToastUtils.showErrorToastRes2(R.string.door_remoteplayback_SDCard_disable_use);
            return;
        }

        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes of free space.
        if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
            ToastUtils.showErrorToastRes2(R.string.door_remoteplayback_capture_fail_for_memory);
            return;
        }

        if (player != null) {
            // The capture and the file write run on a new thread; the toasts go back to the UI
            // thread through runOnUiThread.
            new Thread() {
                @Override
                public void run() {
                    Bitmap bitmap = player.capturePicture();
                    if (bitmap != null) {
                        try {
                            playerManager.play(SoundPlayer.SOUND_PHOTO);

                            // join adds no separator, so the result is the per-user, per-device
                            // directory followed by the current milliseconds and ".jpeg", e.g. dir
                            // + "12345" + ".jpeg".
                            String path = FileUtils.getDingDongDir(UserConstants.getUser().getPhone() + "/" + deviceSerial);
                            path = StringUtils.join(path, System.currentTimeMillis(), ".jpeg");
                            if (TextUtils.isEmpty(path)) {
                                return;
                            }

                            ImageSaver.saveBitmap(path, bitmap);
                            FileUtils.addImageToMediaStore(DoorYsPlayActivity.this, path, "image/jpeg");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showSuccessToast2(getResources().getString(R.string.door_already_saved_to_volume));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showWarningToast("截图失败");
                                }
                            });
                        } finally {
                            // The bitmap is recycled whether saving succeeded or threw an
                            // exception. The return ends the thread here, so super.run() is
                            // reached only when no bitmap was captured.
                            bitmap.recycle();
                            return;
                        }
                    }
                    super.run();
                }
            }.start();
        }
    }

    /**
     * The flag lives in the LocalInfo singleton, so the choice carries over to later screens; the
     * icon is updated and the setting is then applied to the player if there is one.
     */
    private void toggleSound() {
        if (camera == null) {
            return;
        }
        if (localInfo.isSoundOpen()) {
            localInfo.setSoundOpen(false);
            binding.recordButton.setImageResource(R.drawable.door_no_voice);
        } else {
            localInfo.setSoundOpen(true);
            binding.recordButton.setImageResource(R.drawable.door_sound_selector);
        }
        updateSoundState();
    }

    private void toggleTalk() {
        if (talking) {
            stopVoiceTalk();
        } else {
            startVoiceTalk();
        }
    }

    /**
     * When the camera detail reports any status other than 1, playback is stopped unless it
     * already is, and the not-online message is shown instead.
     */
    private void resumeRealPlay() {
        Logger.i("onResume real play status:" + playStatus);
        if (camera.getStatus() != 1) {
            if (playStatus != 2) {
                stopRealPlay();
            }

            showErrorView(getString(R.string.door_not_online));
        } else {
            Logger.i("开始播放");
            startRealPlay();
        }
    }

    /**
     * Runs once playback has succeeded: it hides the spinner and the error text and starts the
     * chronometer, leaving the surface visible.
     */
    private void showLoadingView() {
        binding.loadingIndicator.hide();
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.chronometer.setVisibility(View.VISIBLE);
        binding.chronometer.start();
    }

    /**
     * 处理音频按钮状态的更新
     */
    private void updateSoundState() {
        if (player == null) {
            return;
        }
        if (localInfo.isSoundOpen()) {
            player.openSound();
        } else {
            player.closeSound();
        }
    }

    /**
     * With a 1080 px wide screen, minHeight is (int)(1080 * 0.5625) = 607; windowMode 1 with ratio
     * 0.5625 gives 1080 x min(607, 1080) = 1080 x 607 for both the surface and its container.
     */
    private void updateLayoutParams() {
        int screenWidth = localInfo.getScreenWidth();
        // The height estimated for the navigation bar is subtracted; it is used only by the
        // branches for windowMode values other than 1.
        int screenHeight = localInfo.getScreenHeight()
                - localInfo.getNavigationBarHeight();
        FrameLayout.LayoutParams param = calculateLayoutParams(aspectRatio, windowMode,
                localInfo.getScreenWidth(), (int) (localInfo.getScreenWidth() * 0.5625f),
                screenWidth, screenHeight);

        RelativeLayout.LayoutParams svParam = new RelativeLayout.LayoutParams(param.width,
                param.height);
        LinearLayout.LayoutParams rlParam = new LinearLayout.LayoutParams(param.width, param.height);
        binding.surfaceView.setLayoutParams(svParam);
        binding.relativeLayout.setLayoutParams(rlParam);
    }

    /**
     * Shows the spinner and the surface while the stream is connecting, and hides the chronometer
     * and the error text.
     */
    private void showPlayView() {
        binding.loadingIndicator.show();
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        binding.errorText.setVisibility(View.GONE);
        binding.chronometer.setVisibility(View.GONE);
        binding.chronometer.stop();
        binding.surfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing while playStatus is 1 (starting) or 3 (playing), so repeated calls from
     * onResume or the verify dialog cannot start a second stream.
     */
    private void startRealPlay() {
        LogUtil.debugLog("DoorYsPlayActivity", "startRealPlay");
        if (playStatus == 1 || playStatus == 3) {
            return;
        }

        showPlayView();
        playStatus = 1;
        if (camera != null) {
            // The player is created once and reused on later starts; the verify code is set only
            // at creation, unless the verify dialog sets a new one.
            if (player == null) {
                player = EzDeviceRepository.createPlayer(camera.getDeviceSerial(), camera.getChannelNo());
                if (player != null) {
                    player.setPlayVerifyCode(verifyCode);
                }
            }
            if (player == null) {
                return;
            }

            player.setHandler(handler);
            player.setSurfaceHold(binding.surfaceView.getHolder());
            // The surface callbacks keep the player attached to the holder as the surface is
            // recreated or destroyed.
            binding.surfaceView.getHolder().addCallback(this);
            player.startRealPlay();
        }
    }

    /**
     * The talking flag and the button change only when message 113 arrives, not here.
     */
    private void startVoiceTalk() {
        LogUtil.debugLog("DoorYsPlayActivity", "startVoiceTalk");

        if (camera == null) {
            return;
        }
        if (player != null) {
            if (player != null) {
                // The stream sound is muted during talk; resetTalkButton restores it from the
                // saved setting when talk ends.
                player.closeSound();
            }
            player.startVoiceTalk();
        }
    }

    /**
     * resetPlayerViews also stops any voice talk before playStatus moves to 2.
     */
    private void stopRealPlay() {
        LogUtil.debugLog("DoorYsPlayActivity", "stopRealPlay");
        resetPlayerViews();
        playStatus = 2;
        if (player != null) {
            player.stopRealPlay();
        }
    }

    private void stopPlayOnPause() {
        stopRealPlay();
        Logger.i("停止播放");
    }

    private void stopVoiceTalk() {
        if (camera == null) {
            return;
        }
        if (player == null) {
            return;
        }
        LogUtil.debugLog("DoorYsPlayActivity", "stopVoiceTalk");
        player.stopVoiceTalk();
        resetTalkButton();
    }

    /**
     * Shared by the back command and the system back key: it stops playback if needed, drops the
     * screen receiver and finishes.
     */
    private void closeActivity() {
        if (playStatus != 2) {
            stopRealPlay();
        }

        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }

        finish();
    }

    /**
     * Runs from onResume only while camera is null; on success it stores the detail and goes
     * straight into resumeRealPlay.
     */
    private void loadCameraDetail() {
        CameraRepository.INSTANCE.getCameraDetail(deviceSerial).safeSubscribe(new HttpSubscriber<CameraDetail>() {
            @Override
            protected void onSuccess(CameraDetail camera) {
                DoorYsPlayActivity.this.camera = camera;
                resumeRealPlay();
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                showErrorView(e.message);
            }
        });
    }

    /**
     * Restores the talk button; the sound setting is reapplied only while playStatus is 3, since
     * the player has no live stream otherwise.
     */
    private void resetTalkButton() {
        if (talking) {
            talking = false;
        }

        binding.fullscreenButton.setText("开启对讲");
        binding.fullscreenButton.setTextColor(getResources().getColor(R.color.door_49acd5));
        binding.fullscreenButton.setBackgroundResource(R.drawable.door_call_talk_normal);

        if (playStatus == 3 && player != null) {
            if (localInfo.isSoundOpen()) {
                player.openSound();
            } else {
                player.closeSound();
            }
        }
    }

    private void onTalkStarted() {
        talking = true;
        binding.fullscreenButton.setText("关闭对讲");
        binding.fullscreenButton.setTextColor(getResources().getColor(R.color.white));
        binding.fullscreenButton.setBackgroundResource(R.drawable.door_call_talk_hit);
    }

    /**
     * Messages from other threads are ignored once the activity is finishing; returning false lets
     * the Handler run its own handling too.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean handleMessage(Message msg) {
        if (isFinishing()) {
            return false;
        }

        switch (msg.what) {
            // 播放成功
            case 102:
                onRealPlaySuccess(msg);
                break;
            // 播放失败
            case 103:
                handlePlayFail(msg.obj);
                break;
            // 对讲开始
            case 113:
                onTalkStarted();
                break;
            // 对讲失败
            case 114:
                showTalkbackError((ErrorInfo) msg.obj);
                break;
            // 对讲结束
            case 115:
                resetTalkButton();
                break;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.door_ys_play_activity);
        binding.setActivity(this);

        // Raised for the activity's lifetime and cleared in onDestroy.
        UserConstants.setHasTheVedioActivity(true);
        Parcelable parcelable = getIntent().getParcelableExtra("DOOR_DEVICE");
        // Any extra that is not a DeviceCamera is treated as a SocketAlarmEvent, whose bid serves
        // as the verify code.
        if (parcelable instanceof DeviceCamera) {
            deviceSerial = ((DeviceCamera) parcelable).getEqmsn();
            verifyCode = ((DeviceCamera) parcelable).getRemark();
        } else {
            deviceSerial = ((SocketAlarmEvent) parcelable).getEqmsn();
            verifyCode = ((SocketAlarmEvent) parcelable).getBid();
        }

        initResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        UserConstants.setHasTheVedioActivity(false);

        if (player != null) {
            player.release();
        }

        if (handler != null) {
            handler = null;
        }

        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        stopPlayOnPause();
    }

    /**
     * The first resume fetches the camera detail; later resumes, for example after onPause stopped
     * the stream, restart playback directly.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null == camera) {
            loadCameraDetail();
        } else {
            resumeRealPlay();
        }
    }

    /**
     * The player is handed the new holder whenever the surface is recreated, and the holder is
     * detached in surfaceDestroyed.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setSurfaceHold(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.setSurfaceHold(null);
        }
    }

    /**
     * Hides every playback view and also ends voice talk; stopVoiceTalk returns early when there
     * is no camera or player.
     */
    public void resetPlayerViews() {
        binding.loadingIndicator.hide();
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.errorText.setVisibility(View.GONE);
        binding.chronometer.setVisibility(View.GONE);
        binding.chronometer.stop();
        binding.surfaceView.setVisibility(View.GONE);
        stopVoiceTalk();
    }

    /**
     * Like resetPlayerViews, but it shows errorStr in the error text and also ends voice talk.
     */
    public void showErrorView(String errorStr) {
        binding.loadingIndicator.hide();
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.errorText.setText(errorStr);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.chronometer.setVisibility(View.GONE);
        binding.chronometer.stop();
        binding.surfaceView.setVisibility(View.GONE);
        stopVoiceTalk();
    }

    /**
     * 广播接收者,检测屏幕点亮与熄灭
     */
    private class ScreenOffReceiver extends BroadcastReceiver {

        /**
         * Only SCREEN_OFF is acted on; USER_PRESENT broadcasts, which the filter also registers,
         * fall through without change.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // Status 4 marks a stream stopped by screen-off; startRealPlay's guard lets it
                // restart on the next resume.
                if (playStatus != 2) {
                    stopRealPlay();
                    // 表明息屏时正在播放
                    playStatus = 4;
                }
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        closeActivity();
    }

    /**
     * Groups the SDK's talk error codes into messages; the first two groups and the default
     * message also show the numeric code.
     */
    private void showTalkbackError(ErrorInfo errorInfo) {
        LogUtil.debugLog("DoorYsPlayActivity", "Talkback failed. " + errorInfo.toString());
        switch (errorInfo.errorCode) {
            case 360001:
            case 360002:
            case 361001:
            case 361002:
                Utils.showToast(this, R.string.door_realplay_play_talkback_request_timeout,
                        errorInfo.errorCode);
                break;
            case 382101:
            case 382102:
            case 382103:
                Utils.showToast(this, R.string.door_realplay_play_talkback_network_exception,
                        errorInfo.errorCode);
                break;
            case 400901:
                Utils.showToast(this, R.string.door_not_online);
                break;
            case 400904:
                Utils.showToast(this, R.string.door_realplay_play_talkback_fail_ison);
                break;
            case 400905:
                Utils.showToast(this, R.string.door_realplay_play_talkback_fail_privacy);
                break;
            default:
                Utils.showToast(this, R.string.door_realplay_play_talkback_fail, errorInfo.errorCode);
        }
    }

    /**
     * The navigation-bar estimate and the screen size are stored in the LocalInfo singleton, which
     * updateLayoutParams reads later.
     */
    private void initResources() {
        playerManager = SoundPlayer.getInstance(getApplication());

        localInfo = LocalInfo.getInstance();
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        localInfo.setScreenWidthHeight(metric.widthPixels, metric.heightPixels);
        // For example, a density of 3.0 gives ceil(3.0 * 25) = 75 px.
        int NavigationBarHeight = (int) Math
                .ceil(getResources().getDisplayMetrics().density * 25f);
        localInfo.setNavigationBarHeight(NavigationBarHeight);

        // Uses this activity as the callback, so the messages the handler receives reach
        // handleMessage.
        handler = new Handler(this);

        screenReceiver = new ScreenOffReceiver();
        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction(Intent.ACTION_USER_PRESENT);
        itFilter.addAction(Intent.ACTION_SCREEN_OFF);
        this.registerReceiver(screenReceiver, itFilter);
    }

    /**
     * Its sure action retries playback with the entered code; cancel leaves the error state as it
     * is.
     */
    private void showVerifyCodeDialog() {
        DialogBuilder builder = DialogFactory.createInputDialog(this);
        builder.setTitle("输入设备后面验证码");
        builder.setContent("");

        builder.setListener(new DialogListener() {

            @Override
            public void onSure(Dialog dialog, Object s) {
                // Playback was already stopped by handlePlayFail (playStatus 2), so
                // startRealPlay's guard lets this retry through.
                player.setPlayVerifyCode(s.toString());
                startRealPlay();
            }

            @Override
            public void onCancle(Dialog dialog, Object s) {

            }
        });

        builder.show();
    }

    /**
     * Moves playStatus to 3, applies the saved sound setting and resizes the surface to a 9:16
     * height ratio.
     */
    private void onRealPlaySuccess(Message msg) {
        showLoadingView();
        playStatus = 3;
        updateSoundState();
        aspectRatio = 9f / 16;
        updateLayoutParams();
    }

    /**
     * 根据控件比例和实际大小计算出surfaceview的显示大小
     */
    public FrameLayout.LayoutParams calculateLayoutParams(double aspectRatio, int windowMode,
                                                          int minWidth, int minHeight, int maxWidth, int maxHeight) {
        // Width defaults to minWidth; each branch below picks a height and, in some cases,
        // replaces the width.
        int width = minWidth;
        int height;
        double ratio = (double) maxWidth / maxHeight;
        float wh = (minWidth == 0) ? 0f : (float) minHeight / minWidth;
        if (aspectRatio == 0) {// 显示原始比例大小
            if (wh <= 0.5625f) {
                // For example, minHeight 600 gives 600 * 4 / 6 * 2 = 800 wide by 600 high.
                width = minHeight * 4 / 6 * 2;
                height = minHeight;
            } else {
                // Dividing by 2 and multiplying by 2 rounds down to an even height: for minWidth
                // 1080, (int) 607.5 = 607 becomes 606.
                height = (int) (minWidth * 0.5625f) / 2 * 2;
            }

        } else if (windowMode == 1) {
            // The height is capped at minWidth, so a ratio above 1 can give at most a square.
            height = Math.min((int) (minWidth * aspectRatio), minWidth);

        } else if (ratio > aspectRatio) {
            // Width and height take swapped maximums here; for example, maxWidth 1080 and
            // maxHeight 1845 give 1845 x 1080.
            width = maxHeight;
            height = maxWidth;

        } else {
            // For maxWidth 1080 and maxHeight 1845 the ratio is about 0.585, so the width is about
            // 1845 and the height is 1080.
            width = (int) (maxWidth / ratio);
            height = maxWidth;
        }

        return new FrameLayout.LayoutParams(width, height);
    }

    /**
     * Playback is stopped before the error is inspected; a failure message with no ErrorInfo
     * leaves only that reset.
     */
    private void handlePlayFail(Object obj) {
        stopRealPlay();
        if (obj == null) {
            return;
        }
        ErrorInfo errorInfo = (ErrorInfo) obj;
        int errorCode = errorInfo.errorCode;
        Logger.i("handlePlayFail:" + errorInfo.errorCode);
        updateRealPlayFailUI(errorCode);
    }

    /**
     * A null errorStr leaves the views reset with no message, while a non-empty one is shown in
     * the error view.
     */
    private void updateRealPlayFailUI(int errorCode) {
        LogUtil.i("DoorYsPlayActivity", "updateRealPlayFailUI: errorCode:" + errorCode);
        String errorStr = null;
        switch (errorCode) {
            case 400035:
                //监控设备错误是否有验证码根据这个判断
            case 400036:
                // Falls through to the shared break, so errorStr stays null and the views are
                // reset behind the verify-code dialog.
                showVerifyCodeDialog();
                // 继续执行下面的分支
            case 101011:
            case 120005:
                break;
            case 380045:
                errorStr = getString(R.string.door_remoteplayback_over_link);
                break;
            case 400034:
                errorStr = getString(R.string.door_realplay_fail_connect_device);
                break;
            case 400901:
                if (camera != null) {
                    camera.setIsShared(0);
                }
                errorStr = getString(R.string.door_not_online);
                break;
            case 400902:
                Logger.i("token错误");
                // Returns before the view update, leaving the state stopRealPlay already set.
                return;
            case 400903:
                errorStr = "请在萤石客户端关闭终端绑定";
                break;
            default:
                errorStr = Utils.getErrorTip(this, R.string.door_realplay_play_fail, errorCode);
                break;
        }
        if (TextUtils.isEmpty(errorStr)) {
            resetPlayerViews();
        } else {
            showErrorView(errorStr);
        }
    }
}
