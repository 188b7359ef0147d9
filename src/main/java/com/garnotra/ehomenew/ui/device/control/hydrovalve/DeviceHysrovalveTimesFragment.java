/*
 * Hosts the duration picker. newInstance packs the current selection and a type string into the
 * arguments, and initBinding reads them back to build DeviceHydrovalveTimesVM and bind it to the
 * layout. onViewCreated sets the toolbar title. The view model calls back into this fragment to
 * show messages and to remove it once a duration has been sent.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceHydrovalveTimesBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceHysrovalveTimesFragment extends BaseFragment {
    private DeviceHydrovalveTimesVM socketCountDownVM;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "时长");
    }

    /**
     * Both values are stored as strings; the view model later parses type as an integer.
     */
    public static BaseFragment newInstance(String selectTime, String type) {
        Bundle args = new Bundle();
        args.putString("selectTime", selectTime);
        args.putString("type", type);
        DeviceHysrovalveTimesFragment fragment = new DeviceHysrovalveTimesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceHydrovalveTimesBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_hydrovalve_times, container, false);
        // The arguments must contain both keys set by newInstance. The view model builds its item
        // list inside this constructor call.
        socketCountDownVM = new DeviceHydrovalveTimesVM(this, getArguments().getString("selectTime"), getArguments().getString("type"));
        mBinding.setViewModel(socketCountDownVM);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any countdown the view model holds so it cannot keep firing after the fragment is
        // destroyed.
        if (socketCountDownVM.mCountDownTimer != null) {
            socketCountDownVM.mCountDownTimer.cancel();
        }
    }
}
