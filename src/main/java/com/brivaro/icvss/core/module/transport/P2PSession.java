/*
 * Peer-to-peer transport session wrapping one TransportP2P. setLocal stores the local endpoint
 * that punch hands to the transport, and setRemote records the remote endpoint and marks the
 * session started. The constructor starts the inherited timer; releaseResources stops it,
 * unregisters the session, closes the transport and marks the session closed. setTransport must be
 * called before punch or getChannel, since both use the transport field directly.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.jni.TransportP2P;
import com.brivaro.icvss.utils.ELog;

public class P2PSession extends TransportSession {

    private static final String TAG = "P2PSe";

    private String      remoteUser      = null;
    private int         remoteCtrlPort  = 0;

    private String      remoteIp        = null;
    private int         remotePort      = 0;

    private String      localIp         = null;
    private String      localName       = null;
    private int         localPort       = 0;
    private int         localCtrlPort   = 0;

    private TransportP2P transport      = null;
    /**
     * Set true only by setRemote, and no method here sets it back to false.
     */
    private boolean         started     = false;

    /**
     * Defaults to 2001 until setServerPort changes it.
     */
    private int             serverPort  = 2001;

    public P2PSession(ICVSSEngineImpl engine, SessionRegistry registry, String channelName) {
        super();

        this.engine = engine;
        this.registry = registry;
        this.channelName = channelName;

        startTimer();
    }

    public void setTransport(TransportP2P transport) {
        this.transport = transport;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void releaseResources() {

        ELog.d( TAG, "p2p session close" );

        // Release is idempotent; later calls return at once.
        if ( state == Session.State.CLOSED ) {
            return;
        }

        stopTimer();

        if ( registry != null ) {
            registry.removeSession( this );
        }

        if ( transport != null ) {
            ELog.d(TAG, "cose p2p transport");
            transport.close();
            // Cleared so that only the first release closes the transport.
            transport = null;
        }

        state = Session.State.CLOSED;
    }

    @Override
    public long getChannel() {
        return transport.getChannel();
    }

    public void punch() {
        // Passes only the local fields from setLocal; the remote values stored by setRemote are
        // not part of this call.
        transport.punch( localIp, localPort, localName, localCtrlPort );
    }

    public void setRemote(String remoteIp, int remotePort, String remoteUser,
                          int remoteCtrlPort) {
        started = true;

        this.remoteIp = remoteIp;
        this.remotePort = remotePort;
        this.remoteUser = remoteUser;
        this.remoteCtrlPort = remoteCtrlPort;
    }

    public void setLocal(String localIp, int localPort, String localName,
                         int localCtrlPort) {
        this.localIp = localIp;
        this.localPort = localPort;
        this.localName = localName;
        this.localCtrlPort = localCtrlPort;
    }

    @Override
    public String getType() {
        return "p2p";
    }

}
