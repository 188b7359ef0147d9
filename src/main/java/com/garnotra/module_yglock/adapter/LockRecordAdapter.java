/*
 * Renders lock records in a list. Each LockRecordinfo is bound to a yglock_item_record row through
 * the generated record variable.
 */
package com.garnotra.module_yglock.adapter;

import android.content.Context;

import com.garnotra.module_device_control.adapter.BaseListAdapter;
import com.garnotra.module_device_control.adapter.BindingViewHolder;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.LockRecordinfo;

/**
 * One yglock_item_record row per LockRecordinfo.
 */
public class LockRecordAdapter extends BaseListAdapter<LockRecordinfo> {

    public LockRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.yglock_item_record;
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position, final LockRecordinfo lockRecordinfo) {
        // The id must match the layout's binding variable, or nothing is bound.
        holder.getBinding().setVariable(BR.record, lockRecordinfo);
        // The binding is run at once, so a reused row shows the new record before it is laid out.
        holder.getBinding().executePendingBindings();
    }

}
