/*
 * Describes one notice setting entry by key, title, icon, selection flag, remark and value, plus
 * two observable fields the bound view can read or watch. The layout fires its two ReplyCommand
 * fields on clicks. Each command passes this entry to the OnItemClickListener, so the screen that
 * owns the list handles the click without the view knowing who listens.
 */
package com.garnotra.ehomenew.data.bean.message;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

public class MessageListInfo {

    private String keys;
    private String title;
    private String icon;
    private int is_select;
    private String remark;
    private int vals;
    /**
     * This starts holding null, unlike strPush, which starts as an empty string.
     */
    public ObservableField<Integer> isbutSelect = new ObservableField<>();
    public ObservableField<String> strPush = new ObservableField<>("");

    public interface OnItemClickListener {
        void onItemPushClick(MessageListInfo entity);
        void onItemCheckedClick(MessageListInfo entity);
    }

    /**
     * Both commands read mOnItemClickListener when they run, not when they are built.
     * setOnItemClickListener must therefore be called before the first click, or a
     * NullPointerException is thrown.
     */
    public ReplyCommand onSelectClick = new ReplyCommand(() -> {
        this.mOnItemClickListener.onItemPushClick(MessageListInfo.this);
    });

    public ReplyCommand onPushClick = new ReplyCommand(() -> {
        this.mOnItemClickListener.onItemCheckedClick(MessageListInfo.this);
    });

    public OnItemClickListener mOnItemClickListener;

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getVals() {
        return vals;
    }

    public void setVals(int vals) {
        this.vals = vals;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
