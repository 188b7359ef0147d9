package com.garnotra.lib_common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnotra.lib_common.constants.UserConstants;

/**
 * Keeps the screen state for the doorbell ring screen: 0 screen off, 1 screen on but locked,
 * 2 unlocked (also the stored default).
 */
public class DeviceScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            UserConstants.setScreenState(0);
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            UserConstants.setScreenState(1);
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            UserConstants.setScreenState(2);
        }
    }
}
