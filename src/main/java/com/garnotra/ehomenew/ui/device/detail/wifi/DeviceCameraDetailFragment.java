/*
 * Shows the detail page of a camera device, built the same way as the actuator page. newInstance
 * stores the device id, type id and serial number as arguments, and initBinding builds a
 * DeviceCameraDetailVM from them and binds it to the layout. onViewCreated sets the toolbar title
 * and picks the toolbar color from the device type instead of using a fixed color.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceCameraDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceCameraDetailFragment extends BaseFragment {
    private static final String TYPE_ID = "type_id";
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";

    private String typeid;

    /**
     * The argument keys must match the ones initBinding reads, because Android rebuilds the
     * fragment from its arguments.
     */
    public static DeviceCameraDetailFragment newInstance(String eqmid, String typeid,
                                                         String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceCameraDetailFragment fragment = new DeviceCameraDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        FragmentDeviceCameraDetailBinding mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_device_camera_detail, container, false);
        // The type id is kept in a field because onViewCreated needs it for the toolbar title and
        // background.
        typeid= getArguments().getString(TYPE_ID);
        mBinding.setDeviceIrDetail(
                new DeviceCameraDetailVM(this, getArguments().getString(EQM_ID),  typeid,  getArguments().getString(EQM_SN), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // parseInt throws if the type id is null or non-numeric. The parsed type selects the
        // background color resource from Device.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }
}
