package com.garnotra.module_alarm.view;

import static com.garnotra.lib_common.TestSession.find;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.TestSession;
import com.garnotra.module_alarm.R;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmRecordFragmentTest {

    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the main screen on the demo login and its popup's 报警记录. */
    static MainActivityNew openFromHomePopup() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        Toolbar toolbar = activity.findFragment(MainFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        tap("报警记录");
        return activity;
    }

    @Test
    public void recordsByDayFilterDeviceAndPages() throws Exception {
        MainActivityNew activity = openFromHomePopup();
        AlarmRecordFragment fragment = activity.findFragment(AlarmRecordFragment.class);
        assertNotNull(fragment);
        RecyclerView list = find(fragment.getView(), RecyclerView.class);
        LocalDate today = LocalDate.now();

        // today's alarms of every device: the box's six; the month shown, the days with records marked
        waitUntil("alarms shown", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals(1, shown(today.getYear() + "-" + today.getMonthValue()).size());

        // 全部: a page of ten records, then the two left when the list is pulled up
        tap("全部");
        waitUntil("first page", () -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
        waitUntil("next page", () -> list.getAdapter().getItemCount() == 12);

        // 筛选: the devices with records; 客厅灯 has no alarms, then six operations under 全部
        tap("筛选");
        waitUntil("devices listed", () -> shown("客厅灯").size() == 1 && shown("智能主机").size() >= 1);
        tap("客厅灯");
        waitUntil("no alarms", () -> shown("当日无报警数据").size() == 1);
        tap("全部");
        waitUntil("operations", () -> list.getAdapter().getItemCount() == 6 && shown("当日无报警数据").isEmpty());

        // a day three days back, in the calendar (its month shown first): one operation of the light
        LocalDate day = today.minusDays(3);
        if (day.getMonthValue() != today.getMonthValue()) {
            ((ViewGroup) fragment.getView().findViewById(R.id.tv_month_day).getParent()).getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup calendar = fragment.getView().findViewById(R.id.calendarView);
        View month = calendar.getChildAt(0);
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        touch(calendar, month.getWidth() * (cell % 7 + 0.5f) / 7, month.getHeight() * (cell / 7 + 0.5f) / 6);
        waitUntil("that day's records", () -> list.getAdapter().getItemCount() == 1 && shown("已开启").size() == 1);

        // 帮助 opens the help page
        tap("帮助");
        assertNotNull(activity.findFragment(AlarmHelpFragment.class));
    }
}
