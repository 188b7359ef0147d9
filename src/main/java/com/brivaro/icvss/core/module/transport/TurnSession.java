/*
 * A TURN transport session that owns an optional P2P transport, a TURN client and a TURN peer
 * handle, each injected through setters after construction. Channel and relay details are read
 * from whichever handle is present, and releaseResources tears them all down and unregisters the
 * session from its registry.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.jni.TransportP2P;
import com.brivaro.icvss.jni.TransportTurnClient;
import com.brivaro.icvss.jni.TransportTurnPeer;
import com.brivaro.icvss.utils.ELog;

/**
 * 
 * class Function: turn 会话类
 */

public class TurnSession extends TransportSession {
	private static final String TAG = "TurnSe";
	private TransportP2P p2pTransport;
	private String token = null;
	private String peerId = null;
	private TransportTurnClient turnClient = null;
	private TransportTurnPeer turnPeer = null;

	public TurnSession(ICVSSEngineImpl engine, SessionRegistry registry, String id) {
		this.engine = engine;
		this.registry = registry;
		sessionId = id;
		// The timer starts at construction, so checkTimeout can close a session that never reaches
		// RUNNING.
		startTimer();
	}

	public void setTurnClient(TransportTurnClient c) {
		turnClient = c;
	}

	public void setPeerId(String id) {
		peerId = id;
	}

	public String getToken() {
		return token;
	}

	@Override
	public void releaseResources() {
		ELog.d(TAG, " turn session close");
		// Returns early when already CLOSED, so repeated teardown does nothing.
		if(state == Session.State.CLOSED) {
			return;
		}
		stopTimer();
		if (p2pTransport != null) {
			p2pTransport.close();
			p2pTransport = null;
		}
		if (null != registry) {
			registry.removeSession(this);
		}

		if (turnPeer != null) {
			turnPeer.close();
			turnPeer = null;
		}
		if (turnClient != null) {
			turnClient.close();
			turnClient = null;
		}
		state = Session.State.CLOSED;
	}

	@Override
	public String getType() {
		return "turn";
	}

	@Override
	public long getChannel() {
		// The client's channel takes precedence over the peer's; 0 means neither is set.
		if (turnClient != null) {
			return turnClient.getChannel();
		}
		if (turnPeer != null) {
			return turnPeer.getChannel();
		}
		return 0;
	}

	public String getPeerId() {
		return peerId;
	}

	public String getRelayIp() {
		if (turnClient != null) {
			return turnClient.getRelayIP();
		}
		return null;
	}

	public int getRelayPort() {
		if (turnClient != null) {
			return turnClient.getRelayPort();
		}
		return 0;
	}

	/**
	 * Drops only the P2P path; the TURN handles and the registry entry stay in place.
	 */
	public void closeP2p() {
		if (p2pTransport != null) {
			p2pTransport.close();
			p2pTransport = null;
		}
	}

	public void setTurnPeer(TransportTurnPeer peer) {
		turnPeer = peer;
	}

	public void setP2pTransport(TransportP2P p2p) {
		p2pTransport = p2p;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
