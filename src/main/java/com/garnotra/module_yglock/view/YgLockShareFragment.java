/*
 * Hosts the screen for sending a lock password. The lock id, a title and an integer type travel
 * through the arguments into a LockPwdShareViewModel. The type also picks the toolbar title, while
 * the title argument goes only to the view model.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.YglockShareBaseBinding;
import com.garnotra.module_yglock.viewmodel.LockPwdShareViewModel;

public class YgLockShareFragment extends ToolbarFragment {

    private LockPwdShareViewModel viewModel;

    public static YgLockShareFragment newInstance(String eqmid, String title, int type) {
        Bundle args = new Bundle();
        args.putString("EQMID", eqmid);
        args.putString("TITLE", title);
        args.putInt("TYPE", type);
        YgLockShareFragment fragment = new YgLockShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig createConfig() {
        // Type 1 gives the one-time password title. Any other value, for example 2, or 0 when no
        // type was stored, gives the time-limited password title.
        int type = getArguments().getInt("TYPE");
        if (type == 1) {
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle("发送一次性密码");
            config.setShowBack(true);
            return config;
        } else {
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle("发送限时密码");
            config.setShowBack(true);
            return config;
        }

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        YglockShareBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_share, container, false);
        // All three values come from the keys that newInstance writes, and the type reaches both
        // this view model and createConfig.
        viewModel = new LockPwdShareViewModel(this,
                binding,
                getArguments().getString("EQMID"),
                getArguments().getString("TITLE"),
                getArguments().getInt("TYPE"));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
