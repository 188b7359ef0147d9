// Stand-in for the TTLock BLE SDK v2 result code com.ttlock.bl.sdk.entity.Error (proprietary, not
// served): the result each TTLockCallback method carries, with its message.
package com.ttlock.bl.sdk.entity;

public enum Error {
    SUCCESS("success");

    private final String errorMsg;

    Error(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
