/*
 * Abstract base for a camera scanning page: subclasses supply the preview SurfaceView and the
 * ScanBoxView and receive decoded text through onScanResult. The camera is first opened in
 * onLazyInitView, which also clears pendingInit. After that, each time the fragment becomes
 * visible again, startScanning reopens it after getDelayMillis, or at once when needReopen is set.
 * onSupportInvisible cancels any pending open and releases the handler and camera manager.
 * initCamera2 creates the manager when needed, asks for the CAMERA permission on Android 6 and
 * later, opens the driver, starts a CaptureHandler and computes framingRect. Any exception while
 * opening shows a toast and pops the fragment.
 */
package com.garnotra.lib_common.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.exception.ApiException;
import com.garnotra.lib_common.qrcode.ScanBoxView;
import com.garnotra.lib_common.qrcode.camera.CameraManager;
import com.garnotra.lib_common.qrcode.capture.CaptureHandler;
import com.garnotra.lib_common.toast.ToastUtils;
import com.google.zxing.Result;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class CaptureFragment extends PhotoPickFragment {
    private static final String TAG2 = CaptureFragment.class.getName();

    private Rect framingRect = null; // 矩形扫描框

    /**
     * Public flag checked by startScanning; when true, the next visibility opens the camera
     * immediately instead of after the delay, and the flag is cleared so this happens only once.
     */
    public boolean needReopen = false;

    private boolean pendingInit = true; // 懒加载完成前为true

    private CaptureHandler captureHandler; // 扫描Handler

    private CameraManager cameraManager; // 相机管理者

    private Disposable openTimer; // 延迟打开相机的计时

    private void showOpenCameraError() {
        ToastUtils.showErrorToast("打开摄像头失败");
        pop();
    }

    private void startScanning() {
        // While pendingInit is still true and needReopen is false, nothing happens here, which
        // leaves the first open to onLazyInitView.
        if (needReopen) {
            needReopen = false;
            initCamera2(getSurfaceView().getHolder());
        } else {
            if (!pendingInit) {
                // The timer fires on a new thread but is observed on the main thread, so
                // initCamera2 runs on the UI thread. The Disposable is kept so that
                // onSupportInvisible can cancel an open still pending when the page is hidden
                // within the delay.
                openTimer = Observable.timer(getDelayMillis(), TimeUnit.MILLISECONDS, Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            initCamera2(getSurfaceView().getHolder());
                        });
            }
        }
    }

    /**
     * How long reopening waits when the fragment is shown again: the page transition's length.
     */
    protected long getDelayMillis() {
        return 300;
    }

    private void initFramingRect() {
        // Reads the resolution of the opened camera, so this must run after openDriver;
        // initCamera2 calls it as its last step.
        int deviceHeight = cameraManager.getCameraResolution().height;
        int deviceWidth = cameraManager.getCameraResolution().width;

        framingRect = getScanBoxView().getScanRect(deviceHeight, deviceWidth);
    }

    /**
     * 停止照相浏览
     */
    public void stopPreview() {
        // cameraManager is null before the first open and after onSupportInvisible, so this and
        // setTorch then do nothing.
        if (cameraManager != null) {
            cameraManager.stopPreview();
        }
    }

    /**
     * 开关闪光灯
     */
    public void setTorch(boolean on) {
        if (cameraManager != null) {
            cameraManager.setTorch(on);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        Logger.i("onSupportInvisible停止识别");

        // The pending timer is cancelled first so it cannot reopen the camera after the release
        // below. The handler is quit before the driver it was built with is closed. Nulling the
        // fields makes the next initCamera2 build fresh instances.
        if (openTimer != null) {
            openTimer.dispose();
            openTimer = null;
        }

        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }

        if (cameraManager != null) {
            cameraManager.closeDriver();
            cameraManager = null;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        Logger.i("onSupportVisible开始识别");

        startScanning();
    }

    /**
     * 相机权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 2 matches the one used in initCamera2. On grant, initCamera2 runs again and
        // now passes the permission check. On denial or an empty result, only a toast is shown and
        // the page stays open.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initCamera2(getSurfaceView().getHolder());
            } else {
                ToastUtils.showErrorToast("打开相机出错,请检查是否开启调用摄像头权限");
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public String decodeString(String path) {
        // Fails with an ApiException (code 0) instead of returning null when no camera is set up,
        // for example after onSupportInvisible.
        if (cameraManager == null) {
            throw new ApiException(0, "摄像机未初始化");
        }
        return cameraManager.decodeString(path);
    }

    public void createTempImageUri() {
        if (cameraManager != null) {
            cameraManager.startPreview();
        }
    }


    /**
     * get相机管理
     */
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public abstract SurfaceView getSurfaceView();

    public abstract ScanBoxView getScanBoxView();

    /**
     * 获取规定的矩形区域
     */
    public Rect getFramingRect() {
        return framingRect;
    }

    /**
     * get扫描Handler
     */
    public Handler getCaptureHandler() {
        return captureHandler;
    }

    /**
     * 作用：初始化Camera相机
     */
    private void initCamera2(SurfaceHolder surfaceHolder) {
        // The broad catch also covers the IllegalStateException thrown for a null holder, so every
        // failure here ends in showOpenCameraError and a pop.
        try {
            if (surfaceHolder == null) {
                throw new IllegalStateException("No SurfaceHolder provided");
            }

            if (cameraManager == null) {
                cameraManager = new CameraManager(_mActivity.getApplication());
            }

            // Returning early prevents a second open when more than one path, such as the timer
            // and the permission callback, reaches this method.
            if (cameraManager.isOpen()) {
                Log.w(TAG2, "initCamera() while already open -- late SurfaceView callback?");
                return;
            }

            // Below Android 6 the permission is granted at install time, so there is no runtime
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission
                        .CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(_mActivity, new String[]{Manifest.permission
                            .CAMERA}, 2);
                    // Returns without opening; onRequestPermissionsResult calls this method again
                    // once the user answers.
                    return;
                }
            }

            cameraManager.openDriver(surfaceHolder);

            if (captureHandler == null) { // 启动一个 Handler
                // An existing handler is reused. It is created only after openDriver has
                // succeeded.
                captureHandler = new CaptureHandler(this, cameraManager, 512);
            }

            initFramingRect();
        } catch (Exception ignored) {
            showOpenCameraError();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Cleared before the first open so that later visibility changes take the timer path in
        // startScanning.
        pendingInit = false;
        initCamera2(getSurfaceView().getHolder());
    }

    public void handleScanResult(Result scanResult) {
        UserConstants.vibrateMusic(_mActivity); // 振动和播放声音
        onScanResult(scanResult.getText());
    }

    public abstract void onScanResult(String scanResult);

}
