/*
 * Shows a door device's detail screen through the shared device base class, with the
 * device_door_detail layout bound to this fragment. Its own behaviour comes from three RxBus
 * events. A door login success asks DoorConnectionManager to delete the device identified by its
 * remark. A nickname event calls updateDeviceName, and a delete event calls unbindDevice.
 */
package com.garnotra.module_device.view.viewmodel;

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
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceSettingBaseBinding;

import org.json.JSONObject;

/**
 * 门设备详情
 */
@Route(path = "/device/DeviceDoorDetailFragment")
public class DeviceDoorDetailFragment extends AbstractDeviceFragment{

    private DeviceSettingBaseBinding binding;

    public static DeviceDoorDetailFragment newInstance(Device deviceInfo) {
        Bundle data = new Bundle();
        DeviceDoorDetailFragment fragment = new DeviceDoorDetailFragment();
        data.putParcelable("device_info", deviceInfo);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Like the other getters in this class, this override returns the inherited value unchanged.
     */
    @Override
    public ObservableField<Integer> getWorkStatus() {
        return super.getWorkStatus();
    }

    @Override
    public ObservableField<String> getName() {
        return super.getName();
    }

    @Override
    public ObservableField<Integer> getStatusIcon() {
        return super.getStatusIcon();
    }

    @Override
    public ReplyCommand getRenameCommand() {
        return super.getRenameCommand();
    }

    @Subscribe(tags = {@Tag("door_login_success")},thread = EventThread.MAIN_THREAD)
    public void doorLoginSuccess(JSONObject ja) {
        // The door manager identifies the device by its remark, not by its serial; the event's
        // JSON payload is not read.
        DoorConnectionManager.getInstance().deleteDevice(device.getRemark());
    }

    @Subscribe(tags = {@Tag("door_update_device_name")},thread = EventThread.MAIN_THREAD)
    public void doorUpdateNick(JSONObject ja) {
        //门锁昵称更新
        updateDeviceName();
    }

    @Subscribe(tags = {@Tag("door_delete_device")},thread = EventThread.MAIN_THREAD)
    public void updateDeviceList(JSONObject ja) {
        //删除门锁
        unbindDevice();
    }

    @Override
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_door_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Nothing from the loaded detail is copied into this screen.
     */
    @Override
    protected void onDetailLoaded(DeviceDetail detail) {

    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
