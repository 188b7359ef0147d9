/*
 * Shows the alarm-info step of adding a device. The factory stores an etype in the fragment
 * arguments, and initBinding inflates the layout and creates DeviceAddWifiAlarmVM with this
 * fragment, the binding and that etype. onViewCreated then styles the toolbar.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddAlarmInfoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAddWifiAlarmFragment extends BaseFragment {
    private static final String ETYPE = "etype";

    private DeviceAddWifiAlarmVM mDeviceAddWifiAlarmVM;

    /**
     * Keeping etype in the arguments Bundle rather than a field lets Android restore it when it
     * recreates the fragment.
     */
    public static DeviceAddWifiAlarmFragment newInstance(int etype) {
        Bundle args = new Bundle();
        args.putInt(ETYPE, etype);
        DeviceAddWifiAlarmFragment fragment = new DeviceAddWifiAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        FragmentDeviceAddAlarmInfoBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_add_alarm_info, container, false);
        // Relies on getArguments() being set, which holds when the fragment comes from
        // newInstance.
        mDeviceAddWifiAlarmVM = new DeviceAddWifiAlarmVM(this, mBinding, getArguments().getInt(ETYPE));
        mBinding.setViewModel(mDeviceAddWifiAlarmVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Colors the toolbar from the tc_57c5c7 resource before initToolbar gives it its title.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, "进入配置模式");
    }
}
