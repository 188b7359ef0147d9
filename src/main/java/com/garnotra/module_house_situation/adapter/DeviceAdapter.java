/*
 * Fills each row of a device list from a CenterInfo: the title, an icon loaded through Glide from
 * the item's icon string, and a status line chosen by device type. convert runs for every bound
 * row and ends by calling updateStatus. updateStatus picks the status text, its colour, and
 * whether the status image and power label are visible. It decides from the type id and, for some
 * types, from the online flag, the status code or the ptype string. Rows of type 4 pass their
 * power value to setPowerIcon, which reuses the status image for a battery icon.
 */
package com.garnotra.module_house_situation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.module_house_situation.R;

import java.util.List;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

public class DeviceAdapter extends BaseQuickAdapter<CenterInfo, BaseViewHolder> {
    /**
     * The list may be null, as the annotation allows. convert and updateStatus address
     * device_name, device_image, device_status, device_status_img and device_power by id within
     * the given layout.
     */
    public DeviceAdapter(int layoutResId, @Nullable List<CenterInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CenterInfo item) {
        helper.setText(R.id.device_name, item.getTitle());

        final ImageView imageView = helper.getView(R.id.device_image);
        // The placeholder must be set before into(), which starts the request. device_default then
        // shows until the item's icon has loaded.
        DrawableTypeRequest<String> load = Glide.with(mContext).load(item.getIcon());
        load.placeholder(R.drawable.device_default);
        load.into(imageView);

        // Runs after the title and icon are set, so every bind also refreshes the status views for
        // this item.
        updateStatus(helper, item);
    }

    // Shows the status text and icon that fit the device's type.
    private void updateStatus(BaseViewHolder helper, CenterInfo item) {

        // Every branch except the one for type 11 sets the visibility of both device_power and
        // device_status_img. Rows are recycled, so a row could otherwise keep a power label or
        // image left on by a previous device.
        switch (item.getTypeid()) {
            // These types show online state: getOnline() == 1 gives "在线" (online) with the online
            // image, and any other value gives "离线" (offline) with the offline image, both in
            // situation_161616.
            case 5:
            case 12:
            case 22:
            case 39:
            case 43:
            case 70:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, true);
                helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                if (item.getOnline() == 1) {
                    helper.setText(R.id.device_status, "在线");
                    helper.setImageResource(R.id.device_status_img, R.drawable.situation_box_online);
                } else {
                    helper.setText(R.id.device_status, "离线");
                    helper.setImageResource(R.id.device_status_img, R.drawable.situation_box_unonline);
                }
                break;
            // These types show the fixed text "已配置" (configured), with both the image and the
            // power label hidden.
            case 8:
            case 13:
            case 18:
            case 10:
            case 20:
            case 21:
            case 31:
            case 52:
            case 16:
            case 6:
            case 7:
            case 17:
            case 19:
            case 45:
            case 46:
            case 38:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, false);
                helper.setText(R.id.device_status, "已配置");
                helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                break;
            // These types show the fixed text "已启用" (enabled), with both the image and the power
            // label hidden.
            case 33:
            case 34:
            case 35:
            case 26:
            case 28:
            case 24:
            case 42:
            case 51:
            case 44:
            case 57:
            case 58:
            case 59:
            case 60:
            case 47:
            case 48:
            case 49:
            case 50:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, false);
                helper.setText(R.id.device_status, "已启用");
                helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                break;
            // Status code 88 reads as on, "已开启", in situation_161616. Every other code reads as
            // off, "已关闭", in situation_b0b0b0.
            case 2:
            case 65:
            case 63:
            case 66:
            case 69:
            case 41:
            case 64:
            case 68:
            case 1:
            case 32:
            case 56:
            case 15:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, false);
                if (item.getStatus() == 88) {
                    helper.setText(R.id.device_status, "已开启");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                } else {
                    helper.setText(R.id.device_status, "已关闭");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_b0b0b0));
                }
                break;
            // Type 3 adds a third state. For example, status 96 shows "已暂停" (paused), 88 shows on,
            // and 0 or any other code shows off.
            case 3:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, false);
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
            // Type 11 is split by getPtype(). "WB" behaves like type 3, "WBH" and "WBV" behave
            // like the online group, and any other ptype string leaves the status views as they
            // were.
            case 11:
                switch (item.getPtype()) {
                    case "WB":
                        helper.setVisible(R.id.device_power, false);
                        helper.setVisible(R.id.device_status_img, false);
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
                    case "WBH":
                    case "WBV":
                        helper.setVisible(R.id.device_power, false);
                        helper.setVisible(R.id.device_status_img, true);
                        helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                        if (item.getOnline() == 1) {
                            helper.setText(R.id.device_status, "在线");
                            helper.setImageResource(R.id.device_status_img, R.drawable.situation_box_online);
                        } else {
                            helper.setText(R.id.device_status, "离线");
                            helper.setImageResource(R.id.device_status_img, R.drawable.situation_box_unonline);
                        }
                        break;

                }
                break;
            // Types 9 and 14 read 88 as "已下降" (lowered) and 96 as paused. Any other code reads as
            // "已上升" (raised), in situation_b0b0b0.
            case 9:
            case 14:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, false);
                if (item.getStatus() == 88) {
                    helper.setText(R.id.device_status, "已下降");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                } else if (item.getStatus() == 96) {
                    helper.setText(R.id.device_status, "已暂停");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_b0b0b0));
                } else {
                    helper.setText(R.id.device_status, "已上升");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_b0b0b0));
                }
                break;
            // Type 4 is the only case that shows device_power, and it uses device_status_img for a
            // battery icon instead of an online image. For example, power 45 shows "45%" with the
            // situation_power_50 icon.
            case 4:
                helper.setVisible(R.id.device_status_img, true);
                helper.setVisible(R.id.device_power, true);
                helper.setText(R.id.device_power, item.getPower() + "%");
                setPowerIcon(helper, item.getPower());
                if (item.getStatus() == 88) {
                    helper.setText(R.id.device_status, "已开启");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_161616));
                } else {
                    helper.setText(R.id.device_status, "已关闭");
                    helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.situation_b0b0b0));
                }
                break;
            // Any type id not listed above, such as 0 or 71, shows "未配置" (not configured) in
            // colorAccent, with both the image and the power label hidden.
            default:
                helper.setVisible(R.id.device_power, false);
                helper.setVisible(R.id.device_status_img, false);
                helper.setText(R.id.device_status, "未配置");
                helper.setTextColor(R.id.device_status, mContext.getResources().getColor(R.color.colorAccent));
                break;
        }
    }


    // Picks the battery icon for the given power percentage.
    private void setPowerIcon(BaseViewHolder helper, int power) {
        // Buckets are ten wide and round up to the next icon: 0 gives power_0, 1–9 gives power_10,
        // 10–19 gives power_20, and so on up to 80–89, which gives power_90.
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
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_90);

        } else {
            // This branch catches 90 and above, and also any negative value, since those fail
            // every earlier range test.
            helper.setImageResource(R.id.device_status_img, R.drawable.situation_power_100);
        }
    }
}
