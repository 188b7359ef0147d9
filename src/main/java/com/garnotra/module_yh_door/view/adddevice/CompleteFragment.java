/*
 * Shows the outcome of the add-device flow from an integer result code passed through newInstance.
 * onBeforeCreateView reads the code into resultCode, and both createView and onViewCreated branch
 * on CloudApi.isSuccessCode for it. On success the step indicator uses style 2 and the success
 * layout is shown. Any other code uses style 3 and shows the failure text. The two commands both
 * return to WifiInputFragment and differ in the popTo flag and in whether the device list is
 * queried first.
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
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.CompleteFragmentBinding;

/**
 * 描述:结果
 */
@Route(path = "/ykhl/YHDoorCompleteFragment")
public class CompleteFragment extends ToolbarFragment {

    CompleteFragmentBinding binding;

    /**
     * Filled from the "code" argument in onBeforeCreateView and read by both view callbacks, so it
     * has to be set before createView runs.
     */
    private int resultCode;

    public static CompleteFragment newInstance(int code) {
        Bundle args = new Bundle();
        args.putInt("code", code);
        CompleteFragment fragment = new CompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Queries the device list again before leaving, so the list reflects a newly bound device;
     * popTo is passed true here and false in backCommand.
     */
    public ReplyCommand confirmCommand = new ReplyCommand(() -> {
        CloudApi.queryDeviceList();
        popTo(WifiInputFragment.class, true);
    });

    public ReplyCommand backCommand = new ReplyCommand(() -> {
        popTo(WifiInputFragment.class, false);
    });

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_add_complete_fragment, container,
                false);
        binding.setCompleteViewModel(this);
        // The same success test is repeated in onViewCreated, so the step style and the visible
        // layout always agree for a given code.
        if (CloudApi.isSuccessCode(resultCode)) {
            binding.setStepViewModel(new StepStyle(_mActivity, 2));
        } else {
            binding.setStepViewModel(new StepStyle(_mActivity, 3));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (CloudApi.isSuccessCode(resultCode)) {
            binding.llSuccess.setVisibility(View.VISIBLE);
        } else {
            binding.tvFail.setText("绑定失败");
            binding.llFail.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("结果");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // A missing "code" argument yields 0, which then goes through isSuccessCode like any other
        // code.
        resultCode = getArguments().getInt("code", 0);
    }
}
