/*
 * Detail screen for an IR device built on AbstractDeviceFragment. onDetailLoaded and socket online
 * events both feed updateOnlineStatus, which keeps the online status current. It also offers a
 * settings command that opens DeviceUpdateFragment for house owners while the device is online,
 * and a command that opens DeviceAssociatedFragment once the detail is loaded. Config-file results
 * for this device become toasts, and a wifi-config bus event makes it reload the device info. The
 * getter overrides return the base values unchanged for the layout.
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
import com.garnotra.lib_common.model.socket.SocketConfigFileEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceInfoBinding3;
import com.garnotra.module_device.view.DeviceUpdateFragment;

@Route(path = "/device/DeviceIRDetailFragment")
public class DeviceIRDetailFragment extends AbstractDeviceFragment {
  public ObservableField<String> wifi = new ObservableField<String>("");
  public ObservableField<String> status = new ObservableField<String>("");

  /**
   * The owner check comes first, so a non-owner gets the permission toast whatever the status is.
   * The offline test compares the status text with the device_offline resource string.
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

  public final ReplyCommand detailCommand = new ReplyCommand(() -> {
    // Does nothing while deviceDetail is null, so taps before the detail has loaded are ignored.
    if (deviceDetail != null) start(DeviceAssociatedFragment.newInstance(deviceDetail.getEqmsn()));
  });

  private DeviceInfoBinding3 binding;

  public static DeviceIRDetailFragment newInstance(Device device) {
    Bundle args = new Bundle();
    DeviceIRDetailFragment fragment = new DeviceIRDetailFragment();
    // Uses the "device_info" key, as the other detail screens do.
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

  @Override public ObservableField<Integer> getStatusIcon() {
    return super.getStatusIcon();
  }

  @Override public ReplyCommand getRenameCommand() {
    return super.getRenameCommand();
  }

  @Override protected boolean usesEventBus() {
    return true;
  }

  @Override public ReplyCommand getSendCommand() {
    return super.getSendCommand();
  }

  @Subscribe(tags = { @Tag("socket_init_info") }, thread = EventThread.MAIN_THREAD)
  public void updateFileBack(SocketConfigFileEvent event) {
    if (!event.getBoxsn().equals(device.getEqmsn())) return;
    switch (event.getState()) {
      case 1:
        ToastUtils.showSuccessToast("更新配置文件成功");
        break;
      case -126:
        ToastUtils.showErrorToast("配置文件下载错误");
        break;
      case -127:
        ToastUtils.showErrorToast("前一次配置为文件下载未成功");
        break;
      case -128:
        ToastUtils.showErrorToast("固件更新中，请稍候更新配置文件");
        break;
      default:
        Logger.i("");
    }
  }

  @Subscribe(tags = { @Tag("socket_online_info") }, thread = EventThread.MAIN_THREAD)
  public void updateSccketOnline(SocketOnlineEvent event) {
    if (!isSupportVisible() || !event.getEqmnumber().equals(device.getEqmsn())) return;
    // ivIcon is the same view onDetailLoaded passes, so both paths update one icon.
    updateOnlineStatus(event.getState(), binding.ivIcon, status);
  }

  @Override public ReplyCommand getWifiConfigCommand() {
    return super.getWifiConfigCommand();
  }

  @Subscribe(tags = { @Tag("device_wifi_config_back") },
      thread = EventThread.MAIN_THREAD) public void wifiConfigBack(String deviceListEvent) {
    loadDeviceInfo();
  }

  @Override public ReplyCommand getDeleteCommand() {
    return super.getDeleteCommand();
  }

  @Override public ObservableField<String> getSnField() {
    return super.getSnField();
  }

  @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // Inflates device_ir_detail, whose binding exposes ivIcon for the status updates.
    binding = DataBindingUtil.inflate(inflater, R.layout.device_ir_detail, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  @Override protected void onDetailLoaded(DeviceDetail deviceDetail) {
    wifi.set(deviceDetail.getWifi());

    // Applies the loaded online state; a later socket online event for this device overwrites it.
    updateOnlineStatus(deviceDetail.getOnline(), binding.ivIcon, status);
  }
}
