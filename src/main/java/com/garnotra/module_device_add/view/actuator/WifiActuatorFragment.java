/*
 * Puts a Wi-Fi actuator onto the phone's current network and registers it on the server. The SSID
 * is re-read on lazy init, on resume and on each connectivity broadcast. retryCommand starts an
 * Esptouch run through SmartConfigHelper with that SSID, the BSSID and the entered password. When
 * the device answers, its tag is upper-cased and added as type 39, the navigator moves to step 1
 * and a naming step appears, whose title is stored under the same serial. The run is stopped on
 * failure, on toolbar back and when the view is destroyed.
 */
package com.garnotra.module_device_add.view.actuator;

import android.app.Dialog;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.iflytek.smartconfig.client.SmartConfigClient;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.receiver.NetBroadcastReceiver;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.AddDeviceBinding;
import com.garnotra.module_device_add.helper.DeviceAddNavigator;
import com.garnotra.module_device_add.remote.DeviceRepository;
import com.garnotra.module_device_add.view.DeviceAddFragment;
import com.garnotra.module_device_add.view.DeviceAddStepViewModel;
import com.garnotra.module_device_add.view.smartconfig.SmartConfigHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/deviceadd/DeviceActuatorWifiFragment")
public class WifiActuatorFragment extends ToolbarFragment implements NetBroadcastReceiver.NetworkChangeListener {
    protected AddDeviceBinding binding;
    /**
     * Upper-cased device tag from the last successful config run; submitDeviceList depends on
     * bindDeviceBySn having set it.
     */
    protected String deviceSn;
    public ObservableField<String> wifiSsid = new ObservableField<>("");
    public ObservableField<String> wifiPassword = new ObservableField<>("");
    public ObservableField<Integer> resultState = new ObservableField<>(0);
    //1.加载状态 0.默认状态 2.失败状态 3.添加成功状态
    public ReplyCommand retryCommand = new ReplyCommand(() -> {
        hideSoftInput();
        restartWifiConfig();
    });
    public ReplyCommand clearResultCommand = new ReplyCommand(() -> resultState.set(0));

    public ObservableField<String> deviceName = new ObservableField<>("");
    public ObservableField<String> deviceNameHint = new ObservableField<>("");
    public ReplyCommand renameCommand = new ReplyCommand(() -> showRenameDialog(deviceName.get()));
    public ObservableField<Integer> addStep = new ObservableField<>(0);
    public ReplyCommand submitCommand = new ReplyCommand(() -> submitDeviceName());

