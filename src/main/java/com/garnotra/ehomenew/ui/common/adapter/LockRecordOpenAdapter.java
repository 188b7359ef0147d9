package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockRecordOpenInfo;
import com.garnotra.ehomenew.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomenew.support.base.adapter.RecyclerViewHolder;

/**
 * One item_yglock_record_open row per LockRecordOpenInfo.
 */
public class LockRecordOpenAdapter extends BaseRecyclerViewAdapter<LockRecordOpenInfo> {

    public LockRecordOpenAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_yglock_record_open;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, final int position, final LockRecordOpenInfo lockRecordinfo) {
        // Id 94 must match the layout's binding variable, or nothing is bound.
        holder.getBinding().setVariable(94, lockRecordinfo);
        // Apply now so recycled rows show no stale record.
        holder.getBinding().executePendingBindings();

    }

}
