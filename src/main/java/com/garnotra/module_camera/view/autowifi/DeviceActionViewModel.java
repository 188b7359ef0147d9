/*
 * Drives the second stage of adding a camera. It reads the Wi-Fi name, password, serial, verify
 * code and device type from Hawk and sends the router credentials to the device, either through
 * the device hotspot (AP mode) or by mixed sound-wave plus SmartConfig broadcast. It then binds
 * the device to the account. Both paths end in startPolling, which probes the device every 10
 * seconds until it answers. When it answers, onNextClick adds it directly or first asks for a
 * verify code. The SDK callbacks, the network receiver and the poller share apTimedOut and
 * pollingDisposable, and all screen changes go through updateUiForStep and updateStatus writing
 * into one binding.
 */
package com.garnotra.module_camera.view.autowifi;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum;
import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum;
import com.ezviz.sdk.configwifi.EZWiFiConfigManager;
import com.ezviz.sdk.configwifi.ap.ApConfigParam;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.mixedconfig.MixedConfigMode;
import com.ezviz.sdk.configwifi.mixedconfig.MixedConfigParam;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.util.LogUtil;
import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.device.EzDeviceRepository;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.receiver.WifiBroadcastReceiver;
import com.garnotra.module_camera.R;
import com.garnotra.module_camera.binding.DeviceActionBinding;
import com.garnotra.module_camera.model.DeviceModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * A ToolbarFragment that is also the data-binding view model of its own layout. createView hands
 * this to the binding, so the layout reaches the public ReplyCommand fields and onNextClick.
 */
public class DeviceActionViewModel extends ToolbarFragment {

    private DeviceActionBinding binding;
    private String          wifiPassword         = "";
    private String          wifiName             = "";
    private String          wifiSecurity         = "";
    private String          verifyCode           = "";
    /**
     * Stays null until loadParams, and stays null if Hawk has no value. It serves as the device
     * serial for both SDK modes, the online probe, the account add and the hotspot SSID.
     */
    private String          serialNo;
    /**
     * Set through newInstance arguments. True selects the hotspot path and false the mixed path.
     * It also changes what Back does and whether updateStatus touches apConfigView.
     */
    private boolean         isApConfig;
    /**
     * Prepended to both the serial and the verify code to build the device hotspot credentials.
     * For example, serial ABC123 gives the hotspot SSID EZVIZ_ABC123.
     */
    private String          hotspotPrefix        = "EZVIZ_";
    private WifiBroadcastReceiver mWifiReceiver;
    private AnimationDrawable     wifiAnimation;
    private int fromPage;
    private String deviceType;
    /**
     * Non-null only while the probe loop runs. startPolling checks it to avoid a second loop, and
     * stopPolling nulls it so a later start can create a new one.
     */
    Disposable pollingDisposable;
    /**
     * Set when AP config or polling gives up, and cleared at each startApConfig and again when
     * credentials reach the device. While it is true, the network receiver won't start polling.
     */
    private boolean apTimedOut = false;

    public DeviceActionViewModel() {
    }

