/*
 * Hosts the editor for one hydrovalve timer entry. newInstance packs the device id, entry id,
 * start time, duration and week text into the fragment arguments. initBinding turns those
 * arguments into a DeviceHydrovalveTimeVM bound to the layout. onViewCreated then wires a time
 * picker to that view model. The picker is shown or hidden by watching the view model's
 * isShowDayStartTimePicker flag, and a chosen time is written back into its dStartDate and
 * startTime.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceHydrovalveTimeBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.TimeUtil;

import java.util.Calendar;

public class DeviceHydrovalveTimeFragment extends BaseFragment {
    private static String TAG = "DeviceHydrovalveTimeFragment";
    private DeviceHydrovalveTimeVM timeAddVM;
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ID = "id";

    public static BaseFragment newInstance(String eqmid, String id, String btime, String actime, String week) {
        DeviceHydrovalveTimeFragment fragment = new DeviceHydrovalveTimeFragment();
        Bundle bundle = new Bundle();
        // The device id is stored under EXTRA_TYPE, and initBinding reads it back from that same
        // key as the view model's eqmid.
        bundle.putString(EXTRA_TYPE, eqmid);
        bundle.putString(EXTRA_ID, id);
        bundle.putString("btime", btime);
        bundle.putString("actime", actime);
        bundle.putString("week", week);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceHydrovalveTimeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_hydrovalve_time, container, false);
        timeAddVM = new DeviceHydrovalveTimeVM(this, getArguments().getString(EXTRA_TYPE), getArguments().getString(EXTRA_ID),
                getArguments().getString("btime"), getArguments().getString("actime"), getArguments().getString("week"));
        binding.setViewModel(timeAddVM);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "设置");
        // initTimePicker reads timeAddVM, so initBinding must already have created it.
        initTimePicker();
    }

    private void initTimePicker() {
        final TimePickerView dStartTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.HOURS);

        dStartTimePickerView.setTitle("选择开始时间");
        // A selection stores the full date as a Calendar and the formatted time as startTime. It
        // then clears the flag, which makes the callback below dismiss the picker.
        dStartTimePickerView.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar end = Calendar.getInstance();
            end.setTime(date);
            timeAddVM.dStartDate.set(end);
            timeAddVM.startTime.set(TimeUtil.parseDateHM(date.getTime()));
            timeAddVM.isShowDayStartTimePicker.set(false);
        });

        // This fires on every change notification, including the notifyChange that onStartClick
        // issues when the flag is already true, so the picker can be reopened after it was closed
        // without a selection.
        timeAddVM.isShowDayStartTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (timeAddVM.isShowDayStartTimePicker.get()) {
                    dStartTimePickerView.show();
                } else {
                    dStartTimePickerView.dismiss();
                }
            }
        });
    }
}
