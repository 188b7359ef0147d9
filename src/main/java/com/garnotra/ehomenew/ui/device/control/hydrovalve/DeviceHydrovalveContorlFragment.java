/*
 * Hosts the control screen for one hydrovalve device and binds its layout to a
 * DeviceHydrovalveContorlVM. newInstance stores eight strings as fragment arguments. initBinding
 * reads them back to build the view model, and onViewCreated colors the toolbar and titles it with
 * the name Device.getDeviceName gives for etype. The toolbar's history item opens a
 * HydrovalveRecordFragment for the same eqmsn.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceContorlHydrovalveBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceHydrovalveContorlFragment extends BaseFragment {

    private FragmentDeviceContorlHydrovalveBinding mBinding;
    private static String EXTRA_TITLE = "title";
    private static final String EXTRA_EQM_ID = "eqmid";
    public static final String EXTRA_ETYPE = "etype";
    private static final String EXTRA_BOX_SN = "boxsn";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ENERY = "energy";
    private static final String EXTRA_EQMSN  = "eqmsn";

    /**
     * Read from the arguments in initBinding and reused for the toolbar title.
     */
    private String etype;
    public static DeviceHydrovalveContorlFragment newInstance(String energy, String channel, String orderby, String boxsn,
                                                   String title, String eqmid, String etype,String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);
        args.putString(EXTRA_BOX_SN, boxsn);
        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);
        // The eqmsn is stored under the list fragment's key. The same key is read when building
        // the view model and when opening the history screen, so all three uses must stay in step.
        args.putString(DeviceHydrovalveListFragment.EXTRA_EQM_SN, eqmsn);
        DeviceHydrovalveContorlFragment fragment = new DeviceHydrovalveContorlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_contorl_hydrovalve, container, false);
        etype = getArguments().getString(EXTRA_ETYPE);
        // The view model constructor takes energy, channel, orderby, boxsn, eqmid, etype, title
        // and eqmsn. That order differs from newInstance's, so each argument must be matched by
        // key, not by position.
        mBinding.setViewModel(new DeviceHydrovalveContorlVM(this,getArguments().getString(EXTRA_ENERY),getArguments().getString(EXTRA_CHANNEL), getArguments().getString(EXTRA_ORDER_BY), getArguments().getString(EXTRA_BOX_SN),
                getArguments().getString(EXTRA_EQM_ID), etype, getArguments().getString(EXTRA_TITLE),getArguments().getString(DeviceHydrovalveListFragment.EXTRA_EQM_SN)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Uses the same fixed color resource the view model applies to deviceBg, so the toolbar
        // and page match.
        toolbar.setBackgroundColor(getResources().getColor(R.color.device_updown_bg));
        initToolbar(toolbar, Device.getDeviceName(etype));
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_history);
        // Returns true for every item, so any menu item other than history is consumed without any
        // action.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_history:
                        addFragment(HydrovalveRecordFragment.newInstance(getArguments().getString(DeviceHydrovalveListFragment.EXTRA_EQM_SN)));
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }


}
