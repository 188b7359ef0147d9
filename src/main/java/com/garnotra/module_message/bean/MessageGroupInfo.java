package com.garnotra.module_message.bean;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.module_message.BR;
import com.garnotra.module_message.R;

import java.util.List;

/**
 * Each row of this group's nested list binds one MessageListInfo to the variable
 * BR.messageListInfo, using the message_item_list_info layout.
 */
public class MessageGroupInfo {

    public ItemView itemView = ItemView.of(BR.messageListInfo, R.layout.message_item_list_info);

    private String title; // 标题
    private String eqmid;
    private List<MessageListInfo> notice;

    public String getEqmid() {
        return eqmid;
    }

    public List<MessageListInfo> getNotice() {
        return notice;
    }

    public String getTitle() {
        return title;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public void setNotice(List<MessageListInfo> notice) {
        this.notice = notice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
