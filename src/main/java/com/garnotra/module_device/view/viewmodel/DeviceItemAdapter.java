/*
 * Binds one device per row of a group's nested list: its title, its icon loaded by Glide with a
 * default placeholder, and a click listener on the row. It keeps the owning fragment and the group
 * index so that the listener can write both back into the fragment.
 */
package com.garnotra.module_device.view.viewmodel;

import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_device.R;

import java.util.List;

class DeviceItemAdapter extends BaseQuickAdapter<Device, BaseViewHolder> {
    final DeviceAssociatedFragment fragment;
    /**
     * Fixed when the adapter is built. setupDeviceList creates a new adapter on each group bind,
     * so this holds the group row's position at that bind.
     */
    final int groupPosition;

    DeviceItemAdapter(DeviceAssociatedFragment fragment, int layoutResId, List<Device> data, int groupPosition) {
        super(layoutResId, data);
        this.fragment = fragment;
        this.groupPosition = groupPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        helper.setText(R.id.device_name, item.getTitle());
        ImageView deviceImg = helper.getView(R.id.device_image);
        DrawableTypeRequest<String> builder = Glide.with(mContext).load(item.getIcon());
        builder.placeholder(R.drawable.device_default);
        builder.into(deviceImg);
        helper.getView(R.id.device_ll).setOnClickListener(new DeviceItemClickListener(this, helper, item));
    }
}
