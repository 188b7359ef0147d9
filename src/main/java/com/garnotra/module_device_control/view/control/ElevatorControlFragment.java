/*
 * Drives an elevator-style device with three bound commands: up sends mode 0x59, down sends 0x58
 * and stop sends 0x60. Each command first changes the image button's background, then sends its
 * mode with the loaded detail's boxsn, orderby and channel. Moving shows the stop drawable and
 * stopping shows its grey version. Sends are dropped until deviceDetail is set. No-wifi events go
 * to the base fragment's handler, and the camera-binding-back event reloads detail.
 */
package com.garnotra.module_device_control.view.control;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.AbstractImageButtonBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlElevatorFragment")
public class ElevatorControlFragment extends DeviceControlBaseFragment {

    protected AbstractImageButtonBinding binding;

    public ReplyCommand upCommand = new ReplyCommand(() -> moveUp());
    public ReplyCommand stopCommand = new ReplyCommand(() -> stopMoving());
    public ReplyCommand downCommand = new ReplyCommand(() -> moveDown());

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_elevator, container,
                false);
        binding.setViewModel(this);

        return binding.getRoot();
    }

    /**
     * The background changes even when the send is dropped for a missing detail.
     */
    private void moveUp() {
        binding.imageButton.setBackgroundResource(R.drawable.device_control_stop);
        sendCommand(0x59);
    }

    private void moveDown() {
        binding.imageButton.setBackgroundResource(R.drawable.device_control_stop);
        sendCommand(0x58);
    }

    /**
     * The grey drawable marks the idle state, while both movement commands show the coloured one.
     */
    private void stopMoving() {
        binding.imageButton.setBackgroundResource(R.drawable.device_control_stop_gray);
        sendCommand(0x60);
    }

    /**
     * The mode goes in the value slot of sendDeviceCommand. Unlike the other control fragments, no
     * eqmsn is passed.
     */
    private void sendCommand(int mode) {
        if (deviceDetail != null) {
            SocketManager2.getInstance().sendDeviceCommand(deviceDetail.getBoxsn(), deviceDetail.getOrderby(), mode,
                    deviceDetail.getChannel());
        }
    }


    @Subscribe(tags = {@Tag("socket_no_wifi_info")}, thread = EventThread
            .MAIN_THREAD)
    public void deviceStatus(SocketNoWifiEvent noWifiEvent) {
        // Delegates to the base fragment's no-wifi handling, without checking visibility or box.
        this.onSocketNoWifiEvent(noWifiEvent);
    }

    @Subscribe(tags = {@Tag("device_camera_binding_back")}, thread = EventThread.MAIN_THREAD)
    public void getDetail(Object event) {
        // Reloads device detail so that later sends use fresh routing values.
        loadDeviceDetail();
    }

    @Override
    public ObservableField<Boolean> getShowMore() {
        return super.getShowMore();
    }

    @Override
    public ObservableField<Integer> getTitleColor() {
        return super.getTitleColor();
    }

    @Override
    public ObservableField<String> getTitle() {
        return super.getTitle();
    }

    @Override
    public ObservableField<Integer> getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
