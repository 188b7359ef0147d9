/*
 * Device reset step in the auto Wi-Fi flow, started by PrepareStepFragment's reset command. It
 * reads apConfig from the arguments, and its next command continues exactly as
 * PrepareStepFragment's does.
 */
package com.garnotra.module_camera.view.autowifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_camera.R;
import com.garnotra.module_camera.binding.ActionButtonBinding;

public class ResetFragment extends ToolbarFragment {
    protected ActionButtonBinding binding;
    protected boolean apConfig;
    public ReplyCommand nextCommand = new ReplyCommand(() -> {
        // Same branch as in PrepareStepFragment: true leads to the AP tip page with true, and
        // false leads to InputDialogViewModel with false. The flag is therefore never flipped
        // between steps.
        if (apConfig) {
            start(ApWifiTipFragment.newInstance(true));
        } else {
            start(InputDialogViewModel.newInstance(false));
        }
    });

    public static ResetFragment newInstance(boolean apConfig) {
        Bundle args = new Bundle();
        ResetFragment fragment = new ResetFragment();
        args.putBoolean("camera_isap_config", apConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        // Defaults to false when the key is missing, which sends next down the non-AP path.
        apConfig = getArguments().getBoolean("camera_isap_config", false);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.camera_device_reset_title));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_auto_wifi_reset, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
