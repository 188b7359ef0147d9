/*
 * Fills a grid cell for each MainMenuType through the CommonAdapter base, putting the type's icon
 * resource into menu_image and its name into menu_name.
 */
package com.garnotra.module_main.menu;

import android.content.Context;

import com.garnotra.module_main.R;
import com.garnotra.module_main.adapter.CommonAdapter;
import com.garnotra.module_main.adapter.ViewHolder;
import com.garnotra.module_main.menu2.MainMenuType;

import java.util.List;

public class MenuGridAdapter extends CommonAdapter<MainMenuType> {

    public MenuGridAdapter(Context context, List<MainMenuType> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert2(ViewHolder holder, MainMenuType item) {
        holder.setImageResource3(R.id.menu_image, item.getIconRes());
        holder.setText3(R.id.menu_name, item.getName());
    }
}
