/*
 * Shows a duration screen backed by ControlHydrovalveTimesVM, which receives the selectTime and
 * type strings passed to newInstance. The view model holds a countdown timer, and onDestroy
 * cancels it so it stops once the fragment is destroyed.
 */
package com.garnotra.module_device_control.view.hydrovalve;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.HydrovalveTimesBinding;
import com.garnotra.module_device_control.model.ControlHydrovalveTimesVM;

/**
 * Navigation by router path must use this string exactly as written.
 */
@Route(path = "/control/ControlHysrovalveTimesFragment")
public class ControlHydrovalveTimesFragment extends ToolbarFragment {

    private ControlHydrovalveTimesVM viewModel;

    public static BaseFragment newInstance(String selectTime,String type) {
        Bundle args = new Bundle();
        args.putString("selectTime",selectTime);
        args.putString("type",type);
        ControlHydrovalveTimesFragment fragment = new ControlHydrovalveTimesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer field may be null, so it is checked first. viewModel itself is assigned in
        // createView.
        if(viewModel.mCountDownTimer!=null){
            viewModel.mCountDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("时长");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HydrovalveTimesBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_control_hydrovalve_times, container, false);
        // Both values are read back by the keys newInstance used, and a missing key yields null.
        viewModel = new ControlHydrovalveTimesVM(this,getArguments().getString("selectTime"),getArguments().getString("type"));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

}
