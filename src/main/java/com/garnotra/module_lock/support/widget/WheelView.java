package com.garnotra.module_lock.support.widget;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * A wheel of text items (the platform's NumberPicker), telling its listeners when the current
 * item changes.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context, String[] items) {
        super(context);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setWrapSelectorWheel(false);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onChanged(this, oldVal, newVal));
    }

    public int getCurrentItem() {
        return getValue();
    }
}
