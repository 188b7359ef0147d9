/*
 * Splits a menu list into pages of up to nine and serves one MainMenuFragment per page, building
 * each page's list once and caching the fragment by position. Pages leaving the pager are hidden
 * rather than removed, and shown again when instantiated.
 */
package com.garnotra.module_main.menu;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.module_main.MainMenuFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentManager fragmentManager;
    private List<MainMenu> menus;
    private HashMap<Integer, Fragment> fragmentCache;

    public MenuPagerAdapter(FragmentManager fm, List<MainMenu> menus) {
        super(fm);
        fragmentManager = fm;
        this.menus = menus;
        fragmentCache = new HashMap<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    // nine menus per page
    @Override
    public int getCount() {
        // Rounds up: 20 menus give 3 pages, 18 give 2, and an empty list gives none.
        return menus.size() % 9 == 0 ? menus.size() / 9 : menus.size() / 9 + 1;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (fragmentCache.get(position) == null) {
            ArrayList<MainMenu> menuList = new ArrayList<>();
            // The last page takes whatever remains, so with 20 menus page 2 holds items 18 and 19.
            if (position == getCount() - 1) {
                menuList.addAll(menus.subList(position * 9, menus.size()));
            } else {
                menuList.addAll(menus.subList(position * 9, (position + 1) * 9));
            }
            fragment = MainMenuFragment.newInstance(menuList);
            // Cached fragments are returned as they are, so changes to the list after a page is
            // first built do not reach it.
            fragmentCache.put(position, fragment);
        } else {
            fragment = fragmentCache.get(position);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + position;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }
}
