/*
 * LAN transport session that holds a TransportLanServer, a TransportLanPeer, or both. getChannel
 * prefers the peer's channel, then the server's channel looked up by channelName, and otherwise
 * returns 0. The constructor starts the inherited timer, and releaseResources stops it,
 * unregisters the session, marks it closed and closes both handles.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.jni.TransportLanPeer;
import com.brivaro.icvss.jni.TransportLanServer;
import com.brivaro.icvss.utils.ELog;

public class LanSession extends TransportSession {

    private static final String     TAG = "LanSe";

    private String                  address;

    private TransportLanServer      server;
    private TransportLanPeer        peer;

    public LanSession(ICVSSEngineImpl engine, SessionRegistry registry, String channelName) {
        super();

        this.engine = engine;
        this.registry = registry;
        this.channelName = channelName;

        startTimer();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public void releaseResources() {

        ELog.d( TAG, " lan session close" );

        // Makes release idempotent: a second call returns before touching the registry or the
        // handles.
        if ( state == Session.State.CLOSED ) {
            return;
        }

        stopTimer();

        if ( registry != null ) {
            registry.removeSession( this );
        }

        // The state becomes CLOSED before the native handles are closed.
        state = Session.State.CLOSED;

        if ( server != null ) {
            server.close();
            server = null;
        }

        if ( peer != null ) {
            peer.close();
            peer = null;
        }

    }

    @Override
    public long getChannel() {
        if ( peer != null ) {
            return peer.getChannel();
        }

        if ( server != null ) {
            // The server handle is looked up by this session's channel name, so channelName must
            // match what the server knows.
            return server.getChannel( channelName );
        }

        ELog.e( TAG, "get channel failed" );

        // 0 means no channel is available.
        return 0L;
    }

    @Override
    public String getType() {
        return "lan";
    }

    public void setServer(TransportLanServer server) {
        this.server = server;
    }

    public void setPeer(TransportLanPeer peer) {
        this.peer = peer;
    }

}
