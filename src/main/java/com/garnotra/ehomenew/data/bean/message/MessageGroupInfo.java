/*
 * Holds one titled group of notice entries (MessageListInfo) with an eqmid string, and pairs the
 * group with the message_item_list_info layout so a data-bound collection adapter can render it.
 * The three data fields stay null until set.
 */
package com.garnotra.ehomenew.data.bean.message;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.ehomenew.R;

import java.util.List;

public class MessageGroupInfo {

    public ItemView itemView;

    {
        // This runs in an instance initializer, so every instance gets its ItemView whatever
        // constructor creates it, before any setter runs.
        itemView = ItemView.of(103, R.layout.message_item_list_info);
    }

    private String title;
    private String eqmid;
    private List<MessageListInfo> notice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public List<MessageListInfo> getNotice() {
        return notice;
    }

    public void setNotice(List<MessageListInfo> notice) {
        this.notice = notice;
    }
}
