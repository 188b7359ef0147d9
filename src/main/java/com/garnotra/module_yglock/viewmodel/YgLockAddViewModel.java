/*
 * Finds nearby smart locks over Bluetooth LE and adds a tapped one. On API 23+ the constructor
 * first needs coarse location permission and location services turned on. Then Bluetooth is
 * enabled, the scanner and SmartLock transmitter are set up, and a scan starts. Each new device
 * found becomes a list entry whose tap runs a chain: get the server key, check the lock with the
 * server, register it through SmartLock, send the registration to the server, store the lock
 * locally and open Wi-Fi setup. Any failure in the chain shows a toast and hides that entry's
 * progress.
 */
package com.garnotra.module_yglock.viewmodel;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Build;
import android.util.Log;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.LocationUtils;
import com.garnotra.lib_common.util.LocationSettingsHelper;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.yglock.constants.YgLockBleScanner;
import com.garnotra.lib_common.model.yglock.service.YgLockLocalDataSource;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDevice;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockInfo;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockServerKey;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.YgLockPwdinfo;
import com.garnotra.module_yglock.binding.DeviceListBinding;
import com.garnotra.module_yglock.bluetooth.BluetoothEnabler;
import com.garnotra.module_yglock.network.YgLockRepository;
import com.garnotra.module_yglock.view.WifiConfigFragment;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class YgLockAddViewModel {

    private BaseFragment view;
    public ObservableList<YgLockDevice> devices = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.lockDevice, R.layout.yglock_item_add);
    public final ScanState state = new ScanState();
    private YgLockBleScanner bleScanner;

    public YgLockAddViewModel(BaseFragment fragment, DeviceListBinding binding) {
        this.view = fragment;
        // Below API 23 no runtime permission is needed, so Bluetooth setup starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(view.getActivity());
            rxPermissions.request(
                    Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                // If the permission is refused, nothing further happens. If location is off, the
                // user is sent to location settings and Bluetooth setup isn't started from here.
                if (granted && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (!LocationUtils.isLocationEnabled(view._mActivity)) {
                        ToastUtils.showWarningToast("需要打开位置权限才可以搜索到蓝牙设备");
                        LocationSettingsHelper.with(view.getActivity()).open();
                    } else {
                        initBluetooth();
                    }
                }
            });
        } else {
            initBluetooth();
        }
    }
    /**
     * Restarts a scan from an empty list. bleScanner is only assigned in initBleAndScan, so this
     * relies on that having run.
     */
    public final ReplyCommand startScanCommand = new ReplyCommand<>(() -> {
        state.scanning.set(true);
        state.finished.set(false);
        devices.clear();
        bleScanner.scanLeDevice(true);
    });

    /**
     * Waits for the adapter to reach STATE_ON, then unregisters itself, so setup runs once per
     * registration.
     */
    private class BluetoothStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra reads as ERROR and falls to the default branch, like every state
                // other than STATE_ON.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        view._mActivity.unregisterReceiver(this);
                        initBleAndScan();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void initBluetooth() {
        BluetoothStateReceiver receiver = new BluetoothStateReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is registered before asking to enable Bluetooth. If enableBluetooth returns
        // true, the receiver is removed at once and setup runs directly; otherwise STATE_ON
        // triggers it.
        view._mActivity.registerReceiver(receiver, filter);
        if (BluetoothEnabler.INSTANCE.enableBluetooth()) {
            view._mActivity.unregisterReceiver(receiver);
            initBleAndScan();
        }
    }

    private void initBleAndScan() {
        // SmartLock gets the stored user id as a string, or "0" when none is stored.
        SmartLock.setUserInfo(String.valueOf(Hawk.get("USER_ID", 0)));
        BluetoothAdapter bluetoothAdapter = ((BluetoothManager) view._mActivity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // bleScanner is created here and reused by every later scan restart.
        bleScanner = new YgLockBleScanner(bluetoothAdapter, scanCallback);
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        // The transmitter is initialized with the same adapter the scanner uses.
        SmartLock.initBleTransmitter(view.getActivity(), bluetoothAdapter);
        bleScanner.scanLeDevice(true);
    }

    private YgLockBleScanner.ScanCallback scanCallback = new YgLockBleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d("YgLockAddVm", "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
            // Devices already listed by MAC address are ignored, so repeated advertisements add
            // only one entry per lock.
            for (YgLockDevice item : devices) {
                if (item.getKey_mac().equals(device.getAddress()))
                    return;
            }
            LockBaseInfo info = new LockBaseInfo(device.getAddress(), device.getName(),
                    rssi, scanRecord);
            YgLockDevice scanned = new YgLockDevice(info.getLockName(), device.getAddress(), info);
            devices.add(scanned);
            scanned.setOnItemClickListener(new YgLockDevice.OnItemClickListener() {
                @Override
                public void onItemCheckedClick(YgLockDevice device) {
                    // Progress stays on until the chain reaches Wi-Fi setup, or until a failing
                    // step clears it.
                    device.isShowProgress.set(true);
                    fetchServerKey(device);
                }
            });
        }

        @Override
        public void onScanFinish() {
            // Keep scanning until at least one lock has been found
            if (devices.size() == 0) {
                state.scanning.set(true);
                bleScanner.scanLeDevice(true);
            } else {
                state.scanning.set(false);
            }
            // finished becomes true after every pass, even when a new pass starts because nothing
            // was found.
            state.finished.set(true);
            Log.d("YgLockAddVm", "onScanFinish() called");
        }
    };


    private void fetchServerKey(YgLockDevice device) {
        // A null cached key means the key is fetched. doOnNext stores it in Hawk before onSuccess
        // continues the chain, so later taps reuse it.
        String serverKey = Hawk.get("SERVER_KEY");
        if (serverKey == null) {
            YgLockRemoteDataSource.getInstance().getServiceKey().doOnNext(ygLockServerKey -> {
                Hawk.put("SERVER_KEY", ygLockServerKey.getServerKey());
            }).subscribe(new HttpSubscriber<YgLockServerKey>() {
                @Override
                protected void onSuccess(@NonNull YgLockServerKey ygLockServerKey) {
                    verifyLock(device, ygLockServerKey.getServerKey());
                }

                @Override
                protected void onError(ExceptionHandle.ResponseThrowable e) {
                    ToastUtils.showErrorToast("添加失败！");
                    device.isShowProgress.set(false);
                }
            });
        } else {
            // Only the cached-key path restarts the scan here before verifying.
            bleScanner.scanLeDevice(true);
            verifyLock(device, serverKey);
        }
    }

    private void verifyLock(YgLockDevice device, String serverKey) {
        // This first bind call uses an empty registration, and only its success leads on to
        // SmartLock registration.
        YgLockRepository.INSTANCE.bindLock(device.getLockName(), "", "",
                device.getLockBaseInfo().getLockSerialNumber()).subscribe(new HttpSubscriber<YgLockPwdinfo>() {
            @Override
            protected void onSuccess(YgLockPwdinfo ygLockPwdinfo) {
                bleScanner.scanLeDevice(true);
                registerLock(device, serverKey);
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                ToastUtils.showErrorToast(e.message);
                device.isShowProgress.set(false);
            }
        });
    }

    private void registerLock(YgLockDevice device, String serverKey) {
        // The current time in milliseconds, the server key and the scanned base info are passed
        // in. The returned registration string feeds the second bind call.
        SmartLock.registerLock(System.currentTimeMillis(), serverKey, device.getLockBaseInfo(), new ResultCallback<String>() {
            @Override
            public void onComplete(String registration) {
                addLockToServer(device, registration);
            }

            @Override
            public void onError(String s) {
                Log.d("YgLockAddVm", "registLock_onError() called with: s = [" + s + "]");
                ToastUtils.showErrorToast("添加失败！" + s);
                device.isShowProgress.set(false);
            }
        });
    }

    private void addLockToServer(YgLockDevice device, String registration) {
        // This second bind call uses the same name and serial but now includes the registration
        // string, and its response supplies the eqmid.
        YgLockRepository.INSTANCE.bindLock(device.getLockName(), "", registration,
                device.getLockBaseInfo().getLockSerialNumber()).subscribe(new HttpSubscriber<YgLockPwdinfo>() {
            @Override
            protected void onSuccess(@NonNull YgLockPwdinfo ygLockPwdinfo) {
                String eqmid = ygLockPwdinfo.getEqmid();
                // Only the tapped device is stored locally. The eqmid from the response is passed
                // on to the Wi-Fi setup screen.
                List<YgLockInfo> lockInfos = new ArrayList<>();
                // Entries are matched by reference, so at most the tapped entry is saved, and none
                // if a new scan cleared the list meanwhile.
                for (YgLockDevice lockDevice : devices) {
                    if (lockDevice != device) continue;
                    lockInfos.add(YgLockInfo.format2LockInfo(lockDevice.getLockBaseInfo()));
                }
                ToastUtils.showSuccessToast2("添加成功！");
                YgLockLocalDataSource.getInstance().addLockInfos(lockInfos);
                view.start(WifiConfigFragment.newInstance(eqmid));
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                ToastUtils.showErrorToast(e.message);
                device.isShowProgress.set(false);
            }
        });
    }

    /**
     * Starts as scanning and not finished. startScanCommand resets it to that state, and
     * onScanFinish updates it.
     */
    public class ScanState {
        public ObservableField<Boolean> scanning = new ObservableField<>(true);
        public ObservableField<Boolean> finished = new ObservableField<>(false);
    }

}
