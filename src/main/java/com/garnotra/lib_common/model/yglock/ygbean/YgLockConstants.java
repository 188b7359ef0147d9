/*
 * Holds a UUID string and storage keys used by the lock code; most key values equal their own
 * names, and MANUFAXCTUSERID is not final, so it can be reassigned at runtime.
 */
package com.garnotra.lib_common.model.yglock.ygbean;

/**
 * describe : 常量表
 */
public class YgLockConstants {

    public static final String SERVER_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String SERVER_KEY = "SERVER_KEY";
    public static final String ATTENTION_DOOR_INFO = "ATTENTION_DOOR_INFO";
    public static final String AES_TIME = "AES_TIME";
    public static final String USER_ID_YG = "USER_ID";
    public static final String TOKEN = "TOKEN";
    public static String MANUFAXCTUSERID = "manufactuserId";
}
