/*
 * Record list adapter built on BaseListAdapter in which every row uses the hydrovalve record
 * layout.
 */
package com.garnotra.module_device_control.adapter;

import android.content.Context;

import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlHydrovalveRecord;

public class HydrovalveRecordAdapter extends BaseListAdapter<ControlHydrovalveRecord> {

    public HydrovalveRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.device_control_item_hydrovalve_record;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position, ControlHydrovalveRecord item) {
        // The record is set on the binding, and executePendingBindings applies it at once so the
        // row shows its data before it is drawn.
        holder.getBinding().setVariable(BindingIds.hydrovalveRecord, item);
        holder.getBinding().executePendingBindings();
    }
}
