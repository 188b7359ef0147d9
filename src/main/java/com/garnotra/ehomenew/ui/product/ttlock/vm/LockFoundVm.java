/*
 * Drives the lock-discovery screen by turning Bluetooth scan broadcasts into BlueToothDevice rows
 * in itemModels and hiding the radar animation once a device arrives or the link drops. The
 * constructor stores ADD_ADMIN in the application-wide BLE session, subscribes to RxBus for a
 * LOCKINIT event, and registers mReceiver with the filter from getIntentFilter. When LOCKINIT
 * carries 0, getKeys syncs the key list through the repository, saves it, and the hosting activity
 * is finished.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.orhanobut.hawk.Hawk;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.product.ttlock.m.BlueToothDevice;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomenew.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class LockFoundVm implements ViewModel {
    private static final String TAG = LockFoundVm.class.getSimpleName();

    /**
     * The first argument is the data-binding variable id under which each BlueToothDevice is
     * handed to the row layout.
     */
    public final ItemView itemView = ItemView.of(90, R.layout.item_found_lock_device);
    public final ObservableArrayList<BlueToothDevice> itemModels = new ObservableArrayList<>();
    public final ViewStyle viewStyle = new ViewStyle();
    private BaseFragment mContext;
    /**
     * Holds the most recently scanned device; updateLockDevice replaces it with a fresh instance
     * on each device broadcast.
     */
    private BlueToothDevice blueToothDevice = new BlueToothDevice();

    public LockFoundVm(final BaseFragment fragment) {
        mContext = fragment;

        // The operation is kept in the shared session object, so it outlives this view model and
        // is visible to any code reading mBleSession.
        MyApplicationLike.mBleSession.setOperation(Operation.ADD_ADMIN);

        // bindToLifecycle ties the subscription to the fragment, so events stop arriving once the
        // fragment's lifecycle ends.
        RxBus.getDefault().toObserverable(RxEvent.class).compose(fragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(final RxEvent rxEvent) {
                        // Only LOCKINIT events are handled, and their message must be an Integer
                        // for the cast; 0 starts a key sync and closes the activity, any other
                        // value is ignored.
                        if (rxEvent.getTag().equals("LOCKINIT")) {
                            switch ((int) rxEvent.getMessage()) {
                                case 0:
                                    getKeys(true);
                                    fragment.mActivity.finish();
                                    break;
                                default:
                                    break;
                            }

                        }
                    }
                });

        // mReceiver is a field initializer, so it is already built when the constructor body
        // registers it, even though it is declared below.
        fragment.getActivity().registerReceiver(mReceiver, getIntentFilter());


    }

    /**
     * Broadcasts registered without a handler arrive on the main thread, so updateLockDevice can
     * change the bound list directly.
     */
    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LockFoundVm.this.updateLockDevice(intent);
        }
    };


    /**
     * Bindable flags for the layout: isShowRadar starts true and is cleared by updateLockDevice,
     * while isRefreshing is never changed in this class.
     */
    public class ViewStyle {
        public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
        public final ObservableBoolean isShowRadar = new ObservableBoolean(true);
    }

    private void updateLockDevice(Intent intent) {
        String action = intent.getAction();

        // A device broadcast carries an ExtendedBluetoothDevice under the DEVICE extra; it is
        // wrapped with its setting mode copied and progress hidden.
        if (action.equals("com.example.ttlock.ACTION_BLE_DEVICE")) {
            ExtendedBluetoothDevice device = intent.getExtras().getParcelable("DEVICE");
            assert device != null;
            blueToothDevice = new BlueToothDevice();
            blueToothDevice.setExtendedBluetoothDevice(device);
            blueToothDevice.setSettingMode(device.isSettingMode());
            blueToothDevice.setShowProgress(false);
            // Rows equal to the new wrapper under BlueToothDevice.equals take the new setting mode
            // on both the row and its device, e.g. a lock listed with setting mode false that now
            // reports true flips to true in place.
            for (int x = 0; x < itemModels.size(); x++) {
                BlueToothDevice model = itemModels.get(x);
                if (model.equals(blueToothDevice)) {
                    if (model.getSettingMode() != blueToothDevice.getExtendedBluetoothDevice().isSettingMode()) {
                        itemModels.get(x).setSettingMode(blueToothDevice.getExtendedBluetoothDevice().isSettingMode());
                        itemModels.get(x).getExtendedBluetoothDevice().setSettingMode(blueToothDevice.getExtendedBluetoothDevice().isSettingMode());
                    }
                }
            }

            // Adding only when no equal row exists keeps one row per lock across repeated
            // broadcasts.
            if (!itemModels.contains(blueToothDevice)) {
                itemModels.add(blueToothDevice);
            }
            viewStyle.isShowRadar.set(false);
        } else if (action.equals("com.example.ttlock.ACTION_BLE_DISCONNECTED")) {
            // Shows a Bluetooth-disconnected toast and stops the radar; rows already found stay
            // listed.
            ToastUtil.INSTANCE.toast("蓝牙已断开");
            viewStyle.isShowRadar.set(false);
        }
    }

    /**
     * 从服务器获取所有键
     */
    private void getKeys(boolean formRomte) {
        // Each emitted list replaces the contents of keys before saving, so every save holds only
        // that emission's keys; each key is flagged admin when its user type equals 110301 and
        // gets the access token read from Hawk. Completion and errors are ignored.
        final List<Key> keys = new ArrayList<>();
        Injection.provideKjxRepo().syncData(0, formRomte).subscribe(new Subscriber<List<Key>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<Key> lockKeys) {

                keys.clear();
                for (Key lockKey : lockKeys) {
                    boolean isAdmin = "110301".equals(lockKey.getUserType());
                    lockKey.setAdmin(isAdmin);
                    lockKey.setAccessToken(Hawk.<String>get(ConstantKey.HAWK_ACCESS_TOKEN));
                    keys.add(lockKey);
                }
                Injection.provideKjxRepo().saveKeyList(keys);
            }
        });
    }

    /**
     * Lists exactly the two actions updateLockDevice branches on.
     */
    private IntentFilter getIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.ttlock.ACTION_BLE_DEVICE");
        intentFilter.addAction("com.example.ttlock.ACTION_BLE_DISCONNECTED");
        return intentFilter;
    }
}
