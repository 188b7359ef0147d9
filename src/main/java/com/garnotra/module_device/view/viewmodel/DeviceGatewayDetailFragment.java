/*
 * Detail screen for a gateway device built on AbstractDeviceFragment. The overridden getters only
 * return the base class values so the layout can bind them. The online status shown has two
 * sources: onDetailLoaded, when the device detail is delivered, and updateSccketOnline, for socket
 * online events that match this device's serial. Both pass the same icon view and status field to
 * updateOnlineStatus, so whichever runs last decides what is shown.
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
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceDetailBaseBinding2;

@Route(path = "/device/DeviceGatewayDetailFragment")
public class DeviceGatewayDetailFragment extends AbstractDeviceFragment {

  /**
   * Filled from the detail's wifi value in onDetailLoaded.
   */
  public ObservableField<String> wifi = new ObservableField<>("");
  /**
   * Online text, written only through updateOnlineStatus.
   */
  public ObservableField<String> status = new ObservableField<>("");

  private DeviceDetailBaseBinding2 binding;

  /**
   * Stores the device under "device_info", the same key DeviceUpdateFragment2 reads its device
   * from.
   */
  public static DeviceGatewayDetailFragment newInstance(Device device) {
    Bundle args = new Bundle();
    DeviceGatewayDetailFragment fragment = new DeviceGatewayDetailFragment();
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

  @Subscribe(tags = { @Tag("socket_online_info") },
      thread = EventThread.MAIN_THREAD)
  public void updateSccketOnline(SocketOnlineEvent event) {
    // Skips events while another fragment is visible or when the event's serial differs from the
    // device's.
    if (!isSupportVisible() || !event.getEqmnumber().equals(device.getEqmsn())) return;
    Logger.d("收到插座状态更新消息");
    // binding is assigned in createView, so this runs only correctly after the view has been
    // created.
    updateOnlineStatus(event.getState(), binding.mImageView, status);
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
    // mImageView in this layout is the icon that both status updates act on.
    binding = DataBindingUtil.inflate(inflater, R.layout.device_gateway_detail, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  @Override protected boolean usesEventBus() {
    return true;
  }

  @Override protected void onDetailLoaded(DeviceDetail deviceDetail) {
    wifi.set(deviceDetail.getWifi());

    updateOnlineStatus(deviceDetail.getOnline(), binding.mImageView, status);
  }
}
