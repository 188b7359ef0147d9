/*
 * Key strings for stored values and an extra. The three HAWK_ fields are not final, so code can
 * reassign them.
 */
package com.garnotra.lib_common.model.lock;

public class LockConstantKey {
    public static String HAWK_UNLOCK_BY_TOUCH = "HAWK_UNLOCK_BY_TOUCH";

    public static String HAWK_ACCESS_TOKEN = "access_token";

    public static String HAWK_OPEN_ID = "openid";


    public static final String EXTRA_LOCK_ID = "lockId";
}
