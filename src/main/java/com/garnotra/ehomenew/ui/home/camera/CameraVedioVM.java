/*
 * Drives live video playback of one camera inside a fragment. The constructor requests the camera
 * detail through DeviceRepo. On success, startPaly either starts an EZPlayer when the device
 * reports status 1, or stops playback and shows an offline message. The player posts messages to
 * mHandler, which advances the loading percentage, switches to the playing state on success, or
 * stops and shows the error text on failure. mStatus holds the playback state shared by the start,
 * stop and orientation methods, and the public ObservableFields carry the loading overlay state to
 * the bound layout.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.CustomRect;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.data.bean.camera.CameraDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentCameraVedioBinding;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.camera.client.CameraClient;
import com.garnotra.ehomenew.ui.home.camera.client.RealPlaySquareInfo;
import com.garnotra.ehomenew.ui.home.camera.common.ScreenOrientationHelper;

public class CameraVedioVM {
    private CameraDetail mCameraDetail;
    private Camera camera;
    private FragmentCameraVedioBinding mBinding;
    private DeviceRepo deviceRepo;
    private CameraVedioFragment cameraVedioFragment;
    /**
     * Starts at 5; getCameraDetail's success callback sets it to 2.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(5);//当前页面显示的状态
    /**
     * Both retry commands rerun the detail request, and its success callback then restarts
     * playback through startPaly.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        getCameraDetail();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        getCameraDetail();
    });

    // 横竖屏
    private ScreenOrientationHelper mScreenOrientationHelper;
    // 竖屏1  横屏2
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    // 播放状态：0 初始，1 开始，2 停止，3 播放中
    private int mStatus = 0;
    private boolean mIsOnStop = false;
    /**
     * Created on the first startRealPlay that has a camera detail, reused by later starts, and
     * released in onDestroy.
     */
    private EZPlayer mEZPlayer = null;

    public ObservableField<String> loadingProgress = new ObservableField<>("");
    /**
     * Reset to 0 on stop, and set from the player's getStreamFlow once playback succeeds.
     */
    private long mStreamFlow = 0;
    /**
     * Only mSoundType is read from it: 0 closes the player's sound, and any other value opens it.
     */
    private RealPlaySquareInfo mRealPlaySquareInfo = null;
    // 真实的视频画面宽高比
    private float mRealRatio = 0.5625F;
    // 是否在语音对讲
    private boolean mIsOnTalk = false;
    // 强制横竖屏制定
    private int mForceOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * setStartloading, setLoadingSuccess and setLoadingFail always write these flags together:
     * loading shows the overlay and its loading text, success hides everything, and fail shows the
     * overlay with loadingTVText.
     */
    public ObservableField<Boolean> loadingRL = new ObservableField<>(true);
    public ObservableField<Boolean> loadingTV = new ObservableField<>(false);
    public ObservableField<String> loadingTVText = new ObservableField<>("");
    public ObservableField<Boolean> loadingLoadingTextView = new ObservableField<>(true);
    public ObservableField<Boolean> loadingIV = new ObservableField<>(false);

    /**
     * True while loading or playing, false after a failure.
     */
    public ObservableField<Boolean> realPlayBG = new ObservableField<>(true);
    /**
     * Built with no Looper argument, so it uses the Looper of the thread that constructs this view
     * model. startRealPlay hands it to the player.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Code 100 sets the progress text to 20% before handling the camera info.
                case 100:
                    updateLoadingProgress(20);
                    handleGetCameraInfoSuccess();
                    break;
                case 102:
                    handlePlaySuccess(msg);
                    break;
                // For code 114, msg.obj must be an ErrorInfo; playback stops and its description
                // becomes the failure text.
                case 114: {
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    stopRealPlay();
                    setRealPlayFailUI(errorInfo.description);
                    break;
                }
                // Codes 125, 126 and 127 step the progress text to 40%, 60% and 80%.
                case 125:
                    updateLoadingProgress(40);
                    break;
                case 126:
                    updateLoadingProgress(60);
                    break;
                case 127:
                    updateLoadingProgress(80);
                    break;
                default:
                    break;
            }
            // Returning false means the Handler's own handleMessage also runs after this callback.
            return false;
        }
    });

    private LocalInfo mLocalInfo = null;
    private float mPlayScale = 1f;

    /**
     * Fields are set before getCameraDetail, because the request fires straight from the
     * constructor and its callback needs the repo, binding and orientation helper.
     */
    public CameraVedioVM(CameraVedioFragment cameraVedioFragment, Camera camera, FragmentCameraVedioBinding mBinding) {
        this.cameraVedioFragment = cameraVedioFragment;
        this.camera = camera;
        this.mBinding = mBinding;
        deviceRepo = Injection.provideDeviceRepo();
        mRealPlaySquareInfo = new RealPlaySquareInfo();
        CheckTextButton mFullscreenButton = (CheckTextButton) mBinding.getRoot().findViewById(R.id.fullscreen_button);
        //横竖屏切换帮助类
        mScreenOrientationHelper = new ScreenOrientationHelper(cameraVedioFragment.getActivity(), mFullscreenButton);
        mLocalInfo = LocalInfo.getInstance();
        getCameraDetail();
    }

    /**
     * bindToLifecycle ties the request to the fragment's lifecycle. ProgressSubscriber shows a
     * dialog with the loading text while the request runs.
     */
    private void getCameraDetail() {
        deviceRepo.getCameraDetail(camera.getVideosn()).compose(cameraVedioFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<CameraDetail>() {
                    @Override
                    public void onNext(CameraDetail o, LoadingProgressDialog pd) {
                        pageStatus.set(2);
                        mCameraDetail = o;
                        startPaly();
                    }
                }, cameraVedioFragment.getActivity(), "正在加载..."));
    }

    //开始播放
    public void startPaly() {
        // Returns early until the detail request has succeeded.
        if (mCameraDetail == null || mBinding == null) {
            return;
        }
        // Playback is not started while landscape is recorded in mOrientation.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }

        mBinding.realplaySv.setVisibility(View.VISIBLE);

        // A status of 1 counts as online. For any other value, playback is stopped unless mStatus
        // is already 2, and the device_not_online text is shown.
        if (mCameraDetail.getStatus() == 1) {
            // Playback starts only from mStatus 0, 2, 4 or 5. startRealPlay also returns early for 1
            // and 3.
            if (mStatus == 0 || mStatus == 2 || mStatus == 4 || mStatus == 5) {
                Logger.e("开始播放");
                startRealPlay();
            }
        } else {
            if (mStatus != 2) {
                Logger.e("停止播放");
                stopRealPlay();
            }
            setRealPlayFailUI(cameraVedioFragment.getString(R.string.device_not_online));
        }
        mIsOnStop = false;
    }

    ///停止播放
    private void stopRealPlay() {
        Logger.e("停止播放" + "  stopRealPlay");
        // mStatus becomes 2 even when no player exists, so a later startRealPlay passes its first
        // guard.
        mStatus = 2;
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
        mStreamFlow = 0;
    }

    ///开始播放
    private void startRealPlay() {
        Logger.e("开始播放" + "  startRealPlay");
        // Prevents a second start while one is starting (1) or playing (3).
        if (mStatus == 1 || mStatus == 3) {
            return;
        }

        // The network check runs before mStatus changes, so a failure here leaves the state as it
        // was and a retry can start again.
        if (!ConnectionDetector.isNetworkAvailable(cameraVedioFragment.getActivity())) {
            setRealPlayFailUI(cameraVedioFragment.getString(R.string.realplay_play_fail_becauseof_network));
            return;
        }

        // Set before the player starts, so repeated calls return at the guard above.
        mStatus = 1;
        setRealPlayLoadingUI();
        if (mCameraDetail != null) {
            if (mEZPlayer == null) {
                // The player is keyed by the detail's device serial and channel number.
                mEZPlayer = CameraClient.createPlayer(mCameraDetail.getDeviceSerial(), mCameraDetail.getChannelNo());
            }
            // If no player can be created, the method returns before updateLoadingProgress(0),
            // with mStatus left at 1.
            if (mEZPlayer == null) {
                return;
            }
            // Encrypted devices need the camera's videocode as the verify code, and it must be set
            // before startRealPlay.
            if (mCameraDetail.getIsEncrypt() == 1) {
                mEZPlayer.setPlayVerifyCode(camera.getVideocode());
            }
            // The handler and surface are attached before startRealPlay so that player messages
            // and frames have a target.
            mEZPlayer.setHandler(mHandler);
            mEZPlayer.setSurfaceHold(mBinding.realplaySv.getHolder());
            mEZPlayer.startRealPlay();
        }

        // Resets the progress text to "0%". This is also reached when mCameraDetail is null.
        updateLoadingProgress(0);

    }

    ///开始加载UI
    private void setRealPlayLoadingUI() {
        setStartloading();
        realPlayBG.set(true);
    }

    // 播放失败
    public void setLoadingFail(String errorStr) {
        loadingRL.set(true);
        loadingTV.set(true);
        loadingTVText.set(errorStr);
        loadingLoadingTextView.set(false);
        loadingIV.set(false);
    }

    //设置加载成功
    private void setLoadingSuccess() {
        loadingRL.set(false);
        loadingTV.set(false);
        loadingLoadingTextView.set(false);
        loadingIV.set(false);
    }

    //设置开始播放
    private void setStartloading() {
        loadingRL.set(true);
        loadingTV.set(false);
        loadingLoadingTextView.set(true);
        loadingIV.set(false);
    }

    /**
     * Orientation is updated first, then the overlay switches to the error text and the background
     * flag is cleared.
     */
    private void setRealPlayFailUI(String errorStr) {
        updateOrientation();
        setLoadingFail(errorStr);
        realPlayBG.set(false);
        hideControlRlAndFullOperateBar(true);

    }

    private void hideControlRlAndFullOperateBar(boolean excludeLandscapeTitle) {
    }

    ///更新屏幕方向
    private void updateOrientation() {
        // While talking, sensor rotation is allowed only if a player exists and the device
        // supports talkback; otherwise portrait is forced. When playing (mStatus 3), rotation
        // follows the sensor. Otherwise portrait disables the sensor and landscape enables it.
        if (mIsOnTalk) {
            if ((mEZPlayer != null) && (mCameraDetail != null)
                    && mCameraDetail.isSupportTalk() != EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                setForceOrientation(Configuration.ORIENTATION_PORTRAIT);
            }
        } else if (mStatus == 3) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                setOrientation(Configuration.ORIENTATION_PORTRAIT);
            } else {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }
    }

    ///强制横竖屏选择
    public void setForceOrientation(int orientation) {
        // Passing the current value does nothing. A defined value rotates the screen through the
        // helper when it differs from mOrientation and then locks the sensor.
        // ORIENTATION_UNDEFINED clears the force and reapplies updateOrientation.
        if (mForceOrientation == orientation) {
            Logger.e("setForceOrientation no change");
            return;
        }
        mForceOrientation = orientation;
        if (mForceOrientation != Configuration.ORIENTATION_UNDEFINED) {
            if (mForceOrientation != mOrientation) {
                if (mForceOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    mScreenOrientationHelper.portrait();
                } else {
                    mScreenOrientationHelper.landscape();
                }
            }
            mScreenOrientationHelper.disableSensorOrientation();
        } else {
            updateOrientation();
        }
    }

    ///选择设置方向
    private void setOrientation(int orientation) {
        // While an orientation is forced, every setOrientation request is ignored.
        if (mForceOrientation != Configuration.ORIENTATION_UNDEFINED) {
            Logger.e("setOrientation mForceOrientation:" + mForceOrientation);
            return;
        }
        // Only SCREEN_ORIENTATION_SENSOR enables rotation. Any other value disables it, including
        // Configuration.ORIENTATION_PORTRAIT passed from updateOrientation.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            mScreenOrientationHelper.enableSensorOrientation();
        } else {
            mScreenOrientationHelper.disableSensorOrientation();
        }
    }

    //更新加载进度
    private void updateLoadingProgress(int progress) {
        // For example, 40 becomes "40%".
        loadingProgress.set(progress + "%");
    }

    //处理获取摄像头信息
    private void handleGetCameraInfoSuccess() {
        LogUtil.infoLog("ContentValues", "handleGetCameraInfoSuccess");
        updateUI();
    }

    private void updateUI() {
    }

    //处理播放信息
    private void handlePlaySuccess(Message msg) {
        // mStatus is set to 3 first so that updateOrientation, called from setRealPlaySuccessUI,
        // takes the playing branch and enables sensor rotation.
        mStatus = 3;
        setRealPlaySound();
        mRealRatio = 0.5625F;
        initOperateBarUI(mRealRatio <= 0.5625F);
        initUI();
        if (mRealRatio <= 0.5625F) {
        }
        setRealPlaySvLayout();
        setRealPlaySuccessUI();
        updatePtzUI();
        updateTalkUI();
        if (mCameraDetail != null && mCameraDetail.isSupportTalk() != EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
        }
        if (mEZPlayer != null) {
            // Records the stream flow reported by the player at the moment playback succeeded.
            mStreamFlow = mEZPlayer.getStreamFlow();
        }
    }

    private void updateTalkUI() {

    }

    private void updatePtzUI() {

    }

    //播放成功UI更新
    private void setRealPlaySuccessUI() {
        updateOrientation();
        setLoadingSuccess();
        realPlayBG.set(true);

        if (mCameraDetail != null) {
        }
    }

    //设置播放SV
    private void setRealPlaySvLayout() {
        // mPlayScale starts at 1f and this passes 1.0f, so the guard in setPlayScaleUI returns at
        // once.
        setPlayScaleUI(1.0f, null, null);
    }

    private void setPlayScaleUI(float currentRatio, CustomRect oRect, CustomRect realRect) {
        // An unchanged ratio is skipped. Otherwise the display region is cleared and the new ratio
        // recorded; a BaseException is only printed, and mPlayScale is still updated.
        if (mPlayScale == currentRatio) {
            return;
        }
        try {
            if (mEZPlayer != null) {
                mEZPlayer.setDisplayRegion(false, null, null);
            }
        } catch (BaseException e) {
            e.printStackTrace();
        }
        mPlayScale = currentRatio;
    }

    //初始化UI
    private void initUI() {
        if (mCameraDetail != null) {
        }
    }

    private void initOperateBarUI(boolean isNeedSV) {

    }

    //设置声音
    private void setRealPlaySound() {
        if (mEZPlayer != null) {
            if (mRealPlaySquareInfo.mSoundType == 0) {
                mEZPlayer.closeSound();
            } else {
                mEZPlayer.openSound();
            }
        }
    }

    /**
     * Releases the player, then drops the handler and orientation helper. Later calls that reach
     * either field would throw a NullPointerException.
     */
    public void onDestroy() {
        if (null != mEZPlayer) {
            mEZPlayer.release();
        }
        mHandler = null;
        mScreenOrientationHelper = null;
    }
}
