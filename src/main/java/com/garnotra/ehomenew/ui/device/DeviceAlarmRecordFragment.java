/*
 * Shows the alarm records of one device. newInstance stores the device serial in the arguments.
 * initBinding inflates the data-bound layout and attaches a DeviceAlarmRecordVM, which gets the
 * fragment, that serial and the binding and does all loading itself. onViewCreated then sets the
 * toolbar title.
 */
package com.garnotra.ehomenew.ui.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceAlarmRecordBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAlarmRecordFragment extends BaseFragment {
    private static final String EXTRA_EQM_SN = "eqmsn";

    /**
     * Use this factory rather than the constructor: initBinding reads the serial back from the
     * arguments, and getArguments() is null when no bundle was set.
     */
    public static BaseFragment newInstance(String eqmsn) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_EQM_SN, eqmsn);
        DeviceAlarmRecordFragment fragment = new DeviceAlarmRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAlarmRecordBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_alarm_record, container, false);
        mBinding.setViewModel(new DeviceAlarmRecordVM(this, getArguments().getString(EXTRA_EQM_SN), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(),"报警记录");
    }
}
