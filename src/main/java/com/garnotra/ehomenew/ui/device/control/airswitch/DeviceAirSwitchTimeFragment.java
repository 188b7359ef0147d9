/*
 * Fragment for the air switch timer screen. newIntance stores eqmsn and channel in the argument
 * bundle, and initBinding reads them back while inflating the layout. It then binds a
 * DeviceControlAirTimeAddVM built from eqmsn and fixed values. The toolbar's add item pushes a
 * hydrovalve timer fragment for the same eqmsn.
 */
package com.garnotra.ehomenew.ui.device.control.airswitch;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.DeviceControlAirswitchTimeAddBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveTimeFragment;

/**
 * 空开定时设置
 */
public class DeviceAirSwitchTimeFragment extends BaseFragment {

    public static final String EXTRA_EQM_SN = "eqmsn";
    public static final String EXTRA_CANNEL = "channel";
    public static final String EXTRA_TYPE = "etype";
    private DeviceControlAirTimeAddVM airTimeVM;
    private String eqmsn;
    private String channel;


    /**
     * Values go into the arguments bundle rather than fields, so Android restores them when it
     * recreates the fragment.
     */
    public static BaseFragment newIntance(String eqmsn, String channel) {
        DeviceAirSwitchTimeFragment fragment = new DeviceAirSwitchTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CANNEL, channel);
        bundle.putString(EXTRA_EQM_SN, eqmsn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceControlAirswitchTimeAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.device_control_airswitch_time_add, container, false);
        // getArguments() is non-null only if the fragment was built through newIntance or given
        // arguments some other way.
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        channel = getArguments().getString(EXTRA_CANNEL);
        airTimeVM = new DeviceControlAirTimeAddVM(this, mBinding, 1, eqmsn, 2, "96");
        mBinding.setViewModel(airTimeVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "定时设置");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // Only menu_add is handled, yet the listener returns true for every item, so no menu click
        // falls through to other handlers.
        toolbar.inflateMenu(R.menu.menu_fragment_save);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        addFragment(DeviceHydrovalveTimeFragment.newInstance(eqmsn, "0", "", "", ""));
                        break;
                }
                return true;
            }
        });
    }
}
