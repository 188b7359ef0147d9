/*
 * Turns the events of a firmware update into callback calls: each progress value goes to
 * onProgress with the store's block count, and completion reports success. A Bluetooth failure
 * starts the send again through SmartLock.sendFirmwarePackages with the same lock, callback and
 * store.
 */
package com.torvora.smartlocksdk;

import rx.Subscriber;

import com.torvora.smartlocksdk.ble.BluetoothConnectException;
import com.torvora.smartlocksdk.ble.BluetoothDisconnectedException;
import com.torvora.smartlocksdk.ble.BluetoothTimeoutException;
import com.torvora.smartlocksdk.ble.BluetoothTransmitException;
import com.torvora.smartlocksdk.protocol2.BlockStore;

final class SmartLock$75 extends Subscriber {
    final FirmwareUpdateResultCallback callback;
    /**
     * One-element array shared with the code that made this subscriber, so the retry count lives
     * on across resends.
     */
    final int[] retries;
    final UserLock lock;
    final BlockStore store;

    SmartLock$75(FirmwareUpdateResultCallback callback, int[] is, UserLock lock, BlockStore store) {
        this.callback = callback;
        this.retries = is;
        this.lock = lock;
        this.store = store;
    }

    @Override
    public final void onError(Throwable e) {
        // Bluetooth failures restart the update, at most three times
        boolean isRetryable = (e instanceof BluetoothDisconnectedException)
                || (e instanceof BluetoothConnectException)
                || (e instanceof BluetoothTransmitException)
                || (e instanceof BluetoothTimeoutException);
        // Other errors, or a Bluetooth failure once the count has reached 3, go to
        // SmartLock.reportError and end the update.
        if (!isRetryable || retries[0] >= 3) {
            SmartLock.reportError(e, this.callback);
            return;
        }
        retries[0] = retries[0] + 1;
        SmartLock.sendFirmwarePackages(this.lock, this.callback, this.store);
    }

    @Override
    public final void onNext(Object o) {
        Integer progress = (Integer) o;
        callback.onProgress(store.blockCount, progress);
    }


    @Override
    public final void onCompleted() {
        this.callback.onComplete(true);
    }
}
