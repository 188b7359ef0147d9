/*
 * Presents a two-button device panel: createView inflates the layout and binds this fragment as
 * its view model, so the layout's firstCommand and secondCommand call sendCommand with the values
 * 88 and 89. sendCommand reads the deviceDetail kept by the base class, so a tap before the detail
 * has loaded sends nothing. A bus event tagged device_camera_binding_back reloads that detail
 * through loadDeviceDetail on the main thread. The status getter overrides only return the base
 * class's fields for the layout to bind.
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
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ModelBindingBase;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlActuatorFragment")
public class ControlActuatorFragment extends DeviceControlBaseFragment {

    protected ModelBindingBase binding;

    /**
     * Bound by the layout; the lambda reads deviceDetail at tap time, not at construction, so it
     * sees a detail that loads later.
     */
    public ReplyCommand firstCommand = new ReplyCommand<>(() -> sendCommand(88));

    public ReplyCommand secondCommand = new ReplyCommand<>(() -> sendCommand(89));

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_actuator, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Subscribe(tags = @Tag("device_camera_binding_back"), thread = EventThread.MAIN_THREAD)
    public void getDetail(Object event) {
        loadDeviceDetail();
    }

    /**
     * Unlike the other panels here, this one uses sendDeviceCommandWithSn and also passes the
     * device's eqmsn after the channel.
     */
    private void sendCommand(int value) {
        if (deviceDetail != null) {
            SocketManager2.getInstance().sendDeviceCommandWithSn(deviceDetail.getBoxsn(), deviceDetail.getOrderby(),
                    value, deviceDetail.getChannel(), deviceDetail.getEqmsn());
        }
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
    protected boolean usesEventBus() {
        return true;
    }
}
