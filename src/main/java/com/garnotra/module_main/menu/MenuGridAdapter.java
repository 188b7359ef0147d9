package com.garnotra.module_main.menu;

import android.content.Context;

import com.garnotra.module_main.R;
import com.garnotra.module_main.adapter.CommonAdapter;
import com.garnotra.module_main.adapter.ViewHolder;
import com.garnotra.module_main.menu2.MainMenuType;

import java.util.List;

/**
 * Binds a MainMenuType's local drawable icon and name into a grid cell.
 */
public class MenuGridAdapter extends CommonAdapter<MainMenuType> {

    public MenuGridAdapter(Context context, List<MainMenuType> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MainMenuType item) {
        holder.setImageResource(R.id.menu_image, item.getIconRes());
        holder.setText(R.id.menu_name, item.getName());
    }
}
