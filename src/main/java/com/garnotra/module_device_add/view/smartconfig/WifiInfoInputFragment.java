/*
 * Shows the Wi-Fi credential form for adding a device, drives the device through configuration,
 * and then binds or adds it. Confirming sends a configure command over SocketManager2. Progress
 * then arrives as "socket_smartconfigend_info" events in configResult. State 2 starts the
 * SmartConfigHelper broadcast and a 60 s timer. State 1 binds the device by name in manual mode,
 * or adds it by barcode otherwise. configStep drives the page: 0 is set on reset or a send
 * failure, 1 while configuring, 2 on timeout or add failure, and 3 on success. Manual mode is set
 * when no QR device info arrives in the arguments, and it changes the reset, back and bind
 * behaviour. A network receiver registered in onResume refreshes the SSID whenever connectivity
 * changes.
 */
package com.garnotra.module_device_add.view.smartconfig;

import android.Manifest;
import android.app.Dialog;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.iflytek.smartconfig.client.SmartConfigClient;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.util.NetworkSettings;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.socket.SocketSmartConfigEndEvent;
import com.garnotra.lib_common.receiver.NetBroadcastReceiver;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.WifiInputFragmentBinding;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.remote.DeviceRepository;
import com.garnotra.module_device_add.view.DeviceAddFragment;
import com.garnotra.module_device_add.view.DeviceHintFragment;
import com.garnotra.module_device_add.view.DeviceQRScanFragment;
import com.garnotra.module_device_add.view.DeviceAddStepViewModel;
import com.garnotra.module_device_add.helper.DeviceAddNavigator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/deviceadd/DeviceWifiInfoInputFragment")
public class WifiInfoInputFragment extends ToolbarFragment implements NetBroadcastReceiver.NetworkChangeListener {
    private NetBroadcastReceiver networkReceiver;
    /**
     * The 60 s configuration timer. It is disposed when the device reports success or the view is
     * destroyed.
     */
    protected Disposable timeoutDisposable;
    protected DeviceQRDeviceInfo deviceInfo;
    protected WifiInputFragmentBinding binding;
    /**
     * True when the fragment is opened with separate device fields instead of a parcelled QR info
     * object.
     */
    protected boolean manualMode = false;
    /**
     * Holds the value from getWifiIpAddress, which is passed to SmartConfigHelper as its ipAddress
     * argument.
     */
    public int wifiFrequency;
    /**
     * Set when the 60 s timer fires and cleared when a new configure command is sent. While it is
     * true, configResult ignores every socket event.
     */
    protected boolean configTimedOut = false;

    public ObservableField<String> wifiSsid = new ObservableField<>("");
    public ObservableField<String> wifiPassword = new ObservableField<>("");

    public ObservableField<Integer> configStep = new ObservableField<>(0);

    public ReplyCommand confirmCommand = new ReplyCommand(() -> {
        hideSoftInput();
        checkWifiBeforeConfig();
    });

    /**
     * In manual mode this returns to the input step. Otherwise it pops back to the hint screen.
     */
    public ReplyCommand resetCommand = new ReplyCommand(() -> {
        if (manualMode) {
            configStep.set(0);
        } else {
            popTo(DeviceHintFragment.class, false);
        }
    });

    //绑定完成界面
    public ObservableField<String> deviceName = new ObservableField<>("");
    public ObservableField<String> deviceRoom = new ObservableField<>("");
    /**
     * Default text for the failure page. addDeviceByBarcode replaces it with the server's message.
     */
    public ObservableField<String> bindErrorMessage = new ObservableField<>("配置绑定失败");

    public ReplyCommand renameCommand = new ReplyCommand<>(() -> {
        showRenameDialog(deviceName.get());
    });

    public ObservableField<Integer> deviceTypeId = new ObservableField<>(0);

