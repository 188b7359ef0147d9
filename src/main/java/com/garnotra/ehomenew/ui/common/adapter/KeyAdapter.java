/*
 * Fills a recycler list of Remote entries. Each row shows a title from ControlerUtil, the model
 * text, and an icon chosen by the remote's type number. Tapping a row posts a SearchEvent carrying
 * that Remote on the default RxBus, and whoever subscribes there handles the choice. The adapter
 * keeps no selection state of its own.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tiqiaa.remote.entity.Remote;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.adapter.CommonRecyclerAdapter;
import com.garnotra.ehomenew.support.base.adapter.ViewHolder;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.SearchEvent;
import com.garnotra.ehomenew.ui.device.control.ir.ControlerUtil;

public class KeyAdapter extends CommonRecyclerAdapter<Remote> {

    public KeyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final Remote item) {
        // The title comes from ControlerUtil rather than a single Remote field.
        holder.setText(R.id.name, ControlerUtil.getRemoteTitle(item));
        // Without a model the type text is cleared, so the row shows no model.
        if (!TextUtils.isEmpty(item.getModel())) {
            holder.setText(R.id.type, item.getModel());
        } else {
            holder.setText(R.id.type, "");
        }

        // Types 7, 8 and 10 reuse the icon of type 1. A type outside 1 to 11 matches no case and
        // leaves the image as it was.
        switch (item.getType()) {
            //电视机
            case 1:
                holder.setImageResource(R.id.image, R.drawable.dians_img);
                break;
            //空调
            case 2:
                holder.setImageResource(R.id.image, R.drawable.kongt_img);
                break;
            //风扇
            case 3:
                holder.setImageResource(R.id.image, R.drawable.fengs_ing);
                break;
            //投影仪
            case 4:
                holder.setImageResource(R.id.image, R.drawable.touyy_img);
                break;
            //机顶盒
            case 5:
                holder.setImageResource(R.id.image, R.drawable.jidingh_img);
                break;
            //DVD
            case 6:
                holder.setImageResource(R.id.image, R.drawable.dvd_img);
                break;
            case 7:
                holder.setImageResource(R.id.image, R.drawable.dians_img);
                break;
            case 8:
                holder.setImageResource(R.id.image, R.drawable.dians_img);
                break;
            //功放
            case 9:
                holder.setImageResource(R.id.image, R.drawable.gongf_img);
                break;
            case 10:
                holder.setImageResource(R.id.image, R.drawable.dians_img);
                break;
            //盒子
            case 11:
                holder.setImageResource(R.id.image, R.drawable.hezi_img);
                break;
        }

        // A new listener is built on every bind and captures this row's Remote, so a tap always
        // reports the item currently shown.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting on the bus decouples the list from whatever screen reacts to the choice.
                RxBus.getDefault().post(new SearchEvent(item));
            }
        });

    }

}
