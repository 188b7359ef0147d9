/*
 * Presents a three-button panel: leftCommand sends 88, rightCommand sends 89 and
 * stopDisabledCommand sends 96 through SocketManager2 for the loaded device. Each handler first
 * changes the background of binding.btnRight, so that button's image reflects the last tap even
 * when no detail is loaded and nothing is sent. When the detail loads, devices whose ptype is WB
 * get different images for the left and center buttons. Bus events on the main thread forward
 * no-wifi notices to the base class and reload the device detail.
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
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ControlButtonsBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlWindowFragment")
public class ControlWindowFragment extends DeviceControlBaseFragment {

    protected ControlButtonsBinding binding;

    public ReplyCommand rightCommand = new ReplyCommand<>(this::rightPressed);
    public ReplyCommand stopDisabledCommand = new ReplyCommand<>(this::stopDisabledPressed);
    public ReplyCommand leftCommand = new ReplyCommand<>(this::leftPressed);

    /**
     * Swaps btnRight to the stop image before sending 89, whether or not the send happens.
     */
    private void rightPressed() {
        binding.btnRight.setBackgroundResource(R.drawable.device_control_stop);
        sendCommand(89);
    }

    private void leftPressed() {
        binding.btnRight.setBackgroundResource(R.drawable.device_control_stop);
        sendCommand(88);
    }

    /**
     * 停止后，停止按钮变灰
     */
    private void stopDisabledPressed() {
        // The gray stop image replaces the one set by left or right, and 96 is sent afterward.
        binding.btnRight.setBackgroundResource(R.drawable.device_control_stop_gray);
        sendCommand(96);
    }

    /**
     * Ignores taps until deviceDetail is loaded.
     */
    private void sendCommand(int value) {
        if (deviceDetail != null) {
            //执行操作流程
            SocketManager2.getInstance().sendDeviceCommand(deviceDetail.getBoxsn(), deviceDetail.getOrderby(),
                    value, deviceDetail.getChannel());
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_winsow, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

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

    @Override
    protected void onDeviceDetailLoaded(DeviceDetail deviceDetail) {
        // super runs first so the base class handles the new detail before the images are changed.
        super.onDeviceDetailLoaded(deviceDetail);

        // WB 型号使用专用的按钮图标
        if (deviceDetail.getPtype().equals("WB")) {
            binding.btnLeft.setBackgroundResource(R.drawable.device_control_window_wb_left_selected);
            binding.btnCenter.setBackgroundResource(R.drawable.device_control_window_wb_right_selected);
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
