/*
 * Builds the air switch detail screen and wires its start-time picker to the view model.
 * newInstance stores the device id, type id and serial number in the arguments, and initBinding
 * reads them back to create a DeviceAirSwicthDetailVM that is bound to the inflated layout.
 * onViewCreated then titles the toolbar from the type id and calls initTimePicker, which
 * dereferences the view model and so relies on initBinding having run first. The picker and the
 * view model share the isShowDayStartTimePicker flag: the view model sets it to show the picker,
 * and a selection writes the time back and clears the flag.
 */
package com.garnotra.ehomenew.ui.device.detail;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceAirswitchDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.TimeUtil;

import java.util.Calendar;

public class DeviceAirSwicthDetailFragment extends BaseFragment {
    /**
     * These argument keys are shared by newInstance and initBinding, so changing a key on one side
     * alone makes the lookup return null.
     */
    private static final String EQM_ID = "eqm_id";
    private static final String TYPE_ID = "type_id";
    private static final String EQM_SN = "eqm_sn";

    /**
     * Kept as a field because onViewCreated needs the type id for the toolbar title after
     * initBinding has read it.
     */
    private String typeid;
    private DeviceAirSwicthDetailVM deviceAirSwicthDetailVM;

    public static DeviceAirSwicthDetailFragment newInstance(String eqmid, String typeid, String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceAirSwicthDetailFragment fragment = new DeviceAirSwicthDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAirswitchDetailBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_device_airswitch_detail, container, false);

        // The type id must be numeric, because the view model's constructor passes it to
        // Integer.parseInt and would throw NumberFormatException otherwise.
        typeid = getArguments().getString(TYPE_ID);
        deviceAirSwicthDetailVM = new DeviceAirSwicthDetailVM(this, getArguments().getString(EQM_ID), typeid, getArguments().getString(EQM_SN), mBinding);

        mBinding.setDeviceAirDetail(deviceAirSwicthDetailVM);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_12b9f6));
        // The title comes from the device type, so each type gets its own heading while the colour
        // stays fixed.
        initToolbar(toolbar, Device.getDeviceName(typeid));

        initTimePicker();
    }

    private void initTimePicker(){
        //时间选择器
        TimePickerView dStartTimePickerView = new TimePickerView(getActivity(), TimePickerView.Type.HOURS);
        dStartTimePickerView.setTitle("选择开始时间");
        // The selected date is copied into a Calendar for dStartDate, formatted as hours and
        // minutes for startTime, and the flag is then reset to false, which makes the callback
        // below dismiss the picker.
        dStartTimePickerView.setOnTimeSelectListener(date -> {
            Calendar end = Calendar.getInstance();
            end.setTime(date);
            deviceAirSwicthDetailVM.dStartDate.set(end);

            deviceAirSwicthDetailVM.startTime.set(TimeUtil.parseDateHM(date.getTime()));
            deviceAirSwicthDetailVM.isShowDayStartTimePicker.set(false);
        });
        // This callback is the only link from the view model to the picker: setting the flag true
        // shows it and setting it false dismisses it.
        deviceAirSwicthDetailVM.isShowDayStartTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (deviceAirSwicthDetailVM.isShowDayStartTimePicker.get()) {
                    dStartTimePickerView.show();
                } else {
                    dStartTimePickerView.dismiss();
                }
            }
        });
    }

}
