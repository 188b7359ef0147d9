package com.garnotra.lib_common.model.yglock.ygbean;

/**
 * The lock cloud's token for taking a lock off (the password the lock's administrator leaves it
 * with), given for the user's hash of the lock.
 */
public class YgUnToKenInfo {
    private String untoken;

    public String getUntoken() {
        return untoken;
    }
}
