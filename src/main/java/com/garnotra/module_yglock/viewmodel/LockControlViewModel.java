/*
 * Drives a smart-lock control screen: it loads the lock's detail from the server, prepares a BLE
 * scanner for the first lock listed, and on an unlock request gets the lock's connection info from
 * the phone's cache or from a scan before unlocking through the lock SDK. When the SDK reports
 * that the lock's AES time needs renewing, the key is updated on the lock and the new time is
 * posted to the server; the unlock is sent only after that post succeeds. The fields
 * userLockLocal, userLock and lockBaseInfo carry state between these asynchronous steps, and
 * viewState.loading marks an attempt in progress. Other commands and a popup menu open related
 * fragments for the same lock id.
 */
package com.garnotra.module_yglock.viewmodel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableField;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.yglock.constants.YgLockBleScanner;
import com.garnotra.lib_common.model.yglock.service.YgLockLocalDataSource;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLock;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockInfo;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.ImageViewBinding;
import com.garnotra.module_yglock.bluetooth.BluetoothEnabler;
import com.garnotra.module_yglock.view.YgLockAddPwdUserFragment;
import com.garnotra.module_yglock.view.YgLockCancelPwdFragment;
import com.garnotra.module_yglock.view.YgLockRecordFragment;
import com.garnotra.module_yglock.view.YgLockShareFragment;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import io.reactivex.annotations.NonNull;

import java.util.UUID;

import rx.Subscriber;

public class LockControlViewModel {

    /**
     * Host fragment, used for navigation, for binding requests to its lifecycle and for reaching
     * its activity and window.
     */
    private BaseFragment view;

    private MainMenu menu;

    /**
     * SDK form of userLockLocal, built at the same moment in loadLockDetail, so a non-null
     * userLockLocal implies this is set too.
     */
    private UserLock userLock;

    /**
     * Connection info of the lock to talk to, taken from the phone cache or from a matching scan
     * result; unlock and updateAes both need it set.
     */
    private LockBaseInfo lockBaseInfo;

    private YgLockDetail lockDetail;

    /**
     * First entry of the detail's lock list; it stays null until loadLockDetail succeeds with a
     * non-empty list, which blocks both tryUnlock and initBleScanner.
     */
    private YgLockDetail.YguangBean.UserLockLocal userLockLocal;

    /**
     * Written only on tryUnlock's cached path; the scan path asks the SDK again in onScanFinish.
     */
    private Boolean aesUpdateNeeded;

    public final LoadingState viewState;

    public ObservableField<String> title = new ObservableField<>();

    public ReplyCommand unlockCommand = new ReplyCommand(() -> tryUnlock());

    /**
     * The two share commands open the same fragment and differ only in the last argument, 1 here
     * and 2 in permKeyCommand.
     */
    public ReplyCommand tempKeyCommand = new ReplyCommand(() -> view.start(YgLockShareFragment.newInstance(menu.getEqmid() + "", menu.getTitle(), 1)));

    public ReplyCommand permKeyCommand = new ReplyCommand(() -> view.start(YgLockShareFragment.newInstance(menu.getEqmid() + "", menu.getTitle(), 2)));

    public ReplyCommand lockSettingsCommand = new ReplyCommand(() -> view.start(YgLockCancelPwdFragment.newInstance(menu.getEqmid() + "")));

    /**
     * Created by initBleScanner, so it is null until the detail has loaded; tryUnlock cannot reach
     * a scan before then because it returns early when userLockLocal is null.
     */
    private YgLockBleScanner bleScanner;

