package com.garnotra.lib_common.model.yglock.constants;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * BLE scan for the YG locks: reports every advertisement of a device offering one of the added
 * service UUIDs (any device when none was added) and ends the scan after SCAN_PERIOD, or when
 * scanLeDevice(false) is called, with onScanFinish.
 */
public class YgLockBleScanner {
    private static final long SCAN_PERIOD = 10000L;

    public interface ScanCallback {
        void onScan(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFinish();
    }

    private final BluetoothAdapter adapter;
    private final ScanCallback defaultCallback;
    private final List<UUID> uuids = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanCallback current;
    private boolean scanning;

    private final BluetoothAdapter.LeScanCallback leScanCallback = (device, rssi, scanRecord) -> {
        ScanCallback callback = current;
        if (callback != null) {
            handler.post(() -> callback.onScan(device, rssi, scanRecord));
        }
    };

    private final Runnable stopScan = () -> scanLeDevice(false);

    public YgLockBleScanner(BluetoothAdapter adapter, ScanCallback callback) {
        this.adapter = adapter;
        this.defaultCallback = callback;
    }

    public void addUuid(UUID uuid) {
        if (!uuids.contains(uuid)) {
            uuids.add(uuid);
        }
    }

    public void scanLeDevice(boolean enable) {
        scanLeDevice(enable, defaultCallback);
    }

    /**
     * Starts a scan reporting to callback (a scan already running is ended first), or ends the
     * running one.
     */
    public void scanLeDevice(boolean enable, ScanCallback callback) {
        if (!enable) {
            if (!scanning) {
                return;
            }
            scanning = false;
            handler.removeCallbacks(stopScan);
            adapter.stopLeScan(leScanCallback);
            ScanCallback finished = current;
            current = null;
            if (finished != null) {
                finished.onScanFinish();
            }
            return;
        }
        scanLeDevice(false);
        current = callback;
        scanning = true;
        handler.postDelayed(stopScan, SCAN_PERIOD);
        UUID[] filter = uuids.isEmpty() ? null : uuids.toArray(new UUID[0]);
        if (!adapter.startLeScan(filter, leScanCallback)) {
            scanLeDevice(false);
        }
    }
}
