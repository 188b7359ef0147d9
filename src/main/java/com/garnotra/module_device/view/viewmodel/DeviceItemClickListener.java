/*
 * Handles a click on a device row. It records the row and group positions in the owning fragment,
 * then opens the control screen for the device through DeviceTypeHelper.
 */
package com.garnotra.module_device.view.viewmodel;

import android.view.View;

import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_device.helper.DeviceTypeHelper;

class DeviceItemClickListener implements View.OnClickListener {
    final DeviceItemAdapter adapter;
    final BaseViewHolder holder;
    final Device device;

    DeviceItemClickListener(DeviceItemAdapter adapter, BaseViewHolder holder, Device device) {
        this.adapter = adapter;
        this.holder = holder;
        this.device = device;
    }

    @Override
    public void onClick(View v) {
        // Remember which entry was opened so it can be removed when a delete event arrives.
        adapter.fragment.devicePosition = holder.getLayoutPosition();
        // The row position is read from the holder at click time, while the group index comes from
        // the adapter's stored value.
        adapter.fragment.groupPosition = adapter.groupPosition;
        // Both positions are set before navigating, so removeDevice can find the entry when the
        // delete event comes back.
        DeviceTypeHelper.startControlFragment(adapter.fragment, device);
    }
}
