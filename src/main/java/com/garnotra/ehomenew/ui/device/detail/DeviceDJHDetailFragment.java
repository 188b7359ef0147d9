/*
 * Hosts a flower-device detail screen. It inflates the flowers layout and hands the three string
 * arguments to a new DeviceDJHDetailVM bound to that layout. Once the view exists, it colours the
 * toolbar and titles it with the name Device gives for the type id.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceFlowersDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceDJHDetailFragment extends BaseFragment {

    private static final String EQM_ID = "eqm_id";
    private static final String TYPE_ID = "type_id";
    private static final String EQM_SN = "eqm_sn";

    private String typeid;

    /**
     * Packs the ids into the arguments bundle, which initBinding reads back. A fragment made
     * without this factory has no arguments.
     */
    public static DeviceDJHDetailFragment newInstance(String eqm_id, String type_id, String eqmSN) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqm_id);
        args.putString(TYPE_ID, type_id);
        args.putString(EQM_SN, eqmSN);
        DeviceDJHDetailFragment fragment = new DeviceDJHDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceFlowersDetailBinding mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_device_flowers_detail, container, false);

        // Kept in a field because onViewCreated needs it for the toolbar title, so this must run
        // before that callback.
        typeid=getArguments().getString(TYPE_ID);
        mBinding.setDeviceJHDetail(new DeviceDJHDetailVM(this, getArguments().getString(EQM_ID),getArguments().getString(TYPE_ID),getArguments().getString(EQM_SN),mBinding));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.device_updown_bg));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }

}
