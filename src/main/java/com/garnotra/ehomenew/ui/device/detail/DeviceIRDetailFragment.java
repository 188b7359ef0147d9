/*
 * Shows the detail page for an infrared detector. newInstance packs the device id, type id and
 * serial number into the arguments. initBinding inflates the layout and passes those values, with
 * the binding, to DeviceIRDetailVM, which does the loading and editing. onViewCreated then colours
 * and titles the toolbar from the type id that initBinding stored.
 */
package com.garnotra.ehomenew.ui.device.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceIrDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 红外探测器详情页.
 */
public class DeviceIRDetailFragment extends BaseFragment {
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";
    private static final String TYPE_ID = "type_id";
    private String typeid;

    /**
     * All three values are kept as strings in the fragment arguments, so they are restored with
     * the fragment; typeid must parse as a decimal integer for the toolbar colour lookup.
     */
    public static DeviceIRDetailFragment newInstance(String eqmid, String typeid, String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceIRDetailFragment fragment = new DeviceIRDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceIrDetailBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_ir_detail, container, false);
        // Stored in a field because onViewCreated reads it after the binding has been built.
        typeid = getArguments().getString(TYPE_ID);
        mBinding.setDeviceIrDetail(new DeviceIRDetailVM(this, getArguments().getString(EQM_ID),
                typeid, getArguments().getString(EQM_SN), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Integer.valueOf throws NumberFormatException if typeid is null or not a decimal integer.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.valueOf(typeid))));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }

}
