/*
 * Guides the user through putting a lock onto the phone's current 2.4 GHz WiFi and then naming it,
 * acting as its own data-binding view model. onViewCreated loads the lock detail, which supplies
 * the SDK lock, manufacturer id and serial number that later steps use. nextCommand checks the
 * WiFi, passes SSID and password to YgLockHelper, reports to the server through configLock2 and
 * moves stepState on. addDeviceCommand then uploads the name and, like skipping or the back arrow,
 * posts device_list_add and opens the device-add screen.
 */
package com.garnotra.module_yglock.view;

import android.Manifest;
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.yglock.constants.YgLockHelper;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.lib_common.receiver.NetBroadcastReceiver;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.NetworkSettings;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.StepVM;
import com.garnotra.module_yglock.binding.StepBinding;
import com.garnotra.module_yglock.network.YgLockRepository;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.UserLock;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class WifiConfigFragment extends ToolbarFragment implements NetBroadcastReceiver.NetworkChangeListener {

    /**
     * checkLocationPermission overwrites wifiName with the current SSID, or empties it off WiFi,
     * so a typed name can be replaced on resume or on a network change.
     */
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPassword = new ObservableField<>("");
    /**
     * Values set in this class: 0 at start or restart, 1 while configuring, 2 after an SDK or
     * server failure, 3 after the server accepts the config.
     */
    public ObservableField<Integer> stepState = new ObservableField<>(0);
    public ReplyCommand nextCommand = new ReplyCommand<>(() -> {
        hideSoftInput();
        checkWifiState();
    });
    /**
     * Only resets the step so the user can try again; no SDK call is cancelled here.
     */
    public ReplyCommand restartCommand = new ReplyCommand<>(() -> stepState.set(0));
    public ObservableField<String> deviceNameField = new ObservableField<>("");
    public ObservableField<String> remarkField = new ObservableField<>("");

    /**
     * Opens the input dialog filled with the current name; the new name stays local until
     * addDeviceCommand uploads it.
     */
    public ReplyCommand renameCommand = new ReplyCommand<>(() -> showRenameDialog(deviceNameField.get()));
    public ObservableField<Integer> uploading = new ObservableField<>(0);

    protected StepBinding binding;
    /**
     * Static, so it is shared by every instance and outlives this fragment; each successful
     * loadLockDetail replaces it.
     */
    public static YgLockDetail currentDetail;
    protected String serialNumber;
    /**
     * userLock and smartUserLock stay null until loadLockDetail returns at least one lock;
     * configWifi passes smartUserLock as it is.
     */
    private YgLockDetail.YguangBean.UserLockLocal userLock;
    protected String eqmId;
    private UserLock smartUserLock;
    /**
     * A new receiver is made on each onResume and unregistered in onPause, so those two calls must
     * stay paired.
     */
    private NetBroadcastReceiver networkReceiver;
    public ReplyCommand addDeviceCommand = new ReplyCommand<>(() -> submitDeviceName());

    /**
     * Three outcomes: off WiFi, a dialog offers WiFi settings; on a 5 GHz network, a dialog asks
     * to switch to 2.4 GHz; only a connected non-5 GHz network goes to step 1 and starts
     * configuration.
     */
    private void checkWifiState() {
        if (!WifiHelper.INSTANCE.isOnWifi(_mActivity)) {
            DialogBuilder b = DialogFactory.createConfirmDialog(_mActivity);
            b.setContent("配置WIFI");
            b.setCancelText("好");
            b.setSureText("配置");
            b.setListener(new DialogListener() {
                @Override
                public void onSure(Dialog dialog, Object object) {
                    NetworkSettings.openWifiSettings();
                }

                @Override
                public void onCancle(Dialog dialog, Object object) {

                }
            });
            b.show();
        } else if (WifiHelper.INSTANCE.is5GHzWifi(_mActivity)) {
            DialogBuilder b = DialogFactory.createConfirmDialog(_mActivity);
            b.setContent("请切换成2.4GWIFI");
            b.setCancelText("取消");
            b.setSureText("好");
            b.setListener(new DialogListener() {
                @Override
                public void onSure(Dialog dialog, Object object) {
                    NetworkSettings.openWifiSettings();
                }

                @Override
                public void onCancle(Dialog dialog, Object object) {

                }
            });
            b.show();
        } else {
            // The step is set before configWifi, so the waiting state shows while the SDK call
            // runs.
            stepState.set(1);
            configWifi();
        }
    }

    private void submitDeviceName() {
        // A null or empty name stops here with a toast and nothing is sent.
        if (TextUtils.isEmpty(deviceNameField.get())) {
            ToastUtils.showErrorToast("请输入设备名称");
            return;
        }

        // The single name is wrapped in a list, so a name Front door is sent as the JSON array
        // ["Front door"].
        List<String> list = new ArrayList<>();
        list.add(deviceNameField.get());
        addUsers(list);
    }

    public static WifiConfigFragment newInstance(String eqmid) {
        Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        WifiConfigFragment fragment = new WifiConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showRenameDialog(String text) {
        DialogBuilder b = DialogFactory.createInputDialog(_mActivity);
        b.setTitle("设备名称");
        b.setContent(text);
        b.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object content) {
                // The dialog hands back its text as an Object; toString is used both to log and to
                // store it.
                Logger.i(content.toString());
                deviceNameField.set(content.toString());
            }

            @Override
            public void onCancle(Dialog dialog, Object s) {
            }
        });
        b.show();
    }

    private void configWifi() {
        // Shows the progress image first; stepState is changed only by the callback below, not by
        // this method.
        DrawableTypeRequest ex = Glide.with(_mActivity)
                .load(Integer.valueOf(R.drawable.yglock_wifi_img_gf));
        ex.diskCacheStrategy(DiskCacheStrategy.RESULT);
        ex.into(binding.iconView);
        YgLockHelper.INSTANCE.configWifi(smartUserLock, wifiName.get(), wifiPassword.get(), true,
                new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean result) {
                        // Any completion, whatever Boolean it carries, goes on to report the mark
                        // wifi to the server.
                        configLock2("wifi");
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showErrorToast(message);
                        // An SDK failure shows its message and goes to step 2 without telling the
                        // server.
                        stepState.set(2);
                    }
                });
    }


    private void registerNetworkReceiver() {
        // Connectivity broadcasts reach onNetworkChanged, which reads the SSID again.
        networkReceiver = new NetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        _mActivity.registerReceiver(networkReceiver, intentFilter);
        networkReceiver.setListener(this);
    }

    /**
     * 配网成功上传网络信息
     */
    public void configLock2(String mark) {
        // Sends eqmId, the given mark and a fixed "1". Only a successful reply moves the step
        // header to index 1 and the state to 3; an error sets state 2 with no toast.
        YgLockRemoteDataSource.getInstance().configLock(eqmId, mark, "1")
                .compose(bindToLifecycle()).subscribe(new HttpSubscriber<Abs>() {

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable ex) {
                stepState.set(2);
            }

            @Override
            protected void onSuccess(@NonNull Abs t) {
                binding.setStep(new StepVM(_mActivity, 1));
                stepState.set(3);
            }
        });
    }

    /**
     * Errors show the server message and leave the fields unset. Only the first lock in the list is used; an
     * empty list changes nothing.
     */
    public void loadLockDetail(String eqmid) {
        YgLockRemoteDataSource.getInstance().getLockDetail(eqmid)
                .compose(bindToLifecycle()).subscribe(new HttpSubscriber<YgLockDetail>() {

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable ex) {
                ToastUtils.showErrorToast(ex.message);
            }

            @Override
            protected void onSuccess(@NonNull YgLockDetail t) {
                currentDetail = t;
                // currentDetail is stored even for an empty lock list, but the lock fields, name,
                // serial number and Bluetooth service are set up only when there is at least one
                // lock.
                if (currentDetail.getYguang().getLockList().size() > 0) {
                    userLock = currentDetail.getYguang().getLockList().get(0);
                    smartUserLock = YgLockDetail.YguangBean.UserLockLocal.format2UserLock(userLock);
                    // The manufacturer id goes into a shared static in YgLockConstants, which
                    // initBluetoothService then reads.
                    YgLockConstants.MANUFAXCTUSERID = userLock.getManufacturerId();
                    deviceNameField.set(currentDetail.getInfo().getTitle());
                    serialNumber = currentDetail.getInfo().getEqmsn();
                    YgLockHelper.INSTANCE.initBluetoothService(getActivity(), YgLockConstants.MANUFAXCTUSERID);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registration that onResume makes each time it runs.
        _mActivity.unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the SSID again each time the screen comes back, such as after returning from the
        // WiFi settings that checkWifiState opens.
        checkLocationPermission();
        registerNetworkReceiver();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // eqmId is read before loadLockDetail and is also the id that configLock2 sends later.
        eqmId = getArguments().getString("eqmid");
        loadLockDetail(eqmId);

        // The submit button is enabled and coloured only while the code input has text, and greyed
        // out when the input is emptied; its state before the first edit is not set here.
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setBackgroundColor(getResources().getColor(R.color.yglock_d4d4d4));
                } else {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setBackgroundColor(getResources().getColor(R.color.yglock_57c4c7));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("网络配置");
        // The toolbar back arrow ends the flow as a finished setup does: it posts device_list_add
        // and opens the device-add screen.
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.get().post("device_list_add", "摇光门锁");
                startFragment("/deviceadd/DeviceAddFragment", null, true);
            }
        });
        config.setMenuRes(R.menu.yglock_menu_pass);
        // The menu item offers to skip network setup; confirming leads to the same event and
        // screen, while cancelling only closes the dialog.
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                DialogBuilder b = DialogFactory.createConfirmDialog(_mActivity);
                b.setContent("是否跳过门锁网络配置？跳过后门锁将不能进行实时消息推送。");
                b.setListener(new DialogListener() {
                    @Override
                    public void onCancle(Dialog dialog, Object s) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure(Dialog dialog, Object s) {
                        dialog.dismiss();
                        RxBus.get().post("device_list_add", "摇光门锁");
                        startFragment("/deviceadd/DeviceAddFragment", null, true);
                    }
                });
                b.show();
            }
        });
        config.setShowBack(true);
        return config;
    }

    /**
     * 连接WIFI时申请定位权限后读取当前WIFI名称
     */
    void checkLocationPermission() {
        // Location permission is requested only on WiFi, and the SSID is read whether or not it
        // was granted, since aBoolean is not checked.
        if (WifiHelper.INSTANCE.isOnWifi(_mActivity)) {
            new RxPermissions(getActivity())
                    .request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                    .subscribe(aBoolean -> wifiName.set(WifiHelper.INSTANCE.getCurrentSsid(_mActivity)));
        } else {
            wifiName.set("");
        }

    }

    @Override
    public void onLazyInitView(Bundle data) {
        super.onLazyInitView(data);
        // Together with onResume and onNetworkChanged, this is one of three places that refresh
        // the SSID.
        checkLocationPermission();
    }

    @Override
    public void onNetworkChanged() {
        checkLocationPermission();
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment is its own view model, and the step header starts at index 0 until
        // configLock2 replaces it with index 1.
        binding = (StepBinding) DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_actuator_wifi, container, false);
        binding.setViewModel(this);
        binding.setStep(new StepVM(_mActivity, 0));
        return binding.getRoot();
    }

    /**
     * 提交设备名称
     *
     * @param user 设备名称列表
     */
    private void addUsers(List<String> user) {
        // The names go under the serial number that loadLockDetail loaded. On success the flow
        // ends as skip and back do; on error the server message is shown and the user stays on
        // this screen.
        YgLockRepository.INSTANCE.updateDeviceInfo(serialNumber, new Gson().toJson(user))
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtils.showErrorToast(ex.message);
                    }

                    @Override
                    protected void onSuccess(Object t) {
                        RxBus.get().post("device_list_add", "摇光门锁");
                        startFragment("/deviceadd/DeviceAddFragment", null, true);
                    }
                });
    }

}
