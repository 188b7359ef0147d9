/*
 * Record list adapter built on BaseListAdapter in which every row uses the socket record layout.
 */
package com.garnotra.module_device_control.adapter;

import android.content.Context;

import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlSocketRecord;

public class SocketRecordAdapter extends BaseListAdapter<ControlSocketRecord> {

    public SocketRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.device_control_item_socket_record;
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position, ControlSocketRecord item) {
        // The record is set on the binding, and executePendingBindings applies it right away so a
        // reused row never shows the previous record.
        holder.getBinding().setVariable(BindingIds.controlSocketRecord, item);
        holder.getBinding().executePendingBindings();
    }
}
