/*
 * Holds the notification way shown in a list item and forwards taps on the push, SMS and call
 * options to a listener as fixed label strings.
 */
package com.garnotra.ehomenew.ui.device.detail;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class NoticeWayVM implements ViewModel {

    public final ObservableField<String> noticeway = new ObservableField<>();
    /**
     * Each command calls the listener directly, so the listener passed to the constructor must not
     * be null.
     */
    public final ReplyCommand clickPush = new ReplyCommand<>(() -> {
        this.mOnNoticeWayClickListener.onClick("推送通知");
    });

    public final ReplyCommand clickMessage = new ReplyCommand<>(() -> {
        this.mOnNoticeWayClickListener.onClick("短信通知");
    });

    public final ReplyCommand clickCall = new ReplyCommand<>(() -> {
        this.mOnNoticeWayClickListener.onClick("电话通知");
    });


    private OnNoticeWayClickListener mOnNoticeWayClickListener;

    public NoticeWayVM(String nw, OnNoticeWayClickListener onNoticeWayClickListener) {
        mOnNoticeWayClickListener = onNoticeWayClickListener;
        this.noticeway.set(nw);
    }

    /**
     * Changes only the displayed value; the commands and listener stay as they were.
     */
    public void setNoticeway(String nw) {
        this.noticeway.set(nw);
    }


    public interface OnNoticeWayClickListener {
        void onClick(String way);
    }
}
