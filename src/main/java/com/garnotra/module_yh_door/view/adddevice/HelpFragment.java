/*
 * Help step of the add-device flow. It carries the Wi-Fi name and password from its arguments on
 * to QrCodeFragment. newInstance stores both strings. onBeforeCreateView copies them into fields,
 * with "" for any that are absent. helpCommand reads the fields when it runs. The layout is bound
 * to this fragment and to step style 1, the same indicator ConfigFragment uses.
 */
package com.garnotra.module_yh_door.view.adddevice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.HelpFragmentBinding;

@Route(path = "/ykhl/YHDoorHelpFragment")
public class HelpFragment extends ToolbarFragment {

    HelpFragmentBinding binding;

    /**
     * Both fields stay null until onBeforeCreateView runs, so helpCommand should only fire after
     * the view exists.
     */
    String wifiName;
    String wifiPass;

    public static HelpFragment newInstance(String wifiName, String wifiPass) {
        Bundle args = new Bundle();
        args.putString("wifiName", wifiName);
        args.putString("wifiPass", wifiPass);
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The lambda reads wifiName and wifiPass when the command executes, not when the field is
     * initialised, so it picks up the values set in onBeforeCreateView.
     */
    public ReplyCommand helpCommand = new ReplyCommand(
            () -> start(QrCodeFragment.newInstance(wifiName, wifiPass)));

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // getString with a default returns "" for a missing key, so QrCodeFragment receives empty
        // strings rather than null.
        wifiName = getArguments().getString("wifiName", "");
        wifiPass = getArguments().getString("wifiPass", "");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("扫描设备二维码");
        config.setShowBack(true);
        return config;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_add_help_fragment, container,
                false);
        binding.setHelpViewModel(this);
        // Style 1 marks the first two indicator steps as active.
        binding.setStepViewModel(new StepStyle(_mActivity, 1));
        return binding.getRoot();
    }

}
