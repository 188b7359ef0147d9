/*
 * Shows the doorbell ring screen on top of the lock screen and turns the display on. It hosts a
 * DoorBellTriggerFragment built from the "extra_doorbell_bid" and "extra_doorbell_userid" intent
 * extras. A back press clears the shared Hawk "hawk_doorbell_is_exists" flag. A new intent
 * delivered to the running activity wakes the screen again through a reusable wake lock.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class DoorBellTriggerActivity extends BaseFragmentActivity {

    private PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning the screen on and showing above the keyguard lets a ring appear without the user
        // unlocking the device first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    @Override
    protected BaseFragment getRootFragment() {
        // These extra keys match the argument keys that DoorBellTriggerFragment.newInstance
        // stores, so the values pass through unchanged.
        String bid = getIntent().getStringExtra("extra_doorbell_bid");
        String userId = getIntent().getStringExtra("extra_doorbell_userid");
        return DoorBellTriggerFragment.newInstance(bid,userId);
    }

    @Override
    public void onBackPressed() {
        Hawk.put("hawk_doorbell_is_exists",false);
        super.onBackPressed();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The lock is created once, on the first new intent, and reused for every later one.
        if (mWakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock switch the display on, instead of
            // only keeping an already lit display on.
            mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "DoorBellTriggerActivity");
        }
        // Briefly acquire the lock to wake the screen
        if (mWakeLock != null) {
            mWakeLock.acquire();
            mWakeLock.release();
        }
    }


}
