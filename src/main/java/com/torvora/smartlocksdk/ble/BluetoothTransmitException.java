/*
 * Checked exception for a null request, a failed or unacknowledged frame, or an interrupted
 * sendRequest.
 */
package com.torvora.smartlocksdk.ble;

public final class BluetoothTransmitException extends Exception {
    @Override
    public final String getMessage() {
        return "\u84dd\u7259\u4f20\u8f93\u5931\u8d25";
    }
}
