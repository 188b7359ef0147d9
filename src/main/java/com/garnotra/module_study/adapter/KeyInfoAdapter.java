package com.garnotra.module_study.adapter;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.module_study.R;
import com.garnotra.module_study.model.KeyInfo;

import java.util.List;

/**
 * The keys learned so far, one button each by its name: a tap and a long press go to the screen's
 * child listeners.
 */
public class KeyInfoAdapter extends BaseQuickAdapter<KeyInfo, BaseViewHolder> {

    public KeyInfoAdapter(int layoutResId, List<KeyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyInfo item) {
        helper.setText(R.id.key_name, item.getTitle());
        helper.addOnClickListener(R.id.key_name);
        helper.addOnLongClickListener(R.id.key_name);
    }
}
