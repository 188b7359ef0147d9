// Stand-in for Android-PickerView 2.x's WheelTime (com.bigkoo.pickerview.view, not served by any
// registry): the year, month, day, hour and minute wheels of a TimePickerView, of which its type
// shows some; the day wheel follows the chosen year and month.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelTime {
    private final WheelView wv_year, wv_month, wv_day, wv_hours, wv_mins;
    private int startYear = 1990, endYear = 2100;

    /** shown: which of year, month, day, hours, minutes the picker shows. */
    public WheelTime(LinearLayout row, boolean[] shown) {
        wv_year = add(row, shown[0], "年");
        wv_month = add(row, shown[1], "月");
        wv_day = add(row, shown[2], "日");
        wv_hours = add(row, shown[3], "时");
        wv_mins = add(row, shown[4], "分");
        wv_month.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        wv_hours.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wv_mins.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wv_year.setOnItemSelectedListener(index -> updateDays());
        wv_month.setOnItemSelectedListener(index -> updateDays());
        wv_year.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
        setPicker(new Date());
    }

    private static WheelView add(LinearLayout row, boolean shown, String label) {
        WheelView wheel = new WheelView(row.getContext());
        wheel.setLabel(label);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    public WheelView getWv_mins() {
        return wv_mins;
    }

    public void setRange(int startYear, int endYear) {
        Date current = getTime();
        this.startYear = startYear;
        this.endYear = endYear;
        wv_year.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
        setPicker(current);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : new WheelView[]{wv_year, wv_month, wv_day, wv_hours, wv_mins}) wheel.setCyclic(cyclic);
    }

    public void setPicker(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = Math.max(startYear, Math.min(calendar.get(Calendar.YEAR), endYear));
        wv_year.setCurrentItem(year - startYear);
        wv_month.setCurrentItem(calendar.get(Calendar.MONTH));
        updateDays();
        wv_day.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wv_hours.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wv_mins.setCurrentItem(calendar.get(Calendar.MINUTE));
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wv_year.getCurrentItem(), wv_month.getCurrentItem(), 1);
        wv_day.setAdapter(new ArrayWheelAdapter<>(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    /** The date the wheels show, seconds 0. */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wv_year.getCurrentItem(), wv_month.getCurrentItem(), wv_day.getCurrentItem() + 1,
                wv_hours.getCurrentItem(), wv_mins.getCurrentItem(), 0);
        return calendar.getTime();
    }
}
