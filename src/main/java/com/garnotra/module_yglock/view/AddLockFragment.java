/*
 * Entry screen for adding a lock: it inflates the add layout and binds a new YgLockAddViewModel
 * that gets both the fragment and the binding.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.DeviceListBinding;
import com.garnotra.module_yglock.viewmodel.YgLockAddViewModel;

/**
 * Reachable through the router by this path; YgLockActivity instead builds it directly with
 * newInstance as its root.
 */
@Route(path = "/yglock/YgLockAddFragment")
public class AddLockFragment extends ToolbarFragment {
    public static AddLockFragment newInstance() {
        // The arguments are empty but set, so getArguments returns a Bundle rather than null.
        Bundle args = new Bundle();
        AddLockFragment fragment = new AddLockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceListBinding binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_add, container, false);
        // The view model is kept only by the binding, so each new view gets a new one.
        binding.setViewModel(new YgLockAddViewModel(this, binding));
        return binding.getRoot();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("添加门锁");
        config.setShowBack(true);
        return config;
    }
}
