package com.garnotra.module_yglock.adapter;

import android.content.Context;

import com.garnotra.module_device_control.adapter.BaseListAdapter;
import com.garnotra.module_device_control.adapter.BindingViewHolder;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.LockRecordOpenInfo;

/**
 * One yglock_item_record_open row per LockRecordOpenInfo.
 */
public class OpenRecordAdapter extends BaseListAdapter<LockRecordOpenInfo> {

    public OpenRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.yglock_item_record_open;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position, final LockRecordOpenInfo lockRecordinfo) {
        // The id must match the layout's binding variable, or nothing is bound.
        holder.getBinding().setVariable(BR.recordInfo, lockRecordinfo);
        // Apply now so recycled rows show no stale record.
        holder.getBinding().executePendingBindings();

    }

}
