/*
 * Broadcast receiver that passes connectivity-change broadcasts to one optional
 * NetworkChangeListener.
 */
package com.garnotra.module_door.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Describe: 监听网络变化的广播接收器
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetworkChangeListener {
        void onConnectivityChanged();
    }

    /**
     * Matches the platform's connectivity-change action string, which is the only action that is
     * forwarded.
     */
    private static String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Holds one listener at a time. setListener replaces it, and a null listener just ignores
     * events.
     */
    private NetworkChangeListener listener;

    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // 如果相等的话就说明网络状态发生了变化
        if (intent.getAction().equals(CONNECTIVITY_ACTION)) {
            if (listener != null) {
                listener.onConnectivityChanged();
            }
        }
    }
}
