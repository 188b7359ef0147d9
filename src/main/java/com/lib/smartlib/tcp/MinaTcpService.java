/*
 * Runs one TCP client connection inside a bound Android service. Callers reach the instance
 * through LocalBinder, call connect to pass the auth code and heartbeat interval, and then use
 * sendData, which goes through the MessageSender that connect creates. Start and stop requests
 * become messages for a background HandlerThread, whose ServiceHandler calls connect or disconnect
 * on the shared Connection. A start is only queued if onCreate has already built the handler.
 */
package com.lib.smartlib.tcp;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import com.lib.smartlib.tcp.callback.DataCallback;
import com.lib.smartlib.tcp.codec.MessageSender;
import com.lib.smartlib.tcp.codec.MinaTcpConnector;
import com.lib.smartlib.tcp.session.Connection;

import java.lang.ref.WeakReference;

/**
 * TCP 连接 Service
 */
public final class MinaTcpService extends Service {
    private final IBinder binder = new LocalBinder();

    /**
     * One Connection per service instance, never replaced; both the caller's thread and the
     * handler thread use it.
     */
    private final Connection connection = new MinaTcpConnector();

    private final int startWhat = 101;
    private final int stopWhat = 102;
    private final int restartWhat = 103;

    private ServiceHandler handler;
    private HandlerThread handlerThread;

    /**
     * Set by connect and cleared by stopClient; while it is null, sendData drops messages.
     */
    private MessageSender client;

    private void startHandlerThread(String threadName) {
        handlerThread = new HandlerThread(threadName, Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        // getLooper waits until the started thread has created its looper, so start must come
        // first.
        handler = new ServiceHandler(this.handlerThread.getLooper());
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered in onCreate and unregistered in onDestroy.
        registerReceiver(networkReceiver, filter);
    }

    public void stopClient() {
        // 这里每次只处理最新的连接
        if (this.client != null) {
            this.client.sendHeartbeat();
        }

        if (this.handler != null) {
            // The disconnect runs later on the handler thread, after any start that is already
            // queued.
            handler.sendEmptyMessage(stopWhat);
        }

        // Cleared after the stop is queued, so sendData calls are ignored until connect runs
        // again.
        this.client = null;
    }

    public void sendData(int type, String message) {
        if (this.client != null) {
            this.client.sendMessage(type, message);
        }
    }

    public void setHeartbeatInterval(long time) {
        this.connection.setHeartbeat(time);
    }

    public void setDataCallback(DataCallback tcpCallback) {
        this.connection.setHandler(tcpCallback);
    }

    public void connect(String authCode, long interval) {
        // The connection gets the auth code and interval first; then a new MessageSender takes the
        // place of any earlier client.
        this.connection.send(authCode, interval);
        this.client = new MessageSender(this.connection, interval);

        if (this.handler != null) {
            // Removing a pending start before posting means repeated connect calls leave only one
            // start waiting in the queue.
            this.handler.removeMessages(this.startWhat);
            this.handler.sendEmptyMessage(startWhat);
        }
    }

    /**
     * quitSafely() ends the looper once the messages already due, such as a queued stop, have run.
     */
    private void stopHandlerThread() {
        if (handlerThread != null && !handlerThread.isInterrupted()) {
            try {
                if (handlerThread != null) {
                    handlerThread.quitSafely();
                }
                if (handlerThread != null) {
                    handlerThread.interrupt();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final class LocalBinder extends Binder {

        private final WeakReference<MinaTcpService> serviceRef;

        public LocalBinder() {
            serviceRef = new WeakReference<>(MinaTcpService.this);
        }

        /**
         * Returns the service that created this binder; if the reference has been cleared, it
         * throws NullPointerException instead of returning null.
         */
        public MinaTcpService getService() {
            MinaTcpService service = serviceRef.get();
            if (service == null) {
                throw new NullPointerException();
            }
            return service;
        }
    }

    private final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Integer msgWhat = msg != null ? msg.what : null;

            if (msgWhat != null && msgWhat == startWhat) {
                // A start is skipped while the connection reports connected or state 103;
                // otherwise control falls through to connect below.
                if (connection.isConnected() || connection.getState() == 103) {
                    return;
                }

                Log.e("TAG", "minaTcpClient start");
            } else if (msgWhat != null && msgWhat == stopWhat) {
                connection.disconnect();

                return;
            } else if (msgWhat != null && msgWhat == restartWhat) {
                if (connection.isConnected() || connection.getState() == 103) {
                    return;
                }

                Log.e("TAG", "minaTcpClient restart");

                // Restart disconnects first and then falls through to connect.
                connection.disconnect();
            } else {
                return;
            }

            connection.connect();
        }
    }

    private final NetworkReceiver networkReceiver = new NetworkReceiver();

    public final class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            final String action = intent.getAction();

            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                // Only Wi-Fi network state broadcasts are inspected; the other two actions in the
                // filter pass through with no effect.
                final NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info != null) {
                    boolean isConnected = info.getState() == NetworkInfo.State.CONNECTED;

                    Log.e("TAG", "isConnected:" + isConnected);

                    //在连接中
                    if (isConnected) {
                        connection.getState();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        startHandlerThread("MinaTcpClient");

        //调用registerReceiver注册NetworkReceiver，就是创建了一个监听器
        registerNetworkReceiver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after its process is killed; the
        // intent may then be null, and this method does not read it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stopClient must run before stopHandlerThread, because once the looper has quit the
        // handler refuses the stop message and disconnect is never called.
        stopClient();

        stopHandlerThread();

        // 取消监听
        this.unregisterReceiver(networkReceiver);
    }
}
