/*
 * Binds each KeyBean to a row with its title, switch-type text and a Glide-loaded icon. Each row
 * gets a KeyClickListener that holds this adapter, giving it access to the fragment's loaded flag
 * and the key count.
 */
package com.garnotra.module_device.view.viewmodel;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.module_device.R;

import java.util.List;

class KeyAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {
    final DeviceMultfutionSwitchDetailFragment fragment;
    final List keys;
    KeyAdapter(DeviceMultfutionSwitchDetailFragment fragment,int layoutResId, List data,List keys) {
        super(layoutResId, data);
        this.fragment = fragment;
        this.keys= keys;
    }

    @Override
    protected void convert(BaseViewHolder help, KeyBean result) {
        help.setText(R.id.key_name, result.getTitle());
        // A visible value of 1 uses device_ff8e8e; any other value uses device_999999.
        if (result.getVisible() == 1) {
            help.setTextColor(R.id.key_open, fragment.getResources().getColor(R.color.device_ff8e8e));
        } else {
            help.setTextColor(R.id.key_open, fragment.getResources().getColor(R.color.device_999999));
        }
        help.setText(R.id.key_open, result.getStringWithSwitchType());
        ImageView imageView = help.getView(R.id.key_image);
        Glide.with(fragment._mActivity).load(result.getIcon()).into(imageView);
        // A new listener is made on each bind, so a recycled row always carries its current bean.
        help.getView(R.id.key_ll).setOnClickListener(new KeyClickListener(this, result));
    }
}
