/*
 * Draws each day cell of the month calendar: a circle centred in the cell for scheme days and for
 * the selected day, and the day number centred horizontally. Text paint goes to today first, then
 * depends on whether the day is in the current month or another month. Scheme days in the current
 * month use the scheme text paint.
 */
package com.garnotra.module_alarm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.BaseCalendarCardView;
import com.haibin.calendarview.Calendar;

public class AlarmSimpleCalendarView extends BaseCalendarCardView {

    private int circleRadius;

    public AlarmSimpleCalendarView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar alarmDays, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    protected void onDrawSelected(Canvas canvas, Calendar alarmDays, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar alarmDays, int x, int y, boolean hasScheme, boolean isSelected) {
        float baseLine = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (hasScheme) {
            canvas.drawText(String.valueOf(alarmDays.getDay()), cx, baseLine, alarmDays.isCurrentDay() ? mCurDayTextPaint : (alarmDays.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint));
        } else {
            canvas.drawText(String.valueOf(alarmDays.getDay()), cx, baseLine, alarmDays.isCurrentDay() ? mCurDayTextPaint : (alarmDays.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint));
        }
    }


    @Override
    protected void onLoopStart(int year, int month) {

    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so a 92×120 cell gives 92/5 = 18, then 36,
        // slightly under two fifths of the shorter side.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);//空心圆
    }

}
