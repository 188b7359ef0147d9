package com.garnotra.lib_common.model.lock;

/**
 * 当前蓝牙会话要对锁执行的操作
 */
public enum LockOperation {
    UNLOCK,
    CLICK_UNLOCK,
    ADD_ADMIN,
    SET_LOCK_TIME,
    RESET_LOCK,
    GET_LOCK_TIME,
    GET_OPERATE_LOG,
    RESET_KEYBOARD_PASSWORD,
    RESET_EKEY,
    SET_ADMIN_KEYBOARD_PASSWORD,
    SET_DELETE_PASSWORD,
    SET_DELETE_ONE_KEYBOARDPASSWORD
}
