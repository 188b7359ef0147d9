/*
 * Controls a water valve through socket commands, with the fragment acting as its own layout view
 * model. The open and close commands send the state values 88 and 89 through SocketManager2, using
 * the loaded DeviceDetail and the current activeTime. When detail loads, onDeviceDetailLoaded
 * replaces the default active time with the device's value. The toolbar adds a record entry, and
 * chooseTimeCommand opens the time-slot list for the device's channel.
 */
package com.garnotra.module_device_control.view.hydrovalve;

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
import com.garnotra.module_device_control.binding.ControlItemBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlWaterFlowerFragment")
public class ControlWaterFlowerFragment extends DeviceControlBaseFragment {
    /**
     * Holds 10 until device detail arrives, then the device's actime parsed as an int.
     */
    private int activeTime = 10;
    /**
     * Sent unchanged with every open or close command, and nothing in this class changes it from
     * "0".
     */
    public String status = "0";

    private ControlItemBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_water_flower, container, false);
        // The fragment binds itself, so the layout reaches its ReplyCommand fields and overridden
        // getters directly.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(value = "socket_no_wifi_info")
            }
    )
    public void deviceStatus(SocketNoWifiEvent workStatusEvent) {
        // Hands the no-wifi socket event to onSocketNoWifiEvent on the main thread.
        onSocketNoWifiEvent(workStatusEvent);
    }

    //摄像头绑定返回后更新数据
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(value = "device_camera_binding_back")
            }
    )
    public void getDetail(Object empty){
        // The payload is ignored, and device detail is reloaded through loadDeviceDetail.
        loadDeviceDetail();
    }

    public ReplyCommand openCommand = new ReplyCommand<>(() -> sendCommand(88));
    public ReplyCommand closeCommand = new ReplyCommand<>(() -> sendCommand(89));

    public ReplyCommand chooseTimeCommand = new ReplyCommand<>(() -> {
        // Passes the device's eqmid, turned into a string with + "", into the list's
        // equipment-serial parameter, together with its channel.
        start(ControlHydrovalveListFragment.newInstance(mainMenu.getEqmid() + "", mainMenu.getChannel()));
    });

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = super.createConfig();
        toolbarConfig.setMenuRes(R.menu.device_control_record);
        // Only the record_water item is handled here, and every other item falls through to
        // handleMenuItem.
        toolbarConfig.setMenuListener(menuItem -> {
            if (menuItem.getItemId() == R.id.record_water) {
                // The device serial goes into the record screen's eqmid argument.
                start(ControlHydrovalveRecordFragment.newInstance(mainMenu.getEqmsn()));
            } else {
                handleMenuItem(menuItem);
            }
        });
        return toolbarConfig;
    }

    /**
     * These four getters return the superclass values unchanged.
     */
    @Override
    public ObservableField<Boolean> getHasCamera() {
        return super.getHasCamera();
    }

    @Override
    public ObservableField<Integer> getMenuVisibility() {
        return super.getMenuVisibility();
    }

    @Override
    public ObservableField<String> getPowerStatusText() {
        return super.getPowerStatusText();
    }

    @Override
    public ObservableField<Integer> getVisibility() {
        return super.getVisibility();
    }

    private void sendCommand(int status) {
        // Before device detail has loaded, open and close do nothing. Once it has loaded, the box
        // serial, order and channel come from the detail, and the status string and active time
        // come from the fields.
        if (deviceDetail != null) {
            SocketManager2.getInstance().setEqmStateEnergy(deviceDetail.getBoxsn(), deviceDetail.getOrderby(),
                    status, deviceDetail.getChannel(), this.status, activeTime);
        }
    }

    @Override
    protected void onDeviceDetailLoaded(DeviceDetail deviceDetail) {
        super.onDeviceDetailLoaded(deviceDetail);
        // Integer.parseInt throws NumberFormatException unless actime is a plain integer: "15"
        // gives 15, but "" or null fails.
        activeTime = Integer.parseInt(deviceDetail.getActime());
    }

}
