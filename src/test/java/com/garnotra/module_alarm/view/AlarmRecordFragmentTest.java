package com.garnotra.module_alarm.view;

import static com.garnotra.lib_common.TestSession.shown;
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
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.module_alarm.R;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmRecordFragmentTest {

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the main screen on the demo login and its popup's 报警记录. */
    static MainActivityNew openFromHomePopup() throws Exception {
        TestSession.storeDemoLogin();
        RouterUtils.navigate("/main/MainActivityNew");
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil("tiles shown", () -> shown("客厅窗帘").size() == 1);
        Toolbar toolbar = activity.findFragment(MainFragment.class).getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        shown("报警记录").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        shown("全部").get(0).performClick();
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
        shown("筛选").get(0).performClick();
        waitUntil("devices listed", () -> shown("客厅灯").size() == 1 && shown("智能主机").size() >= 1);
        ((View) shown("客厅灯").get(0).getParent()).performClick();
        waitUntil("no alarms", () -> shown("当日无报警数据").size() == 1);
        shown("全部").get(0).performClick();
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
        tap(calendar, month.getWidth() * (cell % 7 + 0.5f) / 7, month.getHeight() * (cell / 7 + 0.5f) / 6);
        waitUntil("that day's records", () -> list.getAdapter().getItemCount() == 1 && shown("已开启").size() == 1);

        // 帮助 opens the help page
        ((View) shown("帮助").get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findFragment(AlarmHelpFragment.class));
    }
}
