/*
 * Holds a fixed four pages, each a HomeMainEnvFragment showing one reading from a single
 * HomeEnvInfo: PM2.5, VOC, humidity and temperature, in that order. Each page is built once per
 * position and cached in a map. Pages are shown and hidden by transactions, so they stay attached
 * when the pager scrolls away. These transactions commit allowing state loss, so they do not throw
 * when run after state has been saved.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.garnotra.ehomenew.data.bean.HomeEnvInfo;
import com.garnotra.ehomenew.ui.home.HomeMainEnvFragment;

import java.util.HashMap;

public class HomeDataPagerAdapter extends FragmentStatePagerAdapter {

    private HashMap<Integer, Fragment> fragments = new HashMap<>();

    private final FragmentManager mFragmentManager;

    private HomeEnvInfo envs;

    public HomeDataPagerAdapter(FragmentManager fm, HomeEnvInfo envs) {
        super(fm);
        mFragmentManager = fm;
        this.envs = envs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Values are read from envs only when a page is first built. A cached page keeps the
        // numbers it was created with.
        if (fragments.get(position) == null) {
            switch (position) {
                case 0:
                    // Appending an empty string turns the reading into text; a value of 35 becomes
                    // "35".
                    fragment = HomeMainEnvFragment.newIntance("PM2.5", envs.getPm25() + "", "μg/m3", envs.getTitle());
                    break;
                case 1:
                    // VOC uses the overload that also takes its description text.
                    fragment = HomeMainEnvFragment.newIntance("VOC", envs.getVoc(), "mg/m3", envs.getVocdesc(), envs.getTitle());
                    break;
                case 2:
                    fragment = HomeMainEnvFragment.newIntance("湿度", envs.getHumi() + "", "%RH", envs.getTitle());
                    break;
                case 3:
                    fragment = HomeMainEnvFragment.newIntance("温度", envs.getTemp() + "", "℃", envs.getTitle());
                    break;
                // Not reached while getCount returns 4. It would repeat the PM2.5 page with the
                // "ug/m3" unit.
                default:
                    fragment = HomeMainEnvFragment.newIntance("PM2.5", envs.getPm25() + "", "ug/m3", envs.getTitle());
                    break;
            }
            fragments.put(position, fragment);
        } else {
            fragment = fragments.get(position);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay in step with the four cases in getItem.
        return 4;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
