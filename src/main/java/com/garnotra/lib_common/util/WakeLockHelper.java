/*
 * Holds one lazily created wake lock that dims the screen and wakes the device when it is
 * acquired. wakeScreenIfOff() turns the screen on by briefly taking that lock, and only when the
 * screen is off. The PowerManager comes from BaseApplication, so that instance must exist before
 * first use.
 */
package com.garnotra.lib_common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import com.garnotra.lib_common.base.BaseApplication;

public class WakeLockHelper {
    PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    @SuppressLint("InvalidWakeLockTag")
    public WakeLockHelper() {
        powerManager = (PowerManager) BaseApplication.getInstance().getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "target");
    }

    static WakeLockHelper instance;

    public static WakeLockHelper getInstance() {
        if (instance==null){
            instance=new WakeLockHelper();
        }
        return instance;
    }

    /**
     * ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire; releasing right away leaves it to the
     * normal screen timeout instead of holding it on.
     */
    public void wakeScreenIfOff() {
        if (powerManager.isScreenOn()) {
            return;
        }
        if (null != wakeLock) {
            wakeLock.acquire();
        }
        wakeLock.release();
    }
}
