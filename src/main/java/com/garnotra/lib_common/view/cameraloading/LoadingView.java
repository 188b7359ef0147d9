/*
 * Draws a looping animation of four bitmaps placed in a square around the view center, driven by
 * elapsed time since startTime. onDraw ends by calling invalidate, so it redraws continuously
 * while the view is drawn. onMeasure gives the view a side of at least padding plus one bitmap
 * width and stores the center that onDraw rotates around; startTime is reset whenever the view
 * becomes visible.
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
 * 水车环绕
 */
public class LoadingView extends View {

    private Paint paint;
    /**
     * frameRadius comes from the first bitmap's width and is used to center every one of the four
     * when drawn.
     */
    private Bitmap[] frames;
    private long startTime;
    /**
     * One full cycle in milliseconds, split into four quarter-turn steps of 600 ms each.
     */
    private long duration = 2400;

    private int frameRadius; //子水车的半径(子水车的宽度=2*半径)

    private int padding; //子水车的围绕半径与子水车自身半径的差(外边距)

    private int centerX, centerY; //父水车的中心点坐标

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // Minimum side: one bitmap width plus the padding by which a slot shifts during each step.
        int min = padding + 2 * frameRadius;
        setMinimumHeight(min);
        setMinimumWidth(min);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // Example: 1500 ms elapsed gives cal 1500, p 2.5, i 2, so the whole group is turned 180°
        // and the fraction 0.5 places the slot halfway.
        long cal = (System.currentTimeMillis() - startTime) % duration;
        float p = cal * 4f / duration;
        int i = (int) p;
        float degree = 90.0f * i;
        canvas.rotate(degree, centerX, centerY);

        p = p - i;
        // The slot slides along x from centerX - padding/2 to centerX + padding/2 as the fraction
        // goes from 0 to 1, with y fixed padding/2 above the center; padding/2 is integer
        // division.
        final float x = centerX + p * padding - padding / 2;
        final float y = centerY - padding / 2;

        for (int j = 0; j < 4; j++) {
            canvas.save();
            // Rotating back about the slot by the canvas's total turn so far (degree + 90·j)
            // cancels it, so each bitmap stays upright while its slot orbits the center.
            canvas.rotate(-degree - 90.0f * j, x, y);
            canvas.drawBitmap(frames[j], x - frameRadius, y - frameRadius, paint);
            canvas.restore();
            canvas.rotate(90.0f, centerX, centerY);
        }

        canvas.restore();
        // Asking for another frame keeps the animation going; progress comes from the clock, not
        // from a frame count.
        invalidate();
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

        // The specs passed on carry the chosen sizes, and the center is read only afterwards so it
        // matches the final measured size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, widthMode), MeasureSpec.makeMeasureSpec(measuredHeight, heightMode));

        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Restarting the clock when the view becomes visible again begins the cycle at its first
        // step.
        if (visibility == View.VISIBLE) {
            startTime = System.currentTimeMillis();
        }
    }
}
