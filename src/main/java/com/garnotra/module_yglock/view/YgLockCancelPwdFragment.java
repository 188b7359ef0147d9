/*
 * Hosts the screen for cancelling a time-limited password. The lock id passed to newInstance is
 * stored under EQMID and handed to a PwdDialogViewModel, which is bound to the inflated layout.
 * The fragment itself only sets a fixed toolbar title and a back button.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.YglockActivityBinding;
import com.garnotra.module_yglock.viewmodel.PwdDialogViewModel;

public class YgLockCancelPwdFragment extends ToolbarFragment {

    private PwdDialogViewModel viewModel;

    public static YgLockCancelPwdFragment newInstance(String eqmid) {
        final Bundle args = new Bundle();
        // Upper-case key, matched by createView. Most of the other fragments here use a lower-case
        // eqmid key, so their argument bundles cannot be swapped with this one.
        args.putString("EQMID", eqmid);
        final YgLockCancelPwdFragment fragment = new YgLockCancelPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        YglockActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_cancel_pwd, container, false);
        // The view model receives the fragment, the binding and the lock id, and is then set as
        // the binding's variable so the layout can reach it.
        viewModel = new PwdDialogViewModel(this, binding, getArguments().getString("EQMID"));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        config.setTitle("取消限时密码");
        config.setShowBack(true);
        return config;
    }
}
