package com.garnotra.lib_common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garnotra.lib_common.util.WifiHelper;

/**
 * Registered for CONNECTIVITY_ACTION while a device is being put on a Wi-Fi: tells the listener the
 * Wi-Fi the phone is on after each change, once it is on one.
 */
public class WifiBroadcastReceiver extends BroadcastReceiver {

    public interface WifiChangeListener {
        void onWifiChanged(String ssid);
    }

    private WifiChangeListener listener;

    public void setListener(WifiChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && listener != null
                && WifiHelper.isWifiConnected(context)) {
            listener.onWifiChanged(WifiHelper.INSTANCE.getCurrentSsid(context));
        }
    }
}
