package com.garnotra.ehomenew.support.widget.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.garnotra.lib_common.qrcode.camera.CameraManager;

/**
 * A camera preview that looks for a code: startCamera shows the preview (lib_common's
 * CameraManager), startSpot decodes its frames until one holds a code, which goes to the delegate.
 */
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback {
    private static final int MSG_FRAME = 1;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final SurfaceView surfaceView;
    private final CameraManager cameraManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Delegate delegate;
    private boolean cameraWanted;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
        cameraManager = new CameraManager(context.getApplicationContext());
    }

    /** The text of the code in a preview frame, or null. */
    protected abstract String decode(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraWanted = true;
        openCamera();
    }

    public void stopCamera() {
        cameraWanted = false;
        stopSpot();
        cameraManager.closeDriver();
    }

    public void startSpot() {
        spotting = true;
        if (decodeThread == null) {
            decodeThread = new HandlerThread("qrcode-decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    onFrame((byte[]) msg.obj);
                }
            };
        }
        if (cameraManager.isOpen()) {
            cameraManager.requestPreviewFrame(decodeHandler, MSG_FRAME);
        }
    }

    public void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
        delegate = null;
    }

    private void onFrame(byte[] data) {
        Camera.Size size = cameraManager.getCameraResolution();
        String result = data == null || size == null ? null : decode(data, size.width, size.height);
        mainHandler.post(() -> {
            if (!spotting) {
                return;
            }
            if (result != null) {
                spotting = false;
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            } else if (cameraManager.isOpen()) {
                cameraManager.requestPreviewFrame(decodeHandler, MSG_FRAME);
            }
        });
    }

    private void openCamera() {
        if (!cameraWanted || cameraManager.isOpen() || surfaceView.getHolder().getSurface() == null
                || !surfaceView.getHolder().getSurface().isValid()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceView.getHolder());
            cameraManager.startPreview();
            if (spotting) {
                startSpot();
            }
        } catch (Exception e) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.closeDriver();
    }
}
