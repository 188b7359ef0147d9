/*
 * Singleton UDP client that looks for a master on the network. start stores the target host and
 * port and the listener, and opens a MessageSocket bound to messageHandler. sendRequest then sends
 * a "disreq" with an increasing seq to that address. Replies whose method is "disres" are passed
 * to the listener with the sender's IP and the advertised control port. start must come before
 * sendRequest, since the socket and address are only set there; close drops the socket so a later
 * start can open a new one.
 */
package com.brivaro.icvss.core.module.discovery;

import com.brivaro.icvss.nio.udp.MessageSocket;
import com.brivaro.icvss.nio.base.MessageCallback;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscoveryClient {

	private final static String	TAG	= "dClient";
	
	private static volatile DiscoveryClient	instance	= null;
	
	private MessageSocket	socket;
	
	private String			host;
	private int				port;
	/**
	 * Increases by one per request starting from 0; replies are not matched against it here.
	 */
	private int				seq	= 0;
	
	private DiscoveryListener	listener	= null;
	
	private String	masterName	= null;
	
	private DiscoveryClient() {}
	
	private MessageCallback	messageHandler	= new MessageCallback() {
		
		@Override
		public void onMessage(String message, SocketAddress addr) {
			
			ELog.d( TAG, "SlaveDiscovery on Message: " + message + ", from "
				+ addr.toString() );
			
			try {
				
				// Malformed JSON is caught below and the datagram is dropped.
				JSONObject json = new JSONObject( message );
				
				ELog.d( TAG, "json: ", json.toString() );
				
				String method = json.optString( "method" );
				
				if ( method.equals( "disres" ) ) {
					
					ELog.d( TAG, "found master : "
						+ ( (InetSocketAddress) addr ).toString() );
					
					// The host comes from the datagram's source address, not from the payload;
					// "from" gives an empty string and "ctrlport" gives 0 when they are absent.
					listener.onMasterFound( json.optString( "from" ),
						( (InetSocketAddress) addr ).getAddress()
							.getHostAddress(), json.optInt( "ctrlport" ) );
					
				} else {
					
					ELog.d( TAG, "not found method : " + method );
				}
				
			} catch ( Exception ex ) {
				ex.printStackTrace();
			}
			
		}
		
		@Override
		public void onError(Exception ex) {}
		
		@Override
		public void onBytes(byte[] data, SocketAddress addr) {}
	};
	
	public void sendRequest() {
		JSONObject json = new JSONObject();
		try {
			
			json.put( "method", "disreq" );
			json.put( "seq", seq++ );
			// Resolved again on each call from the host and port stored by start.
			InetSocketAddress addr = new InetSocketAddress( host, port );
			socket.send( json.toString(), addr );
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch ( JSONException ex ) {
			
			ex.printStackTrace();
		}
	}
	
	public void close() {
		if ( socket != null ) {
			ELog.d( TAG, "[DiscoveryService] begin to close socket" );
			socket.close();
			socket = null;
		}
	}
	
	public boolean start(String host, int port, DiscoveryListener listener) {
		this.host = host;
		this.port = port;
		this.listener = listener;
		try {
			this.socket = new MessageSocket(messageHandler);
			
			return true;
		} catch ( IOException ex ) {
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Double-checked locking on a volatile field, so concurrent first callers share a single
	 * instance.
	 */
	public static DiscoveryClient getInstance() {
		if ( null == instance ) {
			synchronized ( DiscoveryClient.class ) {
				
				if ( null == instance ) {
					instance = new DiscoveryClient();
				}
				
			}
		}
		
		return instance;
	}
	
	public interface DiscoveryListener {
		
		void onMasterFound(String master, String host, int ctrlport);
	}
	
}