    /**
     * The flag travels in fragment arguments under camera_isap_config, and onBeforeCreateView
     * reads it back with false as the default.
     */
    public static DeviceActionViewModel newInstance(boolean isApConfig) {
        Bundle args = new Bundle();
        DeviceActionViewModel fragment = new DeviceActionViewModel();
        args.putBoolean("camera_isap_config", isApConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void onBeforeCreateView() {
        isApConfig = getArguments().getBoolean("camera_isap_config", false);
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getResources().getString(R.string.camera_auto_wifi_title_add_device));
        config.setNavigationListener(view -> pop());
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.camera_auto_wifi_connecting, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the display awake through configuration and polling, which can run about a minute.
        // onDestroyView clears the flag.
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        loadParams();
        // Needs wifiName, so it must follow loadParams. The security type found here is reused
        // every time the router network is re-added.
        wifiSecurity = WifiHelper.INSTANCE.getWifiSecurity(wifiName);

        // A stored from_page of 1 jumps straight to the success layout without any configuration.
        // Any other value, including the default 0, starts connecting.
        fromPage = Hawk.get("from_page", 0);
        if (fromPage == 1) {
            updateUiForStep(103);

        } else {
            startConnecting();
        }
    }

    /**
     * In AP mode Back leaves the screen. In mixed mode it reruns step 100, which shows the volume
     * dialog again and starts a fresh mixed attempt.
     */
    @SuppressWarnings("unchecked") public ReplyCommand backCommand = new ReplyCommand<>(() -> {
        if (isApConfig) {
            pop();
        } else {
            updateUiForStep(100);
        }
    });

    /**
     * Opens the hotspot tips screen with its flag set to true, which is the way from a failed
     * mixed attempt into AP configuration.
     */
    @SuppressWarnings("unchecked") public ReplyCommand openApCommand = new ReplyCommand<>(() -> {
        start(ApWifiTipFragment.newInstance(true));
    });

    @SuppressWarnings("unchecked") public ReplyCommand addDeviceCommand = new ReplyCommand<>(() -> {
        onAddDeviceClick();
    });

    /**
     * 显示连接中界面并开始配网
     */
    private void startConnecting() {
        updateUiForStep(100);
    }

    /**
     * 点击添加按钮
     */
    private void onAddDeviceClick() {
        navigateToAddDevice();
    }

    /**
     * Tells listeners on the device_list_add channel to refresh, with an empty payload. It then
     * pops back to the QR scan screen for DP1 devices or when UserConstants requests it, and
     * otherwise to the add-device screen.
     */
    @SuppressWarnings("unchecked") private void navigateToAddDevice() {
        RxBus.get().post("device_list_add", "");
        if (DeviceModel.DP1.getKey().equals(deviceType)) {
            popTo("/deviceadd/DeviceQRScanFragment", true);
        } else if (UserConstants.isJumpInScanFragmentWithHome()) {
            popTo("/deviceadd/DeviceQRScanFragment", true);
        } else {
            popTo("/deviceadd/DeviceAddFragment", true);
        }
    }

    /**
     * camera_wifi_name and camera_wifi_pass are the keys InputDialogViewModel passes to Hawk.put
     * before opening this screen.
     */
    private void loadParams() {
            // Only camera_wifi_name gets an empty default; the other four keys come back null if
            // never stored. The log replaces a non-empty verify code with asterisks.
            serialNo = Hawk.get("camera_serialno");
            verifyCode = Hawk.get("camera_very_code");
            wifiPassword = Hawk.get("camera_wifi_pass");
            deviceType = Hawk.get("camera_device_type");
        wifiName = Hawk.get("camera_wifi_name", "");
            Logger.i("serialNo = " + serialNo + ",mVerifyCode = " + (TextUtils.isEmpty(verifyCode) ? "" : "******")
                    + ",wifiSSID = " + wifiName + ",isFromDeviceSetting = ,deviceType=" + deviceType);

    }


    /**
     * 监听网络变化
     */
    private void registerWifiReceiver() {

        // Called only from the AP success callback and unregistered in onDestroyView. It listens
        // for connectivity changes to learn when the phone has rejoined a network.
        mWifiReceiver = new WifiBroadcastReceiver();
        IntentFilter mWifiFilter = new IntentFilter();
        mWifiFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        _mActivity.registerReceiver(mWifiReceiver, mWifiFilter);
        // Receives the SSID the phone just joined. Polling starts only in AP mode, only before a
        // timeout, and only when that SSID equals wifiName exactly.
        mWifiReceiver.setListener(wifiSSID -> {
            Logger.i("重连的wifi：" + wifiSSID + " 配置的wifi：" + wifiName
                    + " 是否一样：" + wifiName.equals(wifiSSID) + " ap模式：" + isApConfig);
            if (!apTimedOut && isApConfig && wifiName.equals(wifiSSID)) {
                LogUtil.i("AutoWifiConnectingActivity", "配置成功: " + "开启定时检测设备状态");
                startPolling();
            }
        });
    }

    /**
     * 每隔10秒检测一下设备是否在线
     */
    private void startPolling() {
        if (pollingDisposable == null) {
            // interval(10, 10, SECONDS) emits 0, 1, 2, … at 10 s, 20 s, 30 s, and bindToLifecycle
            // ties the loop to the fragment. Each tick index is passed on as the attempt count.
            pollingDisposable = Observable.interval(10, 10, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(aLong -> {
                checkDeviceOnline(aLong);
            });
        }
    }

    private void checkDeviceOnline(long seconds) {
        // A response without a base exception means the device is online, so polling stops and
        // onNextClick adds it. Otherwise, once the tick index reaches 5 (the sixth probe, about 60
        // s in), the attempt is marked timed out and the failure screen is shown.
        EzDeviceRepository.probeDeviceInfo(serialNo,
                deviceType).compose(bindToLifecycle()).subscribe(baseResponse -> {
                    if (baseResponse.getBaseException() == null) {
                        LogUtil.i("AutoWifiConnectingActivity", "配置成功: " + "添加设备");
                        stopPolling();
                        onNextClick();
                    } else {
                        LogUtil.i("AutoWifiConnectingActivity", "配置成功: " + "设备不在线");
                        if (seconds >= 5) {
                            apTimedOut = true;
                            LogUtil.i("AutoWifiConnectingActivity", "配置成功: " + "设备不在线" + "  超时5次");
                            stopPolling();
                            // Points the phone back at the router with the saved credentials,
                            // because AP mode had it join the device hotspot.
                            WifiHelper.addWifiNetwork(wifiName, wifiPassword, wifiSecurity);
                            updateStatus(1000, getString(R.string.camera_ez_auto_wifi_connecting_failed), true);
                        }
                    }
                });
    }

    /**
     * 输入验证码弹出框
     */
    private void showVerifyCodeDialog() {
        // Asks for the device verify code in a masked input field when none was stored.
        final View v = LayoutInflater.from(_mActivity).inflate(R.layout.camera_verifycode_layout,
                null);
        final EditText txtConfirmPassword = (EditText) v.findViewById(R.id.new_password);
        txtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        txtConfirmPassword.setFocusable(true);
        ((TextView) v.findViewById(R.id.message1)).setText(R.string.camera_realplay_verifycode_error_message0);

        final AlertDialog.Builder db = new AlertDialog.Builder(_mActivity);
        db.setTitle(R.string.camera_detail_verifycode_error_title);
        db.setView(v);

        // The positive button carries the cancel label and leaves the screen. The negative button
        // carries the confirm label and reads the input.
        db.setPositiveButton(R.string.camera_cancel, (dialog, which) -> {
            pop();
        });
        db.setNegativeButton(R.string.camera_confirm, (dialog, which) -> {
            verifyCode = txtConfirmPassword.getText().toString();
            // A non-empty code is tried at once. An empty one shows a warning and goes back
            // through onNextClick, which, since verifyCode is still empty, reopens this dialog.
            if (!TextUtils.isEmpty(verifyCode)) {
                addDevice();

            } else {
                verifyCode = "";
                ToastUtils.showWarningToast("输入的验证码不合法,请重新输入");
                onNextClick();
            }
        });
        AlertDialog mPlayVerifyCodeDialog = db.create();
        mPlayVerifyCodeDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPlayVerifyCodeDialog.show();
    }

    /**
     * 停止配置
     */
    private void stopConfig() {
        // Stops whichever SDK mode isApConfig selects. It is called when a callback reaches a
        // final state and again in onDestroyView.
        if (isApConfig) {
            EZWiFiConfigManager.stopAPConfig();

        } else {
            EZWiFiConfigManager.stopMixedConfig();
        }
    }

    /**
     * 混合配网模式（声波 + SmartConfig）
     */
    private void startMixedConfig() {
        MixedConfigParam param = new MixedConfigParam();
        param.routerWifiSsid = wifiName;
        param.routerWifiPwd = wifiPassword;
        param.deviceSerial = serialNo;
        // The bitwise OR of the two flags makes the SDK send by sound wave and SmartConfig
        // together.
        param.mode =
                MixedConfigMode.EZWiFiConfigWave | MixedConfigMode.EZWiFiConfigSmart;

        EZWiFiConfigManager.startMixedConfig(BaseApplication.getInstance(), param,
                new EZConfigWifiCallback() {
                    @Override
                    public void onError(final int errorCode, final String message) {
                        super.onError(errorCode, message);
                        LogUtil.i("AutoWifiConnectingActivity", "onError: " + errorCode + "description: " + message);
                        // UI changes from the SDK callback are posted to the main thread. Only the
                        // three listed error codes change the screen; any other code is only
                        // logged.
                        _mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (errorCode == EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code) {

                                    // 配置超时，停止配置
                                    stopConfig();
                                    updateStatus(1000, getString(R.string.camera_ez_auto_wifi_connecting_failed), true);
                                } else if (errorCode == EZConfigWifiErrorEnum.PHONE_MEDIA_VALUE_NOT_MAX.code) {
                                    // Step 1003 only appends the hint under the current status
                                    // text, so the connecting animation stays on screen.
                                    updateStatus(1003, "请将音量调到最大，用以提高配网成功率", true);
                                } else if (errorCode == EZConfigWifiErrorEnum.CAN_NOT_SEND_CONFIGURATION_TO_DEVICE.code){
                                    updateStatus(1003, "手机必须连接到WIFI", true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onInfo(int info, String message) {
                        super.onInfo(info, message);
                        LogUtil.i("AutoWifiConnectingActivity", "onInfo: " + info + "   message: " + message);
                        // Once the device reports it has joined the router, broadcasting stops and
                        // the online probe takes over.
                        if (EZConfigWifiInfoEnum.CONNECTED_TO_WIFI.code == info) {
                            //配网成功且已连接上路由，停止配置
                            stopConfig();
                            startPolling();
                        }
                    }

                });
    }


    /**
     * Both polling success and the verify-code dialog lead here. With a code already known, the
     * device is added at once; otherwise the dialog asks for one first.
     */
    @SuppressWarnings("unchecked") public void onNextClick() {
        if (!TextUtils.isEmpty(verifyCode)) {
            addDevice();
        } else {
            showVerifyCodeDialog();
        }
    }

    /**
     * Clears apTimedOut so a retry can start polling again. The device hotspot SSID and password
     * are built from hotspotPrefix plus the serial and the verify code.
     */
    public void startApConfig() {
        apTimedOut = false;
        // 路由器wifi的SSID
        ApConfigParam param = new ApConfigParam();
        param.routerWifiSsid = wifiName;
        // 路由器wifi的密码
        param.routerWifiPwd = wifiPassword;
        // 设备序列号
        param.deviceSerial = serialNo;
        // 设备验证码
        param.deviceVerifyCode = verifyCode;
        // 设备热点ssid
        param.deviceHotspotSsid = hotspotPrefix + serialNo;
        // 设备热点密码
        param.deviceHotspotPwd = hotspotPrefix + verifyCode;
        // 发送完配网帧后自动连接设备热点
        param.autoConnect = true;

        EZWiFiConfigManager.startAPConfig(BaseApplication.getInstance(), param,
                new EZConfigWifiCallback() {
                    @Override
                    public void onError(final int errorCode, String message) {
                        super.onError(errorCode, message);
                        _mActivity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Only the timeout, missing location permission and wrong verify
                                // code cases are handled; other codes are ignored.
                                if (errorCode == EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code) {

                                    // 配置超时，停止配置
                                    stopConfig();
                                    // Marking the timeout first stops a later connectivity event
                                    // from starting polling. Re-adding the router then moves the
                                    // phone off the device hotspot.
                                    apTimedOut = true;
                                    updateStatus(1000, getString(R.string.camera_ez_auto_wifi_connecting_failed), true);
                                    WifiHelper.addWifiNetwork(wifiName, wifiPassword, wifiSecurity);
                                } else if (errorCode
                                        == EZConfigWifiErrorEnum.MAY_LACK_LOCATION_PERMISSION.code) {
                                    updateStatus(1003, "请用户授予app定位权限，并打开定位开关", true);
                                } else if (errorCode == EZConfigWifiErrorEnum.WRONG_DEVICE_VERIFY_CODE.code){
                                    updateStatus(1003, "验证码输入错误", true);
                                }

                            }
                        });
                    }

                    @Override
                    public void onInfo(int info, String message) {
                        super.onInfo(info, message);
                        // Once the credentials are on the device, AP config stops and the phone
                        // rejoins the router. The receiver registered here starts polling when the
                        // new SSID matches wifiName.
                        if (info == EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code) {

                            // 配置已发送到设备，停止配置
                            stopConfig();

                            _mActivity.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    LogUtil.i("AutoWifiConnectingActivity", "配置成功: " + "注册广播");

                                    apTimedOut = false;
                                    registerWifiReceiver();
                                    LogUtil.i("AutoWifiConnectingActivity", "配置成功: " + "重连wifi");
                                    WifiHelper.addWifiNetwork(wifiName, wifiPassword, wifiSecurity);
                                }

                            });
                        }

                    }

                });

    }

    /**
     * Binds the device to the account with an empty first argument, the serial and verifyCode.
     * Success shows step 103, and any HTTP failure shows step 1002 with its fixed text.
     */
    private void addDevice() {
        CameraRepository.INSTANCE.addCamera("", serialNo,
                verifyCode).compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        updateStatus(1002, "", false);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        updateUiForStep(103);
                    }
                });
    }


    /**
     * Step 103 shows the success layout, using a separate image for DP1. Step 100 resets to the
     * connecting view and starts a new attempt. Any other value changes nothing.
     */
    private void updateUiForStep(int step) {
        switch (step) {
            // 添加成功
            case 103:
                binding.successLayout.setVisibility(View.VISIBLE);
                binding.failedLayout.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                if (DeviceModel.DP1.getKey().equals(deviceType)) {
                    binding.statusImage.setImageResource(R.drawable.camera_door_img);
                } else {
                    binding.statusImage.setImageResource(R.drawable.camera_success);
                }
                break;

            // 正在连接
            case 100:
                binding.successLayout.setVisibility(View.GONE);
                binding.failedLayout.setVisibility(View.GONE);
                binding.apConfigView.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusImage.setVisibility(View.VISIBLE);
                binding.statusText.setText(R.string.camera_auto_wifi_connecting_msg1);
                binding.statusImage.setImageResource(R.drawable.camera_connect_wifi_bg);
                // The cast holds only if camera_connect_wifi_bg is an animation-list drawable.
                wifiAnimation = (AnimationDrawable) binding.statusImage.getDrawable();
                wifiAnimation.start();

                if (isApConfig) {
                        // AP configuration needs coarse location. If it is refused, a warning is
                        // shown and the screen closes without configuring.
                        new RxPermissions(_mActivity)
                                .request(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        startApConfig();
                                    } else {
                                        ToastUtils.showWarningToast("请开启定位权限,并打开定位开关");
                                        pop();
                                    }
                                });
                } else {
                    // Both dialog buttons call startMixedConfig, so the dialog only reminds the
                    // user about volume before sending starts.
                    final DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
                    builder.setContent("请将音量调到最大,提高配网成功率");
                    builder.setListener(new DialogListener() {
                        @Override
                        public void onCancle(Dialog dialog, Object obj) {
                            startMixedConfig();
                        }

                        @Override
                        public void onSure(Dialog dialog, Object obj) {
                            startMixedConfig();
                        }
                    });
                    builder.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * step selects the failure or hint layout. append chooses whether msg goes under the current
     * status text or replaces it. Step 1002 ignores msg and sets fixed text.
     */
    private void updateStatus(int step, String msg, boolean append) {
        switch (step) {
            // 连接wifi失败
            case 1000:
                binding.failedLayout.setVisibility(View.VISIBLE);
                binding.successLayout.setVisibility(View.GONE);
                binding.statusImage.setImageResource(R.drawable.camera_failure_wifi);

                appendMessage(append, msg);
                if (!isApConfig) {
                    // In mixed mode only, a stored camera_wifi_type of true shows apConfigView on
                    // failure, and false or missing hides it. AP mode leaves it unchanged.
                    Boolean isLocatedDevice = Hawk.get("camera_wifi_type", false);
                    if (isLocatedDevice) {
                        binding.apConfigView.setVisibility(View.VISIBLE);
                    } else {
                        binding.apConfigView.setVisibility(View.GONE);
                    }

                }

                break;

            // 添加到账号失败
            case 1002:
                binding.statusText.setVisibility(View.VISIBLE);
                binding.failedLayout.setVisibility(View.VISIBLE);
                binding.successLayout.setVisibility(View.GONE);
                binding.statusImage.setImageResource(R.drawable.camera_failure_account);
                binding.statusText.setText(R.string.camera_auto_wifi_add_device_failed);
                break;
            // 仅提示信息
            case 1003:
                appendMessage(append, msg);
                break;
            default:
                break;
        }
    }


    /**
     * Always makes the status text visible. For example, with append true, status text
     * "Connecting" and msg "X" become "Connecting", a line break, then "X".
     */
    private void appendMessage(boolean isAppend, String msg) {
        binding.statusText.setVisibility(View.VISIBLE);
        if (isAppend) {
            String result = binding.statusText.getText().toString();
            binding.statusText.setText(result + "\n" + msg);
        } else {
            binding.statusText.setText(msg);
        }
    }

    /**
     * 停止轮询设备状态
     */
    private void stopPolling() {
        // Does nothing when no loop is running. Clearing the field lets a later startPolling build
        // a new loop.
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
            pollingDisposable = null;
        }
    }


    /**
     * Undoes the keep-screen-on flag, stops any SDK config and unregisters the receiver if one was
     * registered. The polling loop and probes rely on bindToLifecycle rather than being stopped
     * here.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        _mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopConfig();
        if (mWifiReceiver != null) {
            _mActivity.unregisterReceiver(mWifiReceiver);
        }
    }
}
