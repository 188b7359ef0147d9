/*
 * Shows each MoreKey as a button with the key's title in the grid built by
 * InfraredHelper.showMoreKeysDialog. A tap first calls the key's send and then, if a listener was
 * given, reports the click with the stored root view rather than the button.
 */
package com.garnotra.module_infrared.command;

import android.view.View;
import android.widget.Button;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.model.MoreKey;

import java.util.List;

final class MoreKeyAdapter extends BaseQuickAdapter<MoreKey, BaseViewHolder> {
    final View.OnClickListener listener;
    final View view;

    /**
     * The raw list must hold MoreKey items, because convert receives each item typed as MoreKey.
     */
    MoreKeyAdapter(int layoutResId, List data, View.OnClickListener listener, View view) {
        super(layoutResId, data);
        this.listener = listener;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MoreKey key) {
        Button moreKey = helper.getView(R.id.moreKey);
        moreKey.setText(key.getTitle());
        moreKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                key.send();
                if (null != listener)
                    listener.onClick(view);
            }
        });
    }
}
