/*
 * Represents one selectable option in a loop list, with a title, a type flag and an int value. Its
 * single command reports a tap to the listener, which must be set first.
 */
package com.garnotra.module_mode.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

import rx.functions.Action0;

public class ModeLoopInfo {
    private String title;
    /**
     * The row binding shows the gou_off drawable when this is 1 and gou_on for any other value,
     * including the default 0.
     */
    private int type;
    private int vals;
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ModeLoopInfo info);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVals(int vals) {
        this.vals = vals;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getVals() {
        return vals;
    }

    /**
     * The row binding attaches this command to the row's RelativeLayout. It uses
     * mOnItemClickListener directly, so that listener must be set before a tap.
     */
    public ReplyCommand onSelectClick = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mOnItemClickListener.onItemClick(ModeLoopInfo.this);
        }
    });
}
