/*
 * Shows MessageDetails items in the item_message_alarm_record layout; inflation and holder
 * creation come from BaseRecyclerViewAdapter, and this class only supplies the layout and binds
 * each item.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MessageDetails;
import com.garnotra.ehomenew.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomenew.support.base.adapter.RecyclerViewHolder;

public class DeviceMessageAdapter extends BaseRecyclerViewAdapter<MessageDetails> {



    public DeviceMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_message_alarm_record;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, MessageDetails itemData) {
        // Passes the item as binding variable id 100 and applies it at once, so recycled rows show
        // the new message immediately.
        holder.getBinding().setVariable(100, itemData);
        holder.getBinding().executePendingBindings();
    }
}
