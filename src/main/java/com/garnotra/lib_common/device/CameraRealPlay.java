/*
 * Plays a live camera stream into a SurfaceView inside a fragment, keeping all state in static
 * fields, so only one player exists at a time. init stores the camera and fragment, then measures
 * the screen and sizes the views to 16:9. It then shows the loading view, creates the message
 * handler, registers a screen-off receiver and fetches the camera detail. On success,
 * checkStatusAndPlay either stops for an offline device or starts playback; the player then posts
 * messages to the handler, which drives the loading percentage, marks playback started or failed,
 * or restarts it. release frees the player and the receiver and must run while the fragment is
 * still set.
 */
package com.garnotra.lib_common.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.camera.CameraDetail;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.view.cameraloading.LoadingTextView;
import com.orhanobut.logger.Logger;
import me.yokeyword.fragmentation.SupportFragment;

import java.util.Random;

/**
 * 萤石摄像头播放器
 *
 */
public class CameraRealPlay {

    /**
     * Created lazily in startRealPlay and reused until release; a null value means the next start
     * builds a new one.
     */
    private static EZPlayer player;
    private static DeviceCamera camera;

    private static LocalInfo localInfo;
    /**
     * RealPlay status：1 开始播放，2 已停止，3 播放中，4 息屏停止
     */
    private static int playStatus;

    /**
     * 屏幕息屏/解锁广播接收器
     */
    private static ScreenOffReceiver screenReceiver;

