/*
 * A ProgressBar that draws itself as a thin horizontal line with the percentage text riding at the
 * progress point. The reached colour runs up to the text and the unreached colour runs on after
 * it. Defaults are set in the constructor, and initAttrs then overrides them from XML attributes.
 * onMeasure works out the height from the bar and text sizes and stores contentWidth, which onDraw
 * needs. The protected fields and shared paint are reused by the round subclass.
 */
package com.garnotra.module_music.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.garnotra.module_music.R;

public class HorizontalProgressBarWithNumber extends ProgressBar {

    protected int textSize;
    protected int textColor;
    /**
     * Total gap around the text; half of it goes on each side.
     */
    protected int textOffset;

    protected int reachedBarHeight;
    protected int reachedColor;
    protected int unreachedColor;
    protected int unreachedBarHeight;

    /**
     * Measured width minus horizontal padding. It is set in onMeasure and is zero until the first
     * measure pass.
     */
    protected int contentWidth;
    /**
     * One paint draws both text and lines, so its colour and stroke are set again before each
     * drawing step.
     */
    protected Paint paint = new Paint();

    protected boolean textVisible;

    protected int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    protected int dpToPx(final int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are set before initAttrs so that attributes missing from the XML keep these
        // values.
        this.reachedColor = -11024953;
        this.unreachedColor = -2894118;
        this.textColor = -11024953;
        this.textSize = this.spToPx(10);
        this.textOffset = this.dpToPx(10);
        this.reachedBarHeight = this.dpToPx(1);
        this.unreachedBarHeight = this.dpToPx(1);
        this.textVisible = true;
        this.initAttrs(attrs);
        // Applied after initAttrs so that any XML text size and colour take effect on the paint.
        this.paint.setTextSize((float)this.textSize);
        this.paint.setColor(this.textColor);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.MusicHorizontalProgressBarWithNumber);
        // The text colour fallback is a fixed value, and the reached colour then falls back to
        // whatever text colour was resolved.
        this.textColor = typedArray.getColor(R.styleable.MusicHorizontalProgressBarWithNumber_music_progress_text_color, -11024953);
        this.textSize = (int)typedArray.getDimension(R.styleable.MusicHorizontalProgressBarWithNumber_music_progress_text_size, (float)this.textSize);
        this.reachedColor = typedArray.getColor(R.styleable.MusicHorizontalProgressBarWithNumber_music_progress_reached_color, this.textColor);
        this.unreachedColor = typedArray.getColor(R.styleable.MusicHorizontalProgressBarWithNumber_music_progress_unreached_color, -2894118);
        this.reachedBarHeight = (int)typedArray.getDimension(R.styleable.MusicHorizontalProgressBarWithNumber_music_progress_reached_bar_height, (float)this.reachedBarHeight);
        this.unreachedBarHeight = (int)typedArray.getDimension(R.styleable.MusicHorizontalProgressBarWithNumber_music_progress_unreached_bar_height, (float)this.unreachedBarHeight);
        this.textOffset = (int)typedArray.getDimension(R.styleable.MusicHorizontalProgressBarWithNumber_music_progress_text_offset, (float)this.textOffset);
        // Any non-zero value hides the text; 0 or an absent attribute keeps it shown.
        int visible = typedArray.getInt(R.styleable.MusicHorizontalProgressBarWithNumber_music_progress_text_visibility, 0);
        if (visible != 0) {
            this.textVisible = false;
        }

        typedArray.recycle();
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, which keeps the given size. Otherwise the height is
        // padding plus the larger of the two bar heights and the text height, e.g. 4+4+max(3, 30)
        // = 38. Under AT_MOST (-2147483648) with a limit of 20, that becomes 20; when UNSPECIFIED
        // it stays 38.
        if (mode != 1073741824) {
            float textHeight = this.paint.descent() - this.paint.ascent();
            int result = (int)((float)(this.getPaddingTop() + this.getPaddingBottom()) + Math.max(Math.max((float)this.reachedBarHeight, (float)this.unreachedBarHeight), Math.abs(textHeight)));
            if (mode == -2147483648) {
                size = Math.min(result, size);
            } else {
                size = result;
            }
        }

        return size;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding and the vertical centre, so every line is drawn at
        // y 0.
        canvas.translate((float)this.getPaddingLeft(), (float)(this.getHeight() / 2));
        boolean noNeedBg = false;
        float radio = (float)this.getProgress() * 1.0F / (float)this.getMax();
        // Truncated to a whole pixel, e.g. progress 30 of 100 on 200px of content gives x 60.
        float progressPosX = (float)((int)((float)this.contentWidth * radio));
        String text = this.getProgress() + "%";
        float textWidth = this.paint.measureText(text);
        // Half of descent plus ascent is negative, so drawing at -textHeight centres the text
        // vertically on the line.
        float textHeight = (this.paint.descent() + this.paint.ascent()) / 2.0F;
        // Keeps the text inside the bar, e.g. 90% of 200 is 180; with 30px of text that would
        // reach 210, so x becomes 170 and the unreached line is dropped.
        if (progressPosX + textWidth > (float)this.contentWidth) {
            progressPosX = (float)this.contentWidth - textWidth;
            noNeedBg = true;
        }

        // The reached line stops half the offset before the text and is skipped when that point is
        // at or before 0, as it is at 0%.
        float endX = progressPosX - (float)(this.textOffset / 2);
        if (endX > 0.0F) {
            this.paint.setColor(this.reachedColor);
            this.paint.setStrokeWidth((float)this.reachedBarHeight);
            canvas.drawLine(0.0F, 0.0F, endX, 0.0F, this.paint);
        }

        if (this.textVisible) {
            this.paint.setColor(this.textColor);
            canvas.drawText(text, progressPosX, -textHeight, this.paint);
        }

        if (!noNeedBg) {
            // The unreached line starts half the offset after the end of the text and runs to
            // contentWidth.
            float start = progressPosX + (float)(this.textOffset / 2) + textWidth;
            this.paint.setColor(this.unreachedColor);
            this.paint.setStrokeWidth((float)this.unreachedBarHeight);
            canvas.drawLine(start, 0.0F, (float)this.contentWidth, 0.0F, this.paint);
        }

        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec whatever its mode; only the height is computed.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = this.measureHeight(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
        this.contentWidth = this.getMeasuredWidth() - this.getPaddingRight() - this.getPaddingLeft();
    }
}
