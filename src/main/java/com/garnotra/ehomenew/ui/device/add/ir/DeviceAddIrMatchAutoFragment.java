/*
 * Hosts the automatic infrared match step. newInstance packs the controller serial, device name
 * and brand into the arguments. initBinding reads them back to build DeviceAddIrMatchAutoVM, so
 * the fragment must be created through newInstance. The view model starts loading commands as soon
 * as it is built. Its command timer is stopped in onDestroy.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrMatchAutoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 智能模式
 */
public class DeviceAddIrMatchAutoFragment extends BaseFragment {
    private DeviceAddIrMatchAutoVM viewModel;
    private static final String BOX_SN = "box_sn";
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_NAME = "device_name";
    private static final String EXTRA_NEW_BRAND = "new_brand";

    public static BaseFragment newInstance(String boxsn, String deviceName, NewBrand newBrand) {
        Bundle args = new Bundle();
        args.putString(BOX_SN, boxsn);
        args.putString(DEVICE_NAME, deviceName);
        args.putParcelable(EXTRA_NEW_BRAND, newBrand);
        DeviceAddIrMatchAutoFragment fragment = new DeviceAddIrMatchAutoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddIrMatchAutoBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_match_auto, container, false);
        // The view model is created here, before onViewCreated, and its constructor starts the
        // command load and the error subscription right away.
        viewModel = new DeviceAddIrMatchAutoVM(this, getArguments().getString(BOX_SN), getArguments().getString(DEVICE_NAME), getArguments().getParcelable(EXTRA_NEW_BRAND), mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Colors the toolbar and sets the title for this step.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, "添加设备遥控");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view model's command timer so that no more IR commands are sent once the
        // fragment is destroyed.
        viewModel.setTimerCancel();
    }
}
