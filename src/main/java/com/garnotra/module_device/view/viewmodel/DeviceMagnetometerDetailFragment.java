/*
 * Detail screen for a door-sensor device built on AbstractDeviceFragment. onDetailLoaded stores
 * the wifi, the serial and the online status, and socket online events with the same serial keep
 * the status current through updateOnlineStatus. settingCommand opens DeviceUpdateFragment for
 * house owners, and alarmRecordCommand routes to the alarm record screen for this serial. No-wifi
 * bus events are passed to the base class's onSocketNoWifi. The getter overrides, including
 * getStatusText, return the base values unchanged for the layout.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceDetailBaseBinding;
import com.garnotra.module_device.view.DeviceUpdateFragment;

@Route(path = "/device/DeviceMagnetometerDetailFragment")
public class DeviceMagnetometerDetailFragment extends AbstractDeviceFragment {

  public ObservableField<String> wifi = new ObservableField<String>("");
  public ObservableField<String> status = new ObservableField<String>("");
  /**
   * Serial taken from the loaded detail rather than from the Device argument, so it keeps its
   * initial value until onDetailLoaded runs.
   */
  public ObservableField<String> eqmsn = new ObservableField<>("");

  /**
   * Same owner and offline gate as the IR screen, on the status that onDetailLoaded and the
   * online event set.
   */
  public final ReplyCommand settingCommand = new ReplyCommand(() -> {
    if (UserConstants.getHouseInfo().isHouseOwer()) {
      if (getResources().getString(R.string.device_offline).equals(status.get())) {
        ToastUtils.showErrorToast("请确保设备在线后尝试");
        return;
      }
      start(DeviceUpdateFragment.newInstance(device));
    } else {
      ToastUtils.showErrorToastRes(R.string.house_no_has_power_);
    }
  });

  /**
   * Opens the alarm record route by path with the "main_in_alarmrecordfragment" flag set and the
   * serial. A tap before the detail loads sends eqmsn's initial value.
   */
  public final ReplyCommand alarmRecordCommand = new ReplyCommand(() -> {
    Bundle bundle = new Bundle();
    bundle.putBoolean("main_in_alarmrecordfragment", true);
    bundle.putString("eqmsn", eqmsn.get());
    startFragment("/alarm/AlarmRecordFragment", bundle);
  });
  protected DeviceDetailBaseBinding binding;

  public static DeviceMagnetometerDetailFragment newInstance(Device device) {
    Bundle args = new Bundle();
    DeviceMagnetometerDetailFragment fragment = new DeviceMagnetometerDetailFragment();
    // Same "device_info" key as the other detail screens.
    args.putParcelable("device_info", device);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public ObservableField<Integer> getWorkStatus() {
    return super.getWorkStatus();
  }

  @Override public ObservableField<String> getName() {
    return super.getName();
  }

  @Override public ObservableField<String> getStatusText() {
    return super.getStatusText();
  }

  @Override public ObservableField<Integer> getStatusIcon() {
    return super.getStatusIcon();
  }

  @Override public ReplyCommand getRenameCommand() {
    return super.getRenameCommand();
  }

  @Subscribe(tags = { @Tag("socket_no_wifi_info") }, thread = EventThread.MAIN_THREAD)
  public void deviceStatus(SocketNoWifiEvent event) {
    // There is no device or visibility filter here; any filtering is left to onSocketNoWifi.
    onSocketNoWifi(event);
  }

  @Subscribe(tags = { @Tag("socket_online_info") }, thread = EventThread.MAIN_THREAD)
  public void updateSccketOnline(SocketOnlineEvent event) {
    // Ignores events while hidden or for another serial, as the other online handlers do.
    if (!isSupportVisible() || !event.getEqmnumber().equals(device.getEqmsn())) return;
    Logger.d("收到门磁更新消息");
    updateOnlineStatus(event.getState(), binding.iconOnlineState, status);
  }

  @Override public ReplyCommand getWifiConfigCommand() {
    return super.getWifiConfigCommand();
  }

  @Override public ReplyCommand getDeleteCommand() {
    return super.getDeleteCommand();
  }

  @Override public ObservableField<String> getSnField() {
    return super.getSnField();
  }

  @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // Inflates device_magnetometer_detail; iconOnlineState is the icon both status updates use.
    binding = DataBindingUtil.inflate(inflater, R.layout.device_magnetometer_detail, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  @Override protected boolean usesEventBus() {
    return true;
  }

  /**
   * Fills eqmsn for alarmRecordCommand and the online status for settingCommand.
   */
  @Override protected void onDetailLoaded(DeviceDetail deviceDetail) {
    wifi.set(deviceDetail.getWifi());
    eqmsn.set(deviceDetail.getEqmsn());
    // Runs after eqmsn is set, so the detail fully loads both values settingCommand and
    // alarmRecordCommand read.
    updateOnlineStatus(deviceDetail.getOnline(), binding.iconOnlineState, status);
  }
}
