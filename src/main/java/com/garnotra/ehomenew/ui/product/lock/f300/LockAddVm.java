/*
 * Finds nearby smart locks over Bluetooth LE and adds the one the user taps to the account. The
 * constructor registers an adapter-state receiver and, if Bluetooth is already on, starts a scan
 * at once. Otherwise the receiver starts the scan when the adapter reaches STATE_ON. Scan results
 * fill items, one entry per MAC address. A tap runs a chain of asynchronous steps in order: get a
 * server key, check the lock with the server, register it through the SmartLock SDK, then save it
 * on the server and locally. Any failing step shows a toast and turns off that entry's progress
 * flag.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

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
import android.util.Log;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockDevice;
import com.garnotra.ehomenew.data.bean.f300.LockInfo;
import com.garnotra.ehomenew.data.bean.f300.ServerKey;
import com.garnotra.ehomenew.data.source.remote.YaoGuangLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentLockAddBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.BleScanner;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.product.lock.util.BluetoothUtil;
import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.functions.Action0;

public class LockAddVm {

    private static final String TAG = "LockAddVm";
    private BaseFragment mFragment;
    private FragmentLockAddBinding mBinding;
    /**
     * Created only in bluetoothScan, so the retry command and addXJLock need a scan to have been
     * started first.
     */
    private BleScanner bleScanner;

    /**
     * Bluetooth work starts inside the constructor, so the fragment must already be attached to
     * its activity here.
     */
    public LockAddVm(BaseFragment fragment, FragmentLockAddBinding mBinding) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
        requestBluetooth();
    }

    /**
     * The receiver is registered before Bluetooth is requested, so if the adapter is off now, a
     * later STATE_ON broadcast still starts the scan.
     */
    private void requestBluetooth() {
        BluetoothReceiver bluetoothReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        mFragment.getActivity().registerReceiver(bluetoothReceiver, filter);
        Boolean isOpenBluetooth = BluetoothUtil.INSTANCE.requestBluetooth();
        if (isOpenBluetooth) bluetoothScan();
    }


    /**
     * 启动蓝牙扫描.
     */
    private void bluetoothScan() {
        // Sets the SDK user to the stored USER_ID as a string, or "0" when none is stored, before
        // any lock is registered.
        SmartLock.setUserInfo(String.valueOf(Hawk.get("USER_ID",0)));
        final BluetoothManager bluetoothManager = (BluetoothManager)
                mFragment.getHoldingActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        bleScanner = new BleScanner(bluetoothAdapter, callback);
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        // The SDK transmitter gets the same adapter the scanner uses, and it is set up before the
        // scan starts.
        SmartLock.initBleTransmitter(mFragment.getActivity(), bluetoothAdapter);
        bleScanner.scanLeDevice(true);
    }

    /**
     * Bound list of found locks, kept unique by MAC address in onScan and emptied by the retry
     * command.
     */
    public ObservableList<LockDevice> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(107, R.layout.item_lock_add);
    //添加点击事件
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand
            = new ReplyItemCommand<>((integer, v) ->
            v.findViewById(R.id.root_form).setOnClickListener(view -> {
                LockDevice clickLockDevice = items.get(integer);
                // Shows this entry's progress until the chain ends; each error branch below sets
                // it back to false.
                clickLockDevice.isShowProgress.set(true);
                getServerKey(clickLockDevice);
            }));


    /**
     * 点击添加
     */
    private void getServerKey(LockDevice clickLockDevice) {
        // The key is cached under SERVER_KEY, and doOnNext stores it before onNext runs, so only
        // the first tap fetches it and later taps skip the request.
        String cacheServerKey = Hawk.get("SERVER_KEY");
        if (cacheServerKey == null) {
            YaoGuangRemoteDataSource.getInstance()
                    .getServiceKey()
                    .doOnNext(serverKey -> Hawk.put("SERVER_KEY",serverKey.getServerKey()))
                    .subscribe(new NextErrorSubscriber<ServerKey>() {
                        @Override
                        public void onNext(ServerKey serverkey) {
                            addXJLock(clickLockDevice, serverkey.getServerKey());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtil.INSTANCE.toast("添加失败！");
                            clickLockDevice.isShowProgress.set(false);
                        }
                    });
        } else {
            addXJLock(clickLockDevice, cacheServerKey);
        }
    }

    /**
     * 添加XJ锁
     */
    private void addXJLock(LockDevice clickLockDevice, String lockInfo) {
        YaoGuangRemoteDataSource.getInstance()
                .getAddxjlock(clickLockDevice.getLockName(),clickLockDevice.getLockBaseInfo().getManufactureId())
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        if ("设备已存在".equals(abs.getMessage())) {
                            ToastUtil.INSTANCE.toast("设备已存在");
                            clickLockDevice.isShowProgress.set(false);
                        } else {
                            bleScanner.scanLeDevice(true);
                            registLock(clickLockDevice, lockInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        clickLockDevice.isShowProgress.set(false);
                    }
                });
    }

    /**
     * 注册锁
     */
    private void registLock(LockDevice clickLockDevice, String cacheServerKey) {
        // The SDK gets the current time in milliseconds, the server key and the scanned
        // LockBaseInfo. On success, the string it returns becomes the lock info sent by addLock.
        SmartLock.registerLock(
                System.currentTimeMillis(), cacheServerKey,
                clickLockDevice.getLockBaseInfo(), new ResultCallback<String>() {
                    @Override
                    public void onComplete(String s) {
                        addLock(clickLockDevice, s);
                    }

                    @Override
                    public void onError(String s) {
                        Log.d(TAG, "registLock_onError() called with: s = [" + s + "]");
                        ToastUtil.INSTANCE.toast(s);
                        clickLockDevice.isShowProgress.set(false);
                    }
                });
    }

    /**
     * 添加锁
     */
    private void addLock(LockDevice clickLockDevice, String lockInfo) {
        // Sends the lock name, an empty string as the second argument, and the lock info returned
        // by the SDK.
        YaoGuangRemoteDataSource.getInstance()
                .addLock(clickLockDevice.getLockName(),"",lockInfo)
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        // The activity is finished first. Then only the tapped entry in items is
                        // saved locally. A DataUpdateEvent is posted so
                        // listeners reload.
                        mFragment.mActivity.finish();
                        List<LockInfo> arrayList = new ArrayList<>();
                        for (LockDevice item : items) {
                            // Compares by reference, so only the same object instance that was
                            // tapped is saved, even if another entry has equal contents.
                            if (item != clickLockDevice) continue;
                            arrayList.add(LockInfo.format2LockInfo(item.getLockBaseInfo()));
                        }
                        YaoGuangLocalDataSource.getInstance().addLockInfos(arrayList);
                        RxBus.getDefault().post(new DataUpdateEvent());
                        ToastUtil.INSTANCE.toast("添加成功！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast("添加失败！");
                        clickLockDevice.isShowProgress.set(false);
                    }
                });
    }

    /**
     * Clears items so the MAC check in onScan starts from scratch, then shows scan progress, hides
     * retry and scans again.
     */
    public final ReplyCommand onRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isShowScanProgress.set(true);
            viewStyle.isShowReTry.set(false);
            items.clear();
            bleScanner.scanLeDevice(true);
        }
    });

    public final ViewStyle viewStyle = new ViewStyle();
    /**
     * Flags bound to the layout. Both the retry command and onScanFinish set them.
     */
    public class ViewStyle {
        public ObservableField<Boolean> isShowScanProgress = new ObservableField<>(true);
        public ObservableField<Boolean> isShowReTry = new ObservableField<>(false);
    }


    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
            for (LockDevice oldDevice : items) {
                if (oldDevice.getKey_mac().equals(device.getAddress())) {
                    return;
                }
            }
            LockBaseInfo lockBaseInfo = new LockBaseInfo(device.getAddress(), device.getName(), rssi, scanRecord);
            // The displayed name comes from LockBaseInfo, which is built from the address, device
            // name, RSSI and scan record, not from device.getName() directly.
            LockDevice lockDevice = new LockDevice(lockBaseInfo.getLockName(), device.getAddress(), lockBaseInfo);
            items.add(lockDevice);
        }

        @Override
        public void onScanFinish() {
            if (items.size() == 0) {
                viewStyle.isShowScanProgress.set(true);
                bleScanner.scanLeDevice(true);
            } else {
                viewStyle.isShowScanProgress.set(false);
            }
            viewStyle.isShowReTry.set(true);
            Log.d(TAG, "onScanFinish() called");
        }
    };


    /**
     * Only STATE_ON does anything. Each time it arrives, bluetoothScan runs again and replaces
     * bleScanner with a new instance.
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int btState =
                        intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (btState) {
                    case BluetoothAdapter.STATE_OFF:
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;
                    case BluetoothAdapter.STATE_ON:
                        bluetoothScan();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
