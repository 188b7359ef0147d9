/*
 * Binds each HydrovalveRecord in a recycler list to an item_hydrovalve_record row through data
 * binding. The layout decides which record fields appear.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HydrovalveRecord;
import com.garnotra.ehomenew.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomenew.support.base.adapter.RecyclerViewHolder;

public class HydrovalveRecordAdapter extends BaseRecyclerViewAdapter<HydrovalveRecord> {
    public HydrovalveRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_hydrovalve_record;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, final int position, final HydrovalveRecord hydrovalveRecord) {
        holder.getBinding().setVariable(80, hydrovalveRecord);
        // The binding is flushed right away, so a recycled row does not show the previous record
        // for a frame.
        holder.getBinding().executePendingBindings();
    }

}
