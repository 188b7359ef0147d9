/*
 * Shows the list of controller devices to choose from. newInstance stores the tip type under
 * "TIPSTYPE". initBinding reads it back to build a ChooseControlVm bound to the layout, and
 * onViewCreated sets the toolbar title.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentChooseControlDeviceBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class ChooseControlDeviceFragment extends BaseFragment {
    private static final String TAG = "ChooseControlDeviceFragment";

    public ChooseControlDeviceFragment() {
    }

    public static ChooseControlDeviceFragment newInstance(int tipstype) {
        Bundle args = new Bundle();
        // This key must match the one read in initBinding; if it does not, getInt returns 0.
        args.putInt("TIPSTYPE", tipstype);
        ChooseControlDeviceFragment fragment = new ChooseControlDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChooseControlDeviceBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_choose_control_device, container, false);
        // Building the view model starts loading the devices at once, because its constructor runs
        // the refresh command.
        ChooseControlVm viewModel = new ChooseControlVm(this, binding,getArguments().getInt("TIPSTYPE"));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    private void initToolbar() {
        Toolbar toolbar = getToolbar();
        initToolbar(toolbar, "选择中控设备");
    }
}
