/*
 * Fragment for the single-button control screen. newInstance packs eight strings into its
 * arguments, initBinding reads them back to build a DeviceYLContorlVM bound to the inflated
 * layout, and onViewCreated colors and titles the toolbar.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceContorlYlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceYLContorlFragment extends BaseFragment {
    public static final String EXTRA_ETYPE = "etype";
    private static final String EXTRA_BOX_SN = "boxsn";
    private static final String EXTRA_EQM_ID = "eqmid";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ENERY = "energy";
    private static String EXTRA_TITLE = "title";
    private static final String EXTRA_EQM_SN = "eqm_sn";
    private FragmentDeviceContorlYlBinding mBinding;
    /**
     * Filled in initBinding and read in onViewCreated, so initBinding must run first.
     */
    private String etype;

    /**
     * Parameter order differs from the view model's constructor: here title comes before eqmid,
     * while DeviceYLContorlVM takes eqmid, etype, title, eqmsn. Arguments are matched by key, not
     * by position.
     */
    public static DeviceYLContorlFragment newInstance(String energy, String channel, String orderby,
                                                      String boxsn, String title, String eqmid, String etype, String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);
        args.putString(EXTRA_BOX_SN, boxsn);
        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);
        args.putString(EXTRA_EQM_SN, eqmsn);
        DeviceYLContorlFragment fragment = new DeviceYLContorlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_contorl_yl, container, false);
        etype = getArguments().getString(EXTRA_ETYPE);
        // A new view model is made on every inflation. It gets this fragment for resources and
        // lifecycle binding, and each string is looked up by its key.
        mBinding.setViewModel(new DeviceYLContorlVM(this, getArguments().getString(EXTRA_ENERY),
                getArguments().getString(EXTRA_CHANNEL), getArguments().getString(EXTRA_ORDER_BY),
                getArguments().getString(EXTRA_BOX_SN), getArguments().getString(EXTRA_EQM_ID), etype,
                getArguments().getString(EXTRA_TITLE), getArguments().getString(EXTRA_EQM_SN)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Same color resource the view model uses for deviceBg, so toolbar and page match.
        toolbar.setBackgroundColor(getResources().getColor(R.color.device_updown_bg));
        // Titled by the device type name rather than the title argument.
        initToolbar(toolbar, Device.getDeviceName(etype));
    }
}
