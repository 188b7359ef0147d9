/*
 * Shows the device-naming step, step 2 of the add flow. It hands the binding and the etype from
 * its arguments to DeviceAddFttConfigVM, which validates the name and opens the Wi-Fi step.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceFttAddConfigBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAddFttConfigFragment extends BaseFragment {
    public static final String EXTRA_ETYPE = "etype";

    private int etype;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentDeviceFttAddConfigBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_ftt_add_config, container, false);
        // Bundle.getInt gives 0 when the key is absent. The value must be read before the view
        // model below is built with it.
        etype = getArguments().getInt(EXTRA_ETYPE);
        mBinding.setViewModel(new DeviceAddFttConfigVM(this,mBinding, etype));
        // Step 2 of the indicator, with the top icon chosen by etype.
        mBinding.setFttStep(new DeviceFTTAddStepVM(2, Device.getDeviceTopIcon(etype)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加设备");
    }
}
