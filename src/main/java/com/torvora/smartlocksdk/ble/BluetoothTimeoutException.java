/*
 * Checked exception BleClient throws when a send gets no result within timeout.
 */
package com.torvora.smartlocksdk.ble;

public final class BluetoothTimeoutException extends Exception {
    @Override
    public final String getMessage() {
        return "\u84dd\u7259\u4f20\u8f93\u8d85\u65f6";
    }
}
