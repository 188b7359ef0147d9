package com.garnotra.module_lock.support.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Picks how a cyclic password repeats (周末, 每日, 工作日, 周一 … 周日) on a wheel; 确定 hands the
 * chosen text and its position to the listener.
 */
public class WheelViewDialog {
    private static final String[] CYCLES = {"周末", "每日", "工作日", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public interface OnWheelSelectListener {
        void onSelect(String value, int position);
    }

    private final AlertDialog dialog;

    public WheelViewDialog(Context context, OnWheelSelectListener listener) {
        WheelView wheel = new WheelView(context, CYCLES);
        dialog = new AlertDialog.Builder(context)
                .setTitle("循环方式")
                .setView(wheel)
                .setPositiveButton("确定", (d, which) -> listener.onSelect(CYCLES[wheel.getCurrentItem()], wheel.getCurrentItem()))
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
