/*
 * Edits one valve time slot. createView passes the five string arguments from newInstance (type,
 * id, start time, active time and week) to ControlHydrovalveTimeVM, and onViewCreated then wires
 * an hour picker to that view model. The view model's isShowDayStartTimePicker flag drives the
 * picker both ways: setting it true shows the picker, while picking a time stores a Calendar and
 * the formatted hour-minute text and sets the flag false, which dismisses it. Slot events posted
 * on the "hydrovalve_time_update" tag go to viewModel.addTimes.
 */
package com.garnotra.module_device_control.view.hydrovalve;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.ControlDJHEvent;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ControlHydrovalveTimeBinding;
import com.garnotra.module_device_control.model.ControlHydrovalveTimeVM;

import java.util.Calendar;

public class ControlHydrovalveTimeFragment extends ToolbarFragment{

    /**
     * Each instance holds its own picker, which onViewCreated builds.
     */
    public TimePickerView timePicker;

    private ControlHydrovalveTimeVM viewModel;
    private static String logTag = "ControlHydrovalveTimeFragment";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after createView, because initTimePicker reads viewModel to attach its
        // callbacks.
        initTimePicker();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a picker that is still open when the view goes away, so it is not left showing
        // after the fragment's view is gone.
        if (timePicker.isShowing()) {
            timePicker.dismiss();
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setShowBack(true);
        config.setTitle("设置");
        return config;
    }
    private void initTimePicker() {
        // Created with the host activity as its context.
        timePicker = new TimePickerView(getActivity(), TimePickerView.Type.HOURS, 1);
        timePicker.setTitle("选择开始时间");

        timePicker.setOnTimeSelectListener(date -> {
            Log.e(logTag, "onTimeSelect() called with: date = [" + date + "]");
            // The picked Date is copied into a fresh Calendar for the view model, and the same
            // instant is formatted for display through DateUtils.formatTimeHm.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            viewModel.dStartDate.set(calendar);
            viewModel.startTime.set(DateUtils.formatTimeHm(date.getTime()));
            // Clearing the flag fires the callback below, which dismisses the picker.
            viewModel.isShowDayStartTimePicker.set(false);
        });

        // Any change to the flag, whether made here or by the view model, shows or hides the
        // picker to match its new value.
        viewModel.isShowDayStartTimePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (viewModel.isShowDayStartTimePicker.get()) {
                    timePicker.show();
                } else {
                    timePicker.dismiss();
                }
            }
        });
    }

    //添加时间段
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(value = "hydrovalve_time_update")
            }
    )
    public void hydrovalveTimes(ControlDJHEvent controlDJHEvent){
        // This tag is shared with ControlHydrovalveListFragment's Boolean handler. Here the slot
        // event goes straight to the view model.
        viewModel.addTimes(controlDJHEvent);
    }

    /**
     * All five values are stored as strings under their own keys. The create path from the list
     * passes "0" as the id and empty strings for the times and week.
     */
    public static BaseFragment newInstance(String type,String id,String btime,String actime,String week) {
        ControlHydrovalveTimeFragment fragment = new ControlHydrovalveTimeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        args.putString("btime",btime);
        args.putString("actime",actime);
        args.putString("week",week);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        ControlHydrovalveTimeBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.device_control_fragment_hydrovalve_time, container, false);
        // Every argument is read by key, so an argument missing from the bundle reaches the view
        // model as null.
        viewModel = new ControlHydrovalveTimeVM(this,getArguments().getString("type"),getArguments().getString("id"),
                getArguments().getString("btime"),getArguments().getString("actime"),getArguments().getString("week"));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

}
