/*
 * Shows the detail page of one actuator device. newInstance packs the device id, type id and
 * serial number into fragment arguments, and initBinding inflates the data-bound layout and hands
 * those values to a DeviceActuatorDetailVM. onViewCreated then styles the toolbar, using the type
 * id that initBinding kept in a field.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceActuatorDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceActuatorDetailFragment extends BaseFragment {
    private static final String TYPE_ID = "type_id";
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";

    private String typeid;

    /**
     * Values travel in the arguments Bundle because Android rebuilds a fragment from its
     * arguments. The keys here must match the ones initBinding reads back.
     */
    public static DeviceActuatorDetailFragment newInstance(String eqmid, String typeid,
                                                           String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceActuatorDetailFragment fragment = new DeviceActuatorDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        FragmentDeviceActuatorDetailBinding mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_device_actuator_detail, container, false);
        // The view model parses this value as an integer, so a null or non-numeric type id fails
        // with NumberFormatException while the view is being built.
        typeid= getArguments().getString(TYPE_ID);
        mBinding.setDeviceActuatorDetail(
                new DeviceActuatorDetailVM(this, getArguments().getString(EQM_ID),  typeid,  getArguments().getString(EQM_SN), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The toolbar gets the same fixed color that the view model uses for deviceBg, whatever
        // the device type.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_12b9f6));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }
}
