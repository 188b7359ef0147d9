/*
 * Shows a tabbed pager for sending passwords to one lock. The lock id from newInstance is handed
 * to a LockPagerAdapter whose pages are children of this fragment, and the tab layout is linked to
 * the pager.
 */
package com.garnotra.module_lock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.adapter.LockPagerAdapter;
import com.garnotra.module_lock.databinding.LockPagerBinding;

public class LockPagerFragment extends ToolbarFragment {


    private LockPagerAdapter adapter;
    private LockPagerBinding binding;

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("发送密码");
        config.setShowBack(true);
        return config;
    }

    public static LockPagerFragment newInstance(String lockId) {
        Bundle args = new Bundle();
        args.putString("lockId",lockId);
        LockPagerFragment fragment = new LockPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment_base_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager is set up here, after createView has inflated the binding it uses.
        setupPager();
    }

    private void setupPager() {
        // The child fragment manager keeps the page fragments nested under this one; the lock id
        // comes from the arguments set in newInstance.
        adapter = new LockPagerAdapter(getActivity(), this.getChildFragmentManager(),getArguments().getString("lockId"));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);

        // Linked after the adapter is set, so the tabs are built from the adapter's pages and
        // their titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
