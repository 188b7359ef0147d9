/*
 * Feeds a FragmentPagerAdapter from a fixed list of BaseFragment pages; a null list gives zero
 * pages.
 */
package com.garnotra.module_infrared.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnotra.lib_common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment Adapter
 */

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public FragmentTabAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList == null ? new ArrayList<>() : fragmentList;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public BaseFragment getItem(int index) {
        // Returns the same instance on every call; an index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        return fragments.get(index);
    }

}
