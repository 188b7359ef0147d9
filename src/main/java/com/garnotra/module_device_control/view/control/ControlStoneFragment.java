/*
 * Presents a one-button device panel whose layout binds firstCommand, which sends the value 88 for
 * the loaded device through SocketManager2. createView inflates the layout and sets this fragment
 * as its view model, so the layout can reach firstCommand and the status getters. Two bus
 * subscriptions run on the main thread: socket_no_wifi_info events go to the base class's
 * onSocketNoWifiEvent, and device_camera_binding_back events reload the device detail.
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
import com.garnotra.module_device_control.binding.CameraControlBinding2;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControStoneFragment")
public class ControlStoneFragment extends DeviceControlBaseFragment {

    protected CameraControlBinding2 binding;

    public ReplyCommand firstCommand = new ReplyCommand<>(() -> sendCommand(88));

    /**
     * Does nothing until deviceDetail is loaded; the command goes to the detail's box serial with
     * its order and channel, without the eqmsn that the actuator panel adds.
     */
    private void sendCommand(int value) {
        if (deviceDetail != null) {
            SocketManager2.getInstance().sendDeviceCommand(deviceDetail.getBoxsn(), deviceDetail.getOrderby(),
                    value, deviceDetail.getChannel());
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_stone, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Forwards the event unchanged so the base class's no-wifi handling applies to this panel too.
     */
    @Subscribe(tags = @Tag("socket_no_wifi_info"), thread = EventThread.MAIN_THREAD)
    public void deviceStatus(SocketNoWifiEvent event) {
        onSocketNoWifiEvent(event);
    }

    @Subscribe(tags = @Tag("device_camera_binding_back"), thread = EventThread.MAIN_THREAD)
    public void getDetail(Object event) {
        loadDeviceDetail();
    }

    @Override
    public ObservableField<Boolean> getStatusFlag() {
        return super.getStatusFlag();
    }

    @Override
    public ObservableField<Integer> getStatusIconRes() {
        return super.getStatusIconRes();
    }

    @Override
    public ObservableField<String> getStatusText() {
        return super.getStatusText();
    }

    @Override
    public ObservableField<Integer> getStatusColorRes() {
        return super.getStatusColorRes();
    }

    /**
     * Returns true so the base class treats this fragment as having bus subscribers.
     */
    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