    private YgLockBleScanner.ScanCallback scanCallback = new YgLockBleScanner.ScanCallback() {

        @Override
        public void onScan(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {
            Log.d("LockControlViewModel", "onScan() called with: device = [" + bluetoothDevice + "], rssi = [" + rssi + "], scanRecord = [" + bytes + "]");
            // Only this lock counts: a device whose serial is not the lock's manufacturer id is
            // another lock in range, and is skipped.
            LockBaseInfo scanned = new LockBaseInfo(bluetoothDevice.getAddress(), bluetoothDevice.getName(), rssi, bytes);
            // userLockLocal is always set here, since the scanner is built only after it is. If
            // several matching advertisements arrive, the last one wins.
            if (userLockLocal.getManufacturerId().equals(scanned.getLockSerialNumber())) {
                lockBaseInfo = scanned;
            }
        }

        @Override
        public void onScanFinish() {
            // Ends the attempt with a failure message if the lock detail has not loaded or the
            // lock was not seen during the scan.
            if (userLock == null || lockBaseInfo == null) {
                ToastUtils.showErrorToast("开锁失败");
                viewState.loading.set(false);
                return;
            }
            // Caches the found lock so the next tryUnlock can take the cached path and skip
            // scanning.
            YgLockLocalDataSource.getInstance().addLockInfo(YgLockInfo.format2LockInfo(lockBaseInfo));
            if (SmartLock.isShouldUpdateAes(userLock)) {
                updateAes();
            } else {
                unlock();
            }
        }
    };

    /**
     * Nothing can unlock until the detail request started here succeeds. The binding argument is
     * not kept.
     */
    public LockControlViewModel(BaseFragment view, ImageViewBinding binding, MainMenu menu) {
        viewState = new LoadingState();
        this.view = view;
        this.menu = menu;

        registerBluetoothReceiver();

        loadLockDetail(menu.getEqmid() + "");

        title.set(menu.getTitle());
    }

    private void initBleScanner() {
        if (userLockLocal == null) {
            return;
        }
        // The SDK gets the user id before its transmitter is initialised.
        SmartLock.setUserInfo(userLockLocal.getUserId() + "");

        final BluetoothAdapter bluetoothAdapter = ((BluetoothManager) view.getActivity().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        bleScanner = new YgLockBleScanner(bluetoothAdapter, scanCallback);
        // Limits scan results to devices advertising this service UUID.
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        SmartLock.initBleTransmitter(view.getActivity(), bluetoothAdapter);
    }

    private void tryUnlock() {
        // Asks the enabler to turn Bluetooth on; a false result stops the attempt with a warning,
        // and the user retries after enabling it.
        if (!BluetoothEnabler.INSTANCE.enableBluetooth()) {
            ToastUtils.showWarningToast("请打开蓝牙后重试");
            return;
        }
        if (userLockLocal == null) {
            ToastUtils.showWarningToast("门锁信息未加载成功");
            return;
        }
        // Later steps clear this flag in their success and failure callbacks.
        viewState.loading.set(true);
        YgLockLocalDataSource.getInstance()
                .findLockInfo(userLockLocal.getManufacturerId())
                .subscribe(new Subscriber<YgLockInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorToast(e.getMessage());
                        viewState.loading.set(false);
                    }

                    @Override
                    public void onNext(YgLockInfo ygLockInfo) {
                        if (ygLockInfo == null || !ygLockInfo.isValid()) {//no record on the phone
                            bleScanner.scanLeDevice(true);
                        } else {
                            // Cached path: the stored record stands in for a scan result and the
                            // flow continues as onScanFinish does.
                            lockBaseInfo = YgLockInfo.format2LockBaseInfo(ygLockInfo);
                            aesUpdateNeeded = SmartLock.isShouldUpdateAes(userLock);
                            if (aesUpdateNeeded) {
                                updateAes();
                            } else {
                                unlock();
                            }
                        }
                    }
                });
    }

