/*
 * Backs the lock settings screen for one device. Construction loads the lock detail from the
 * server, fills the switch flags from its profile, builds the Bluetooth UserLock from the first
 * listed lock, and registers for Bluetooth state broadcasts. Switch changes take one of two
 * routes. Some are sent only to the server. Others are first written to the lock through
 * YgLockHelper and then recorded on the server. Removal runs as a chain of callbacks: an optional
 * AES refresh, a server delete token, unregistering on the lock, then deleting the device on the
 * server. The loading fields are cleared on each error and at the end of the chain.
 */
package com.garnotra.module_yglock.viewmodel;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hikvision.wifi.configuration.BaseUtil;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.yglock.constants.YgLockHelper;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLock;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.lib_common.model.yglock.ygbean.YgUnToKenInfo;
import com.garnotra.module_yglock.binding.TwoTextBinding;
import com.garnotra.module_yglock.bluetooth.BluetoothEnabler;
import com.garnotra.module_yglock.network.YgLockRepository;
import com.garnotra.module_yglock.view.YgLockAddPwdUserFragment;
import com.garnotra.module_yglock.view.FirmwareUpdateFragment;
import com.garnotra.module_yglock.view.YgLockPassFingerDetailFragment;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LockSettingsViewModel {
    /**
     * Static, so all instances and DeleteConfirmListener share it. Every successful load replaces
     * it, including a response whose lock list is empty, which then leaves userLock from an
     * earlier load untouched.
     */
    public static YgLockDetail lockDetail;
    /**
     * Supplies eqmid for lock and server calls, eqmsn for renaming, and the initial title.
     */
    public Device device;

    private BaseFragment view;
    /**
     * Stays null until loadLockDetail succeeds with a non-empty lock list; the lock commands and
     * user pages check it first.
     */
    private UserLock userLock;
    /**
     * The first entry of the lock list from the last load with a non-empty list.
     */
    private YgLockDetail.YguangBean.UserLockLocal userLockLocal;


    /**
     * Each flag starts true and is overwritten by the loaded profile, where 1 maps to true. After
     * a change it is flipped only when the server accepts that change. The commands read the
     * current value to decide what to send.
     */
    public ObservableField<Boolean> jxOpenEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> alongtEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> pwdOpenEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> allOpenEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> doorEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> akeyEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> wifiEnabled = new ObservableField<>(true);
    /**
     * Filled from the phone's current Wi-Fi at construction. Together with wifiPassword, it is
     * passed unchanged to the lock in configWifi.
     */
    public ObservableField<String> wifiSsid = new ObservableField<>("");
    public ObservableField<String> wifiPassword = new ObservableField<>("");
    {
        new ObservableField<>("");
    }
    public ObservableField<String> deviceName = new ObservableField<>();

    /**
     * dialogVisible is set only by toggleWifi, when Wi-Fi is switched from off. loading and
     * loadingMessage drive a progress indicator for lock and server operations.
     */
    public class LoadingState {

        public final ObservableField<Boolean> dialogVisible = new ObservableField<>(false);
        public final ObservableField<Boolean> loading = new ObservableField<>(false);
        {
            new ObservableField<>(false);
        }
        public final ObservableField<String> loadingMessage = new ObservableField<>("");
    }
    public final LoadingState loadingState = new LoadingState();

    public final ReplyCommand renameCommand = new ReplyCommand(() -> showRenameDialog());
    /**
     * These labels must match the cases in openUserPage exactly; any other label falls through the
     * switch without opening a page.
     */
    public final ReplyCommand passwordUsersCommand = new ReplyCommand(() -> openUserPage("密码用户"));
    public final ReplyCommand fingerprintUsersCommand = new ReplyCommand(() -> openUserPage("指纹用户"));
    public final ReplyCommand icCardUsersCommand = new ReplyCommand(() -> openUserPage("IC卡用户"));
    public final ReplyCommand userManageCommand = new ReplyCommand(() -> openUserPage("用户管理"));
    public final ReplyCommand firmwareUpgradeCommand = new ReplyCommand(() -> openUserPage("固件升级"));
    {
        new ReplyCommand(() -> {});
    }
    public final ReplyCommand apFromPhoneCommand = new ReplyCommand(() -> {});
    /**
     * Removal always goes through the confirmation dialog; DeleteConfirmListener calls
     * unregisterLock when the user confirms.
     */
    public final ReplyCommand deleteCommand = new ReplyCommand(() -> {
        DialogBuilder dialog = DialogFactory.createConfirmDialog(view._mActivity);
        dialog.setContent("请确认是否删除");
        dialog.setListener(new DeleteConfirmListener(this));
        dialog.show();
    });
    /**
     * These four settings go straight to the server. Doorbell, key tone and Wi-Fi are written to
     * the lock first and reach the server only after the lock reports success.
     */
    public final ReplyCommand jxOpenCommand = new ReplyCommand(() -> updateLockSetting("jxopen", jxOpenEnabled.get()));
    public final ReplyCommand alongtCommand = new ReplyCommand(() -> updateLockSetting("alongt", alongtEnabled.get()));
    public final ReplyCommand pwdOpenCommand = new ReplyCommand(() -> updateLockSetting("pwdopen", pwdOpenEnabled.get()));
    public final ReplyCommand allOpenCommand = new ReplyCommand(() -> updateLockSetting("allopen", allOpenEnabled.get()));
    public final ReplyCommand doorCommand = new ReplyCommand(() -> updateDoorbell("door", doorEnabled.get()));
    /**
     * Switching Wi-Fi requires the phone to be on Wi-Fi, because the lock is given the phone's
     * SSID and password.
     */
    public final ReplyCommand wifiCommand = new ReplyCommand(() -> {
        if (WifiHelper.INSTANCE.isWifiConnected(view._mActivity)) {
            toggleWifi("wifi", wifiEnabled.get());
        } else {
            ToastUtils.showWarning("手机未连接WIFI");
        }
    });
    public final ReplyCommand akeyCommand = new ReplyCommand(() -> updateKeyToneMute("akey", akeyEnabled.get()));
    /**
     * Always configures in AP mode (isAP true) and skips the phone Wi-Fi check that wifiCommand
     * makes.
     */
    public ReplyCommand wifiConfigCommand = new ReplyCommand(() -> configWifi("wifi", wifiEnabled.get(),true));
    public final ReplyCommand resetCommand = new ReplyCommand(() -> {});
    public final ReplyCommand helpCommand = new ReplyCommand(() -> {});


    /**
     * The view must already be attached to an activity, since the SSID lookup, the dialogs and
     * receiver registration all use it.
     */
    public LockSettingsViewModel(BaseFragment view, TwoTextBinding binding, Device device) {
        this.view = view;
        this.device = device;
        wifiSsid.set(BaseUtil.getWifiSSID(view.getActivity()));
        deviceName.set(device.getTitle());
        // Asynchronous: until it succeeds, userLock is null and the lock commands only show an
        // error toast.
        loadLockDetail(device.getEqmid());
        // Runs after the detail request is issued, so enabling Bluetooth overlaps the network
        // load.
        registerBluetoothReceiver();
    }

    /**
     * The same instance must be passed to unregisterReceiver, so it is created once per view
     * model.
     */
    private final BluetoothStateReceiver bluetoothStateReceiver = new BluetoothStateReceiver();

    private void registerBluetoothReceiver() {
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        view._mActivity.registerReceiver(bluetoothStateReceiver, intentFilter);
        // Called after the receiver is registered, so a state change caused by enabling is
        // delivered to it.
        BluetoothEnabler.INSTANCE.enableBluetooth();
    }

    /**
     * The host has to call this to balance the registration made in the constructor; unregistering
     * twice or before registering throws IllegalArgumentException.
     */
    public void unregisterBluetoothReceiver() {
        view._mActivity.unregisterReceiver(bluetoothStateReceiver);
    }

    private class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    private void showRenameDialog() {
        DialogBuilder dialog = DialogFactory.createInputDialog(view._mActivity);
        dialog.setTitle("设备名称");
        dialog.setContent(deviceName.get());
        dialog.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object value) {
                // The input dialog's value is the entered text, so a null value would throw here
                // before renameDevice is reached.
                Logger.i(value.toString());
                renameDevice(value.toString());
            }

            @Override
            public void onCancle(Dialog dialog, Object value) {
            }
        });
        dialog.show();
    }

    /**
     * Writes the key-tone mute setting to the lock over Bluetooth, then records the change on the
     * server through updateLockSetting.
     */
    private void updateKeyToneMute(final String name, final Boolean keyToneMute) {
        if (userLock == null) {
            ToastUtils.showError("获取设备详情失败");
            return;
        }
        loadingState.loading.set(true);
        loadingState.loadingMessage.set("正在设置...");
        // The lock receives the inverse of the current flag. With akeyEnabled true, the lock is
        // sent false; the server then gets "0", and the flag becomes false.
        YgLockHelper.INSTANCE.setKeyToneMute(userLock, !keyToneMute, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                loadingState.loading.set(false);
                updateLockSetting(name, keyToneMute);
            }

            @Override
            public void onError(String e) {
                ToastUtils.showError(e);
                loadingState.loading.set(false);
                // On failure the Bluetooth connection is closed so the next lock command starts
                // fresh, and the server is not updated.
                SmartLock.closeConnection();
            }
        });
    }

    /**
     * When the flag is true, the lock is reconfigured in station mode (isAP false), and on success
     * the flag flips to false. When it is false, only the dialog flag is raised; nothing is sent
     * here.
     */
    private void toggleWifi(String name, Boolean wifiEnable) {
        if (wifiEnable) {//关闭
            configWifi(name, wifiEnable, false);
        } else {//打开
            loadingState.dialogVisible.set(true);
        }
    }

    /**
     * Renames the device on the server and changes the shown name only after the server accepts
     * it.
     */
    private void renameDevice(final String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showError("请输入设备名称");
            return;
        }
        // The name is sent as a one-element JSON array, e.g. Front becomes ["Front"].
        List<Object> names = new ArrayList<>();
        names.add(name);
        // Renaming is keyed by eqmsn, while every lock call in this class uses eqmid.
        YgLockRepository.INSTANCE.updateDeviceInfo(device.getEqmsn(), new Gson().toJson(names))
                .compose(view.bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(view._mActivity) {

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showError(e.message);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Broadcasts on RxBus so device lists elsewhere reload with the new name.
                        RxBus.get().post("device_list_update", "");
                        deviceName.set(name);
                    }
                });
    }

    /**
     * Same two-step pattern as updateKeyToneMute: the lock gets the inverse of doorEnabled, and on
     * success the server is updated and the flag flipped.
     */
    private void updateDoorbell(final String name, final Boolean isDoorBell) {
        if (userLock == null) {
            ToastUtils.showError("获取设备详情失败");
            return;
        }
        loadingState.loading.set(true);
        loadingState.loadingMessage.set("正在设置...");
        YgLockHelper.INSTANCE.setDoorbell(userLock, !isDoorBell, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                loadingState.loading.set(false);
                updateLockSetting(name, isDoorBell);
            }

            @Override
            public void onError(String e) {
                ToastUtils.showError(e);
                loadingState.loading.set(false);
                SmartLock.closeConnection();
            }
        });
    }

    private void openUserPage(String screen) {
        // Needs this screen's detail loaded. An empty lock list only shows a warning.
        if (userLock != null && lockDetail.getYguang().getLockList().size() > 0) {
            switch (screen) {
                case "密码用户":
                case "指纹用户":
                case "IC卡用户":
                    // The three user-type screens share one fragment and get the label as their
                    // mode, plus the loaded detail.
                    view.start(YgLockAddPwdUserFragment.newInstance(screen, device.getEqmid(), lockDetail));
                    break;
                case "用户管理":
                    view.start(YgLockPassFingerDetailFragment.newInstance(screen, device));//用户管理
                    break;
                case "固件升级":
                    view.start(FirmwareUpdateFragment.newInstance(device.getEqmid(), lockDetail));//固件升级
                    break;
            }
        } else {
            ToastUtils.showWarning("门锁信息有误");
        }

    }

    /**
     * Last step of the removal chain, reached only after the lock has been unregistered. On
     * success it notifies device lists, clears loading and pops this screen.
     */
    private void deleteDeviceRemote(String untoken) {
        YgLockRemoteDataSource.getInstance().deleteDevice(device.getEqmid(), untoken)
                .compose(view.bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showError(e.message);
                        loadingState.loading.set(false);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        RxBus.get().post("device_list_update", "");
                        ToastUtils.showSuccess("删除成功");
                        loadingState.loading.set(false);
                        view.pop();
                    }
                });
    }

    /**
     * Sends the phone's SSID and password to the lock, in AP or station mode as isAP says, then
     * records the setting under name on the server.
     */
    private void configWifi(final String name, final Boolean value, boolean isAP) {
        // Also rejects a null lock list, which the other lock commands do not check.
        if (userLock == null || lockDetail.getYguang().getLockList() == null || lockDetail.getYguang().getLockList().size() <= 0) {
            ToastUtils.showError("获取设备详情失败");
            return;
        }
        loadingState.loading.set(true);
        loadingState.loadingMessage.set("正在设置WIFI");
        YgLockHelper.INSTANCE.configWifi(userLock, wifiSsid.get(), wifiPassword.get(), isAP, new ResultCallback<Boolean>() {

            @Override
            public void onComplete(final Boolean wifiEnabled) {
                loadingState.loading.set(false);
                // The value captured at call time is forwarded, not the result from the lock. For
                // wifi, true sends "0" and flips wifiEnabled to false.
                updateLockSetting(name, value);
            }

            @Override
            public void onError(String error) {
                loadingState.loading.set(false);
                ToastUtils.showError(error);
            }
        });
    }

    /**
     * Stores an AES time for this device on the server. Both outcomes are ignored, so callers get
     * no feedback.
     */
    public void setAesTime(String mAestime) {
        YgLockRemoteDataSource.getInstance().setAestime(String.valueOf(device.getEqmid()), mAestime)
                .compose(view.bindToLifecycle())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {

                    }

                    @Override
                    protected void onSuccess(Object data) {

                    }
                });
    }

    /**
     * Loads the lock detail behind a progress dialog and fills the state that every lock command
     * depends on. It can be called again to refresh that state.
     */
    public void loadLockDetail(final String eqmid) {
        YgLockRemoteDataSource.getInstance().getLockDetail(eqmid)
                .compose(view.bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<YgLockDetail>(view._mActivity) {
                    @Override
                    protected void onSuccess(@NonNull YgLockDetail lockDetails) {
                        // Stored before the size check, so the static detail changes even when
                        // there is no lock to use.
                        lockDetail = lockDetails;
                        if (lockDetail.getYguang().getLockList().size() > 0) {
                            // Only the first lock in the list is used. Any further entries are
                            // ignored for settings and Bluetooth commands.
                            userLockLocal = lockDetail.getYguang().getLockList().get(0);
                            userLock = YgLockDetail.YguangBean.UserLockLocal.format2UserLock(userLockLocal);
                            // The global manufacturer id is set before initBluetoothService so the
                            // helper is started with this lock's value.
                            YgLockConstants.MANUFAXCTUSERID = userLockLocal.getManufacturerId();
                            // Profile values map to flags by equality with 1, so any other value,
                            // such as 0 or 2, reads as off.
                            jxOpenEnabled.set(lockDetail.getProfile().getJxopen() == 1);
                            alongtEnabled.set(lockDetail.getProfile().getAlongt() == 1);
                            pwdOpenEnabled.set(lockDetail.getProfile().getPwdopen() == 1);
                            allOpenEnabled.set(lockDetail.getProfile().getAllopen() == 1);
                            doorEnabled.set(lockDetail.getProfile().getDoor() == 1);//门铃
                            akeyEnabled.set(lockDetail.getProfile().getAkey() == 1);//静音
                            wifiEnabled.set(lockDetail.getProfile().getWifi() == 1);//wifi

                            YgLockHelper.INSTANCE.initBluetoothService(view.getActivity(), YgLockConstants.MANUFAXCTUSERID);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showError(e.message);
                    }
                });
    }

    /**
     * Records one setting on the server and, on success, flips the matching flag. Nothing is
     * changed locally on failure.
     */
    public void updateLockSetting(final String name, final Boolean setValue) {
        // The wire value is the inverse of the current flag: true sends "0" and false sends "1".
        // Callers pass the current flag, so the request asks for the opposite state.
        YgLockRemoteDataSource.getInstance().configLock(device.getEqmid(), name, setValue ? "0" : "1")
                .compose(view.bindToLifecycle())
                .subscribe(new HttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(@NonNull Abs deviceLocks) {
                        // Names that match no case still get the success toast but change no flag.
                        switch (name) {
                            case "jxopen":
                                jxOpenEnabled.set(!jxOpenEnabled.get());
                                break;
                            case "alongt":
                                alongtEnabled.set(!alongtEnabled.get());
                                break;
                            case "pwdopen":
                                pwdOpenEnabled.set(!pwdOpenEnabled.get());
                                break;
                            case "allopen":
                                allOpenEnabled.set(!allOpenEnabled.get());
                                break;
                            case "door":
                                doorEnabled.set(!doorEnabled.get());
                                break;
                            case "wifi":
                                wifiEnabled.set(!wifiEnabled.get());
                                break;
                            case "akey":
                                akeyEnabled.set(!akeyEnabled.get());
                                break;
                        }
                        ToastUtils.showSuccess("修改成功...");
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showError("修改失败...");
                    }
                });
    }

    /**
     * Starts the removal chain: this step, then fetchDeleteToken, then unRegisterLock, then
     * deleteDeviceRemote. Each step starts the next from its success callback, and every error
     * callback clears loading and shows the error.
     */
    public void unregisterLock() {
        if (userLock == null) {
            ToastUtils.showError("获取设备详情失败");
            return;
        }
        loadingState.loading.set(true);
        loadingState.loadingMessage.set("正在注销锁");
        // A separate UserLock is built from the first list entry with YgLock.formatUserLock. The
        // chain uses it, while the AES check below tests the userLock field.
        final UserLock lock = YgLock.formatUserLock(lockDetail.getYguang().getLockList().get(0));
        // When the lock needs a new AES key, that exchange runs first. The AES time kept in Hawk
        // under AES_TIME is then copied onto the lock before the token request.
        if (SmartLock.isShouldUpdateAes(userLock)) {
            YgLockHelper.INSTANCE.unDeletetToken(lock, new ResultCallback<Boolean>() {
                @Override
                public void onComplete(Boolean result) {
                    lock.setAesLockTime((String) Hawk.get("AES_TIME"));
                    fetchDeleteToken(lock);
                }

                @Override
                public void onError(String e) {
                    loadingState.loading.set(false);
                    ToastUtils.showError(e);
                }
            });

        } else {
            fetchDeleteToken(lock);
        }
    }

    /**
     * Requests the server's delete token for this device, keyed by a hash of the lock computed by
     * SmartLock, then passes the token to unRegisterLock.
     */
    private void fetchDeleteToken(final UserLock lock) {
        YgLockRemoteDataSource.getInstance().getDeleteToken(device.getEqmid(), SmartLock.getHashUl(lock))
                .compose(view.bindToLifecycle())
                .subscribe(new HttpSubscriber<YgUnToKenInfo>() {
                    @Override
                    protected void onSuccess(@NonNull YgUnToKenInfo ygUnToKenInfo) {
                        unRegisterLock(ygUnToKenInfo.getUntoken(), lock);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loadingState.loading.set(false);
                        ToastUtils.showError(e.message);
                    }
                });
    }

    /**
     * 注销锁
     */
    private void unRegisterLock(final String untoken, UserLock lock) {
        // The server token is passed to the lock over Bluetooth, and the same token is then used
        // to delete the device on the server, so both sides are removed with one token.
        YgLockHelper.INSTANCE.unRegistLock(lock, untoken, new ResultCallback<Boolean>() {

            @Override
            public void onComplete(Boolean data) {
                deleteDeviceRemote(untoken);
            }

            @Override
            public void onError(String e) {
                loadingState.loading.set(false);
                ToastUtils.showError(e);
            }
        });
    }
}
