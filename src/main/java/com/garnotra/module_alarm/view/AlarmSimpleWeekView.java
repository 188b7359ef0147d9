/*
 * Draws one row of day cells for the week calendar in the same hollow-circle style as the month
 * cell view. Days with a scheme use the scheme text paint whatever their month, and days without
 * one use the current-month paint. Today takes the current-day paint in both cases.
 */
package com.garnotra.module_alarm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class AlarmSimpleWeekView extends WeekView {
    private int circleRadius;

    public AlarmSimpleWeekView(Context context) {
        super(context);
    }

    /**
     * 日期背景圆
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar alarmDays, int x) {
        // The vertical centre is half the item height with no y offset, because the week row holds
        // a single line of cells.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    protected void onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar alarmDays, int x, boolean hasScheme, boolean isSelected) {
        float baseLine = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (hasScheme) {
            canvas.drawText(String.valueOf(alarmDays.getDay()), cx, baseLine, alarmDays.isCurrentDay() ? mCurDayTextPaint : (alarmDays.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint));
        } else {
            canvas.drawText(String.valueOf(alarmDays.getDay()), cx, baseLine, alarmDays.isCurrentDay() ? mCurDayTextPaint : (alarmDays.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint));
        }
    }

    @Override
    protected void onPreviewHook() {
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);//空心圆
    }
}
