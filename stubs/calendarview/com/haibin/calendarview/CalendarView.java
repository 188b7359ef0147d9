// Stand-in for haibin CalendarView (old API, com.haibin:calendarview, not served by any registry):
// shows one month in the month view class named by the layout's calendar_card_view attribute, marks
// the days given to setSchemeDate, selects a day on a tap (OnDateSelectedListener) and moves a month
// back or on with scrollToPre/scrollToNext, selecting that month's first day (OnDateChangeListener).
// Today is selected at the start.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends FrameLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar);
    }

    public interface OnDateChangeListener {
        void onDateChange(Calendar calendar);

        void onYearChange(int year);
    }

    private final BaseCalendarCardView monthView;
    private final Calendar today = Calendar.of(java.util.Calendar.getInstance());
    private OnDateSelectedListener selectedListener;
    private OnDateChangeListener changeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String cardView = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("calendar_card_view".equals(attrs.getAttributeName(i))) cardView = attrs.getAttributeValue(i);
        }
        try {
            monthView = (BaseCalendarCardView) Class.forName(cardView).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("calendar_card_view names no month view: " + cardView, e);
        }
        float density = context.getResources().getDisplayMetrics().density;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (6 * 40 * density)));
        show(today.getYear(), today.getMonth() - 1, today.getDay());
    }

    /** Shows the month of the 0-based index (out of range moves the year) and selects the given day. */
    private Calendar show(int year, int monthIndex, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, monthIndex, 1);
        int month = c.get(java.util.Calendar.MONTH);
        Calendar first = Calendar.of(c);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 42; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar d = Calendar.of(c);
            d.setCurrentMonth(c.get(java.util.Calendar.MONTH) == month);
            d.setCurrentDay(d.sameDay(today));
            days.add(d);
            if (d.isCurrentMonth() && d.getDay() == day) first = d;
        }
        monthView.days = days;
        monthView.selected = first;
        monthView.invalidate();
        return first;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Calendar day = monthView.dayAt(event.getX() - monthView.getLeft(), event.getY() - monthView.getTop());
            if (day != null && day.isCurrentMonth()) {
                monthView.selected = day;
                monthView.invalidate();
                if (selectedListener != null) selectedListener.onDateSelected(day);
            }
        }
        return true;
    }

    private void moveTo(int year, int monthIndex) {
        int oldYear = monthView.selected.getYear();
        Calendar first = show(year, monthIndex, 1);
        if (changeListener == null) return;
        changeListener.onDateChange(first);
        if (first.getYear() != oldYear) changeListener.onYearChange(first.getYear());
    }

    /** Shows the month before, given as the 0-based index of that month in the year given. */
    public void scrollToPre(int year, int monthIndex) {
        moveTo(year, monthIndex);
    }

    /** Shows the month after, given as the 0-based index of that month in the year given. */
    public void scrollToNext(int year, int monthIndex) {
        moveTo(year, monthIndex);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public void setSchemeDate(List<Calendar> schemes) {
        monthView.schemes = new ArrayList<>(schemes);
        monthView.invalidate();
    }

    /** Text colours: today, the month's days, other months' days (then the lunar ones, not shown). */
    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        monthView.mCurDayTextPaint.setColor(curDayTextColor);
        monthView.mCurMonthTextPaint.setColor(curMonthTextColor);
        monthView.mOtherMonthTextPaint.setColor(otherMonthTextColor);
    }

    /** The mark of a day with a scheme, and its text colour. */
    public void setSchemeColor(int schemeColor, int schemeTextColor) {
        monthView.mSchemePaint.setColor(schemeColor);
        monthView.mSchemeTextPaint.setColor(schemeTextColor);
    }

    /** The mark of the selected day (its text keeps its colour). */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor) {
        monthView.mSelectedPaint.setColor(selectedThemeColor);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        changeListener = listener;
    }
}
