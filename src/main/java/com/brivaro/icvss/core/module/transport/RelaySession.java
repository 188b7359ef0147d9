/*
 * Relay transport session that can hold a relay client, a relay peer and an extra TransportP2P,
 * plus a token and peer id for other code to read. getChannel prefers the client, then the peer,
 * and otherwise returns 0. Relay IP and port come only from the client, so they are null and 0
 * without one. closeP2p drops only the P2P part. releaseResources closes the P2P transport,
 * unregisters the session, then closes the peer and the client.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.jni.TransportP2P;
import com.brivaro.icvss.jni.TransportRelayClient;
import com.brivaro.icvss.jni.TransportRelayPeer;
import com.brivaro.icvss.utils.ELog;

public class RelaySession extends TransportSession {

    private static final String 	TAG 		= "RelaySe";

    private String 	peerId 	= null;
    private String 	token 	= null;

    private TransportRelayClient 	client 	= null;
    private TransportRelayPeer 		peer 	= null;
    private TransportP2P p2pTransport ;

    public RelaySession(ICVSSEngineImpl engine, SessionRegistry registry, String channelName) {
        super();

        this.engine = engine;
        this.registry = registry;
        this.channelName = channelName;

        startTimer();
    }

    public void setClient(TransportRelayClient client) {
        this.client = client;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPeerId() {
        return peerId;
    }

    @Override
    public void releaseResources() {

        ELog.d( TAG, " relay session close" );

        // Release is idempotent; once CLOSED, nothing is closed again.
        if ( state == Session.State.CLOSED ) {
            return;
        }

        stopTimer();

        // The P2P transport is closed first, before the session leaves the registry.
        if ( p2pTransport != null ) {
            p2pTransport.close();
            p2pTransport = null;
        }

        if ( registry != null ) {
            registry.removeSession( this );
        }

        if ( peer != null ) {
            peer.close();
            peer = null;
        }

    	if ( client != null ) {

            client.close();
    		client = null;
    	}

        state = Session.State.CLOSED;
    }

    @Override
    public long getChannel() {
        if ( client != null ) {
            return client.getChannel();
        }

        if ( peer != null ) {
            return peer.getChannel();
        }

        // 0 means neither the client nor the peer is set.
        return 0L;
    }

    @Override
    public String getType() {
        return "relay";
    }

    public String getToken() {
        return token;
    }

    public String getRelayIp() {

        if ( client != null ) {
            return client.getRelayIP();
        }

        // Without a client there is no relay address, so null is returned and getRelayPort gives
        // 0.
        return null;
    }

    public int getRelayPort() {

        if ( client != null ) {
            return client.getRelayPort();
        }

        return 0;
    }

    /**
     * Closes only the P2P side and leaves the client and peer open; calls after the first do
     * nothing because the field is cleared.
     */
    public void closeP2p(){

        if ( p2pTransport != null ) {
            p2pTransport.close();
            p2pTransport = null;
        }
    }



    public void setPeer(TransportRelayPeer peer) {
        this.peer = peer;
    }

    public void setP2p(TransportP2P p2p){
        p2pTransport = p2p;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

}
