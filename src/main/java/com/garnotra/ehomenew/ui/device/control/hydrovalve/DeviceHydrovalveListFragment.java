/*
 * Shows the "时间参数" (time parameters) screen for one hydrovalve device and channel. newIntance
 * stores eqmsn and channel as arguments, and initBinding reads them back. initBinding then builds
 * a DeviceHydrovalveListVM from the fragment, those two values and the binding itself, and sets it
 * as the layout's view model. The toolbar's add action opens a DeviceHydrovalveTimeFragment for
 * the same eqmsn.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceHydrovalveBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceHydrovalveListFragment extends BaseFragment {

    public static final String EXTRA_EQM_SN = "eqmsn";
    public static final String EXTRA_CANNEL = "channel";
    public static final String EXTRA_TYPE = "etype";

    private DeviceHydrovalveListVM socketTimeVM;
    private String eqmsn;
    private String channel;

    /**
     * Only eqmsn and channel are stored. A fragment created any other way has no arguments, and
     * initBinding then fails.
     */
    public static BaseFragment newIntance(String eqmsn, String channel) {
        DeviceHydrovalveListFragment fragment = new DeviceHydrovalveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CANNEL, channel);
        bundle.putString(EXTRA_EQM_SN, eqmsn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceHydrovalveBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_hydrovalve, container, false);
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        channel = getArguments().getString(EXTRA_CANNEL);
        // The view model receives the binding as well as the fragment, so it can reach the
        // layout's views directly.
        socketTimeVM = new DeviceHydrovalveListVM(this, eqmsn, channel, mBinding);
        mBinding.setViewModel(socketTimeVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        initToolbar(toolbar, "时间参数");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_device_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        // Opens the time editor for this eqmsn with "0" and three empty strings as
                        // its remaining arguments.
                        addFragment(DeviceHydrovalveTimeFragment.newInstance(eqmsn, "0", "", "", ""));
                        break;
                    default:
                        break;
                }
                // Returns true for every item, so any item other than add is consumed without any
                // action.
                return true;
            }
        });
    }

}
