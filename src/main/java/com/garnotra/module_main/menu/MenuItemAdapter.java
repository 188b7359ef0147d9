/*
 * Binds MainMenu items to list cells, showing each title and an icon loaded with Glide and routing
 * taps on ll_item to the item child click listener. Every cell gets the same height.
 */
package com.garnotra.module_main.menu;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.module_main.R;

import java.util.List;

public class MenuItemAdapter extends BaseQuickAdapter<MainMenu, BaseViewHolder> {

    int itemHeight;

    public MenuItemAdapter(int layoutResId, @Nullable List<MainMenu> data, int itemHeight) {
        super(layoutResId, data);
        this.itemHeight = itemHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMenu item) {
        View view = helper.itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Cells take a third of the given height with integer division, so 301 gives 100.
        layoutParams.height = itemHeight / 3;
        helper.setText(R.id.menu_name, item.getTitle());
        ImageView menuImage = helper.getView(R.id.menu_image);
        Glide.with(mContext).load(item.getIcon()).into(menuImage);
        helper.addOnClickListener(R.id.ll_item);
    }
}
