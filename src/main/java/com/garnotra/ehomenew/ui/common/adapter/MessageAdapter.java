/*
 * Binds each MessageNewCount.ListBean in a recycler list to an item_message_details row. The item
 * is handed to the row's data binding, and the layout picks the fields to show.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MessageNewCount;
import com.garnotra.ehomenew.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomenew.support.base.adapter.RecyclerViewHolder;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageNewCount.ListBean> {

    public MessageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_message_details;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, final int position, final MessageNewCount.ListBean cameraAlarmInfo) {
        holder.getBinding().setVariable(100, cameraAlarmInfo);
        // The binding runs immediately, so a reused row is filled with this item before it is
        // measured and drawn.
        holder.getBinding().executePendingBindings();

    }


}
