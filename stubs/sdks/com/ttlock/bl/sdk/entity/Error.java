// Stand-in for the TTLock BLE SDK v2 result code com.ttlock.bl.sdk.entity.Error (proprietary, not
// served): the result each TTLockCallback method carries, with its message.
package com.ttlock.bl.sdk.entity;

public enum Error {
    SUCCESS("success"),
    LOCK_NOT_IN_SETTING_MODE("锁不在设置模式，请先触摸锁激活"),
    KEY_INVALID("钥匙无效，请重新同步钥匙"),
    KEY_OUT_OF_DATE("钥匙不在有效期内"),
    LOCK_CONNECT_FAIL("连接锁失败，请靠近门锁");

    private final String errorMsg;

    Error(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
