/*
 * Search tab of the matching screen, with two RemoteSearchFragment pages (index 0 and 1) under the
 * titles in tabTitles. The keyword field is bound to the layout. searchCommand hides the keyboard
 * and runs the same keyword on both pages, starting at 0. pages is only built in onLazyInitView,
 * so the command relies on that having run first.
 */
package com.garnotra.module_infrared.view.match;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.view.indicator.ViewPagerIndicator;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.adapter.FragmentTabAdapter;
import com.garnotra.module_infrared.binding.SearchPagerBinding;
import com.garnotra.module_infrared.command.InfraredCommandHelper;

import java.util.ArrayList;
import java.util.List;

public class MatchTabFragment extends BaseFragment implements ViewPagerIndicator.OnIndicatorChangeListener {

    /**
     * Titles are in page order: index 0 first, then index 1.
     */
    String[] tabTitles = {"官方库", "用户库"};
    protected SearchPagerBinding binding;
    protected List<BaseFragment> pages;
    protected int typeId;
    protected int tabType;

    public ObservableField<String> keyword = new ObservableField("");
    /**
     * Casts both pages to RemoteSearchFragment, which holds because setupPages adds only that
     * type.
     */
    public ReplyCommand searchCommand = new ReplyCommand(() -> {
        hideSoftInput();
        ((RemoteSearchFragment)pages.get(0)).search(0, keyword.get());
        ((RemoteSearchFragment)pages.get(1)).search(0, keyword.get());
    });

    public static MatchTabFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt("infrared_device_typeid", typeId);
        MatchTabFragment fragment = new MatchTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each page gets its index, the category derived from typeId and an empty starting keyword.
     */
    private void setupPages() {
        pages = new ArrayList<>();
        pages.add(RemoteSearchFragment.newInstance(0, tabType, ""));
        pages.add(RemoteSearchFragment.newInstance(1, tabType, ""));
        binding.indicator.setTabs(tabTitles);
        binding.indicator.setOnIndicatorChangeListener(this);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), pages);
        binding.indicator.setViewPager(binding.pager);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_match_search, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        typeId = getArguments().getInt("infrared_device_typeid", 0);
        // The category comes from the same getKeyCategory mapping that BrandSelectFragment uses.
        tabType = InfraredCommandHelper.getKeyCategory(typeId);
        setupPages();
    }

    @Override
    public void onIndicatorChanged(int position) {
        binding.pager.setCurrentItem(position);
    }
}
