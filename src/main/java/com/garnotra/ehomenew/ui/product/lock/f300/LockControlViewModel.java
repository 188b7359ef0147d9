/*
 * Drives the lock control screen. The constructor fetches the lock detail, takes the first lock in
 * its list as this user's lock, and only then builds the BLE scanner and the SmartLock
 * transmitter. Opening the lock first looks up cached LockInfo by manufacturer id. A valid cache
 * entry is used directly; otherwise a BLE scan finds the lock and caches what it found. Both paths
 * then refresh the AES time through SmartLock.updateAes if the SDK says it is due, and call
 * unLock. The popup menu opens the record, share and add-user screens; the add-user screens first
 * fetch the users of one level.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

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
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.bean.f300.Lock;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.data.bean.f300.LockInfo;
import com.garnotra.ehomenew.data.bean.f300.PwdUser;
import com.garnotra.ehomenew.data.source.remote.YaoGuangLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.databinding.FragmentLockControlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.BleScanner;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.product.lock.util.BluetoothUtil;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.util.List;
import java.util.UUID;

public class LockControlViewModel {
    private static final String TAG = "LockControlViewModel";
    public ObservableField<Boolean> isOpen = new ObservableField<>(false);
    /**
     * Filled from the device title in the constructor.
     */
    public ObservableField<String> devicename = new ObservableField<>();
    private DeviceControl mDevice;
    private FragmentLockControlBinding mBinding;
    private BaseFragment mFragment;
    private BleScanner bleScanner;
    private LockDetail mLockDetail;
    /**
     * First entry of the detail's lock list. It is null until getLockDetail succeeds, and openLock
     * does nothing while it is null.
     */
    private LockDetail.YguangBean.UserLockLocal mUserLockLocal;
    /**
     * SDK user built from mUserLockLocal. Its AES lock time is overwritten after each AES refresh
     * and after each successful unlock.
     */
    private UserLock mUserLock;
    /**
     * Connection info for the lock. It comes from the cache in openLock or from a matching scan
     * result.
     */
    private LockBaseInfo mLockBaseInfo;
    private PopupWindow popupWindow;
    private BluetoothReceiver bluetoothReceiver;
    /**
     * Last response of getPwdUsers. It is set to null before each request, so the error path can
     * tell whether that request produced a value.
     */
    public PwdUser mPwdUser;

    public final ViewStyle viewStyle = new ViewStyle();

    public ReplyCommand onOpenLockCommand = new ReplyCommand<>(this::openLock);

    /**
     * Opens the share screen with mode 1. The time-limited command below passes 2 to the same
     * fragment.
     */
    public ReplyCommand onOnePwdCommand = new ReplyCommand<>(() -> {
        mFragment.addFragment(LockPwdShareFragment.newInstance(mDevice.getEqmid(), mDevice.getTitle(), 1));
    });
    public ReplyCommand onTimeLimitPwdCommand = new ReplyCommand<>(() -> {
        mFragment.addFragment(LockPwdShareFragment.newInstance(mDevice.getEqmid(), mDevice.getTitle(), 2));
    });
    public ReplyCommand onQTimeLimitPwdCommand = new ReplyCommand<>(() -> {
        mFragment.addFragment(LockCancelPwdFragment.newInstance(mDevice.getEqmid()));
    });

    /**
     * The detail request starts before the receiver is registered. Its callback builds mUserLock
     * and the scanner, so openLock has nothing to act on until the request returns.
     */
    public LockControlViewModel(BaseFragment fragment, FragmentLockControlBinding mBinding, DeviceControl deviceControl) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
        this.mDevice = deviceControl;
        getLockDetail(mDevice.getEqmid());
        devicename.set(deviceControl.getTitle());
        requestBluetooth();
    }

    /**
     * Registers the receiver on the fragment's activity for adapter state changes. It stays
     * registered until unregisterBluetoothReceiver is called on the same activity.
     */
    private void requestBluetooth() {
        bluetoothReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        mFragment.getActivity().registerReceiver(bluetoothReceiver, filter);
        Boolean isOpenBluetooth = BluetoothUtil.INSTANCE.requestBluetooth();
        if (isOpenBluetooth) {

        }
    }

    /**
     * Android throws IllegalArgumentException if this receiver is not currently registered, so
     * call this only once for each construction.
     */
    public void unregisterBluetoothReceiver() {
        mFragment.getActivity().unregisterReceiver(bluetoothReceiver);
    }

    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {

            }
        }
    }

    /**
     * The spinner flag is raised before the cached lookup, so it covers the whole attempt. The
     * lookup error, a failed AES refresh, a scan without a result and unLock's two callbacks
     * lower it again.
     */
    private void openLock() {
        // Without a lock from getLockDetail, the command does nothing and no spinner is shown.
        if (mUserLockLocal != null) {
            viewStyle.isShowOpenLockAnim.set(true);
            YaoGuangLocalDataSource.getInstance().findLockInfo(mUserLockLocal.getManufacturerId())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<LockInfo>() {

                        @Override
                        public void onNext(LockInfo lockInfo) {
                            // A cached entry is used only if it is present and valid. It is
                            // converted to the SDK's LockBaseInfo, so no scan is needed.
                            if (lockInfo != null && lockInfo.isValid()) {
                                mLockBaseInfo = LockInfo.format2LockBaseInfo(lockInfo);
                                Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(mUserLock);
                                if (isNeedUpdate) {
                                    //调用接口获取加密串后调用unLock() 开锁
                                    updateAesTime();
                                } else {
                                    unLock();
                                }
                            } else {
                                // On a cache miss, the scan callback's onScanFinish continues the
                                // attempt.
                                bleScanner.scanLeDevice(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtil.INSTANCE.toast("开锁失败");
                            viewStyle.isShowOpenLockAnim.set(false);
                        }
                    });
        }
    }

    /**
     * Asks the SDK for a new AES time and stores it in Hawk under AES_TIME. The stored value is
     * then copied into mUserLock before unLock, so the unlock uses the refreshed time.
     */
    private void updateAesTime() {
        SmartLock.updateAes(mUserLock, mLockBaseInfo, new ResultCallback<String>() {
            @Override
            public void onComplete(String result) {
                Hawk.put("AES_TIME", result);
                mUserLock.setAesLockTime((String) Hawk.get("AES_TIME"));
                unLock();
            }

            @Override
            public void onError(String error) {
                ToastUtil.INSTANCE.toast(error);
                viewStyle.isShowOpenLockAnim.set(false);
            }
        });
    }

    /**
     * Holds the spinner flag that the open-lock attempt raises and lowers.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isShowOpenLockAnim = new ObservableField<>(false);
    }

    /**
     * Loads the lock detail with a progress dialog, tied to the fragment's lifecycle. The result
     * fills mLockDetail, mUserLockLocal and mUserLock, and then sets up Bluetooth.
     */
    public void getLockDetail(String equmentId) {
        YaoGuangRemoteDataSource.getInstance().getLockDetail(equmentId)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>((lockDetail, pd) -> {
                    mLockDetail = lockDetail;
                    // Only the first lock of the list is used. The popup's add-user items check
                    // separately that this list is non-empty.
                    mUserLockLocal = mLockDetail.getYguang().getLockList().get(0);
                    mUserLock = Lock.formatUserLock(mUserLockLocal);
                    // The scanner and transmitter are created only here, after mUserLockLocal is
                    // known.
                    initBluetoothService();
                }, mFragment.getActivity(), false, "加载门锁数据中..."));
    }

    /**
     * Scan results arrive in onScan. onScanFinish then decides whether the unlock can go ahead.
     */
    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
            // Only this lock counts: a device whose serial is not the lock's manufacturer id is
            // another lock in range, and is skipped.
            LockBaseInfo scanned = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
            if (mUserLockLocal.getManufacturerId().equals(scanned.getLockSerialNumber())) {
                // A later matching result replaces an earlier one, so the last report of this lock
                // during the scan wins.
                mLockBaseInfo = scanned;
            }
        }

        @Override
        public void onScanFinish() {
            // mUserLock comes from the detail request and mLockBaseInfo from a scan result of
            // this lock. If either is missing, the attempt ends with a failure message.
            if (mUserLock != null && mLockBaseInfo != null) {
                // Caches the scanned info, so the next openLock can skip the scan.
                YaoGuangLocalDataSource.getInstance().addLockInfo(LockInfo.format2LockInfo(mLockBaseInfo));
                Boolean isNeedUpdate = SmartLock.isShouldUpdateAes(mUserLock);
                if (isNeedUpdate) {
                    //调用接口获取加密串后调用unLock() 开锁
                    updateAesTime();
                } else {
                    unLock();
                }
            } else {
                ToastUtil.INSTANCE.toast("开锁失败");
                viewStyle.isShowOpenLockAnim.set(false);
            }
        }
    };

    /**
     * Both callbacks lower the spinner and close the SDK connection. On success, the lock state's
     * AES time is saved to Hawk and to mUserLock, which keeps the next isShouldUpdateAes check
     * current.
     */
    private void unLock() {
        SmartLock.unlock(mUserLock, mLockBaseInfo, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                viewStyle.isShowOpenLockAnim.set(false);
                Hawk.put("AES_TIME", SmartLock.getLockState().getAesLockTime());
                mUserLock.setAesLockTime(SmartLock.getLockState().getAesLockTime());
                SmartLock.closeConnection();
            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "onError() called with: s = [" + error + "]");
                ToastUtil.INSTANCE.toast(error);
                viewStyle.isShowOpenLockAnim.set(false);
                SmartLock.closeConnection();
            }
        });
    }

    /**
     * Sets the SDK user from the lock's user id. It builds the scanner on the device adapter,
     * limited to one service UUID, and initialises the SDK transmitter with the same adapter.
     */
    private void initBluetoothService() {
        if (mUserLockLocal != null) {
            SmartLock.setUserInfo(String.valueOf(mUserLockLocal.getUserId()));
            BluetoothManager bluetoothManager = (BluetoothManager) mFragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            bleScanner = new BleScanner(bluetoothAdapter, callback);
            bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
            SmartLock.initBleTransmitter(mFragment.getActivity(), bluetoothAdapter);
        }
    }

    /**
     * Inflates the menu on every call into a new focusable popup. The background drawable together
     * with outside-touchable lets a touch outside dismiss it. The window is dimmed to 0.6 alpha
     * while the popup shows and set back to 1.0 on dismiss.
     */
    public void showPopup(View anchor) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.yglock_pop_menu_right, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        TextView tvRecord = (TextView) view.findViewById(R.id.yglock_text_ksjl);
        TextView tvPwd = (TextView) view.findViewById(R.id.yglock_text_pwd);
        TextView tvZw = (TextView) view.findViewById(R.id.yglock_text_zw);
        TextView tvIc = (TextView) view.findViewById(R.id.yglock_text_ic);

        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFragment.addFragment(LockRecordFragment.newInstance(mDevice.getEqmid()));
                popupWindow.dismiss();
            }
        });

        tvPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When is_create is "0", the user only gets a toast. Otherwise a loaded detail
                // with at least one lock is needed before users are fetched.
                if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                    ToastUtil.INSTANCE.toast("该房子下无添加权限");
                } else {
                    if (mLockDetail != null && mLockDetail.getYguang().getLockList().size() > 0) getDatas("密码用户");
                }
            }
        });
        tvZw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                    ToastUtil.INSTANCE.toast("该房子下无添加权限");
                } else {
                    if (mLockDetail != null && mLockDetail.getYguang().getLockList().size() > 0) getDatas("指纹用户");
                }
            }
        });
        tvIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                    ToastUtil.INSTANCE.toast("该房子下无添加权限");
                } else {
                    if (mLockDetail != null && mLockDetail.getYguang().getLockList().size() > 0) getDatas("IC卡用户");
                }
            }
        });
        popupWindow.showAsDropDown(anchor, anchor.getWidth(), 0);
        setWindowAlpha(0.6F);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0F);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not just the popup.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = mFragment.getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        mFragment.getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Maps the label to a level: 密码用户 gives 1, 指纹用户 gives 2, and any other label (the IC card
     * item) gives 3.
     */
    private void getDatas(final String mUserType) {
        int level;
        if (mUserType.equals("密码用户")) {
            level = 1;
        } else if (mUserType.equals("指纹用户")) {
            level = 2;
        } else {
            level = 3;
        }
        mPwdUser = null;
        YaoGuangRemoteDataSource.getInstance().getPwdUsers(mDevice.getEqmid(), level)
                .compose(mFragment.bindToLifecycle())
                .map(pwdUser -> {
                    mPwdUser = pwdUser;
                    return pwdUser.getList();
                })
                .subscribe(new NextErrorSubscriber<List<PwdUser.ListBean>>() {
                    @Override
                    public void onNext(List<PwdUser.ListBean> listBeen) {
                        // The list itself is not used. The add screen gets the seq and the lock
                        // detail instead.
                        popupWindow.dismiss();
                        mFragment.addFragment(AddPwdUserFragment.newInstance(mUserType, mDevice.getEqmid(),
                                mPwdUser.getSeq(), mLockDetail));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the add screen still opens if mPwdUser has a positive seq. The
                        // field is cleared before each request, so the value is from this one.
                        if (mPwdUser != null && mPwdUser.getSeq() > 0) {
                            popupWindow.dismiss();
                            mFragment.addFragment(AddPwdUserFragment.newInstance(mUserType, mDevice.getEqmid(),
                                    mPwdUser.getSeq(), mLockDetail));
                        }
                    }
                });
    }
}
