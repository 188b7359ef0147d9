package com.torvora.smartlocksdk.ble;

/**
 * Carries a fixed message only; no cause or device detail is attached.
 */
public final class BluetoothConnectException extends Exception {
    @Override
    public final String getMessage() {
        return "\u84dd\u7259\u8fde\u63a5\u5931\u8d25";
    }
}
