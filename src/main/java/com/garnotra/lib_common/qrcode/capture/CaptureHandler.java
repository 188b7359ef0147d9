package com.garnotra.lib_common.qrcode.capture;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.garnotra.lib_common.base.CaptureFragment;
import com.garnotra.lib_common.qrcode.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the scan loop on the main thread's side: asks the camera for a frame, decodes it on a
 * worker thread inside the fragment's framing rect, and hands the first result to the fragment;
 * a frame without a code asks for the next one.
 */
public class CaptureHandler extends Handler {
    /** Decode modes: bar codes, QR codes, or both. */
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;
    public static final int ALL_MODE = 0x300;

    private static final int MSG_FRAME = 1;
    private static final int MSG_SUCCEEDED = 2;
    private static final int MSG_FAILED = 3;

    private final CaptureFragment fragment;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("qr-decode");
    private final Handler decodeHandler;
    private boolean running = true;

    public CaptureHandler(CaptureFragment fragment, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        this.cameraManager = cameraManager;
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.EAN_13);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_FRAME) {
                    decode((byte[]) msg.obj);
                }
            }
        };
        cameraManager.startPreview();
        cameraManager.requestPreviewFrame(decodeHandler, MSG_FRAME);
    }

    private void decode(byte[] data) {
        Result result = null;
        Camera.Size size = cameraManager.getCameraResolution();
        Rect rect = fragment.getFramingRect();
        if (data != null && size != null) {
            // The frame is landscape; turn its luminance upright so it matches the scan box.
            int width = size.width;
            int height = size.height;
            byte[] upright = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    upright[x * height + height - y - 1] = data[y * width + x];
                }
            }
            if (rect == null) {
                rect = new Rect(0, 0, height, width);
            }
            rect = new Rect(Math.max(rect.left, 0), Math.max(rect.top, 0),
                    Math.min(rect.right, height), Math.min(rect.bottom, width));
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(upright, height, width,
                        rect.left, rect.top, rect.width(), rect.height(), false);
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (Exception ignored) {
                // no code in this frame
            } finally {
                reader.reset();
            }
        }
        if (result != null) {
            obtainMessage(MSG_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(MSG_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        if (msg.what == MSG_SUCCEEDED) {
            fragment.handleScanResult((Result) msg.obj);
        } else if (msg.what == MSG_FAILED) {
            cameraManager.requestPreviewFrame(decodeHandler, MSG_FRAME);
        }
    }

    /** Stops the loop: no more frames are asked for or results delivered. */
    public void quit() {
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        removeMessages(MSG_SUCCEEDED);
        removeMessages(MSG_FAILED);
    }
}
