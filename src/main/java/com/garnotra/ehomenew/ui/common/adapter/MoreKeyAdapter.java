/*
 * Binds each MoreKey in a recycler list to an item_more_key row through data binding. The layout
 * decides what the key shows.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.tianjia.MoreKey;
import com.garnotra.ehomenew.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomenew.support.base.adapter.RecyclerViewHolder;

public class MoreKeyAdapter extends BaseRecyclerViewAdapter<MoreKey> {
    public MoreKeyAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_more_key;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, final int position, final MoreKey moreKey) {
        holder.getBinding().setVariable(108, moreKey);
        // The binding is evaluated now, so a recycled row shows this key at once.
        holder.getBinding().executePendingBindings();
    }

}