    public static WifiActuatorFragment newInstance() {
        final Bundle args = new Bundle();
        final WifiActuatorFragment fragment = new WifiActuatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void restartWifiConfig() {
        resultState.set(1);
        startSmartConfig();
    }

    /**
     * Rejects a null or empty name with a toast; otherwise it sends the single name as a
     * one-element list.
     */
    private void submitDeviceName() {
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtils.showErrorToast("请输入设备名称");
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(deviceName.get());
        submitDeviceList(list);
    }

    /**
     * The tag is upper-cased, so "a1b2" becomes "A1B2", and sent with the current SSID and type
     * 39. On failure resultState becomes 2. On success the navigator switches to step 1 and the
     * name fields get the type 39 defaults (actuator code 0) before resultState 3.
     */
    private void bindDeviceBySn(String eqmsn) {
        deviceSn = eqmsn.toUpperCase();
        Logger.i("添加设备  " + deviceSn);
        DeviceRepository.INSTANCE.addDeviceWithType(deviceSn, wifiSsid.get(), 39).safeSubscribe(
                new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        resultState.set(2);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        // Step 1 replaces the step 0 navigator that createView installed.
                        final DeviceAddStepViewModel viewModel = new DeviceAddStepViewModel(_mActivity, 1);
                        binding.setNavigator(viewModel);
                        DeviceAddNavigator.applyActuatorInfo(39, 0, addStep, deviceNameHint, deviceName);
                        resultState.set(3);
                    }
                });
    }

    private void showRenameDialog(String name) {
        DialogBuilder builder = DialogFactory.createInputDialog(_mActivity);
        builder.setTitle("设备名称");
        builder.setContent(name);
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object messageInfo) {
                Logger.i(messageInfo.toString());
                deviceName.set(messageInfo.toString());
            }

            @Override
            public void onCancle(Dialog dialog, Object messageInfo) {
            }

        });
        builder.show();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_actuator_wifi_fragment, container, false);
        binding.setDeviceViewModel(this);
        binding.setNavigator(new DeviceAddStepViewModel(_mActivity, 0));
        return binding.getRoot();
    }

    private NetBroadcastReceiver networkReceiver;

    /**
     * Shows the config image through Glide, caching the transformed result on disk, then starts
     * Esptouch. On success the device tag goes to bindDeviceBySn and localIp is not used; on
     * failure resultState becomes 2 and the config run is stopped.
     */
    private void startSmartConfig() {
        com.bumptech.glide.DrawableTypeRequest<Integer> request = com.bumptech.glide.Glide.with(_mActivity).load(Integer.valueOf(R.drawable.device_add_wifi_img_gf));
        request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT);
        request.into(binding.iconImage);
        SmartConfigHelper.startEsptouch(_mActivity, wifiSsid.get(), WifiHelper.INSTANCE.getBssid(), wifiPassword.get(), new SmartConfigHelper.ConfigCallback() {
            @Override
            public void onSuccess(String deviceTag, String localIp) {
                Logger.i("第三方配置成功，等待后台响应");
                bindDeviceBySn(deviceTag);
            }

            @Override
            public void onFailure(Throwable e) {
                Logger.i("第三方配置超时");
                resultState.set(2);
                SmartConfigHelper.stopConfig();
            }
        });
    }

    @Override
    public void onNetworkChanged() {
        refreshWifiSsid();
    }

    @Override
    public void onDestroyView() {
        // Stops any config run still in progress once the view is gone.
        super.onDestroyView();
        SmartConfigHelper.stopConfig();
    }

    /**
     * A new receiver is created and registered on each onResume and unregistered in onPause, so
     * those two calls must stay paired.
     */
    private void registerNetworkReceiver() {
        networkReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        _mActivity.registerReceiver(networkReceiver, filter);
        networkReceiver.setListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        _mActivity.unregisterReceiver(networkReceiver);
    }


    @Override
    public ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        config.setTitle("网络配置");
        // The back button stops both the SmartConfigClient listener and the helper's config run
        // before popping.
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View v) {
                SmartConfigClient.stopListen();
                SmartConfigHelper.stopConfig();
                WifiActuatorFragment.this.pop();
            }
        });
        config.setShowBack(true);
        return config;
    }

    /**
     * Only with Wi-Fi connected does it request fine location permission, and it reads the SSID
     * once the request answers, whether or not it was granted. Without Wi-Fi the SSID is cleared
     * to "".
     */
    void refreshWifiSsid() {
        if (WifiHelper.INSTANCE.isWifiConnected(_mActivity)) {
            new com.tbruyelle.rxpermissions2.RxPermissions(_mActivity).request(new String[]{"android.permission.ACCESS_FINE_LOCATION"})
                    .subscribe(aBoolean ->
                            wifiSsid.set(WifiHelper.INSTANCE.getCurrentSsid(_mActivity))
                    );
        } else {
            wifiSsid.set("");
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshWifiSsid();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The SSID is re-read on resume, then the receiver keeps it current until onPause.
        refreshWifiSsid();
        registerNetworkReceiver();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The confirm button is enabled only while the input holds text, and its background
        // switches between the two colour resources to match.
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    binding.confirmButton.setEnabled(false);
                    binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.device_add_d4d4d4));
                } else {
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.device_add_57c4c7));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sends deviceSn with the names as a JSON array, composed with bindToLifecycle. On success the
     * device list is refreshed and the stack pops to DeviceAddFragment; on error the message is
     * only toasted.
     */
    private void submitDeviceList(List<String> titles) {
        DeviceRepository.INSTANCE.updateDeviceTitle(deviceSn, new com.google.gson.Gson().toJson(titles)).compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        RxBus.get().post("device_list_update", deviceName.get());
                        popTo(DeviceAddFragment.class, true);
                    }
                });
    }
}
