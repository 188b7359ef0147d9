/*
 * Draws a pull-to-refresh indicator from the same four bitmaps, driven by a pull progress set from
 * outside instead of by time. Below the threshold only the first bitmap is drawn, opaque at the
 * center. Above it the four start stacked at the center and spread to four slots around it as the
 * progress nears 1, with three of them fading in. onMeasure sizes the view like the looping
 * indicator and stores the center; the view is redrawn only when setPullProgress calls invalidate.
 */
package com.garnotra.lib_common.view.cameraloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.videogo.util.Utils;
import com.garnotra.lib_common.R;

/**
 * 水车
 */
public class PullToLoadView extends View {

    private Paint paint;
    private Bitmap[] frames;

    private float pullProgress;
    /**
     * Progress where the second stage starts; with 0.65 the spreading stage spans the remaining
     * 0.35 of the pull.
     */
    private float threshold = 0.65f; //两阶段的分割点

    private int frameRadius; //子水车的半径(子水车的宽度=2*半径)

    private int padding; //子水车的围绕半径与子水车自身半径的差(外边距)

    private int centerX, centerY; //父水车的中心点坐标

    public PullToLoadView(Context context) {
        this(context, null);
    }

    public PullToLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        frames = new Bitmap[4];
        frames[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.camera_logo_loading_1);
        frames[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.camera_logo_loading_2);
        frames[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.camera_logo_loading_3);
        frames[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.camera_logo_loading_4);
        frameRadius = frames[0].getWidth() / 2;

        paint = new Paint();
        paint.setAntiAlias(true);

        padding = Utils.dip2px(context, 15.0f);

        int min = padding + 2 * frameRadius;
        setMinimumHeight(min);
        setMinimumWidth(min);
    }

    /** How far the user has pulled, 0 to 1; the view is drawn again. */
    public void setPullProgress(float pullProgress) {
        this.pullProgress = pullProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (pullProgress < threshold) {
            // Alpha is set here because the paint is shared with the fading branch below.
            paint.setAlpha(255);
            canvas.drawBitmap(frames[0], centerX - frameRadius, centerY - frameRadius, paint);
        } else {
            canvas.save();

            // Example: pullProgress 0.825 gives p = 0.175 / 0.35 = 0.5, so alpha is 127 and the
            // slot sits padding/4 left of and below the center; progress above 1 is capped at p =
            // 1.
            float p = (pullProgress - threshold) / (1 - threshold);
            if (p > 1) {
                p = 1;
            }
            paint.setAlpha((int) (255 * p));

            final float x = centerX - p * padding / 2;
            final float y = centerY + p * padding / 2;

            // Bitmaps 3 down to 1 are drawn faded and bitmap 0 last at full alpha, so the one
            // shown alone before the threshold stays opaque and on top. Each bitmap is turned by
            // 90·(3−j) about its slot, cancelling the −90° canvas turns made so far, so it stays
            // upright while its slot moves to the next quadrant.
            for (int j = 3; j >= 0; j--) {
                canvas.save();
                canvas.rotate(90.0f * (3 - j), x, y);
                if (j == 0) {
                    paint.setAlpha(255);
                }
                canvas.drawBitmap(frames[j], x - frameRadius, y - frameRadius, paint);
                canvas.restore();
                canvas.rotate(-90.0f, centerX, centerY);
            }

            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        int min = padding + 2 * frameRadius;
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                measuredWidth = min;
                break;
            case MeasureSpec.EXACTLY:
                measuredWidth = Math.max(measuredWidth, min);
                break;
        }

        switch (heightMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                measuredHeight = min;
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = Math.max(measuredHeight, min);
                break;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, widthMode), MeasureSpec.makeMeasureSpec(measuredHeight, heightMode));

        // onDraw positions every bitmap relative to this center, so it has to be updated after
        // each measure.
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
    }
}
