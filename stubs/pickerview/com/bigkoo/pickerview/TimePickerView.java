// Stand-in for Android-PickerView 2.x's TimePickerView (com.bigkoo:pickerview, old API with this
// program's Type.HOURS and int arguments, not served by any registry). show() lays a dimmed sheet over
// the activity's content with 取消 / title / 确定 above the wheels of its type (ALL: year to minute,
// YEAR_MONTH_DAY, HOURS_MINS, HOURS: the hour alone); 确定 hands the shown date to the listener and
// closes, 取消 (or a tap outside when cancelable) closes. The int arguments of the constructor and of
// setTime (0 or 1 at every call) change nothing that any caller shows, so they are taken and not used.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.WheelTime;

import java.util.Date;

public class TimePickerView {
    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, HOURS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Activity activity;
    private final FrameLayout rootView;
    private final TextView titleText;
    private final WheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;
    private boolean cancelable;

    /** The library's older form, which the older version of the app calls. */
    public TimePickerView(Context context, Type type) {
        this(context, type, 0);
    }

    public TimePickerView(Context context, Type type, int mode) {
        activity = (Activity) context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (cancelable) dismiss();
        });
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        sheet.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        TextView submit = button(context, "确定");
        submit.setOnClickListener(v -> {
            if (timeSelectListener != null) timeSelectListener.onTimeSelect(getWheelTime().getTime());
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        sheet.addView(bar);
        LinearLayout row = new LinearLayout(context);
        sheet.addView(row);
        boolean date = type == Type.ALL || type == Type.YEAR_MONTH_DAY;
        boolean time = type != Type.YEAR_MONTH_DAY;
        wheelTime = new WheelTime(row, new boolean[]{date, date, date, time, time && type != Type.HOURS});
        rootView.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setRange(int startYear, int endYear) {
        wheelTime.setRange(startYear, endYear);
    }

    public void setTime(Date date) {
        setTime(date, 0);
    }

    public void setTime(Date date, int mode) {
        wheelTime.setPicker(date == null ? new Date() : date);
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public WheelTime getWheelTime() {
        return wheelTime;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    public TimePickerView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
