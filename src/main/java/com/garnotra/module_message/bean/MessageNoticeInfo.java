/*
 * Holds one selectable notice option with a title, a type and a value, and exposes a click command
 * that passes the option to a registered listener.
 */
package com.garnotra.module_message.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

public class MessageNoticeInfo {

    private String title;
    /**
     * MessageNoticeBindingImpl shows message_self_btn_gou_off when this is 1 and
     * message_self_btn_gou_on otherwise.
     */
    private int type;
    private int vals;

    /**
     * Needs to be set before onSelectClick runs, because the command calls it without a null
     * check.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public ReplyCommand onSelectClick = new ReplyCommand<>(() -> {
        mOnItemClickListener.onItemClick(this);
    });

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getVals() {
        return vals;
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

    public interface OnItemClickListener {
        void onItemClick(MessageNoticeInfo item);
    }
}
