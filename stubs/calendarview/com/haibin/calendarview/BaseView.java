// Stand-in for haibin CalendarView's common base of the month and week views (not served by any
// registry): the paints the app's subclasses draw with, the cell size, and the loop over the days
// shown, a row of seven cells each; the subclass draws each cell. CalendarView sets the colours and
// the days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = textPaint(), mOtherMonthTextPaint = textPaint(),
            mSchemeTextPaint = textPaint(), mCurDayTextPaint = textPaint();
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG), mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;

    /** The days shown, seven a row; the marked days; the selected day. */
    List<Calendar> days = new ArrayList<>();
    List<Calendar> schemes = new ArrayList<>();
    Calendar selected;

    public BaseView(Context context) {
        super(context);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private Paint textPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * getContextDensity());
        return p;
    }

    private float getContextDensity() {
        return getContext() == null ? 1 : getContext().getResources().getDisplayMetrics().density;
    }

    /** Called once before the cells are drawn, with the cell size known. */
    protected void onPreviewHook() {
    }

    /** Draws one cell whose top-left corner is (x, y). */
    abstract void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    boolean hasScheme(Calendar day) {
        for (Calendar s : schemes) if (s.sameDay(day)) return true;
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = Math.max(1, (days.size() + 6) / 7);
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            drawCell(canvas, day, (i % 7) * mItemWidth, (i / 7) * mItemHeight, hasScheme(day), day.sameDay(selected));
        }
    }

    /** The day under (x, y), or null. */
    Calendar dayAt(float x, float y) {
        int rows = Math.max(1, (days.size() + 6) / 7);
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) return null;
        return days.get((int) (y * rows / getHeight()) * 7 + (int) (x * 7 / getWidth()));
    }
}
