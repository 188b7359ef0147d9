/*
 * Hosts a ViewPager of energy charts with matching tabs for one device. newInstance stores the
 * serial and channel. On view creation the pager and tabs are found and initAdapter gives both to
 * DeviceEneryPagerAdapter, which builds the pages on the child fragment manager. The adapter is
 * created once per fragment instance and reattached if the view is rebuilt.
 */
package com.garnotra.ehomenew.ui.device;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.common.adapter.DeviceEneryPagerAdapter;

public class DeviceEneryPagerFragment extends BaseFragment {
    private static final String EXTRA_EQM_SN = "eqmsn";
    private static final String EXTRA_CHANNEL = "channel";
    /**
     * View
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Adapter
     */
    private DeviceEneryPagerAdapter adapter;
    /**
     * Variable
     */
    private int currentNum = 0;

    public static BaseFragment newInstance(String eqmsn, String channel) {
        Bundle args = new Bundle();
        args.putString(EXTRA_EQM_SN, eqmsn);
        args.putString(EXTRA_CHANNEL, channel);
        DeviceEneryPagerFragment fragment = new DeviceEneryPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enerypager, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is reused when the view is recreated, for example after returning from the
        // back stack, instead of being rebuilt.
        if (adapter == null) {
            adapter = new DeviceEneryPagerAdapter(this, getChildFragmentManager(),
                    getArguments().getString(EXTRA_EQM_SN), getArguments().getString(EXTRA_CHANNEL));
        }
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentNum);
        // The tabs are linked after the adapter is set, so they take their count and titles from
        // it.
        tabLayout.setupWithViewPager(viewPager);
    }
}
