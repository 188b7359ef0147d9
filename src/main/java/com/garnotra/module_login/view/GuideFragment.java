/*
 * Shows the guide pages in a ViewPager with a page indicator that follows the selected page.
 * Creating the view records the current app version name in Hawk under IS_INTO_GUIDE_PAGE.
 */
package com.garnotra.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.hawk.Hawk;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.module_login.R;
import com.garnotra.module_login.databinding.GuideFragmentBinding;
import com.garnotra.module_login.view.guide.GuidePagerAdapter;

@Route(path = "/login/GuideFragment")
public class GuideFragment extends BaseFragment {

    private GuideFragmentBinding binding;

    public static GuideFragment newInstance() {
        Bundle args = new Bundle();
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored as soon as the view is created, before any page has been swiped.
        Hawk.put("IS_INTO_GUIDE_PAGE", AppUtils.getVersionName(_mActivity));
        GuidePagerAdapter adapter = new GuidePagerAdapter(this);
        binding.indicator.setEnabled(true);
        // The indicator count is fixed at four and not read from GuidePagerAdapter, so it must be
        // kept in step with the adapter's page count.
        binding.indicator.setPageCount(4);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is tracked; scroll offsets and scroll-state changes are
                // ignored.
                binding.indicator.setSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Marks the first page explicitly, because ViewPager does not call onPageSelected for the
        // initial page.
        binding.indicator.setSelectedPage(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_guide, container, false);
        // The layout receives this fragment as its view model.
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
