/*
 * Builds the alarm fragment. newInstance stores the AlarmEvent in the argument bundle, and
 * initBinding inflates the data-bound layout, reads the event back and binds a DeviceWarnVM built
 * with this fragment. The view model uses that fragment for lifecycle-bound subscriptions and to
 * finish the activity.
 */
package com.garnotra.ehomenew.ui.device.warn;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceWarnBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.event.AlarmEvent;

public class DeviceWarnFragment extends BaseFragment {
    private static final String EXTRA_ALARM_EVENT = "AlarmEvent";

    public static BaseFragment newInstance(AlarmEvent model) {
        Bundle args = new Bundle();
        // Keeping the event in the arguments means it is still there when Android recreates the
        // fragment from saved state.
        args.putSerializable(EXTRA_ALARM_EVENT, model);
        BaseFragment fragment = new DeviceWarnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceWarnBinding mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_device_warn, container, false);
        AlarmEvent alarmEvent = (AlarmEvent) getArguments().getSerializable(EXTRA_ALARM_EVENT);
        mBinding.setViewModel(new DeviceWarnVM(this,alarmEvent));
        return mBinding.getRoot();
    }

}
