package com.garnotra.module_yglock.bean;

/**
 * The lock cloud's answer to a lock binding (eqmid, the lock's device id), a password made for
 * sharing (password) or a password cancelled (scalar, the code to enter on the lock).
 */
public class YgLockPwdinfo {
    private String eqmid;
    private String password;
    private String scalar;

    public String getEqmid() {
        return eqmid;
    }

    public String getPassword() {
        return password;
    }

    public String getScalar() {
        return scalar;
    }
}
