/*
 * A circular form of the parent bar. It draws a full unreached ring, a reached arc that sweeps in
 * proportion to progress, and the percentage centred inside. It reuses the parent's colour and
 * height fields and its paint. onMeasure chooses a square size, recomputes radius and sets
 * strokeWidth, all of which onDraw relies on.
 */
package com.garnotra.module_music.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.garnotra.module_music.R;

public class RoundProgressBarWidthNumber extends HorizontalProgressBarWithNumber {

    private int radius;
    private int strokeWidth;

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs){
        super(context,attrs);
        radius = dpToPx(10);
        // Overrides any reached bar height from XML with 2.5 times the unreached height,
        // truncated, e.g. 1px gives 2.
        reachedBarHeight = (int)(unreachedBarHeight*2.5f);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,  R.styleable.MusicRoundProgressBarWidthNumber);

        radius = (int) typedArray.getDimension(R.styleable.MusicRoundProgressBarWidthNumber_music_radius, radius);
        typedArray.recycle();

        // Stroke style draws rings rather than discs; onDraw switches to FILL for the text, so it
        // sets STROKE again at the start of each draw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        String text = getProgress() + "%";
        float textWidth = paint.measureText(text);
        float textHeight = (paint.descent() + paint.ascent()) / 2;

        canvas.save();
        // Shifting by half the stroke keeps the ring's outer edge inside the padding instead of
        // clipping it.
        canvas.translate(getPaddingLeft() + strokeWidth / 2, getPaddingTop() + strokeWidth / 2);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(unreachedColor);
        paint.setStrokeWidth(unreachedBarHeight);
        canvas.drawCircle(radius, radius, radius, paint);

        paint.setColor(reachedColor);
        paint.setStrokeWidth(reachedBarHeight);

        // For example, 25 of 100 gives a 90 degree sweep.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;
        // Angle 0 is the three o'clock position, and positive sweeps run clockwise.
        canvas.drawArc(new RectF(0, 0, radius * 2, radius * 2), 0, sweepAngle, false, paint);

        paint.setStyle(Paint.Style.FILL);
        // Centres the text horizontally on the radius and vertically through the same
        // descent/ascent offset the parent uses.
        canvas.drawText(text, radius - textWidth / 2, radius - textHeight, paint);
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The widest stroke sets the margin so that both ring and arc fit.
        strokeWidth = Math.max(reachedBarHeight, unreachedBarHeight);
        int expect = radius * 2 + strokeWidth + getPaddingLeft() + getPaddingRight();
        int width = resolveSize(expect, widthMeasureSpec);
        int height = resolveSize(expect, heightMeasureSpec);
        // The view is made square from the smaller side, e.g. expect 43 with an exact width of 100
        // and an AT_MOST height of 60 gives 100 and 43, so 43.
        int realWidth = Math.min(width, height);

        // The radius is recomputed to fill the square, e.g. (43 - 0 - 0 - 3) / 2 = 20, and
        // replaces the radius from the attribute.
        radius = (realWidth - getPaddingLeft() - getPaddingRight() - strokeWidth) / 2;
        setMeasuredDimension(realWidth, realWidth);
    }
}
