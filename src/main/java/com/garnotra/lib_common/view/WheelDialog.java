package com.garnotra.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A picker dialog. Mode 1 picks a day of the month (index 0 = the 1st); mode 2 a time of day, the
 * hour as index and the minutes in 5-minute steps as increase. 确定 reports the choice, 取消 cancels.
 */
public class WheelDialog extends Dialog {

    public interface OnSelectListener {
        void onSelect(int index, int increase);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private final NumberPicker first;
    private final NumberPicker second;
    private OnSelectListener selectListener;
    private OnCancelListener cancelListener;

    public WheelDialog(Context context, int mode) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        first = picker(context, mode == 1 ? dayNames() : numbers(24, 1));
        second = picker(context, numbers(12, 5));
        wheels.addView(first);
        if (mode == 2) {
            wheels.addView(second);
        }
        root.addView(wheels);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
        });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            if (selectListener != null) selectListener.onSelect(first.getValue(), second.getValue());
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static NumberPicker picker(Context context, String[] values) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        return picker;
    }

    private static String[] dayNames() {
        String[] days = new String[31];
        for (int i = 0; i < days.length; i++) days[i] = (i + 1) + "号";
        return days;
    }

    private static String[] numbers(int count, int step) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) values[i] = String.format("%02d", i * step);
        return values;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }
}
