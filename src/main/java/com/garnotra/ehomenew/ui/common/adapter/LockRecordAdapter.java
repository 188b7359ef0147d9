package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockRecordinfo;
import com.garnotra.ehomenew.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomenew.support.base.adapter.RecyclerViewHolder;

/**
 * One item_yglock_record row per LockRecordinfo.
 */
public class LockRecordAdapter extends BaseRecyclerViewAdapter<LockRecordinfo> {

    public LockRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_yglock_record;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, final int position, final LockRecordinfo lockRecordinfo) {
        // Id 95 must match the layout's binding variable, or nothing is bound.
        holder.getBinding().setVariable(95, lockRecordinfo);
        // Apply now so recycled rows show no stale record.
        holder.getBinding().executePendingBindings();
    }

}
