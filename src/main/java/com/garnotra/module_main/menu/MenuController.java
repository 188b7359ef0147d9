/*
 * Holds the ordered menu list behind the paged ScrollLayout and serves as its adapter. It builds
 * item views, reports which items may move, and applies moves, adds and removals to the list while
 * telling the layout to attach or detach views. The list is the one passed in, so callers that
 * keep it see every change. A menu's isedit flag governs editing: only such menus get a delete
 * badge, and only pairs of them can swap places. Removals made through deleteMenu are reported to
 * the listener.
 */
package com.garnotra.module_main.menu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.module_main.R;
import com.garnotra.module_main.weight.ScrollLayout;

import java.util.ArrayList;
import java.util.List;

public class MenuController {
    private boolean editable = false;
    private Context context;
    private LayoutInflater inflater;
    private List<MainMenu> menus;
    private ScrollLayout scrollLayout;
    private OnMenuRemoveListener removeListener;

    public MenuController(Context context, ScrollLayout scrollLayout, List<MainMenu> menus) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getCount and the other methods never see null.
        this.menus = menus == null ? new ArrayList<MainMenu>() : menus;
        this.scrollLayout = scrollLayout;
    }

    public void setLayoutEditable(boolean editable) {
        this.scrollLayout.setEditMode(editable);
    }

    public List<MainMenu> getMenus() {
        return menus;
    }

    public View createMenuView(int position) {
        View view = inflater.inflate(R.layout.main_item_menu_main, null);
        MainMenu menu = menus.get(position);
        ImageView menuImage = ((ImageView) view.findViewById(R.id.menu_image));
        ((TextView) view.findViewById(R.id.menu_name)).setText(menu.getTitle());
        Glide.with(context).load(menu.getIcon()).into(menuImage);
        // The tag carries the menu so bindDeleteButton can read it back from the view.
        view.setTag(menu);
        return view;
    }

    public boolean isItemEditable(int position) {
        return getMenu(position).getIsedit();
    }

    public void setRemoveListener(OnMenuRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void removeMenuAt(int position) {
        if (position < getCount()) {
            menus.remove(position);
        }
    }

    public MainMenu getMenu(int index) {
        return menus.get(index);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int indexOfMenu(MainMenu menu) {
        return menus.indexOf(menu);
    }

    public int getCount() {
        return menus.size();
    }

    public void removeMenu(MainMenu menu) {
        int index = indexOfMenu(menu);
        removeMenuAt(index);
        // The index is taken before removal, so the view detached matches the list slot just
        // removed.
        scrollLayout.detachItem(index);
    }

    public void moveMenu(int indexA, int indexB) {
        // Nothing moves when either menu has isedit false. Otherwise the menu is taken out and
        // reinserted: for [A, B, C], moving 0 to 2 gives [B, C, A].
        if (isChannelFixed(indexA, indexB)) {
            return;
        }

        MainMenu m = menus.get(indexA);
        menus.remove(indexA);
        menus.add(indexB, m);
    }

    public boolean isChannelFixed(int indexA, int indexB) {
        Log.e("isChannelFixed：", indexA + "   " + indexB);
        MainMenu menuA = getMenu(indexA);
        MainMenu menuB = getMenu(indexB);
        return !menuA.getIsedit() || !menuB.getIsedit();
    }

    public boolean isEditable() {
        return editable;
    }

    public void deleteMenu(int index) {
        if (index < getCount()) {
            if (removeListener != null) {
                // The listener runs before removal, so it still finds the menu at index. This path
                // does not detach a view from the layout.
                removeListener.onMenuRemoved(getMenu(index));
            }
            menus.remove(index);
        }
    }

    public int getItemHeight() {
        // Height equals the layout's item width for the full screen width, so cells are square.
        return scrollLayout.computeItemWidth(ScreenUtils.getScreenWidth(context));
    }

    public void addMenu(MainMenu menu) {
        menus.add(menu);
        scrollLayout.appendItem();
    }

    public interface OnMenuRemoveListener {
        void onMenuRemoved(MainMenu menu);
    }

    public void bindDeleteButton(View view, boolean editable, final int position) {
        MainMenu menu = (MainMenu) view.getTag();
        // Menus with isedit false are left untouched. The click handler captures the position
        // given at bind time.
        if (menu.getIsedit()) {
            ImageView image = (ImageView) view.findViewById(R.id.menu_add_delete);
            image.setImageResource(R.drawable.main_delete_menu);
            image.setVisibility(editable ? View.VISIBLE : View.GONE);
            if (editable) {
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        scrollLayout.removeItemAt(position);
                    }
                });
            } else {
                image.setOnClickListener(null);
                image.setImageResource(0);
            }
        }
    }
}
