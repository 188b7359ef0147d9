/*
 * Shows a device's firmware version and runs its upgrade over the socket connection. The Device
 * comes from the arguments in onBeforeCreateView, and onViewCreated then sends a version query.
 * Socket events posted on the bus come back to updateDevice and deviceNoOnline, which act only on
 * events for this device's serial while the fragment is visible. The observable fields are the
 * state the layout binds to: query replies fill the version texts, and the reply flag plus a
 * version comparison decide whether the update button or the check button is enabled.
 * updateCommand sends the upgrade request, and updateDevice also handles its "W" replies.
 */
package com.garnotra.module_device.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.DeviceConstacts;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketFirmwareEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.ButtonViewBinding;

//设备检查升级
@Route(path = "/device/DeviceUpdatFragment")
public class DeviceUpdateFragment2 extends ToolbarFragment {
  /**
   * Current firmware version, written by a query reply in updateDevice.
   */
  public final ObservableField<String> version = new ObservableField<>("");
  public final ObservableField<String> newVersion = new ObservableField<>("");
  /**
   * In every branch of updateDevice except the in-progress one, checkEnabled and updateAvailable
   * are set to opposite values; the in-progress branch sets both to false.
   */
  public final ObservableField<Boolean> checkEnabled = new ObservableField<>(true);
  public final ObservableField<String> latestVersionText = new ObservableField<>("已是最新版本");
  public final ObservableField<Boolean> updateAvailable = new ObservableField<>(false);
  public final ObservableField<String> updateContent = new ObservableField<>("暂无更新说明");
  protected ButtonViewBinding binding;
  private Device device;
  /**
   * Sends the upgrade request with true and 0, where the check in onViewCreated sends false and 8.
   * updateAvailable is cleared at once, and the outcome arrives later as a "W" event in
   * updateDevice. device must already be set by onBeforeCreateView.
   */
  public final  ReplyCommand updateCommand = new ReplyCommand(() -> {
    latestVersionText.set("正在更新...");
    updateAvailable.set(false);
    SocketManager2.getInstance().setFirmwareUpgrade(device.getEqmsn(), true, 0);
  });

  @Override protected View createView(LayoutInflater inflater, ViewGroup container,
      Bundle bundle) {
    binding = DataBindingUtil.inflate(inflater, R.layout.device_update_fragment, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  /**
   * Turns socket error states for this device into toasts, but only while the fragment is visible.
   * State 0 gets a different message when the device's type id is 4. State 2 also logs, and any
   * other state shows the same text as 2.
   */
  @Subscribe(tags = { @Tag("socket_errot_info") }, thread = EventThread.MAIN_THREAD)
  public void deviceNoOnline(SocketErrorEvent event) {
    if (!isSupportVisible() || !event.getBoxsn().equals(device.getEqmsn())) return;
    switch (event.getState()) {
      case 0:
        if (device.getTypeid() == 4) {
          ToastUtils.showErrorToast("请把门磁通电后重试");
          return;
        }
        ToastUtils.showErrorToast("设备已离线,请链接wifi");
        break;
      case 1:
        ToastUtils.showWarningToast("正在更新配置文件，请稍等");
        break;
      case 2:
        ToastUtils.showErrorToast("查询固件版本失败");
        Logger.i("指令错误");

        break;
      default:
        ToastUtils.showErrorToast("查询固件版本失败");
    }
  }

  @Override protected void onBeforeCreateView() {
    super.onBeforeCreateView();
    // Must run before createView, onViewCreated and the subscribers, since all of them dereference
    // device.
    device = getArguments().getParcelable("device_info");
  }

  @Override public void onViewCreated(View view, @Nullable Bundle bundle) {
    // Once the base setup is done, sends the version query; its reply reaches updateDevice as an
    // event whose action is not "W".
    super.onViewCreated(view, bundle);
    //检查版本
    SocketManager2.getInstance().setFirmwareUpgrade(device.getEqmsn(), false, 8);
  }

  @Override protected boolean usesEventBus() {
    return true;
  }

  @Override public ToolbarConfig createConfig() {
    ToolbarConfig config = new ToolbarConfig();
    config.setTitle("检查升级");
    config.setShowBack(true);
    return config;
  }

  @Subscribe(tags = { @Tag("socket_firmware_info") }, thread = EventThread.MAIN_THREAD)
  public void updateDevice(SocketFirmwareEvent event) {
    // Drops events for other devices and events that arrive while another fragment is on top.
    if (!isSupportVisible() || !event.getBoxsn().equals(device.getEqmsn())) return;

    //更新
    if ("W".equals(event.getAction())) {
      // A "W" event answers an upgrade request. State 1 restores the up-to-date view; any other
      // state keeps the update button enabled and passes the code to DeviceConstacts.handleCode.
      if (event.getState() == 1) {
        latestVersionText.set("已是最新版本");
        updateAvailable.set(false);
        checkEnabled.set(true);
      } else {
        latestVersionText.set("更新固件");
        updateAvailable.set(true);
        checkEnabled.set(false);
        DeviceConstacts.handleCode(event.getState());
      }
      return;
    }

    //查询
    this.version.set(event.getVersion());
    this.newVersion.set(event.getNewversion());
    this.updateContent.set(event.getContent());
    if (event.getIsupdate() == 1) {
      // An update is offered only if the server flags one and newversion is a later version.
      if (AppUtils.compareVersion(newVersion.get(), version.get()) > 0) {
        this.latestVersionText.set("更新固件");
        checkEnabled.set(false);
        updateAvailable.set(true);
      } else {
        this.latestVersionText.set("已是最新版本");
        checkEnabled.set(true);
        updateAvailable.set(false);
      }
    } else {
      // When isupdate is not 1, the in-progress text is shown and both buttons are disabled.
      this.latestVersionText.set("正在更新...");
      updateAvailable.set(false);
      checkEnabled.set(false);
    }
  }
}
