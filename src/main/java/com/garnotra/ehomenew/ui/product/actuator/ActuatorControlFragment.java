/*
 * Shows the control screen for a single actuator device. newInstance packs eight string values
 * into the arguments bundle. initBinding reads them back, keeps the device type, and passes all of
 * them to ActuatorControlVM, which loads the device's state and sends open and close commands.
 * onViewCreated then colors the toolbar and titles it from the device type, not from the title
 * argument.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentControlActuatorBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class ActuatorControlFragment extends BaseFragment {
    public static final String EXTRA_ETYPE = "etype";
    private static final String EXTRA_EQMSN = "EXTRA_EQMSN";
    private static final String EXTRA_ENERY = "energy";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_BOX_SN = "boxsn";
    private static final String EXTRA_EQM_ID = "eqmid";
    private static String EXTRA_TITLE = "title";
    private String etype;
    private FragmentControlActuatorBinding mBinding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_12b9f6));
        // etype is assigned in initBinding, so that step must have run before this line; the name
        // comes from Device.getDeviceName using the raw type string.
        initToolbar(toolbar, Device.getDeviceName(etype));
    }

    /**
     * Every value travels as a string. ActuatorControlVM parses etype in its constructor and
     * parses orderby, channel and energy on each button press, all with Integer.parseInt, so those
     * four must be decimal integers or NumberFormatException is thrown.
     */
    public static ActuatorControlFragment newInstance(String eqmsn, String energy, String channel, String orderby,
                                                      String boxsn, String title, String eqmid, String etype) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE,etype);
        args.putString(EXTRA_BOX_SN, boxsn);
        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);
        args.putString(EXTRA_EQMSN, eqmsn);
        ActuatorControlFragment fragment = new ActuatorControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_actuator, container, false);
        // Kept in a field because onViewCreated needs the type for the toolbar title after this
        // method returns.
        etype=getArguments().getString(EXTRA_ETYPE);
        mBinding.setViewModel(new ActuatorControlVM(this, getArguments().getString(EXTRA_EQMSN),
                getArguments().getString(EXTRA_ENERY), getArguments().getString(EXTRA_CHANNEL),
                getArguments().getString(EXTRA_ORDER_BY), getArguments().getString(EXTRA_BOX_SN),
                getArguments().getString(EXTRA_EQM_ID),etype,getArguments().getString(EXTRA_TITLE)));
        return mBinding.getRoot();
    }
}