    private BroadcastReceiver bleStateReceiver = new BluetoothStateReceiver();

    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the activity, so unregisterBluetoothReceiver must be called before the
        // activity is destroyed, or Android reports a leaked receiver.
        view._mActivity.registerReceiver(bleStateReceiver, filter);
        BluetoothEnabler.INSTANCE.enableBluetooth();
    }

    public void unregisterBluetoothReceiver() {
        view._mActivity.unregisterReceiver(bleStateReceiver);
    }

    private class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction());
        }
    }

    private void unlock() {
        // Needs userLock and lockBaseInfo set; both tryUnlock and submitAesTime guarantee that
        // before calling here.
        SmartLock.unlock(userLock, lockBaseInfo, new ResultCallback<Boolean>() {

            @Override
            public void onComplete(Boolean aBoolean) {
                viewState.loading.set(false);
                // After the unlock the SDK's lock state holds the lock's AES time; storing it
                // locally and on userLock lets the next isShouldUpdateAes check see it.
                Hawk.put("AES_TIME", SmartLock.getLockState().getAesLockTime());
                userLock.setAesLockTime(SmartLock.getLockState().getAesLockTime());
                // The connection is closed on success and on error, so each attempt opens a fresh
                // one.
                SmartLock.closeConnection();
                ToastUtils.showSuccessToast2("开门成功");
            }

            @Override
            public void onError(String s) {
                Log.d("LockControlViewModel", "onError() called with: s = [" + s + "]");
                ToastUtils.showErrorToast(s);
                viewState.loading.set(false);
                SmartLock.closeConnection();
            }
        });
    }

    private void updateAes() {
        // On success the lock returns its new AES time, which must reach the server before the
        // unlock is sent.
        SmartLock.updateAes(userLock, lockBaseInfo, new ResultCallback<String>() {
            @Override
            public void onComplete(String aesTime) {
                submitAesTime(aesTime);
            }

            @Override
            public void onError(String s) {
                ToastUtils.showErrorToast(s);
                viewState.loading.set(false);
                SmartLock.closeConnection();
            }
        });
    }

    /**
     * Server write first, then local storage, then unlock; a failed write stops the chain, clears
     * loading and closes the connection. The request is tied to the fragment's lifecycle.
     */
    public void submitAesTime(final String aesTiem) {
            YgLockRemoteDataSource.getInstance().setAestime(menu.getEqmid() + "", aesTiem)
                    .compose(view.bindToLifecycle())
                    .subscribe(new HttpSubscriber<Object>() {

                        @Override
                        protected void onSuccess(Object object) {
                            Hawk.put("AES_TIME", aesTiem);
                            // Reads back the value just stored, so userLock and local storage hold
                            // the same time.
                            userLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                            unlock();
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showErrorToast(e.message);
                            viewState.loading.set(false);
                            SmartLock.closeConnection();
                        }
                    });

    }

    /**
     * Sends the same server write as submitAesTime, but the result is ignored and no unlock
     * follows.
     */
    public void reportAesTime(final String aesTime) {
        YgLockRemoteDataSource.getInstance().setAestime(menu.getEqmid() + "", aesTime)
                .compose(view.bindToLifecycle())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    /**
     * Only the first lock in the returned list is used; with an empty list nothing is set and
     * tryUnlock keeps showing its not-loaded warning.
     */
    public void loadLockDetail(String lockId) {
        YgLockRemoteDataSource.getInstance()
                .getLockDetail(lockId)
                .compose(view.bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<YgLockDetail>(view._mActivity) {

                    @Override
                    protected void onSuccess(@NonNull YgLockDetail ygLockDetail) {
                        lockDetail = ygLockDetail;
                        if (lockDetail.getYguang().getLockList().size() > 0) {
                            userLockLocal = lockDetail.getYguang().getLockList().get(0);
                            userLock = YgLock.formatUserLock(userLockLocal);
                            // Publishes the manufacturer id in a shared static field for other
                            // code to read.
                            YgLockConstants.MANUFAXCTUSERID = userLockLocal.getManufacturerId();
                            // Must run after userLockLocal is assigned, because initBleScanner
                            // returns early while it is null.
                            initBleScanner();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }
                });
    }

    /**
     * The parameter is the anchor view and shadows the fragment field, so the fragment is reached
     * as this.view inside.
     */
    public void showPopupMenu(View view) {
        View contentView = LayoutInflater.from(this.view._mActivity).inflate(R.layout.yglock_pop_menu_right, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // PopupWindow needs a background on older platform versions for outside touches and Back
        // to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView textKsjl = (TextView) contentView.findViewById(R.id.yglock_text_ksjl);
        TextView textPwd = (TextView) contentView.findViewById(R.id.yglock_text_pwd);
        TextView textZw = (TextView) contentView.findViewById(R.id.yglock_text_zw);
        TextView textIc = (TextView) contentView.findViewById(R.id.yglock_text_ic);

        // The record entry opens without the owner and loaded checks the other three entries
        // apply.
        textKsjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LockControlViewModel.this.view.start(YgLockRecordFragment.newInstance(menu.getEqmid() + ""));
                popupWindow.dismiss();
            }
        });

        textPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password, fingerprint and IC card entries follow the same pattern:
                // non-owners get a no-permission error, owners need the detail loaded with at
                // least one lock, and only the label passed to the fragment differs.
                if (UserConstants.getHouseInfo().isHouseOwer()) {
                    if (lockDetail != null && lockDetail.getYguang().getLockList().size() > 0) {
                        LockControlViewModel.this.view.start(YgLockAddPwdUserFragment.newInstance("密码用户", menu.getEqmid() + "", lockDetail));
                        popupWindow.dismiss();
                    } else {
                        ToastUtils.showWarningToast("门锁信息未加载成功");
                    }
                } else {
                    ToastUtils.showErrorToastRes2(R.string.house_no_power);
                }
            }
        });

        textZw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserConstants.getHouseInfo().isHouseOwer()) {
                    if (lockDetail != null && lockDetail.getYguang().getLockList().size() > 0) {
                        LockControlViewModel.this.view.start(YgLockAddPwdUserFragment.newInstance("指纹用户", menu.getEqmid() + "", lockDetail));
                        popupWindow.dismiss();
                    } else {
                        ToastUtils.showWarningToast("门锁信息未加载成功");
                    }
                } else {
                    ToastUtils.showErrorToastRes2(R.string.house_no_power);
                }
            }
        });

        textIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserConstants.getHouseInfo().isHouseOwer()) {
                    if (lockDetail != null && lockDetail.getYguang().getLockList().size() > 0) {
                        LockControlViewModel.this.view.start(YgLockAddPwdUserFragment.newInstance("IC卡用户", menu.getEqmid() + "", lockDetail));
                        popupWindow.dismiss();
                    } else {
                        ToastUtils.showWarningToast("门锁信息未加载成功");
                    }
                } else {
                    ToastUtils.showErrorToastRes2(R.string.house_no_power);
                }
            }
        });

        // An x offset equal to the anchor's width places the popup's left edge at the anchor's
        // right edge.
        popupWindow.showAsDropDown(view, view.getWidth(), 0);
        // Dims the whole activity window while the menu is shown; the dismiss listener restores
        // full opacity.
        setWindowAlpha(0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the activity window's attributes and reapplies them, since a changed
     * LayoutParams copy takes effect only through setAttributes.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = this.view.getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        this.view.getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Holds UI state observed by data binding; loading starts false.
     */
    public class LoadingState {

        public final ObservableField<Boolean> loading = new ObservableField<>(false);

    }

}
