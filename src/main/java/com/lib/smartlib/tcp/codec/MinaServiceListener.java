/*
 * Ties MINA session lifecycle events back to the Connection. A new session triggers the
 * authentication JSON send, and a destroyed session while the connection is established shuts it
 * down and schedules a new attempt. Service-level events are ignored, and closed sessions are only
 * logged.
 */
package com.lib.smartlib.tcp.codec;

import android.util.Log;

import com.lib.smartlib.tcp.session.Connection;

import org.apache.mina.core.service.IoService;
import org.apache.mina.core.service.IoServiceListener;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.json.JSONException;

public final class MinaServiceListener implements IoServiceListener {
    private final Connection client;

    public MinaServiceListener(Connection minaTcpClient) {
        this.client = minaTcpClient;
    }


    @Override
    public void serviceActivated(IoService ioService) {
    }

    @Override
    public void serviceIdle(IoService ioService, IdleStatus idleStatus) {
    }

    @Override
    public void serviceDeactivated(IoService ioService) {
    }

    @Override
    public void sessionCreated(IoSession ioSession) throws JSONException {
        Log.d("mina", "sessionCreated:" + (ioSession != null ? ioSession.getId() : null));
        Log.d("Mina", "sessionCreated:" + (ioSession != null ? ioSession.getId() : null));
        // Runs as the session is created, before the connect worker has stored it, so sendPacket
        // relies on the connector's managed sessions to deliver this packet.
        this.client.sendJson();
    }

    @Override
    public void sessionDestroyed(IoSession ioSession) {
        Log.d("mina", "sessionDestroyed:" + (ioSession != null ? ioSession.getId() : null));
        Log.d("Mina", "sessionDestroyed:" + (ioSession != null ? ioSession.getId() : null));
        // Only state 103 reconnects. After disconnect() has set 101, a destroyed session starts
        // nothing, so an explicit stop is not undone. The new attempt waits 30000 ms.
        if (this.client.getState() == 103) {
            this.client.disconnect();
            this.client.setTimeout(30000L);
        }
    }

    @Override
    public void sessionClosed(IoSession ioSession) {
        Log.d("mina", "sessionClosend:" + (ioSession != null ? ioSession.getId() : null));
        Log.d("Mina", "sessionClosend:" + (ioSession != null ? ioSession.getId() : null));
    }
}
