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
        if (callback != null && offersAddedUuid(scanRecord)) {
            handler.post(() -> callback.onScan(device, rssi, scanRecord));
        }
    };

    private final Runnable stopScan = () -> scanLeDevice(false);

    private boolean offersAddedUuid(byte[] record) {
        if (uuids.size() <= 1) {
            return true;
        }
        int i = 0;
        while (record != null && i + 1 < record.length && record[i] != 0) {
            int len = record[i] & 0xFF;
            int type = record[i + 1] & 0xFF;
            int size = type == 0x02 || type == 0x03 ? 2 : type == 0x04 || type == 0x05 ? 4
                    : type == 0x06 || type == 0x07 ? 16 : 0;
            for (int p = i + 2; size > 0 && p + size <= i + 1 + len && p + size <= record.length; p += size) {
                long lo = 0, hi = 0;
                for (int k = 0; k < size; k++) {
                    long b = record[p + k] & 0xFFL;
                    if (k < 8) {
                        lo |= b << (8 * k);
                    } else {
                        hi |= b << (8 * (k - 8));
                    }
                }
                UUID uuid = size == 16 ? new UUID(hi, lo) : new UUID((lo << 32) | 0x1000L, 0x800000805F9B34FBL);
                if (uuids.contains(uuid)) {
                    return true;
                }
            }
            i += len + 1;
        }
        return false;
    }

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
        UUID[] filter = uuids.size() == 1 ? uuids.toArray(new UUID[0]) : null;
        if (!adapter.startLeScan(filter, leScanCallback)) {
            scanLeDevice(false);
        }
    }
}
