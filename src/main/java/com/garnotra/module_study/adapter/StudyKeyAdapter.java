package com.garnotra.module_study.adapter;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.model.study.StudyKey;
import com.garnotra.module_study.R;

import java.util.List;

/**
 * A learned remote's keys, one button each by its name; a tap goes to the screen's child listener.
 */
public class StudyKeyAdapter extends BaseQuickAdapter<StudyKey, BaseViewHolder> {

    public StudyKeyAdapter(int layoutResId, List<StudyKey> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyKey item) {
        helper.setText(R.id.key_name, item.getKey());
        helper.addOnClickListener(R.id.key_name);
    }
}
