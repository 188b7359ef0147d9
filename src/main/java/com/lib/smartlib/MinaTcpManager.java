/*
 * Binds a local MinaTcpService that holds the TCP link, and fans the messages it delivers out to
 * every registered MsgCallback. connect saves the credentials and binds the service. When the
 * binder arrives, onServiceConnected applies any stored interval, starts the connection and
 * registers this object as the data callback. Sends made before binding completes are dropped.
 * disconnect stops the client and unbinds. init must store a context before connect is called.
 */
package com.lib.smartlib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.lib.smartlib.callback.MsgCallback;
import com.lib.smartlib.tcp.MinaTcpService;
import com.lib.smartlib.tcp.callback.DataCallback;

import java.util.ArrayList;

/**
 * Description：业务层封装一层，对tcp连接的封装
 */
public class MinaTcpManager implements DataCallback {
    private Context context = null;
    private MinaTcpService
            service = null;
    private String tokenId = null;
    private Long memberId = 0L;
    private final Object lock = new Object();
    /**
     * Guarded by lock for adds, removes and delivery.
     */
    private ArrayList<MsgCallback> callbacks = new ArrayList<>();
    /**
     * 0 means no interval was set, so the service's own setting is left untouched.
     */
    private long reconnectTime = 0;
    /**
     * True only when bindService reported success, so unbindService never unbinds a connection
     * that was never made.
     */
    private boolean bound = false;

    private static class MinaTcpManagerHolder {
        private static MinaTcpManager instance = new MinaTcpManager();
    }

    public static MinaTcpManager getInstance() {
        return MinaTcpManagerHolder.instance;
    }

    private MinaTcpManager() {

    }

    private void bindService() {
        Intent i = new Intent(context, MinaTcpService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bound = context.bindService(i, connection, Context.BIND_AUTO_CREATE);
    }

    private void unbindService() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        // Cleared even when nothing was bound, so sendMessage drops messages from this point on.
        service = null;
    }

    private ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            service = ((MinaTcpService.LocalBinder) rawBinder).getService();
            // Applies an interval set before the binder arrived.
            if (reconnectTime != 0) {
                service.setHeartbeatInterval(reconnectTime);
            }
            // The link starts only when connect has supplied a token.
            if (tokenId != null && memberId != null) {
                service.connect(tokenId, memberId);
                service.setDataCallback(MinaTcpManager.this);
            }
        }

        // The service field is left as it is when the service disconnects.
        public void onServiceDisconnected(ComponentName classname) {

        }
    };


    public void init(Context context) {
//        初始化Application
        this.context = context.getApplicationContext();
    }

    public void addCallback(MsgCallback callback) {
        synchronized (lock) {
            // contains uses equals, so the same callback is never registered twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void connect(String tokenId, Long memberId) {
        this.tokenId = tokenId;
        this.memberId = memberId;
        bindService();
    }

    public void disconnect() {
        if (service != null) {
            service.stopClient();
        }
        unbindService();
    }

    public void removeCallback(MsgCallback callback) {
        synchronized (lock) {
            if (callbacks.contains(callback)) {
                // Removing a callback that is not registered has no effect.
                callbacks.remove(callback);
            }
        }
    }


    public void sendMessage(int controlType, String content) {
        if (service != null) {
            service.sendData(controlType, content);
        }
    }


    public void setReconnectTime(long time) {
        this.reconnectTime = time;
        if (service != null) {
            Log.d("MinaTcpManager", "setReconnectTime" + time);
            service.setHeartbeatInterval(time);
        }
    }


    @Override
    public void onData(long msgId, int cmdid, String msg) {
        //把数据都转给到外面
        synchronized (lock) {
            // The loop walks a copy of the list. A callback on this thread can therefore call
            // addCallback or removeCallback, since the monitor is reentrant, without breaking the
            // iteration. Other threads that register or remove callbacks wait until delivery ends.
            for (MsgCallback callback : new ArrayList<>(callbacks)) {
                callback.onMsgReceive(msgId, cmdid, msg);
            }
        }
    }
}
