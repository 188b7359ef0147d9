/*
 * Binds CenterInfo items into recycler rows that show a device's title, an icon loaded by Glide
 * with a placeholder, and a status area whose content depends on the item's type id. The base
 * adapter calls convert once for each bound row. convert fills the shared fields and then passes
 * the same holder to showInfoWithTypeid, which picks one of three layouts for the status area. For
 * type 4, that branch also calls showPower to choose a battery image.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.situation.CenterInfo;
import com.garnotra.ehomenew.support.base.adapter.CommonRecyclerAdapter;
import com.garnotra.ehomenew.support.base.adapter.ViewHolder;

import java.util.List;

public class SituationDeviceAdapter extends CommonRecyclerAdapter<CenterInfo> {

    /**
     * Passes the list and the row layout id to the base adapter. convert needs that layout to
     * contain the device_name, device_image, device_status, device_status_img and device_power
     * views.
     */
    public SituationDeviceAdapter(Context context, List<CenterInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder helper, CenterInfo item) {
        helper.setText(R.id.device_name, item.getTitle());
        ImageView imageView = helper.getView(R.id.device_image);
        // mContext comes from the base adapter, and the default_image placeholder shows until the
        // icon has loaded.
        Glide.with(mContext).load(item.getIcon()).placeholder(R.drawable.default_image).into(imageView);
        showInfoWithTypeid(helper, item);
    }

    private void showInfoWithTypeid(ViewHolder helper, CenterInfo item) {
        // Every branch sets the visibility of both device_power and device_status_img, so a
        // recycled row never keeps the previous item's visibility. Type 4 shows a battery level,
        // types 5, 22, 39 and 43 show online state, and any other type shows a running state.
        switch (item.getTypeid()) {
            case 4:
                helper.setVisible(R.id.device_status_img, true);
                helper.setVisible(R.id.device_power, true);
                // Example: a power of 35 shows the text "35%" and, through showPower, falls in the
                // 30 to 39 band, which gets situation_power_40.
                helper.setText(R.id.device_power, item.getPower() + "%");
                showPower(helper, item.getPower());
                // In this branch only status 88 counts as on; every other value, 96 included,
                // shows the off text and the grey colour.
                if (item.getStatus() == 88) {
                    helper.setText(R.id.device_status, "已开启");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                } else {
                    helper.setText(R.id.device_status, "已关闭");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_b0b0b0));
                }
                break;
            case 5:
            case 22:
            case 39:
            case 43:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, true);
                // Only an online value of exactly 1 counts as online; any other value shows the
                // offline text and icon.
                if (item.getOnline() == 1) {
                    helper.setText(R.id.device_status, "在线");
                    helper.setImageResource(R.id.device_status_img, R.drawable.situation_box_online);
                } else {
                    helper.setText(R.id.device_status, "离线");
                    helper.setImageResource(R.id.device_status_img, R.drawable.situation_box_unonline);
                }
                break;
            default:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, false);
                // Status 96 gets its own paused text only in this default branch.
                if (item.getStatus() == 88) {
                    helper.setText(R.id.device_status, "已开启");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                } else if (item.getStatus() == 96) {
                    helper.setText(R.id.device_status, "已暂停");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_b0b0b0));
                } else {
                    helper.setText(R.id.device_status, "已关闭");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_b0b0b0));
                }
                break;
        }
    }

    /**
     * Maps a percentage to an image in bands of ten, with the lower bound inclusive and the upper
     * bound exclusive, so 9 gives situation_power_10 and 10 gives situation_power_20. Exactly 0
     * has its own image, and 90 or more reaches the final else.
     */
    private void showPower(ViewHolder helper, int power) {
        if (power == 0) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_0);
        } else if (power < 10 && power > 0) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_10);
        } else if (power < 20 && power >= 10) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_20);
        } else if (power < 30 && power >= 20) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_30);
        } else if (power < 40 && power >= 30) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_40);
        } else if (power < 50 && power >= 40) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_50);
        } else if (power < 60 && power >= 50) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_60);
        } else if (power < 70 && power >= 60) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_70);
        } else if (power < 80 && power >= 70) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_80);
        } else if (power < 90 && power >= 80) {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_80);
        } else {
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_100);
        }
    }

}
