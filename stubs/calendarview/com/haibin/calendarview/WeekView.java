// Stand-in for haibin CalendarView's week view base (not served by any registry): the app's
// subclass draws each day of one week row through these hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        if (isSelected) onDrawSelected(canvas, day, x, hasScheme);
        else if (hasScheme) onDrawScheme(canvas, day, x);
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }
}
