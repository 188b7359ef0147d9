/*
 * Fills each row of a remote list for BaseQuickAdapter, which calls convert for each bound row.
 * The row shows the name from InfraredHelper.getRemoteDisplayName, the remote's model text and an
 * icon chosen by the remote's numeric type.
 */
package com.garnotra.module_infrared.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.tiqiaa.remote.entity.Remote;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.command.InfraredHelper;

import java.util.List;

/**
 * remote list adapter
 */

public class RemoteAdapter extends BaseQuickAdapter<Remote, BaseViewHolder> {

    public RemoteAdapter(int layoutResId, @Nullable List<Remote> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Remote item) {
        // The display name comes from the shared helper, so name formatting is not done in this
        // row code.
        helper.setText(R.id.name, InfraredHelper.getRemoteDisplayName(item));
        // A null or empty model clears the type text, so a reused row shows no model.
        if (!TextUtils.isEmpty(item.getModel())) {
            helper.setText(R.id.type, item.getModel());
        } else {
            helper.setText(R.id.type, "");
        }

        // Types 1, 7, 8 and 10 share one drawable. A type outside 1 to 11 sets no image, so a
        // reused row keeps the icon it showed before.
        switch (item.getType()) {
            case 1:
                helper.setImageResource(R.id.image, R.drawable.infrared_dians_img);
                break;
            case 2:
                helper.setImageResource(R.id.image, R.drawable.infrared_kongt_img);
                break;
            case 3:
                helper.setImageResource(R.id.image, R.drawable.infrared_fengs_ing);
                break;
            case 4:
                helper.setImageResource(R.id.image, R.drawable.infrared_touyy_img);
                break;
            case 5:
                helper.setImageResource(R.id.image, R.drawable.infrared_jidingh_img);
                break;
            case 6:
                helper.setImageResource(R.id.image, R.drawable.infrared_dvdd_img);
                break;
            case 7:
                helper.setImageResource(R.id.image, R.drawable.infrared_dians_img);
                break;
            case 8:
                helper.setImageResource(R.id.image, R.drawable.infrared_dians_img);
                break;
            case 9:
                helper.setImageResource(R.id.image, R.drawable.infrared_gongf_img);
                break;
            case 10:
                helper.setImageResource(R.id.image, R.drawable.infrared_dians_img);
                break;
            case 11:
                helper.setImageResource(R.id.image, R.drawable.infrared_hezi_img);
                break;
            default:
                break;
        }
    }

}
