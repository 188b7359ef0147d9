/*
 * Shows a camera's firmware versions and drives an upgrade, using the device and CameraVersion
 * received as arguments. onLazyInitView fills the labels from the version and then does one of
 * three things: enables the button, resumes polling for an upgrade already running, or disables
 * the button. Pressing the button posts device_ys_version_update on the bus and asks the server to
 * start the upgrade. On success it polls progress every ten seconds until the view is destroyed.
 * Both toolbar back and system back go through onAction, which asks for confirmation while an
 * upgrade runs without a reported success.
 */
package com.garnotra.module_door.view.yingshi;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.camera.AbsResult;
import com.garnotra.lib_common.model.camera.CameraProgress;
import com.garnotra.lib_common.model.camera.CameraVersion;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.YingshiBaseBinding;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class DeviceUpgradeFragment extends ToolbarFragment {

  YingshiBaseBinding binding;

  protected DeviceCamera device;
  protected CameraVersion version;
  /**
   * Set only when a progress poll reports status 2, and lets onAction leave without a prompt.
   */
  protected boolean upgradeSucceeded = false;
  /**
   * Set when an upgrade is found running or the start request succeeds, and never cleared in this
   * class.
   */
  protected boolean upgrading = false;

  public ObservableField<String> currentVersionText = new ObservableField<>();
  public ObservableField<String> latestVersionText = new ObservableField<>();
  public ObservableField<String> statusText = new ObservableField<>();
  public ObservableField<Boolean> buttonEnabled = new ObservableField<>(true);
  public ReplyCommand actionCommand = new ReplyCommand(() -> {
    upgradeDevice();
  });

  @Override
  protected void onBeforeCreateView() {
    super.onBeforeCreateView();
    device = getArguments().getParcelable("DOOR_DEVICE");
    // Both keys must match newInstance; version must be present because onLazyInitView
    // dereferences it at once.
    version = getArguments().getParcelable("door_ring_code");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops the interval timer, which is not tied to the lifecycle binding used by the network
    // calls.
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  @Override
  public ToolbarConfig createConfig() {
    ToolbarConfig config = new ToolbarConfig();
    config.setTitle("设备升级");
    config.setShowBack(true);
    // Routes the toolbar back arrow through the same check as the system back button.
    config.setNavigationListener(view -> onAction());
    return config;
  }

  public static DeviceUpgradeFragment newInstance(DeviceCamera device, CameraVersion version) {
    Bundle args = new Bundle();

    args.putParcelable("DOOR_DEVICE", device);
    args.putParcelable("door_ring_code", version);
    DeviceUpgradeFragment fragment = new DeviceUpgradeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public Subscription subscription;

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {

    latestVersionText.set(version.getLatestVersion());
    currentVersionText.set(version.getCurrentVersion());

    // An upgrade that is not needed disables the button. A needed upgrade that is idle enables it.
    // A needed upgrade that is already running disables it and starts polling.
    if (version.getIsNeedUpgrade() == 1) {
      if (version.getIsUpgrading() == 0) {
        upgrading = false;
        statusText.set("升级");
        buttonEnabled.set(true);
      } else {
        upgrading = true;
        statusText.set("设备升级中...");
        buttonEnabled.set(false);
        startPolling();
      }
    } else {
      statusText.set("已是最新固件");
      buttonEnabled.set(false);
    }
  }

  private void startPolling() {

    // Any earlier timer is cancelled first, so repeated calls never leave two polls running.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    // The interval fires immediately because its first delay is 0, then every 10 seconds, and each
    // tick sends one progress request.
    subscription = Observable.interval(0, 10, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
      @Override
      public void call(Long tick) {
        loadProgress();
      }
    });
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.door_ys_version, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  private void loadProgress() {
    CameraRepository.INSTANCE.getUpgradeProgress(device.getEqmsn())
        .compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<CameraProgress>() {
      @Override
      protected void onError(ExceptionHandle.ResponseThrowable e) {
      }

      @Override
      protected void onSuccess(CameraProgress data) {
        updateStatus(data.getStatus());
      }
    });
  }

  /**
   * Every status leaves the button disabled; only 2 sets upgradeSucceeded, and any value outside 0
   * to 2 shows the failure label.
   */
  private void updateStatus(int status) {
    switch (status) {
      case 0:
        statusText.set("设备升级中...");
        buttonEnabled.set(false);
        break;
      case 1:
        statusText.set("设备重启");
        buttonEnabled.set(false);
        break;
      case 2:
        upgradeSucceeded = true;
        statusText.set("升级成功");
        buttonEnabled.set(false);
        break;
      default:
        statusText.set("升级失败");
        buttonEnabled.set(false);
        break;
    }
  }

  private void upgradeDevice() {
    // Posted before the start request, so the settings screen refetches its version whether or not
    // this request succeeds.
    RxBus.get().post("device_ys_version_update", "");
    CameraRepository.INSTANCE.startUpgrade(device.getEqmsn())
        .compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<AbsResult>() {
      @Override
      protected void onError(ExceptionHandle.ResponseThrowable e) {
      }

      @Override
      protected void onSuccess(AbsResult data) {
        // A response where isSuccess is false leaves the button enabled and starts no polling.
        if (data.isSuccess()) {
          upgrading = true;
          buttonEnabled.set(false);
          startPolling();
        }
      }
    });
  }

  /**
   * Always returns true, so the back press is consumed. When not upgrading, or when the upgrade
   * has succeeded, it pops. Otherwise it shows the dialog, and only the dialog's confirm button
   * pops.
   */
  private boolean onAction() {
    if (upgrading) {
      if (upgradeSucceeded) {
        pop();
        return true;
      } else {
        confirmExit();
      }
    }else{
      pop();
    }
    return true;
  }

  @Override
  public boolean onBackPressedSupport() {
    return onAction();
  }

  private void confirmExit() {
    DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
    builder.setContent("升级未完成,确定退出");
    builder.setListener(new DialogListener() {
      @Override public void onSure(Dialog dialog, Object data) {
        pop();
      }

      @Override public void onCancle(Dialog dialog, Object data) {

      }
    });
    builder.show();
  }
}
