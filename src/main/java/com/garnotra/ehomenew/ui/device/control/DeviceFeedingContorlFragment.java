/*
 * Builds the control screen for one device. newInstance stores seven strings in the fragment
 * arguments, and initBinding reads them back to construct a DeviceFeedingContorlVM, which does the
 * loading and switching. The etype argument is also kept in a field, so onViewCreated can title
 * the toolbar with Device.getDeviceName.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceContorlFeedingBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceFeedingContorlFragment extends BaseFragment {
    private FragmentDeviceContorlFeedingBinding mBinding;

    /**
     * Argument keys. Every value is stored and read back as a String, and the view model parses
     * the numeric ones.
     */
    private static final String EXTRA_EQM_ID = "eqmid";
    private static final String EXTRA_BOX_SN = "boxsn";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_CHANNEL = "channel";
    private static String EXTRA_TITLE = "title";
    private String etype;
    private static final String EXTRA_ENERY = "energy";
    public static final String EXTRA_ETYPE = "etype";


    /**
     * The parameter order here differs from the view model constructor's: title is fifth here and
     * last there. The two are matched only through the argument keys.
     */
    public static DeviceFeedingContorlFragment newInstance(String energy, String channel, String orderby, String boxsn, String title, String eqmid, String etype) {

        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);
        args.putString(EXTRA_BOX_SN, boxsn);
        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);

        DeviceFeedingContorlFragment fragment = new DeviceFeedingContorlFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_contorl_feeding, container, false);
        // etype must be read here, because onViewCreated uses it for the toolbar title.
        etype = getArguments().getString(EXTRA_ETYPE);
        mBinding.setViewModel(new DeviceFeedingContorlVM(this, getArguments().getString(EXTRA_ENERY), getArguments().getString(EXTRA_CHANNEL), getArguments().getString(EXTRA_ORDER_BY), getArguments().getString(EXTRA_BOX_SN), getArguments().getString(EXTRA_EQM_ID), etype, getArguments().getString(EXTRA_TITLE)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The toolbar gets device_updown_bg, the same colour the view model sets as deviceBg.
        toolbar.setBackgroundColor(getResources().getColor(R.color.device_updown_bg));
        initToolbar(toolbar, Device.getDeviceName(etype));
    }

}
