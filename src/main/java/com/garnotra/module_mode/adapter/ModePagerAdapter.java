/*
 * Supplies one ModeImageGlanceFragment page per title, built from the title at that position, with
 * the page count equal to the number of titles.
 */
package com.garnotra.module_mode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnotra.module_mode.view.ModeImageGlanceFragment;

import java.util.ArrayList;
import java.util.List;

public class ModePagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;

    public ModePagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // a new instance is not made on every swipe.
        return ModeImageGlanceFragment.newInstance(titles.get(position));
    }
}
