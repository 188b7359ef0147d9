package com.garnotra.lib_common.util;

import android.app.KeyguardManager;
import android.content.Context;

import com.garnotra.lib_common.base.BaseApplication;

public class KeyguardHelper {

    KeyguardManager keyguardManager;
    KeyguardManager.KeyguardLock keyguardLock;

    static KeyguardHelper instance;

    /**
     * Lazy singleton without synchronization. The constructor is public, so other instances can
     * still be created.
     */
    public static KeyguardHelper getInstance() {
        if (instance == null)
            instance = new KeyguardHelper();
        return instance;
    }

    public KeyguardHelper() {
        keyguardManager = (KeyguardManager) BaseApplication.getInstance().getSystemService(Context.KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("kale");
    }



    /** Lets an activity show over the lock screen, as a ring does, until reenableKeyguard. */
    public void disableKeyguard() {
        keyguardLock.disableKeyguard();
    }

    /** Puts the lock screen back once the activity that disabled it closes. */
    public void reenableKeyguard() {
        keyguardLock.reenableKeyguard();
    }

    public boolean isLocked() {
        // Wakes the screen before querying. Returns true while the keyguard restricts input.
        WakeLockHelper.getInstance().wakeScreenIfOff();
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

}
