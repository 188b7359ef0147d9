/*
 * Holds a sensor sensitivity text for data binding and turns each of three click commands into a
 * callback carrying its fixed level label (low, medium or high). The listener decides what a click
 * does, and setSensitive updates the shown value.
 */
package com.garnotra.ehomenew.ui.device.detail;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * 传感器灵敏度
 */
public class SensitiveVM implements ViewModel {
    public final ObservableField<String> sensitive = new ObservableField<>();
    private OnSensitiveClickListener mOnSensitiveClickListener;
    /**
     * The listener field is read only when a command fires, so the one passed to the constructor
     * is the one every click reaches.
     */
    public final ReplyCommand clickLow = new ReplyCommand<>(() -> mOnSensitiveClickListener.onClick("低"));
    public final ReplyCommand clickMedium = new ReplyCommand<>(() -> mOnSensitiveClickListener.onClick("中"));
    public final ReplyCommand clickHigh = new ReplyCommand<>(() -> mOnSensitiveClickListener.onClick("高"));

    public SensitiveVM(String sensitive, OnSensitiveClickListener onSensitiveClickListener) {
        this.mOnSensitiveClickListener = onSensitiveClickListener;
        this.sensitive.set(sensitive);
    }

    public void setSensitive(String sensitive) {
        this.sensitive.set(sensitive);
    }
    public interface OnSensitiveClickListener {
        void onClick(String sensitive);
    }
}
