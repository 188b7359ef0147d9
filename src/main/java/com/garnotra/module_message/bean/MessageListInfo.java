/*
 * Holds one entry of a nested message list, as placed in MessageGroupInfo.notice, with plain data
 * fields plus observable fields and click commands for a bound row layout. Both commands hand the
 * entry itself to the single listener registered through setOnItemClickListener, so the owner can
 * tell which row was clicked.
 */
package com.garnotra.module_message.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

public class MessageListInfo {
    private String icon; // 图标地址
    private int is_select;
    private String keys;
    private String title; // 标题
    private int vals;
    private String remark;//备注

    /**
     * Must be set before either command runs, because both lambdas call it with no null check.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * isbutSelect starts with a null value and strPush with an empty string, so bindings reading
     * them see those values until the owner sets them.
     */
    public ObservableField<Integer> isbutSelect =  new ObservableField<>();
    public  ObservableField<String> strPush =  new ObservableField<String>("");

    public ReplyCommand onSelectClick = new ReplyCommand<>(() -> {
        mOnItemClickListener.onItemPushClick(this);
    });

    public ReplyCommand onPushClick = new ReplyCommand<>(() -> {
        mOnItemClickListener.onItemCheckedClick(this);
    });

    public String getIcon() {
        return icon;
    }

    public int getIs_select() {
        return is_select;
    }

    public String getKeys() {
        return keys;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public int getVals() {
        return vals;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVals(int vals) {
        this.vals = vals;
    }

    public interface OnItemClickListener {
        void onItemPushClick(MessageListInfo pushCount);
        void onItemCheckedClick(MessageListInfo item);
    }
}
