/*
 * Lazily created singleton that wakes the screen. When the screen is off, lightScreen acquires a
 * dim wake lock flagged to cause wakeup and releases it at once, so the screen turns on without
 * being held on.
 */
package com.garnotra.ehomenew.support.util;

import android.content.Context;
import android.os.PowerManager;

import com.garnotra.lib_common.base.BaseApplication;

public class PowerManagerUtils {
    static PowerManagerUtils INSTANCE;
    /**
     * Both fields are set when the instance is built, so the application instance must exist
     * before the first getInstance call.
     */
    PowerManager pm = (PowerManager) BaseApplication.getInstance().getSystemService(Context.POWER_SERVICE);
    private PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "target");

    public static PowerManagerUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PowerManagerUtils();
        }
        return INSTANCE;
    }

    //点亮屏幕
    public void lightScreen() {
        if (!pm.isScreenOn()) {
            if (mWakelock != null) {
                mWakelock.acquire();
            }
            mWakelock.release();
        }
    }

}
