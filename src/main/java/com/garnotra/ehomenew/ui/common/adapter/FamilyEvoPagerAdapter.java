/*
 * Supplies one FamilyEvoFragment page per Env in a view pager, and each page also gets the shared
 * CityWeather. getItem builds a page once and caches it by position in a map. setData swaps in the
 * new list and weather, pushes them into each cached page still in range, and then asks the pager
 * to refresh. Pages are shown and hidden with transactions on the same fragment manager instead of
 * being removed when the pager creates or drops them.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garnotra.ehomenew.data.bean.CityWeather;
import com.garnotra.ehomenew.data.bean.Env;
import com.garnotra.ehomenew.ui.home.evo.FamilyEvoFragment;

import java.util.HashMap;
import java.util.List;

public class FamilyEvoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Cache of built pages keyed by position. Entries are never taken out, so a page is reused for
     * the life of the adapter.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<>();

    private final FragmentManager mFragmentManager;

    private List<Env> envList;

    private CityWeather cityWeather;

    public FamilyEvoPagerAdapter(FragmentManager fm, List<Env> envs, CityWeather cityWeather) {
        super(fm);
        mFragmentManager = fm;
        this.envList = envs;
        this.cityWeather = cityWeather;
    }

    @Override
    public Fragment getItem(int position) {
        FamilyEvoFragment fragment = null;

        // A cached position is built once; setData hands it the new Env and weather.
        if (fragments.get(position) == null) {
            fragment = new FamilyEvoFragment();
            Bundle bundle = new Bundle();
            // The Env for this position and the weather travel as serializable fragment arguments
            // under these two keys.
            bundle.putSerializable("extra_evo_info", envList.get(position));
            bundle.putSerializable("extra_city_wheather", cityWeather);
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
        } else {
            fragment = (FamilyEvoFragment) fragments.get(position);
        }

        return fragment;
    }

    public void setData(List<Env> envList, CityWeather cityWeather) {
        this.envList = envList;
        this.cityWeather = cityWeather;
        for (Integer position : fragments.keySet()) {
            // Cached positions at or past the new list size are skipped. For example, with pages 0
            // to 2 cached and a new list of two items, page 2 keeps its old data.
            if (position < envList.size()) {
                // The arguments are rewritten as well as calling updateData, so they match what
                // the page was just given.
                fragments.get(position).getArguments().putSerializable("extra_evo_info", envList.get(position));
                fragments.get(position).getArguments().putSerializable("extra_city_wheather", cityWeather);
                ((FamilyEvoFragment) fragments.get(position)).updateData(envList.get(position), cityWeather);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count follows the current list, so it changes after setData.
        return envList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return envList.get(position).getTitle();
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The show transaction makes the fragment visible again in case destroyItem hid it
        // earlier.
        mFragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Super is not called and the fragment is only hidden, so it stays attached to the
        // manager.
        mFragmentManager.beginTransaction().hide(fragment).commit();
    }

}
