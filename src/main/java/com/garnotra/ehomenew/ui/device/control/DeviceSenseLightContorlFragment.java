/*
 * Builds a device control screen whose toolbar always shows one fixed title string. newInstance
 * stores seven strings in the fragment arguments, and initBinding reads them back to build a
 * DeviceSenseLigthContorlVM bound to the layout. The etype argument is kept in a field so
 * onViewCreated can colour the toolbar with Device.getDeviceDetailsBg.
 */
package com.garnotra.ehomenew.ui.device.control;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentSenseLightContorlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceSenseLightContorlFragment extends BaseFragment {
    private FragmentSenseLightContorlBinding mBinding;

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_EQM_ID = "eqmid";
    private static final String EXTRA_ETYPE = "etype";
    /**
     * The box serial number is stored under "box_sn" here, while DeviceFeedingContorlFragment uses
     * "boxsn". Arguments built by one fragment's newInstance therefore cannot be read by the
     * other.
     */
    private static final String EXTRA_BOX_SN = "box_sn";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ENERY = "energy";
    private String etype;

    /**
     * querySn is the value stored as the box serial number and passed to the view model in that
     * position.
     */
    public static DeviceSenseLightContorlFragment newInstance(String energy, String channel, String orderby, String querySn, String title, String eqmid, String etype) {

        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);
        args.putString(EXTRA_BOX_SN, querySn);
        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);

        DeviceSenseLightContorlFragment fragment = new DeviceSenseLightContorlFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // etype is read before inflation and kept for onViewCreated, which parses it as an int; a
        // non-numeric etype throws there.
        etype = getArguments().getString(EXTRA_ETYPE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sense_light_contorl, container, false);

        mBinding.setViewModel(new DeviceSenseLigthContorlVM(this, getArguments().getString(EXTRA_ENERY), getArguments().getString(EXTRA_CHANNEL), getArguments().getString(EXTRA_ORDER_BY), getArguments().getString(EXTRA_BOX_SN), getArguments().getString(EXTRA_EQM_ID), getArguments().getString(EXTRA_ETYPE), getArguments().getString(EXTRA_TITLE)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(etype))));
        initToolbar(toolbar, "嘟嘟智能感应灯");
    }


}
