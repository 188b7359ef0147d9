package com.garnotra.lib_common.model.lock;

/**
 * 获取键盘密码的结果，errcode 为空表示成功
 */
public class LockPwdDetails {
    private String errcode;
    private String keyboardPwd;

    public String getErrcode() {
        return errcode;
    }

    public String getKeyboardPwd() {
        return keyboardPwd;
    }
}
