/*
 * Supplies a fixed two-page pager for one device: page 0 builds a MusicQ3Fragment and page 1 a
 * MusicVoiceQ3Fragment, both from the device given to the constructor. Each fragment is created
 * once and cached by position. A page leaving the pager is hidden rather than removed, and it is
 * shown again when the pager instantiates that position.
 */
package com.garnotra.module_music.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.view.MusicQ3Fragment;
import com.garnotra.module_music.view.MusicVoiceQ3Fragment;

import java.util.HashMap;

public class MusicPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentManager fragmentManager;

    /**
     * Cache of created pages keyed by position, so getItem hands back the same fragment instance
     * on every later call.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<>();

    private MusicHopeDevice device;

    public MusicPagerAdapter(FragmentManager fm, MusicHopeDevice device) {
        super(fm);
        this.fragmentManager = fm;
        this.device = device;
    }

    /**
     * Only hides the fragment and never calls the base class's destroyItem, so the fragment stays
     * attached with its state until instantiateItem shows it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        Fragment fragment = (Fragment) object;

        fragmentManager.beginTransaction().hide(fragment).commit();

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        if (fragments.get(position) == null) {
            if (position == 0) {
                fragment = MusicQ3Fragment.newInstance(device);
            } else if (position == 1){
                fragment = MusicVoiceQ3Fragment.newInstance(device);
            }
            fragments.put(position, fragment);
        } else {
            fragment = fragments.get(position);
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

    @Override
    public int getCount() {
        return 2;
    }
}
