/*
 * Shows the AP-mode tip page. Its apConfig flag arrives in the arguments and is handed unchanged
 * to InputDialogViewModel when the layout fires nextCommand.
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
import com.garnotra.module_camera.binding.SearchStatusBinding;

public class ApWifiTipFragment extends ToolbarFragment {
    protected SearchStatusBinding binding;
    protected boolean apConfig;
    /**
     * apConfig is read when the command runs, after onBeforeCreateView has set it.
     */
    public ReplyCommand nextCommand = new ReplyCommand(()->{
        start(InputDialogViewModel.newInstance(apConfig));
    });
    public static ApWifiTipFragment newInstance(boolean apConfig) {
        Bundle args = new Bundle();
        ApWifiTipFragment fragment = new ApWifiTipFragment();
        // The camera_isap_config key is the same one PrepareStepFragment and ResetFragment use, so
        // the flag travels through each step under one name.
        args.putBoolean("camera_isap_config", apConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        // The arguments are read before the view is created, and a missing key yields false.
        apConfig = getArguments().getBoolean("camera_isap_config", false);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.camera_ap_mode));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_ap_wifi_tip, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
