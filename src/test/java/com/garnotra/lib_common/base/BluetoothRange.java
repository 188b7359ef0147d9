package com.garnotra.lib_common.base;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.garnotra.lib_common.model.yglock.constants.YgLockHelper;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.device.NearbyYgLock;

import java.util.ArrayList;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's Bluetooth under Robolectric's shadows, as on a device: it is on, the YG locks in
 * range (NearbyYgLock.IN_RANGE) advertise to every LE scan running, about ten times a second, and
 * a GATT connection to one of them comes up a moment later with its service, its packets going
 * through the lock.
 */
final class BluetoothRange {
    private static volatile BluetoothAdapter adapter;

    private BluetoothRange() {
    }

    static void install(Context app) {
        try {
            SmartLock.closeConnection(); // a link an earlier run of the program left up is down
        } catch (NullPointerException noLinkYet) {
            // the lock SDK has not opened one in this JVM
        }
        BluetoothAdapter a = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // the YG lock helper outlives a run here, as no process on a phone does: its scanner is
        // made again with this run's adapter
        ReflectionHelpers.setField(YgLockHelper.INSTANCE, "mBleScanner", null);
        shadowOf(a).setEnabled(true);
        for (NearbyYgLock lock : NearbyYgLock.IN_RANGE) {
            BluetoothDevice device = a.getRemoteDevice(lock.mac);
            shadowOf(device).setName(lock.name);
            shadowOf(device).setGattConnectionInterceptor(gatt -> {
                ShadowBluetoothGatt link = shadowOf(gatt);
                BluetoothGattService service = lock.service();
                link.addDiscoverableService(service);
                link.allowCharacteristicNotification(service.getCharacteristic(NearbyYgLock.NOTIFY));
                link.setGattCallback(lock.link(link.getGattCallback()));
                NearbyYgLock.later(() -> link.notifyConnection(lock.mac));
            });
        }
        if (adapter == null) {
            Thread advertising = new Thread(BluetoothRange::advertise, "yg-lock-adverts");
            advertising.setDaemon(true);
            advertising.start();
        }
        adapter = a;
    }

    private static void advertise() {
        while (true) {
            try {
                Thread.sleep(100);
                BluetoothAdapter a = adapter;
                for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(a).getLeScanCallbacks())) {
                    for (NearbyYgLock lock : NearbyYgLock.IN_RANGE) {
                        scan.onLeScan(a.getRemoteDevice(lock.mac), -60, lock.advert());
                    }
                }
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException e) {
                // a scan started or stopped meanwhile: the next round sees it
            }
        }
    }
}