    /**
     * Its activity is used to measure the display and to register and unregister the receiver, so
     * it must stay set until release.
     */
    private static SupportFragment fragment;
    private static SurfaceView surfaceView;
    private static LoadingTextView loadingView;
    private static RelativeLayout relativeLayout;
    /**
     * Handed to the player and also used by updateProgress to post delayed text changes, so it
     * must exist before playback starts.
     */
    private static Handler handler;
    private static SurfaceHolder surfaceHolder;
    /**
     * Keeps the player's surface in step with the SurfaceView's lifecycle, attaching a new surface
     * when it is created and detaching it when destroyed, so the player never draws to a released
     * surface.
     */
    private static SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (player != null) {
                player.setSurfaceHold(holder);
            }
            surfaceHolder = holder;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (player != null) {
                player.setSurfaceHold(null);
            }
            surfaceHolder = null;
        }
    };

    private static CameraDetail cameraDetail;

    static void startPlayback() {
        startRealPlay();
    }

    static void stopPlayer() {
        stopRealPlay();
    }

    /**
     * Receives messages posted by the player. Four of the codes only advance the loading text in
     * steps of 20 from 20 to 80, and the restart codes call startPlayback.
     */
    private static void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 100:
                        updateProgress(20);
                        break;
                    case 102: // 开始播放处理
                        onPlayStarted(msg);
                        break;
                    case 103: // 播放失败处理
                        onPlayFailed(msg.obj);
                        break;
                    case 125:
                        updateProgress(40);
                        break;
                    case 126:
                        updateProgress(60);
                        break;
                    case 127:
                        updateProgress(80);
                        break;
                    case 202:
                        startPlayback();
                        break;
                    // Resetting the status first is needed, because startRealPlay returns early
                    // while the status is 1 or 3.
                    case 207:
                        playStatus = 0;
                        startPlayback();
                        break;
                    default:
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well; it has no
                // override here.
                return false;
            }
        });
    }

    private static void initScreenInfo() {
        localInfo = LocalInfo.getInstance();
        DisplayMetrics outMetrics = new DisplayMetrics();
        fragment._mActivity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        localInfo.setScreenWidthHeight(outMetrics.widthPixels, outMetrics.heightPixels);
        // Approximates the bar height as 25 dp rounded up, so a density of 3.0 gives 75 pixels;
        // bindViews subtracts it from the screen height.
        int barHeight = (int) Math.ceil(25 * fragment._mActivity.getResources().getDisplayMetrics().density);
        localInfo.setNavigationBarHeight(barHeight);
    }

    /**
     * Resets the status to 0 so a later start is not skipped, and drops pending restart messages
     * so nothing restarts after release.
     */
    public static void release() {
        playStatus = 0;
        if (player != null) {
            player.release();
            player = null;
        }
        if (handler != null) {
            handler.removeMessages(202);
            handler = null;

        }
        if (screenReceiver != null) {
            // Unregisters through the fragment's activity, so the fragment must still be set when
            // release is called.
            fragment._mActivity.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }

    }

    public static void stopPlayback() {
        stopPlaybackAndCancel();
    }

    /**
     * Only screen-off broadcasts change state in the receiver; unlock broadcasts are received but
     * ignored.
     */
    private static void registerScreenReceiver() {
        screenReceiver = new ScreenOffReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        fragment._mActivity.registerReceiver(screenReceiver, intentFilter);
    }

    private static void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Reads the sound preference from LocalInfo each time playback starts, so a changed setting
     * applies on the next start.
     */
    private static void applySoundSetting() {
        if (player != null) {
            if (localInfo.isSoundOpen()) {
                player.openSound();
            } else {
                player.closeSound();
            }
        }
    }

    private static void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE hides the surface but keeps its space in the layout, so the surrounding views do
     * not shift.
     */
    public static void hidePlayerView() {
        surfaceView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    private static void onPlayReady() {

    }

    /**
     * 成功播放
     */
    private static void onPlayStarted(Message msg) {
        // Marking status 3 before anything else makes repeated start calls return early while
        // playing.
        playStatus = 3;
        applySoundSetting();
        onPlayReady();
        hideLoading();

    }

    /**
     * Requires cameraDetail to be set; it is called from the detail request's success path. A
     * status other than 1 means offline: playback is stopped if it is not already stopped,
     * otherwise the view is only hidden, and a toast is shown either way.
     */
    private static void checkStatusAndPlay() {
        Logger.d("onResume real play status:" + playStatus);

        // 1 表示设备在线
        if (cameraDetail.getStatus() != 1) {
            if (playStatus != 2) {
                stopRealPlay();
            } else {
                hidePlayerView();
            }
            ToastUtils.showErrorToast("设备不在线");
        } else {
            startRealPlay();
        }
    }

    /**
     * 开始播放
     *
     */
    private static void startRealPlay() {
        Logger.d("开始播放");
        // Status 1 means a start is already in progress and 3 means playing, so repeated calls
        // from resume or restart messages do not start a second session.
        if (playStatus == 1 || playStatus == 3) {
            return;
        }
        // Without a network the status is left unchanged, so a later call can try again.
        if (!ConnectionDetector.isNetworkAvailable(BaseApplication.getAppContext())) {
            hidePlayerView();
            ToastUtils.showErrorToast("视频播放失败，请检查您的网络");
            return;
        }
        // Set before the player is created, so any other start call made meanwhile is ignored.
        playStatus = 1;
        surfaceView.setVisibility(View.VISIBLE);

        surfaceHolder = surfaceView.getHolder();
        // Re-registers the callback on every start so surface creation and destruction keep
        // reaching the player.
        surfaceHolder.addCallback(surfaceCallback);

        if (cameraDetail != null) {
            if (player == null) {
                player = EzDeviceRepository.createPlayer(cameraDetail.getDeviceSerial(), cameraDetail.getChannelNo());
            }
            // If creation failed, the status goes back to 0 so the next call can retry instead of
            // being blocked as starting.
            if (player == null) {
                playStatus = 0;
                return;
            }
            // The camera's remark, when not empty, is passed to the player as its verify code.
            if (!TextUtils.isEmpty(camera.getRemark())) {
                player.setPlayVerifyCode(camera.getRemark());
            }
            // 设置萤石播放可以操作的回调
            player.setHandler(handler);
            player.setSurfaceHold(surfaceHolder);
            player.startRealPlay();
        }
        // Resets the loading text to 0% at every start.
        updateProgress(0);
    }

    /**
     * 停止播放
     *
     */
    private static void stopRealPlay() {
        Logger.d("停止播放");
        // Status 2 tells the offline check and the screen-off receiver that playback is already
        // stopped.
        playStatus = 2;
        if (player != null) {
            player.stopRealPlay();
        }
        hidePlayerView();

    }

    /**
     * Removing queued restart messages first keeps a pending restart from undoing this stop.
     */
    private static void stopPlaybackAndCancel() {
        if (handler != null) {
            handler.removeMessages(202);
        }
        stopRealPlay();
    }

    static void resumeRealPlay() {
        checkStatusAndPlay();
    }

    /**
     * Shows the step at once, then after 500 ms adds 0 to 19 to it if no newer step has replaced
     * the tag. For example, 40 shows "40%" and may become "53%", because the two ints are added
     * before "%" is appended.
     */
    private static void updateProgress(final int progress) {
        loadingView.setTag(progress);
        loadingView.setText(progress + "%");

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (loadingView != null) {
                    Integer tag = (Integer) loadingView.getTag();
                    if (tag != null) {
                        int tagInt = tag;
                        // A newer updateProgress call changes the tag, so an old delayed task
                        // leaves the newer text alone.
                        if (tagInt == progress) {
                            Random random = new Random();
                            loadingView.setText(progress + random.nextInt(20) + "%");
                            return;
                        }
                    }
                }
            }
        }, 500);
    }


    /**
     * 播放失败的原因提示
     *
     */
    private static void showPlayError(int errorCode) {
        Logger.d("updateRealPlayFailUI: errorCode:" + errorCode);

        // Codes that leave this null show no toast; only the log line records them.
        String errorMessage = null;
        switch (errorCode) {
            case 380045:
                errorMessage = "设备连接数过大，停止其他连接后再试试吧";
                break;
            case 400034:
                errorMessage = "播放失败，连接设备异常";
                break;
            case 400901:
                errorMessage = "设备不在线";
                // For code 400901, the cached detail is also updated by setting isShared to 0.
                if (cameraDetail != null) {
                    cameraDetail.setIsShared(0);
                }
                break;
            case 400903:
                errorMessage = "请在萤石客户端关闭终端绑定";
                break;
            // These four codes are silent: playback still stops, but no message is shown.
            case 101011:
            case 120005:
            case 400035:
            case 400036:
                break;
            case 400902:
                Logger.d("token错误");
                break;
            default:
                errorMessage = "视频播放失败";
                break;
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtils.showErrorToast(errorMessage);
        }
    }

    /**
     * 播放失败的处理
     *
     */
    private static void onPlayFailed(Object obj) {
        // A failure message without an ErrorInfo keeps code 0, which reaches the default branch
        // and shows the generic failure toast.
        int errorCode = 0;
        if (obj != null) {
            ErrorInfo errorInfo = (ErrorInfo) obj;
            errorCode = errorInfo.errorCode;
            Logger.d("handlePlayFail:" + errorInfo.errorCode);
        }
        // Stopping before the toast sets status 2 and hides the surface, whatever the error code.
        stopRealPlay();
        showPlayError(errorCode);
    }

    /**
     * 屏幕息屏/解锁广播接收器
     */
    private static class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if (playStatus != 2) {
                    stopPlayer();
                    // Status 4 overwrites the 2 set by stopPlayer, which marks this stop as caused
                    // by the screen turning off.
                    playStatus = 4;
                }
            }
        }
    }

    /**
     * 绑定视图并在获取摄像头详情后开始播放
     */
    public static void init(View view, DeviceCamera deviceCamera, SupportFragment hostFragment) {
        // The order matters: initScreenInfo fills LocalInfo, which bindViews reads for sizing, and
        // the handler must exist before loadCameraDetail can lead to startRealPlay and
        // updateProgress.
        camera = deviceCamera;
        fragment = hostFragment;
        initScreenInfo();
        bindViews(view);
        // If the layout has no surface view, the method returns before showing loading, creating
        // the handler, registering the receiver or making the request.
        if (surfaceView == null) {
            return;
        }
        showLoading();
        initHandler();
        registerScreenReceiver();
        loadCameraDetail(camera.getEqmsn(), hostFragment);
    }

    private static void loadCameraDetail(String deviceSerial, SupportFragment fragment) {
        // Bound to the fragment's lifecycle, so the callbacks stop once the fragment is destroyed.
        CameraRepository.INSTANCE.getCameraDetail(deviceSerial)
                .compose(fragment.bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<CameraDetail>() {
                    @Override
                    protected void onSuccess(CameraDetail cameraDetailIn) {
                        cameraDetail = cameraDetailIn;
                        // Playback starts only after the detail arrives, because
                        // checkStatusAndPlay and startRealPlay read the status, serial and channel
                        // from it.
                        resumeRealPlay();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        hidePlayerView();
                        ToastUtils.showErrorToast("视频播放失败，请检查您的网络");
                    }
                });
    }

    /**
     * Sizes the surface and its container to the full screen width at a 16:9 height, for example
     * 1080 by 607.
     */
    public static void bindViews(View v) {
        surfaceView = (SurfaceView) v.findViewById(R.id.surfaceview);
        loadingView = (LoadingTextView) v.findViewById(R.id.realplay_loading);
        relativeLayout = (RelativeLayout) v.findViewById(R.id.relativelayout);

        int windowWidth = localInfo.getScreenWidth();
        int windowHeight = localInfo.getScreenHeight() - localInfo.getNavigationBarHeight();
        RelativeLayout.LayoutParams realPlayParams = calcAspectLayoutParams(
                0.5625, 1,
                localInfo.getScreenWidth(), (int) (localInfo.getScreenWidth() * 9.0f / 16), windowWidth, windowHeight);

        // Only the computed width and height are taken; both views get the same size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(realPlayParams.width, realPlayParams.height);
        surfaceView.setLayoutParams(params);
        relativeLayout.setLayoutParams(params);
    }

    /**
     * 按比例计算播放控件的居中布局参数
     *
     * @param expectAspect 期望比例
     * @param type         1:按期望宽和比例计算高
     * @param expectWidth  期望宽
     * @param expectHeight 期望高（未使用）
     * @param containerW   容器宽
     * @param containerH   容器高
     * @return 计算得到的布局参数
     */
    public static RelativeLayout.LayoutParams calcAspectLayoutParams(double expectAspect, int type, int expectWidth, int expectHeight, int containerW, int containerH) {
        // With type 1, the width is expectWidth and the height is expectWidth × expectAspect,
        // capped at expectWidth and truncated; for 1080 and 0.5625 that gives 1080 × 607. The
        // result is always centered in its parent.
        int w = expectWidth;
        int h = containerW;
        double aspect = (double) containerW / containerH;// 容器宽高比

        if (type == 1) {
            h = Math.min((int) (expectWidth * expectAspect), expectWidth);
        } else if (aspect > expectAspect) {
            w = containerH;
        } else {
            w = (int) (containerW / aspect);
        }

        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(w, h);
        para.addRule(RelativeLayout.CENTER_IN_PARENT);
        return para;
    }
}