    private void startConfigTask() {
        DrawableTypeRequest<Integer> requestBuilder = Glide
                .with(_mActivity)
                .load(R.drawable.device_add_wifi_img_gf);
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESULT);
        requestBuilder.into(binding.imageView);
        // Both callbacks only log. Whether configuration worked is decided by the socket event in
        // configResult, not by this helper.
        SmartConfigHelper.startConfig(_mActivity, deviceInfo, wifiSsid.get(), WifiHelper.INSTANCE.getBssid(), wifiPassword.get(), wifiFrequency, new SmartConfigHelper.ConfigCallback() {
            @Override
            public void onSuccess(String mac, String ip) {
                Logger.i("第三方配置成功，等待后台响应");
            }

            @Override
            public void onFailure(Throwable error) {
                Logger.i("第三方配置超时");
            }
        });
    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on every onResume and unregistered on every onPause, so the receiver is only
        // active while the fragment is visible.
        _mActivity.registerReceiver(networkReceiver, filter);
        networkReceiver.setListener(this);
    }

    private void checkWifiBeforeConfig() {
        if (TextUtils.isEmpty(wifiSsid.get())) {
            ToastUtils.showWarningToast("请配置WIFI");
        } else if (WifiHelper.INSTANCE.is5GHzWifi(_mActivity)) {
            DialogBuilder dialogBuilder = DialogFactory.createConfirmDialog(_mActivity);
            dialogBuilder.setContent("请切换成2.4GWIFI");
            dialogBuilder.setCancelText("取消");
            dialogBuilder.setSureText("好");
            dialogBuilder.setListener(new DialogListener() {
                @Override
                public void onSure(Dialog dialog, Object data) {
                    NetworkSettings.openWifiSettings();
                }

                @Override
                public void onCancle(Dialog dialog, Object data) {

                }
            });
            dialogBuilder.show();
        } else {
            // Sends only the request to the device. The broadcast starts later, when configResult
            // receives state 2. The timeout flag is reset so that new events are handled.
            SocketManager2.getInstance().configureWifi(deviceInfo.getEqmsn(), "1");
            configTimedOut = false;
        }
    }

    private void startConfigWithTimeout() {
        //开始循环发送SmartConfig配置
        //开始60s倒计时
        Logger.i("开始配置 60s超时");
        // A separate timer from the helper's own 60 s limit. When it fires, it shows the failure
        // step (2), clears the animation and stops iFlytek listening.
        timeoutDisposable = Single.timer(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.i("定时60s-->配置超时");
                    configTimedOut = true;
                    configStep.set(2);
                    binding.imageView.setImageResource(0);
                    SmartConfigClient.stopListen();
                });
        startConfigTask();
    }

    private void showConfigSuccess() {
        // Swaps the step header to index 1 before showing the success step.
        binding.setHandler(new DeviceAddStepViewModel(_mActivity, 1));
        DeviceAddNavigator.applyDeviceInfo(deviceInfo, deviceTypeId, deviceRoom, deviceName);
        configStep.set(3);
    }

    private void submitWifiInfo() {
        // An empty name blocks the rename request with an error toast.
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtils.showErrorToast("请输入设备名称");
            return;
        }
        List<String> devices = new ArrayList<>();
        devices.add(deviceName.get());
        submitDeviceList(devices);
    }

    private void bindDeviceWithName() {
        List<String> devices = new ArrayList<>();
        devices.add(deviceInfo.getTitle());
        Gson jsonBuilder = new Gson();
        // Sends the serial number, the SSID and the title as a one-element JSON array. For a title
        // of Lamp, the array is ["Lamp"].
        DeviceRepository.INSTANCE.updateDeviceWifiTitle(deviceInfo.getEqmsn(), wifiSsid.get(), jsonBuilder.toJson(devices))
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtils.showErrorToast(throwable.message);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Hides the input layout before the success step is shown.
                        binding.linearLayout.setVisibility(View.GONE);
                        showConfigSuccess();
                    }
                });
    }

    public static WifiInfoInputFragment newInstance(DeviceQRDeviceInfo deviceInfo) {
        Bundle arguments = new Bundle();
        WifiInfoInputFragment fragment = new WifiInfoInputFragment();
        // Manual callers leave out this key and supply device_eqmsn, device_typeid, device_name
        // and device_ptype instead, which onLazyInitView reads.
        arguments.putParcelable("device_add_qr_info", deviceInfo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_wifi_input_fragment, container, false);
        binding.setViewModel(this);
        binding.setHandler(new DeviceAddStepViewModel(_mActivity, 0));
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        deviceInfo = getArguments().getParcelable("device_add_qr_info");
        // With no parcelled info, builds a DeviceQRDeviceInfo from the separate argument fields
        // and switches to manual mode.
        if (deviceInfo == null) {
            manualMode = true;
            String deviceSN = getArguments().getString("device_eqmsn");
            int typeId = getArguments().getInt("device_typeid");
            String name = getArguments().getString("device_name");
            String type = getArguments().getString("device_ptype");
            deviceInfo = new DeviceQRDeviceInfo();
            deviceInfo.setTypeid(typeId);
            deviceInfo.setEqmsn(deviceSN);
            deviceInfo.setTitle(name);
            deviceInfo.setPtype(type);
        }
        ensureWifiPermission();
    }

    @Override
    public void onNetworkChanged() {
        refreshWifiInfo();
    }

    @Subscribe(tags = {
            @Tag("socket_smartconfigend_info")
    }, thread = EventThread.MAIN_THREAD)
    public void configResult(SocketSmartConfigEndEvent result) {
        // Events that arrive after the 60 s timer has fired only produce a warning toast.
        if (configTimedOut) {
            ToastUtils.showWarningToast("配置超时");
            Logger.i("configResult配置超时");
            return;
        }
        // State 0 is a failed command send, 1 is success and 2 means the device is ready for
        // credentials. Any other state is ignored.
        switch (result.getState()) {
            case 0:
                ToastUtils.showWarningToast("指令发送失败");
                Logger.i("指令发送失败");
                configStep.set(0);
                break;
            case 1:
                // Disposing the timer stops it from switching a successful run to the timeout
                // step.
                if (timeoutDisposable != null) {
                    timeoutDisposable.dispose();
                }
                if (manualMode) {
                    bindDeviceWithName();
                } else {
                    addDeviceByBarcode();
                }
                break;
            case 2:
                configStep.set(1);
                startConfigWithTimeout();
                break;
        }
    }

    void refreshWifiInfo() {
        if (WifiHelper.INSTANCE.isOnWifi(_mActivity)) {
            RxPermissions rxPermissions = new RxPermissions(_mActivity);
            // Android exposes the connected SSID only with location permission. The SSID and IP
            // value are read once the request emits.
            rxPermissions.request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                    .subscribe(granted -> {
                        wifiSsid.set(WifiHelper.INSTANCE.getCurrentSsid(_mActivity));
                        wifiFrequency = WifiHelper.INSTANCE.getWifiIpAddress(_mActivity);
                    });
        } else {
            // Clearing the SSID makes the confirm action show the Wi-Fi warning instead of
            // configuring.
            wifiSsid.set("");
        }
    }


    void ensureWifiPermission() {
        // Off Wi-Fi, the dialog can only open settings. The SSID is filled in later by
        // onNetworkChanged.
        if (!WifiHelper.INSTANCE.isOnWifi(_mActivity)) {
            DialogBuilder dialogBuilder = DialogFactory.createConfirmDialog(_mActivity);
            dialogBuilder.setContent("配置WIFI");
            dialogBuilder.setCancelText("好");
            dialogBuilder.setSureText("配置");
            dialogBuilder.setListener(new DialogListener() {
                @Override
                public void onSure(Dialog dialog, Object data) {
                    NetworkSettings.openWifiSettings();
                }

                @Override
                public void onCancle(Dialog dialog, Object data) {

                }
            });
            dialogBuilder.show();
        } else {
            refreshWifiInfo();
        }
    }

    private void addDeviceByBarcode() {
        Logger.i("添加设备");
        DeviceRepository.INSTANCE.addDeviceByBarcode(deviceInfo.getBarcode(), wifiSsid.get())
                .safeSubscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        // Shows the server's error on the failure step (2).
                        bindErrorMessage.set(throwable.message);
                        configStep.set(2);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        showConfigSuccess();
                    }
                });
    }

    private void submitDeviceList(List<String> devices) {
        Gson jsonBuilder = new Gson();
        // Sends the name as a JSON array, for example ["Lamp"]. On success, it announces the new
        // name on RxBus and pops to the scan screen or the add screen, depending on UserConstants.
        DeviceRepository.INSTANCE.updateDeviceTitle(deviceInfo.getEqmsn(), jsonBuilder.toJson(devices)).compose(bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                ToastUtils.showErrorToast(throwable.message);
            }

            @Override
            protected void onSuccess(Object o) {
                RxBus.get().post("device_list_update", deviceName.get());
                if (UserConstants.isJumpInScanFragmentWithHome()) {
                    popTo(DeviceQRScanFragment.class, true);
                } else {
                    popTo(DeviceAddFragment.class, true);
                }
            }
        });
    }

    private void showRenameDialog(String deviceName) {
        DialogBuilder dialogBuilder = DialogFactory.createInputDialog(_mActivity);
        dialogBuilder.setTitle("设备名称");
        dialogBuilder.setContent(deviceName);
        dialogBuilder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object data) {
                Logger.i(data.toString());
                // Qualified with the outer instance because the parameter deviceName shadows the
                // field.
                WifiInfoInputFragment.this.deviceName.set(data.toString());
            }

            @Override
            public void onCancle(Dialog dialog, Object data) {

            }
        });
        dialogBuilder.show();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer, the iFlytek listener and any helper run, so no callback or send loop
        // outlives the view.
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        SmartConfigClient.stopListen();
        SmartConfigHelper.stopConfig();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        _mActivity.unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerNetworkReceiver();
    }

    /**
     * In manual mode this posts the SSID back to the previous screen and pops. Otherwise it
     * submits the entered device name.
     */
    public ReplyCommand backCommand = new ReplyCommand(() -> {
        if (manualMode) {
            RxBus.get().post("device_wifi_config_back", wifiSsid.get());
            pop();
        } else {
            submitWifiInfo();
        }
    });

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("网络配置");
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View view) {
                //关闭接收
                SmartConfigClient.stopListen();
                // Stops listening and the configuration run before leaving the screen, in the same
                // order as onDestroyView.
                SmartConfigHelper.stopConfig();
                pop();
            }
        });
        config.setShowBack(true);
        return config;
    }
}
