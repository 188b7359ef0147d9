// Stand-in for haibin CalendarView's month view base (old API, not served by any registry): the
// app's subclass draws each day of the month grid (six weeks, from Sunday) through these hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class BaseCalendarCardView extends BaseView {

    public BaseCalendarCardView(Context context) {
        super(context);
    }

    /** Called before the days of the month shown are drawn. */
    protected abstract void onLoopStart(int year, int month);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar first = days.isEmpty() ? null : days.get(days.size() / 2);
        if (first != null) onLoopStart(first.getYear(), first.getMonth());
        super.onDraw(canvas);
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) onDrawSelected(canvas, day, x, y, hasScheme);
        else if (hasScheme) onDrawScheme(canvas, day, x, y);
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }
}
