/*
 * Shows the timer list for one socket and opens the add form for a new timer. newInstance stores
 * type, eqmid, eqmsn and channel, and createView passes all four to a ControlSocketTimeVM bound to
 * the layout. The menu item builds a blank ControlSocketTimeData and starts
 * ControlSocketTimeAddFragment in mode 1, with this screen's type as its socketType. Both bus
 * subscribers reload the list through the view model's initData. The list therefore refreshes on
 * any post under 'device_control_socket_time', and also when the 'socket_remreg_info' event that
 * pops the add form arrives.
 */
package com.garnotra.module_device_control.view.fragment.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.socket.SocketRemregEvent;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.AbstractSocketTimeBinding;
import com.garnotra.module_device_control.model.ControlSocketTimeData;
import com.garnotra.module_device_control.model.ControlSocketTimeVM;

public class ControlSocketTimeFragment extends ToolbarFragment {
    /**
     * Set in createView and used by both subscribers, so no bus event may be handled before the
     * view exists.
     */
    private ControlSocketTimeVM viewModel;

    public static ControlSocketTimeFragment newInstance(int type, String eqmid, String eqmsn,
                                                        String channel) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("eqmid", eqmid);
        args.putString("eqmsn", eqmsn);
        args.putString("channel", channel);
        ControlSocketTimeFragment fragment = new ControlSocketTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "device_control_socket_time")})
    public void editSccket(String result) {
        // The string payload is ignored; any post on this tag triggers a reload.
        viewModel.initData();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("定时设置");
        config.setShowBack(true);
        config.setMenuRes(R.menu.device_control_action_add);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                ControlSocketTimeData timeData = new ControlSocketTimeData();
                // The new record carries this screen's eqmsn so it belongs to the same device; the
                // other setters give the form its starting values.
                timeData.setEqmsn(getArguments().getString("eqmsn"));
                timeData.setTimes("00:00");
                timeData.setStatus(0);
                timeData.setWorks("");
                timeData.setTitle("");
                timeData.setVisible(0);
                // The 'type' argument is used twice: for the record's socketType field and as the
                // add form's socketType argument.
                timeData.socketType = getArguments().getInt("type");
                start(ControlSocketTimeAddFragment.newInstance(1,
                        getArguments().getInt("type"),
                        getArguments().getString("eqmid"), timeData));
            }
        });
        return config;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "socket_remreg_info")})
    public void updateSccketStatus(SocketRemregEvent mEvent) {
        // Reloads on indicator 10, the same value that makes the add form pop, so one event both
        // closes the form and refreshes this list.
        if (Integer.parseInt(mEvent.getInd()) == 10) {
            viewModel.initData();
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle instanceState) {
        AbstractSocketTimeBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_control_socket_time,
                container, false);
        viewModel = new ControlSocketTimeVM(this, binding, getArguments().getInt("type"),
                getArguments().getString("eqmid"), getArguments().getString("eqmsn"),
                getArguments().getString("channel"));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
