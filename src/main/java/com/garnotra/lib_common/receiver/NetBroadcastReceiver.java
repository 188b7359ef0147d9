package com.garnotra.lib_common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Registered for CONNECTIVITY_ACTION by screens that react to the network coming and going; tells
 * the listener on every change, which then reads the new state itself.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetworkChangeListener {
        void onNetworkChanged();
    }

    private NetworkChangeListener listener;

    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && listener != null) {
            listener.onNetworkChanged();
        }
    }
}
