/*
 * Binds the control grid: each cell shows a menu's title and icon, and in edit mode an add or
 * delete badge chosen by the menu's state, where state 1 shows delete. The owning fragment flips
 * edit mode through enterEditMode and exitEditMode and reads isEditMode when handling taps.
 */
package com.garnotra.module_main.menu;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.module_main.R;

import java.util.List;

public class MenuControlAdapter extends BaseQuickAdapter<MainMenu, BaseViewHolder> {

    private boolean editMode = false;
    private MenuController controller;

    public MenuControlAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void enterEditMode(RecyclerView recyclerView) {
        this.editMode = true;
        // Counts items from the layout manager but reads attached children by index, so indexes
        // with no attached view are skipped. The full rebind below then brings every bound cell up
        // to date.
        int count = recyclerView.getLayoutManager().getItemCount();
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            if (view == null) {
                continue;
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.menu_add_delete);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setController(MenuController controller) {
        this.controller = controller;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMenu item) {
        // Without a controller, cells keep their layout height; with one, each cell takes the
        // controller's item height.
        if (controller != null) {
            View view = helper.itemView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = controller.getItemHeight();
        }
        helper.setText(R.id.menu_name, item.getTitle());
        ImageView menuImage = helper.getView(R.id.menu_image);
        Glide.with(mContext).load(item.getIcon()).into(menuImage);
        // Taps on menu_ll go to the item child click listener set by the fragment.
        helper.addOnClickListener(R.id.menu_ll);

        if (editMode) {
            if (item.getState() == 1) {
                helper.setImageResource(R.id.menu_add_delete, R.drawable
                        .main_delete_menu);
            } else {
                helper.setImageResource(R.id.menu_add_delete, R.drawable
                        .main_add_menu);
            }
            helper.setVisible(R.id.menu_add_delete, true);
        } else {
            // Outside edit mode the badge image is cleared as well as hidden.
            helper.setImageResource(R.id.menu_add_delete, 0);
            helper.setVisible(R.id.menu_add_delete, false);
        }
    }

    public void exitEditMode(RecyclerView recyclerView) {
        this.editMode = false;
        int count = recyclerView.getLayoutManager().getItemCount();
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            if (view == null) {
                continue;
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.menu_add_delete);
            if (imageView != null) {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
