package com.garnotra.lib_common.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner's overlay: a centred square box with corner marks over a dimmed preview. The box is
 * where codes are looked for.
 */
public class ScanBoxView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect boxRect = new Rect();

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x66000000);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        boxRect.set(left, top, left + size, top + size);
    }

    /** The box in view coordinates. */
    public Rect getBoxRect() {
        return boxRect;
    }

    /**
     * The box in the coordinates of a portrait preview frame {@code previewHeight} wide and
     * {@code previewWidth} high (the camera's landscape frame turned upright).
     */
    public Rect getScanRect(int previewHeight, int previewWidth) {
        if (getWidth() == 0 || getHeight() == 0) {
            return new Rect(0, 0, previewHeight, previewWidth);
        }
        float ratioX = previewHeight / (float) getWidth();
        float ratioY = previewWidth / (float) getHeight();
        return new Rect((int) (boxRect.left * ratioX), (int) (boxRect.top * ratioY),
                (int) (boxRect.right * ratioX), (int) (boxRect.bottom * ratioY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, boxRect.top, maskPaint);
        canvas.drawRect(0, boxRect.top, boxRect.left, boxRect.bottom, maskPaint);
        canvas.drawRect(boxRect.right, boxRect.top, w, boxRect.bottom, maskPaint);
        canvas.drawRect(0, boxRect.bottom, w, h, maskPaint);
        float len = boxRect.width() / 8f;
        float l = boxRect.left, t = boxRect.top, r = boxRect.right, b = boxRect.bottom;
        canvas.drawLine(l, t, l + len, t, cornerPaint);
        canvas.drawLine(l, t, l, t + len, cornerPaint);
        canvas.drawLine(r, t, r - len, t, cornerPaint);
        canvas.drawLine(r, t, r, t + len, cornerPaint);
        canvas.drawLine(l, b, l + len, b, cornerPaint);
        canvas.drawLine(l, b, l, b - len, cornerPaint);
        canvas.drawLine(r, b, r - len, b, cornerPaint);
        canvas.drawLine(r, b, r, b - len, cornerPaint);
    }
}
