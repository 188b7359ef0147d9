/*
 * Describes one selectable notice option by title, value and type. It exposes a ReplyCommand that
 * the bound layout can fire to hand this option to an OnItemClickListener. The title starts null
 * and both ints start at zero until set.
 */
package com.garnotra.ehomenew.data.bean.message;

import com.kelin.mvvmlight.command.ReplyCommand;

public class MessageNoticeInfo {

    private String title;
    private int vals;
    private int type;

    /**
     * The listener is read only when the command fires, so it may be set after construction. It
     * must be set before any click, or a NullPointerException follows.
     */
    public ReplyCommand onSelectClick = new ReplyCommand(() -> {
        this.mOnItemClickListener.onItemClick(MessageNoticeInfo.this);
    });

    public interface OnItemClickListener {

        void onItemClick(MessageNoticeInfo entity);
    }

    public OnItemClickListener mOnItemClickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVals() {
        return vals;
    }

    public void setVals(int vals) {
        this.vals = vals;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
