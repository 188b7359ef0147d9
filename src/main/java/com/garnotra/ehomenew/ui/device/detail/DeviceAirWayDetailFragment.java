/*
 * Builds the airway device detail screen in the same way as the air switch screen, without a time
 * picker. newInstance stores the device id, type id and serial in the arguments, initBinding reads
 * them back to create a DeviceAirWayDetailVM bound to the inflated layout, and onViewCreated
 * colours the toolbar and titles it from the type id.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceAirwayDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAirWayDetailFragment extends BaseFragment {
    /**
     * These keys must match between newInstance and initBinding, otherwise getString returns null
     * for the missing key.
     */
    private static final String EQM_ID = "eqm_id";
    private static final String TYPE_ID = "type_id";
    private static final String EQM_SN = "eqm_sn";

    private String typeid;
    /**
     * Holds the airway view model for the fragment's lifetime, despite the field's name.
     */
    private DeviceAirWayDetailVM deviceAirSwicthDetailVM;

    public static DeviceAirWayDetailFragment newInstance(String eqmid, String typeid, String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceAirWayDetailFragment fragment = new DeviceAirWayDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAirwayDetailBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_device_airway_detail, container, false);

        // Read once here and kept as a field, because onViewCreated runs later and needs it for
        // the toolbar title.
        typeid = getArguments().getString(TYPE_ID);
        deviceAirSwicthDetailVM = new DeviceAirWayDetailVM(this, getArguments().getString(EQM_ID), typeid, getArguments().getString(EQM_SN), mBinding);

        // Binding the view model lets the layout read its fields and commands directly.
        mBinding.setDeviceWayDetail(deviceAirSwicthDetailVM);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_12b9f6));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }
}
