/*
 * Singleton responder that is the counterpart of the discovery client's request. start records the
 * multicast host and port, this node's id and its control port, and opens a MulticastSocket bound
 * to messageHandler. Each "disreq" received is answered to the sender's address with a "disres"
 * carrying fromId, ctrlPort and a seq. setFromId may change the id while running.
 */
package com.brivaro.icvss.core.module.discovery;

import com.brivaro.icvss.nio.udp.MulticastSocket;
import com.brivaro.icvss.nio.base.MessageCallback;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.SocketAddress;

import org.json.JSONObject;

public class DiscoveryService {
	
	private final static String	TAG	= "dService";
	
	private static volatile DiscoveryService	instance	= null;
	
	private MulticastSocket	socket;
	
	private String			host;
	private int				port;
	private String			fromId	= null;
	/**
	 * Counts replies sent from 0, independent of the seq in the request.
	 */
	private int				seq		= 0;
	private int				ctrlPort;
	
	private DiscoveryService() {}
	
	private MessageCallback	messageHandler	= new MessageCallback() {
		
		@Override
		public void onMessage(String message, SocketAddress addr) {
			
			ELog.d( TAG, "on Message: " + message + ", from " + addr.toString() );
			
			try {
				
				JSONObject json = new JSONObject( message );
				
				String method = json.optString( "method" );
				
				if ( method.equals( "disreq" ) ) {
					
					JSONObject result = new JSONObject();
					
					result.put( "method", "disres" );
					// A null fromId removes the key under org.json's put, so the client then reads
					// an empty "from".
					result.put( "from", fromId );
					result.put( "ctrlport", ctrlPort );
					
					result.put( "seq", seq++ );
					
					ELog.d( TAG, "reply: " + result.toString() );
					
					// Sent back to the address the request came from, not to the group address.
					socket.send( result.toString(), addr );
					
				} else {
					
					ELog.d( TAG, "not found method : " + method );
				}
				
			} catch ( Exception ex ) {
				ex.printStackTrace();
			}
			
		}
		
		@Override
		public void onError(Exception ex) {
			
		}
		
		@Override
		public void onBytes(byte[] data, SocketAddress addr) {
			
		}
	};
	
	public void close() {
		if ( socket != null ) {
			ELog.d( TAG, "[DiscoveryService] begin to close socket" );
			socket.close();
			socket = null;
		}
	}
	
	public boolean start(String host, int port, String fromId, int ctrlport) {
		this.host = host;
		this.port = port;
		this.fromId = fromId;
		this.ctrlPort = ctrlport;
		
		try {
			
			// MulticastSocket
			
			ELog.d( TAG, "open multicast socket" );
			
			this.socket = new MulticastSocket(this.host, this.port, messageHandler);
			
			return true;
		} catch ( IOException ex ) {
			
			ex.printStackTrace();
			return false;
		}
		
	}
	
	public static DiscoveryService getInstance() {
		if ( null == instance ) {
			synchronized ( DiscoveryService.class ) {
				
				if ( null == instance ) {
					instance = new DiscoveryService();
				}
				
			}
		}
		
		return instance;
	}
	
	/**
	 * @param fromId
	 *            the fromId to set
	 */
	public void setFromId(String fromId) {
		// The handler reads this field per message, so the new id appears from the next reply
		// onward.
		this.fromId = fromId;
	}
	
}
