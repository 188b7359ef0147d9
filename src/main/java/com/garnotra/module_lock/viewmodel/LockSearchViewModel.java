/*
 * Drives a Bluetooth lock search screen. The constructor marks the shared BLE session for adding
 * an admin and registers a receiver for device-found and disconnect broadcasts. Each found-device
 * broadcast is wrapped as a LockBlueToothDevice and merged into deviceList, which the item layout
 * renders, and the scanning flag is cleared. onLockInit reacts to an init event: when the init
 * succeeded it syncs keys from the server, announces the new lock over RxBus and opens the
 * device-add screen.
 */
package com.garnotra.module_lock.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.lib_common.model.lock.event.RxEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_lock.BR;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.bean.LockBlueToothDevice;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LockSearchViewModel implements ViewModel {
    private BaseFragment view;
    private KjxRepo repo;

    /**
     * Each element of deviceList is bound to the layout variable BR.lock inside
     * lock_item_found_device.
     */
    public final ItemView itemView = ItemView.of(BR.lock, R.layout.lock_item_found_device);
    public final ObservableArrayList<LockBlueToothDevice> deviceList = new ObservableArrayList<>();
    public final ScanState scanState = new ScanState();

    public class ScanState {

        public final ObservableBoolean scanning;

        public ScanState() {
            new ObservableBoolean(false);
            // scanning starts true, so the view shows a scanning state until the first device or
            // disconnect broadcast sets it false.
            this.scanning = new ObservableBoolean(true);
        }
    }

    public LockSearchViewModel(BaseFragment view) {
        this.view = view;
        repo = KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance());
        // Records the current operation in the static LockManager.bleSession. LockUnlockViewModel
        // writes UNLOCK or CLICK_UNLOCK into the same session, so whichever view model set it last
        // is in effect.
        LockManager.bleSession.setLockOperation(LockOperation.ADD_ADMIN);
        // scanReceiver is a field initializer, which runs before this constructor body, so it is
        // already non-null here even though it is declared further down. The filter from
        // buildScanFilter lets only the two BLE actions reach handleBroadcast.
        view.getActivity().registerReceiver(this.scanReceiver, this.buildScanFilter());
    }

    public final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LockSearchViewModel.this.handleBroadcast(intent);
        }
    };

    private void handleBroadcast(Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.example.ttlock.ACTION_BLE_DEVICE")) {
            // The scanned device is read from the Parcelable extra "DEVICE", and its setting-mode
            // flag seeds the new wrapper.
            ExtendedBluetoothDevice extendedBluetoothDevice = intent.getExtras().getParcelable("DEVICE");
            LockBlueToothDevice foundDevice = new LockBlueToothDevice();
            foundDevice.setExtendedBluetoothDevice(extendedBluetoothDevice);
            foundDevice.setSettingMode(extendedBluetoothDevice.isSettingMode());
            foundDevice.setShowProgress(false);
            // Matches use LockBlueToothDevice.equals. When a listed entry equals the new one but
            // has a different setting mode, both the wrapper and its inner ExtendedBluetoothDevice
            // are updated in place. For example, a listed entry with mode false and a broadcast
            // with true gives an entry set to true and no new row.
            for (int i = 0; i < deviceList.size(); i++) {
                LockBlueToothDevice bluetoothLockDevice = deviceList.get(i);
                // 从已搜索到的设备中寻找新设备的更新
                if (bluetoothLockDevice.equals(foundDevice)) {
                    if (bluetoothLockDevice.getSettingMode() != foundDevice.getExtendedBluetoothDevice().isSettingMode()) {
                        deviceList.get(i).setSettingMode(foundDevice.getExtendedBluetoothDevice().isSettingMode());
                        deviceList.get(i).getExtendedBluetoothDevice().setSettingMode(foundDevice.getExtendedBluetoothDevice().isSettingMode());
                    }
                }
            }
            // contains uses the same equals, so a device that is already listed is never appended
            // twice. Only unseen devices grow the list.
            if (!deviceList.contains(foundDevice)) {
                deviceList.add(foundDevice);
            }
            scanState.scanning.set(false);
        } else if (action.equals("com.example.ttlock.ACTION_BLE_DISCONNECTED")) {
            ToastUtils.showWarningToast("蓝牙已断开");
            scanState.scanning.set(false);
        }
    }

    /**
     * Work happens only for the tag "LOCKINIT" with message 0; any other tag or value is ignored.
     * On that path all keys are requested from the server, "device_list_add" is posted and the
     * device-add fragment is started.
     */
    public void onLockInit(RxEvent event) {
        if (event.getTag().equals("LOCKINIT")) {
            if (((int) event.getMessage()) == 0) {
                syncKeys(true);
                RxBus.get().post("device_list_add", "科技侠门锁");
                view.startFragment("/deviceadd/DeviceAddFragment", null, true);
            }
        }
    }

    /**
     * Fetches keys starting from 0L and saves them locally. On error a warning is shown and
     * nothing is saved.
     */
    private void syncKeys(final boolean isDownLoadAllKey) {
        // The callback captures keyList and clears it first, so a second onSuccess delivery
        // replaces the entries instead of appending to them.
        final List<LockKey> keyList = new ArrayList<>();
        repo.syncData(0L, isDownLoadAllKey).subscribe(new HttpSubscriber<List<LockKey>>() {
            @Override
            protected void onSuccess(@NonNull List<LockKey> lockKeys) {
                keyList.clear();
                for (LockKey key : lockKeys) {
                    // A key is flagged admin only when its user type equals "110301". Every key is
                    // given the access token currently stored in Hawk.
                    key.setAdmin("110301".equals(key.getUserType()));
                    key.setAccessToken((String) Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN));
                    keyList.add(key);
                }
                // Keys are saved to the repository only on success. On error the warning toast is
                // the only effect.
                LockSearchViewModel.this.repo.saveKeyList(keyList);
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable t) {
                ToastUtils.showWarningToast("钥匙同步失败");
            }
        });
    }

    // 创建广播过滤器
    private IntentFilter buildScanFilter() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.example.ttlock.ACTION_BLE_DEVICE");
        intentFilter.addAction("com.example.ttlock.ACTION_BLE_DISCONNECTED");
        return intentFilter;
    }
}
