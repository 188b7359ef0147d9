/*
 * Keeps one user's server session and buddy table for the engine, and can also find and talk to
 * devices on the local network. init builds device info, then fetches the server address over
 * HTTPS on a background thread; when a login name is present, the result goes to
 * wsListener.onServerIpResult, which can start login, and login posts connectWebSocket to the
 * engine. After a successful login the session data is filled in, the buddy map is emptied, a
 * token is requested and a ping runs every two minutes through the Handler. Messages from the
 * websocket or a LAN socket go to engine.dispatchMessage with their socket, and onMessage updates
 * buddies from buddy lists and device-state messages before passing the JSON to the listener. open
 * starts discovery: in the client role, found devices get LAN client sockets; in other roles, the
 * name and LAN port are advertised and a LanServer accepts connections.
 */
package com.brivaro.icvss.core.module.user;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.brivaro.icvss.api.ApiUrls;
import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineModule;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.ICVSSMessage;
import com.brivaro.icvss.core.module.discovery.DiscoveryClient;
import com.brivaro.icvss.core.module.discovery.DiscoveryService;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.nio.base.SocketListener;
import com.brivaro.icvss.nio.lan.LanClientSocket;
import com.brivaro.icvss.nio.lan.LanServer;
import com.brivaro.icvss.nio.lan.LanServerSocket;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.HttpUtil;
import com.brivaro.icvss.utils.PreferenceStore;
import com.brivaro.icvss.websocket.LoginResult;
import com.brivaro.icvss.websocket.WSClient;
import com.brivaro.icvss.websocket.WSClientListener;
import com.brivaro.icvss.websocket.WSErrorInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserManager implements EngineModule {

	protected static final String LOG_TAG = "user";

	/**
	 * The server websocket. It is null before the first login and after logout or close, and each
	 * new login replaces it.
	 */
	private WSClient wsClient;

	public static final String USER_TAG = "user";

	public static final String THIRD_PARTY_USER_TAG = "third_party_user";

	public static final String DEVICE_TAG = "device";

	private ICVSSInstanceImpl session;

	private ICVSSRoleType roleType;

	private ICVSSListener listener = null;

	private ICVSSEngineImpl engine;

	private LanServer lanServer;

	private String loginName;

	/**
	 * Buddies keyed by uid for LAN logins and buddy lists, and by bid for device-state messages;
	 * parseBuddy fills bid from uid when it is missing, so in that case the two keys match.
	 */
	HashMap<String, Buddy> buddies = new HashMap<String, Buddy>();

	private Context context;

	private PreferenceStore preferences;

	/**
	 * Each LAN login appends a clone here; nothing in this class reads the list back.
	 */
	private List<Buddy> buddyList = new ArrayList<Buddy>();

	private String userId;

	private String userName;

	private String appId;

	private String appSecret;

	private String thirdPartyId;

	private String sessionKey;

	private String clientId;

	private String extraInfo;

	/**
	 * Connect timeout handed to WSClient.connect; a change takes effect on the next
	 * connectWebSocket.
	 */
	private int connectTimeout = 15000;

	/**
	 * The group address can be overridden with the system property; the port below goes with it
	 * for both discovery roles.
	 */
	private String multicastAddress = System.getProperty("icvss.multicast.address", "224.101.113.117");

	private int multicastPort = 7020;

	/**
	 * The port the LanServer listens on, also advertised by the discovery service so clients know
	 * where to connect.
	 */
	private int lanPort = 8020;

	/**
	 * The pending timeout from startPingTimeout; it is non-null only between a ping and its pong
	 * or cancellation.
	 */
	TimerTask pingTimeoutTask = null;

	private DiscoveryClient discoveryClient;

	private DiscoveryService discoveryService;

	private String reserved;

	/**
	 * Set at the end of open and cleared by resetModules, so a second open does nothing until
	 * close or a reset.
	 */
	private boolean started;

	private boolean initialized;

	private int versionCode;

	private String versionName;

	private String serverIp;

	/**
	 * Built once in initDeviceInfo and passed as the extra login data when onServerIpResult starts
	 * a login.
	 */
	private JSONObject deviceInfo;

	private String serverHost;

	private static final String SDK_VERSION = "1.0.0";

	private final int MSG_GET_TOKEN = 1;

	private final int MSG_PING = 2;

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object, so
	 * that thread needs one; both cases only start methods that post their real work to the
	 * engine.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Sent right after each successful login; the reply is handled as "getok" in
			// onMessage.
			case MSG_GET_TOKEN:
				requestToken();
				break;
			// Sent two minutes after login and after each pong, which keeps the ping chain going.
			case MSG_PING:
				sendPing();
				break;

			default:
				break;
			}
		}

	};

	// this thread is to start to get serverIp from Server
	class ServerIpThread extends Thread {

		/**
		 * Runs fetchServerIp on its own thread because the HTTPS request blocks; init starts it.
		 */
		private String account;

		private String url;

		public ServerIpThread(String account, String url) {
			this.account = account;
			this.url = url;
		}

		@Override
		public void run() {
			fetchServerIp(account, url);
		}

	}

	/**
	 * Same body as ServerIpThread: a blocking fetchServerIp on a separate thread with the given
	 * account and URL.
	 */
	class ServerIpRetryThread extends Thread {

		private String account;

		private String url;

		public ServerIpRetryThread(String account, String url) {
			this.account = account;
			this.url = url;
		}

		@Override
		public void run() {
			fetchServerIp(account, url);
		}

	}

	public UserManager(String loginName, ICVSSRoleType roleType,
			ICVSSInstanceImpl session, ICVSSEngineImpl engine,
			ICVSSListener listener) {
		this.engine = engine;
		this.listener = listener;
		this.session = session;
		this.roleType = roleType;
		// discoveryService is still null here, so the name is only stored.
		setLoginName(loginName);
	}

	/**
	 * Stops discovery in either role and clears started so open can run again; the LAN server and
	 * LAN sockets are closed only by close.
	 */
	private void resetModules() {
		if (discoveryClient != null) {
			discoveryClient.close();
			discoveryClient = null;
		}

		if (discoveryService != null) {
			discoveryService.close();
			discoveryService = null;
		}

		// Cleared even when no module was running, which is what lets open restart after close.
		started = false;
	}

	// this function is to start pingTimeoutTask
	private void startPingTimeout() {
		if (engine == null) {
			ELog.e(LOG_TAG, "startPingTimeoutTask, engine is null");
			return;
		}

		// If no pong cancels this within 3000 ms, the websocket is dropped and the listener gets
		// 4002. For example, a ping at time t with its pong at t+1s cancels the task; no pong by
		// t+3s logs out.
		pingTimeoutTask = engine.schedule(new EngineTask() {
			@Override
			public void run() {
				logout();
				ELog.e(LOG_TAG, "startPingTimeoutTask, onPingPong is TIMEOUT");
				listener.onPingPong(4002);

			}

			@Override
			public String getName() {
				return "Sessoin_openCallTimeoutTask";
			}

		}, 3000);
	}

	// false while a sent ping still waits for its pong
	private boolean pongReceived = true;

	// cancel pingTimeoutTask
	private void cancelPingTimeout() {
		// Setting the flag here means a pong, or a close, clears the failure state that the next
		// sendPing checks.
		pongReceived = true;
		if (null != pingTimeoutTask) {
			pingTimeoutTask.cancel();
			pingTimeoutTask = null;
		}
	}

	public String getUserName() {
		return this.userName;
	}

	private void setLoginName(String loginName) {
		if (roleType == ICVSSRoleType.CLIENT) {
			RandomStringUtils.random(16, true, true);
		}
		this.loginName = loginName;

		// Keeps a running discovery service advertising the current login name.
		if (discoveryService != null) {
			discoveryService.setFromId(loginName);
		}
	}

	public void searchDevices() {
		// discoveryClient exists only after open in the client role, so in any other role this
		// does nothing.
		if (discoveryClient == null) {
			return;
		}
		if (engine == null) {
			ELog.e(LOG_TAG, "searchDevices, engine is null");
			return;
		}
		engine.post(new EngineTask() {

			@Override
			public void run() {
				// Answers come back through netListener.onMasterFound.
				discoveryClient.sendRequest();
			}

			@Override
			public String getName() {
				return "searchDevices";
			}

		});

	}

	public void connectLan(String buddyId, String ip, int port) {
		// A new ClientTCPListener per socket holds that connection's login state; the buddy is
		// created or updated only after the lanlogin reply arrives.
		LanClientSocket clientSocket = new LanClientSocket();
		clientSocket.connect(ip, port, new ClientTCPListener());
	}

	private DiscoveryClient.DiscoveryListener netListener = new DiscoveryClient.DiscoveryListener() {

		@Override
		public void onMasterFound(final String name, final String ip,
				final int port) {

			// Nameless answers are ignored because buddies are matched by name.
			if (StringUtils.isBlank(name)) {
				return;
			}

			ELog.i(LOG_TAG, "found device: " + name + ", " + ip + ", " + port);

			engine.post(new EngineTask() {

				@Override
				public void run() {
					{
						Buddy buddy = getBuddyByName(name);

						// With no buddy yet, or one that is not on the WLAN, the flow falls
						// through to a new LAN connection.
						if ((buddy == null) || !buddy.isWLan()) {
							ELog.w(LOG_TAG, "onFoundDevice, bdy is not connected. ");
							if (buddy != null) {
								ELog.w(LOG_TAG, "bdy.isWLan(): ", buddy.isWLan());
							}
						} else {
							String buddyIp = buddy.getLanIP();
							int buddyPort = buddy.getLanPort();
							// A stored address with a blank IP or a port of 0 also falls through
							// to connect, without closing the old socket.
							if (!StringUtils.isBlank(buddyIp) && (buddyPort > 0)) {
								// The same IP and port mean the existing LAN link is still valid;
								// for example, a device seen at A:8020 with A:8020 stored is left
								// alone, while one seen at B:8020 gets its old socket closed and a
								// new connection.
								if (ip.equals(buddyIp) && (port == buddyPort)) {
									ELog.w(LOG_TAG, "this device is connected now.");
									return;
								}
								ELog.w(LOG_TAG,
										"device's ip or port is changed in wlan. "
												+ "close old lan socket and connect device for a new lan socket.");
								buddy.getLanSocket().close();
							}
						}

						connectLan(name, ip, port);
					}

				}

				@Override
				public String getName() {
					return "onFoundDevice";
				}
			});

		}

	};

	public WSClient getWsClient() {
		return wsClient;
	}

	public String getUserId() {
		return userId;
	}

	public Buddy getBuddyByBid(String bid) {
		// The scan is needed because map keys may be uids; the first buddy whose bid matches wins,
		// and the result is null when none matches.
		assert bid != null;

		ELog.d(LOG_TAG, "getBuddy buddy bid: ", bid);

		for (Iterator<Map.Entry<String, Buddy>> i = buddies.entrySet()
				.iterator(); i.hasNext();) {
			Buddy buddy = i.next().getValue();
			if (buddy.getBid() != null && buddy.getBid().equals(bid)) {
				return buddy;
			}
		}

		return null;
	}

	public String getAppId() {
		return appId;
	}

	public void sendAwyMessage() {
		JSONObject object = new JSONObject();
		try {
			object.put("method", "awymsg");
			// With no websocket the message is dropped silently.
			if (wsClient != null) {
				wsClient.sendMessage(object.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public WSClient.State getWsState() {
		// UNKNOWN stands for "no client yet" rather than a state reported by WSClient.
		return wsClient == null ? WSClient.State.UNKNOWN : wsClient.getState();
	}

	public boolean isWsConnected() {
		return wsClient == null ? false : wsClient.isConnected();
	}

	/**
	 * Only the websocket is closed and cleared; unlike close, this leaves LAN sockets, discovery
	 * and queued Handler messages in place.
	 */
	public void logout() {
		ELog.v(LOG_TAG, " userManager logout start..");
		if (wsClient != null) {
			ELog.v(LOG_TAG, " wsClient close start..");
			wsClient.close();
			wsClient = null;
		}

	}

	public void requestToken() {
		// The request is built on the calling thread, but it is sent from an engine task so it is
		// ordered with the other websocket sends.
		final JSONObject request = new JSONObject();
		try {
			request.put("method", "getok");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.post(new EngineTask() {
			@Override
			public void run() {

				try {
					if (wsClient != null) {
						wsClient.sendMessage(request.toString());
					} else {
						ELog.e(LOG_TAG,
								"*** brivaro_sdk getToken wsClient is Null ***");
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

			@Override
			public String getName() {
				return "getToken";
			}
		});
	}

	public void requestBuddyList() {
		engine.post(new EngineTask() {
			@Override
			public void run() {
				JSONObject object = new JSONObject();
				try {
					// The reply arrives in onMessage as "bdylist" and is merged into the buddy map
					// there; if wsClient is null, the exception is caught and printed and nothing
					// is sent.
					object.put("method", "bdylist");
					wsClient.sendMessage(object.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public String getName() {
				return "buddyList";
			}
		});
	}

	public void sendPing() {
		engine.post(new EngineTask() {
			@Override
			public void run() {
				// The flag is still false only if the previous ping got no pong and no timeout or
				// login reset it, so this run is treated as a lost connection.
				if (!pongReceived) {
					ELog.e(LOG_TAG,
							"isGetPong is false. the last time ping is failed.");
					logout();
					listener.onPingPong(4002);
					return;
				}

				if (null == wsClient) {
					ELog.e(LOG_TAG, "ping is failed. null == wsClient.");
					return;
				}

				// The timeout is started before the flag is cleared and the ping is sent, so a
				// quick pong always has a task to cancel.
				startPingTimeout();

				try {
					pongReceived = false;
					wsClient.ping();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public String getName() {
				return "ping";
			}
		});
	}

	public String getAppVersionName() {

		// initDeviceInfo normally fills versionName already; the lookup here needs context, which
		// is set only by a successful initDeviceInfo.
		if (StringUtils.isBlank(versionName)) {
			try {
				PackageInfo pi = context
						.getPackageManager()
						.getPackageInfo(context.getPackageName(),
								PackageManager.GET_CONFIGURATIONS);
				versionCode = pi.versionCode;
				versionName = pi.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return versionName;
	}

	public String getStoredToken() {
		// Created lazily in case init has not run yet; this still needs context to be set.
		if (preferences == null) {
			preferences = new PreferenceStore(context);
		}
		return preferences.getString("token");
	}

	public void removeBuddy(String buddyName) {
		buddies.remove(buddyName);
	}

	public void clearBuddies() {
		for (Map.Entry<String, Buddy> item : buddies.entrySet()) {
			ELog.i(LOG_TAG,
					" onLoginSuccess start buddies.get(i): " + item.getValue());
		}
		// Called at every login success, so each new session starts from an empty map until the
		// buddy list or device states arrive.
		buddies.clear();
		for (Map.Entry<String, Buddy> item : buddies.entrySet()) {
			ELog.i(LOG_TAG,
					" onLoginSuccess end buddies.get(i): " + item.getValue());
		}

	}

	public void sendMessage(String message) {
		if (wsClient != null) {
			try {
				wsClient.sendMessage(message);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public Buddy getBuddyByUid(String uid) {
		// Same linear scan as getBuddyByBid but on uid; null when no buddy matches.
		assert uid != null;
		for (Iterator<Map.Entry<String, Buddy>> i = buddies.entrySet()
				.iterator(); i.hasNext();) {
			Buddy buddy = i.next().getValue();
			if (buddy.getUid() != null && buddy.getUid().equals(uid)) {
				return buddy;
			}
		}
		return null;
	}

	/**
	 * Linear scan over all buddies, as the map is keyed by uid or bid; null when none has that
	 * name.
	 */
	private Buddy getBuddyByName(String name) {
		for (Buddy buddy : buddies.values()) {
			if (name.equals(buddy.getName())) {
				return buddy;
			}
		}
		return null;
	}

	public void addBuddy(final String targetUser) {
		engine.post(new EngineTask() {

			@Override
			public void run() {
				JSONObject object = new JSONObject();
				try {
					object.put("method", "addbdy");
					object.put("usr", targetUser);
					wsClient.sendMessage(object.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public String getName() {
				return "addBuddy";
			}

		});
	}

	/**
	 * Each digest byte is masked to 0–255 and written as two lowercase hex digits. For example,
	 * byte 0x0A gives "0a" through the zero padding, so the 16-byte MD5 digest becomes 32
	 * characters; the input bytes use the platform default charset.
	 */
	public static String md5Hex(String str) {
		MessageDigest messageDigest = null;

		try {
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		messageDigest.update(str.getBytes());

		byte[] digest = messageDigest.digest();

		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < digest.length; i++) {
			int a = digest[i] & 0x00FF;
			if (a < 0x10) {
				hexString.append(0);
			}

			hexString.append(Integer.toHexString(a));
		}
		return hexString.toString();
	}

	/**
	 * Drives one outgoing LAN connection: it sends lanlogin on connect, accepts only a matching
	 * reply with code 4000, and after that hands every message to the engine.
	 */
	private class ClientTCPListener implements SocketListener {
		private LanClientSocket clientSocket;

		private String uid;

		private String userName;

		boolean isLogined = false;

		public ClientTCPListener() {
		}

		@Override
		public void onConnected(SimpleWebSocket socket) {
			// onMessage and the posted tasks use this socket, so it has to be set before any
			// message arrives.
			this.clientSocket = (LanClientSocket) socket;

			ELog.i(LOG_TAG, "connect success");

			try {
				JSONObject msg = new JSONObject();
				msg.put("method", "lanlogin");
				msg.put("username", loginName);
				// userId is still null when no websocket login has happened yet.
				msg.put("uid", userId);
				socket.sendMessage(msg.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onBinaryMessage(byte[] frame) {
		}

		@Override
		public void onMessage(String msg) {
			ELog.i(LOG_TAG, "[client] onMessage: ", msg);

			if (!isLogined) {
				try {
					JSONObject jsonResp = new JSONObject(msg);
					// Any first reply that is not a successful lanlogin closes the socket, and so
					// does unparseable JSON; isLogined stays false.
					if (!jsonResp.getString("method").equals("lanlogin")) {
						clientSocket.close();
						return;
					}
					if (jsonResp.getInt("code") != 4000) {
						clientSocket.close();
						return;
					}
					uid = jsonResp.getString("uid");
					userName = jsonResp.optString("username");
				} catch (JSONException e) {
					e.printStackTrace();
					clientSocket.close();
					return;
				}
				// Set before the engine task runs, so later messages are dispatched even while the
				// buddy is still being stored.
				isLogined = true;

				engine.post(new EngineTask() {
					@Override
					public void run() {
						Buddy buddy = new Buddy();

						buddy.setUid(uid);
						buddy.setName(userName);
						buddy.setLanSocket(clientSocket);
						buddy.setLanIP(clientSocket.getRemoteAddress()
								.getAddress().getHostAddress());
						buddy.setLanPort(clientSocket.getRemoteAddress()
								.getPort());

						Buddy tempBuddy = buddies.get(buddy.getUid());
						if (tempBuddy == null) {
							// A buddy known only through the LAN is stored as OFFLINE, which
							// reflects its server status, not its LAN link.
							buddy.setStatus(BuddyStatus.OFFLINE);
							buddies.put(buddy.getUid(), buddy);
							buddyList.add(buddy.clone(roleType));
						} else {
							tempBuddy.merge(buddy);
							// merge leaves the LAN address alone; this connection's is the one to keep
							tempBuddy.setLanIP(buddy.getLanIP());
							tempBuddy.setLanPort(buddy.getLanPort());
							buddyList.add(tempBuddy.clone(roleType));
						}

					}

					@Override
					public String getName() {
						return "ClientTCPListener_onMessage1";
					}
				});
			} else {
				engine.dispatchMessage(clientSocket, null, msg);
			}
		}

		@Override
		public void onDisconnected(int reason, String reasonDes) {
			ELog.e(LOG_TAG, "ClientTCPListener: onDisconnect start--------------->");

			// The buddy lets go of the closed socket, so a search finding it again connects anew.
			engine.post(new EngineTask() {
				@Override
				public void run() {
					// uid stays null when the lanlogin never succeeded, so there is no buddy to
					// update; the identity check keeps a newer socket on the same buddy from being
					// cleared.
					Buddy buddy = uid == null ? null : buddies.get(uid);
					if (buddy != null && buddy.getLanSocket() == clientSocket) {
						buddy.setLanSocket(null);
					}
				}

				@Override
				public String getName() {
					return "ClientTCPListener_onDisconnected";
				}
			});
		}

	}

	public void removeBuddyRequest(final String bid) {
		engine.post(new EngineTask() {

			@Override
			public void run() {
				JSONObject object = new JSONObject();
				try {
					object.put("method", "rmbdy_req");
					object.put("bid", bid);
					wsClient.sendMessage(object.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public String getName() {
				return "rmbdy_req";
			}

		});
	}

	public SimpleWebSocket getSocket(String buddyId) {
		// The websocket is returned for any buddyId, including when it is null.
		return wsClient;
	}

	public URL buildWebUrl(String path, String queryString) {
		URL url = null;
		// The token comes from preferences, not from memory; a malformed result gives null after
		// the stack trace.
		String urlString = ApiUrls.getWebUrl(serverIp, getUserId(), getStoredToken(),
				path, queryString);
		try {
			url = new URL(urlString);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return url;
	}

	@Override
	public void setRoleType(ICVSSRoleType roleType) {
		this.roleType = roleType;
	}

	public void fetchServerIp(String account, String url) {
		HttpsURLConnection connection = null;

		// this result from server
		JSONObject result = null;

		try {
			// This runs on a ServerIpThread, so the blocking read and both callbacks at the end
			// happen on that thread.
			connection = HttpUtil.openHttpsConnection(url);

			int respCode = connection.getResponseCode();

			// Any status other than 200, a blank body or an IOException clears both fields; a body
			// that isn't JSON leaves them as they were, with result null.
			if (respCode == 200) {
				InputStream inputStream = connection.getInputStream();
				StringBuffer sb = new StringBuffer();
				int read;
				while ((read = inputStream.read()) != -1) {
					sb.append((char) read);
				}
				inputStream.close();
				String strResp = sb.toString();

				// get server info is blank?
				if (StringUtils.isBlank(strResp)) {
					serverIp = null;
					serverHost = null;
				} else {
					try {
						result = new JSONObject(strResp);
						// optString gives null when "ip" is absent, so onServerIpResult reports
						// the failure.
						serverIp = result.optString("ip", null);
						serverHost = serverIp;
						if (serverIp != null) {
							// preferences has to exist here; init creates it before starting the
							// thread.
							preferences.putString("server_ip", serverIp);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			} else {
				serverIp = null;
				serverHost = null;
			}

		} catch (IOException e) {
			serverIp = null;
			serverHost = null;
		} finally {
			if (connection != null) {
				// The connection is released on every path, including failures.
				connection.disconnect();
			}
		}

		// check whether account is blank , if not account is account and we
		// need to login wesocket, if it is,
		// return back to the page
		if (StringUtils.isBlank(account)) {
			// Without an account, the raw JSON (possibly null) goes straight to the listener;
			// otherwise the address goes to the websocket listener, which reports the failure or
			// logs in.
			listener.onMeaasgeResponse(result);
		} else {
			wsListener.onServerIpResult(serverIp, serverHost);
		}
	}

	public void setNickname(final String nickname, final String bid) {
		engine.post(new EngineTask() {

			@Override
			public void run() {
				JSONObject object = new JSONObject();
				try {
					object.put("method", "setnick");
					object.put("bid", bid);
					object.put("nick", nickname);
					wsClient.sendMessage(object.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public String getName() {
				return "setNickName";
			}
		});
	}

	public void sendAddBuddyRequest(final String buddyName) {
		engine.post(new EngineTask() {

			@Override
			public void run() {
				JSONObject object = new JSONObject();
				try {
					object.put("method", "addbdy_req");
					object.put("bdyname", buddyName);
					wsClient.sendMessage(object.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public String getName() {
				return "onAddbdyResp";
			}
		});
	}

	public void sendAddBuddyResponse(final String reqId, final int allow) {
		engine.post(new EngineTask() {

			@Override
			public void run() {
				JSONObject object = new JSONObject();
				try {
					object.put("method", "on_addbdy_resp");
					object.put("reqid", reqId);
					// allow is sent as a number exactly as given.
					object.put("allow", allow);
					wsClient.sendMessage(object.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public String getName() {
				return "onAddbdyResp";
			}
		});
	}

	public void saveToken(String token) {
		if (preferences == null) {
			preferences = new PreferenceStore(context);
		}
		preferences.putString("token", token);
	}

	public HashMap<String, Buddy> getBuddies() {
		// This is the live map, not a copy, and engine tasks change it.
		return buddies;
	}

	public void setConnectTimeout(int timeout) {

		this.connectTimeout = timeout;
	}

	public URL buildApiUrl(String path, String queryString) {
		URL url = null;
		String urlString = ApiUrls.getApiUrl(serverIp, getUserId(),
				getStoredToken(), path, queryString);
		try {
			url = new URL(urlString);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * Accepts incoming LAN connections in non-client roles; it only records the socket and logs
	 * traffic, with no login exchange.
	 */
	private class LanServerListener implements SocketListener {

		private LanServerSocket serverSocket;

		private String uid;

		private String username;

		private boolean isLogined = false;

		@Override
		public void onConnected(SimpleWebSocket socket) {
			this.serverSocket = (LanServerSocket) socket;
		}

		@Override
		public void onBinaryMessage(byte[] frame) {
		}

		@Override
		public void onMessage(String msg) {
			ELog.i(LOG_TAG, "[server] onMessage: ", msg);
		}

		@Override
		public void onDisconnected(int reason, String reasonDes) {
			ELog.e(LOG_TAG, "ServerTCPListener: onDisconnect start--------------->");
		}

	}

	public void login(final String appId, final String thirdPartyId, final String loginName,
			final String appSecret, final JSONObject extra) {
		// The name is set at once on the caller's thread, while the connection itself happens
		// later in an engine task.
		setLoginName(loginName);
		engine.post(new EngineTask() {

			@Override
			public void run() {
				connectWebSocket(appId, thirdPartyId, loginName, appSecret,
						extra);
			}

			@Override
			public String getName() {
				return "login";
			}

		});
	}

	public void changePassword(final String oldPass, final String newPass) {
		engine.post(new EngineTask() {

			@Override
			public void run() {
				JSONObject object = new JSONObject();
				try {
					object.put("method", "repass");
					object.put("oldpass", oldPass);
					object.put("newpass", newPass);
					wsClient.sendMessage(object.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public String getName() {
				return "repass";
			}

		});
	}

	/**
	 * Builds a buddy from a full device-state message. A missing status means OFFLINE, the client
	 * role lowercases the name, other roles fall back to the name for the nickname, and a missing
	 * bid takes the uid, so {"uid":"u1"} yields bid "u1".
	 */
	private Buddy parseBuddy(JSONObject jsonBuddy, SimpleWebSocket wsClient) {
		Buddy buddy = new Buddy();
		String uid = jsonBuddy.optString("uid", null);
		String bid = jsonBuddy.optString("bid", null);
		String name = jsonBuddy.optString("name", null);
		String nickName = jsonBuddy.optString("nick", null);
		int remoteupg = jsonBuddy.optInt("remoteupg");
		int dupg = jsonBuddy.optInt("dupg");
		int type = jsonBuddy.optInt("role");

		BuddyStatus status = BuddyStatus.UNKNOWN;
		try {
			int statusCode = jsonBuddy.optInt("status", -1);
			if (statusCode == -1) {
				status = BuddyStatus.OFFLINE;
			} else {
				status = BuddyStatus.code(statusCode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (roleType == ICVSSRoleType.CLIENT) {
			name = name.toLowerCase();
		} else {
			if (nickName == null) {
				nickName = name;
			}
		}

		if (bid == null) {
			bid = uid;
		}

		buddy.setNickname(nickName);
		buddy.setUid(uid);
		buddy.setBid(bid);
		buddy.setName(name);
		buddy.setStatus(status);
		buddy.setDupg(dupg);
		buddy.setType(type);
		buddy.setRemoteupg(remoteupg);

		// Only online buddies get the websocket, so an offline one has no send path through the
		// server.
		if (status.isOnline()) {
			buddy.setWebSocket(wsClient);
		}

		return buddy;
	}

	private void connectWebSocket(String appId, String thirdPartyId,
			String loginName, String appSecret, JSONObject extra) {
		// Logging in again closes the previous websocket before replacing it.
		if (wsClient != null) {
			ELog.w(LOG_TAG, "Warning, this use is logined, try to relogin");
			wsClient.close();
		}

		wsClient = new WSClient(wsListener);
		String host = ApiUrls.getWebSocketUrl(appId, appSecret);
		// The result comes back through wsListener: onLoginSuccess or onLoginFailed.
		wsClient.connect(host, thirdPartyId, loginName, extra, connectTimeout);
	}

	private WSClientListener wsListener = new WSClientListener() {

		@Override
		public void onLoginSuccess(LoginResult result) {
			// Session data is stored before the listener hears about the login, so it can be used
			// straight away from that callback.
			session.setSessionInfo(result.sessionKey, result.sessionMode);
			session.setSipServer(result.sipServer, result.sipServerPort);
			session.setServerInfo(result.rtmpServer, result.rtmpsServer,
					result.authString, result.sspServer, result.magicSeed);

			userId = result.userId;
			userName = result.userName;

			// Clearing the flag leftover from an earlier session keeps the first ping from being
			// taken as a failure.
			pongReceived = true;

			try {
				clearBuddies();

				JSONObject jsonOnline = new JSONObject();
				jsonOnline.put("method", "login");
				jsonOnline.put("code", 4000);
				jsonOnline.put("serverIp", serverIp);
				listener.onMeaasgeResponse(jsonOnline);

				// schedule the next ping
				handler.removeMessages(MSG_PING);
				handler.sendEmptyMessageDelayed(MSG_PING, 2 * 60 * 1000L);

				handler.sendEmptyMessage(MSG_GET_TOKEN);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onLoginFailed(WSErrorInfo errorInfo) {
			try {
				JSONObject object = new JSONObject();
				object.put("method", "login");
				// The error code is reported in the same "login" shape that a success uses, so the
				// listener can tell the two apart by code alone.
				object.put("code", errorInfo.getCode());
				listener.onMeaasgeResponse(object);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onMessage(String msg) {
			// Raw text goes to the engine together with the socket it came on, which becomes
			// ICVSSMessage.socket in onMessage.
			engine.dispatchMessage(wsClient, null, msg);
		}

		@Override
		public void onBinaryMessage(byte[] frame) {

		}

		@Override
		public void onDisconnect(int reason) {
			ELog.e(LOG_TAG, "WebSocketListener: onDisconnect start--------------->");
			// Only the listener is told; no reconnect is started here.
			if (listener != null) {
				listener.onDisconnect(reason);
			}

		}

		@Override
		public void onPong() {
			// get pong back
			ELog.d(LOG_TAG, "pong ok");

			// Cancelling first means the 3000 ms timeout can no longer log out; the next ping
			// follows 120000 ms later.
			cancelPingTimeout();
			listener.onPingPong(4000);
			handler.sendEmptyMessageDelayed(MSG_PING, 2 * 60 * 1000L);
		}

		@Override
		public void onServerIpResult(String serverIp, String serverHost) {

			// A missing address is reported to the listener as a login with code 4005.
			if (serverIp == null || serverHost == null) {

				// fetching the server failed: report it as a login failure
				try {
					JSONObject jsonOnline = new JSONObject();

					if (appSecret == null) {
						jsonOnline.put("method", "login");
						jsonOnline.put("code", 4005);
					} else {
						jsonOnline.put("method", "login");
						jsonOnline.put("code", 4005);
					}

					listener.onMeaasgeResponse(jsonOnline);

				} catch (JSONException e) {
					e.printStackTrace();
				}

				return;
			}

			// A login starts only when init was given an appSecret; the fetched address, the
			// stored third-party id and the device info are passed on to login.
			if (appSecret != null) {
				login(serverIp, UserManager.THIRD_PARTY_USER_TAG,
						thirdPartyId, appSecret, deviceInfo);
			}

		}

	};

	public void uploadLogDone(final int targetId, final int result) {
		engine.post(new EngineTask() {

			// The numeric target id is sent as a decimal string, so 42 becomes "42".
			String toValue = targetId + "";

			@Override
			public void run() {
				if (StringUtils.isBlank(toValue)) {
					return;
				}
				JSONObject object = new JSONObject();
				try {
					object.put("method", "upload_log_done");
					object.put("from", session.getLocalId());
					object.put("to", toValue);
					object.put("result", result);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					// This goes through the session's send path, not the websocket, with the
					// session's local id as "from".
					session.sendMessage(object.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			@Override
			public String getName() {
				return "upload log done";
			}

		});
	}

	public void uploadLog(final int targetId, final int count) {
		engine.post(new EngineTask() {

			// Built the same way as in uploadLogDone: the target as a decimal string, sent through
			// the session.
			String toValue = targetId + "";

			@Override
			public void run() {
				if (StringUtils.isBlank(toValue)) {
					return;
				}

				JSONObject object = new JSONObject();
				try {
					object.put("method", "upload_log");
					object.put("from", session.getLocalId());
					object.put("to", toValue);
					object.put("count", count);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				try {
					session.sendMessage(object.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

			@Override
			public String getName() {
				return "upload log";
			}

		});
	}

	public void open(String loginName) {
		if (started) {
			return;
		}

		setLoginName(loginName);

		// Leftover discovery modules are closed before new ones start.
		resetModules();

		if (roleType == ICVSSRoleType.CLIENT) {
			ELog.d(LOG_TAG, "discoveryClient open");
			discoveryClient = DiscoveryClient.getInstance();
			// Client role: listen for advertisements, which netListener turns into LAN
			// connections.
			discoveryClient.start(multicastAddress, multicastPort, netListener);
		} else {
			ELog.d(LOG_TAG, "discoveryService open");

			discoveryService = DiscoveryService.getInstance();

			// Other roles advertise the login name and LAN port, then accept connections on that
			// same port.
			discoveryService.start(multicastAddress, multicastPort,
					this.loginName, lanPort);

			lanServer = new LanServer();
			// The factory gives each accepted connection its own LanServerListener.
			lanServer.start(null, lanPort, new LanServer.ListenerFactory() {

				@Override
				public SocketListener createListener() {
					return new LanServerListener();
				}

			});
		}

		started = true;
	}

	/**
	 * Reads only name, nick, bid and role; the client role lowercases a non-blank name, and other
	 * roles fall back to the name when nick is missing.
	 */
	private Buddy parseBuddyInfo(JSONObject jsonBuddy) {
		Buddy buddy = new Buddy();
		String name = jsonBuddy.optString("name", null);
		String nickName = jsonBuddy.optString("nick", null);
		String bid = jsonBuddy.optString("bid", null);
		int type = jsonBuddy.optInt("role");

		if (roleType == ICVSSRoleType.CLIENT) {
			if (StringUtils.isNotBlank(name)) {
				name = name.toLowerCase();
			}
		} else {
			if (nickName == null) {
				nickName = name;
			}
		}

		buddy.setBid(bid);
		buddy.setName(name);
		buddy.setNickname(nickName);
		buddy.setType(type);
		return buddy;
	}

	private List<Buddy> parseBuddyList(String key, JSONObject response,
			SimpleWebSocket wsClient) {

		List<Buddy> buddyDetails;

		// "added_bdy" holds a single object, while every other key holds an array; both are paired
		// by bid with the "onlines" array.
		if (!"added_bdy".equals(key)) {
			JSONArray buddyArray = response.optJSONArray(key);
			int length = buddyArray.length();
			buddyDetails = new ArrayList<Buddy>(length);
			for (int i = 0; i < length; i++) {
				JSONObject jsonBuddy = buddyArray.optJSONObject(i);
				buddyDetails.add(parseBuddyInfo(jsonBuddy));
			}

		} else {
			JSONObject jsonBuddy = response.optJSONObject(key);
			buddyDetails = new ArrayList<Buddy>(1);
			buddyDetails.add(parseBuddyInfo(jsonBuddy));
		}

		JSONArray jsonOnlineArray = response.optJSONArray("onlines");
		int onlineLength = jsonOnlineArray.length();
		List<Buddy> onlineDetails = new ArrayList<Buddy>(onlineLength);
		for (int i = 0; i < onlineLength; i++) {
			JSONObject jsonOnline = jsonOnlineArray.optJSONObject(i);
			onlineDetails.add(parseOnlineBuddy(jsonOnline, wsClient));
		}

		List<Buddy> newBuddies = new ArrayList<Buddy>();

		for (int bdyIndex = 0; bdyIndex < buddyDetails.size(); bdyIndex++) {
			Buddy buddy = buddyDetails.get(bdyIndex);
			boolean isOnline = false;
			for (int onlineIndex = 0; onlineIndex < onlineDetails.size(); onlineIndex++) {
				Buddy online = onlineDetails.get(onlineIndex);
				if (buddy.getBid().equals(online.getBid())) {
					// For a bid found in onlines, the buddy and its online entry are merged. The
					// map, keyed by uid, gains it if it is new and online; an existing entry going
					// offline loses its websocket and is removed unless it still has a LAN socket;
					// an existing entry that is not offline is merged.
					Buddy bdy = buddy.clone(roleType).merge(online);
					Buddy tBuddy = buddies.get(bdy.getUid());
					if (tBuddy == null) {
						ELog.i(LOG_TAG, "[buddies] not found ", bdy.toString());
						if (bdy.getStatus().isOnline()) {
							buddies.put(bdy.getUid(), bdy);
						}
					} else {
						// put new buddy
						if (BuddyStatus.OFFLINE == bdy.getStatus()) {
							tBuddy.setWebSocket(null);
							tBuddy.setStatus(bdy.getStatus());
							if (tBuddy.getLanSocket() == null) {
								buddies.remove(bdy.getUid());
							}
						} else {
							tBuddy.merge(bdy);
						}

					}
					newBuddies.add(bdy.clone(roleType));
					isOnline = true;
				} else if (buddy.getUid() != null) {
					online.getUid();
				}
			}
			// Buddies with no online entry are returned as they were parsed, and the map is left
			// unchanged for them.
			if (isOnline == false) {
				newBuddies.add(buddy.clone(roleType));
			}
		}

		return newBuddies;
	}

	private Buddy parseOnlineBuddy(JSONObject jsonBuddy, SimpleWebSocket wsClient) {
		Buddy buddy = new Buddy();
		String uid = jsonBuddy.optString("uid", null);
		String bid = jsonBuddy.optString("bid", null);
		int remoteupg = jsonBuddy.optInt("remoteupg");

		BuddyStatus status;
		// A missing status counts as OFFLINE, just as in parseBuddy.
		int statusCode = jsonBuddy.optInt("status", -1);
		if (statusCode == -1) {
			status = BuddyStatus.OFFLINE;
		} else {
			status = BuddyStatus.code(statusCode);
		}

		buddy.setBid(bid);
		buddy.setUid(uid);
		buddy.setRemoteupg(remoteupg);
		buddy.setStatus(status);

		if (status.isOnline()) {
			buddy.setWebSocket(wsClient);
		}

		return buddy;
	}

	@Override
	public void onMessage(ICVSSMessage message) {
		JSONObject params = message.data;
		String method = message.method;
		try {
			// Every branch except "getok" passes params on to the listener; an exception in a
			// branch is caught below, and then nothing is forwarded.
			if (method.equals("bdylist")) {
				parseBuddyList("bdylist", params, message.socket);
				listener.onMeaasgeResponse(params);
			} else if ("getok".equals(method)) {
				ELog.i(LOG_TAG, " METHOD_ALARM_GETOK token start---------->");
				String token = params.optString("token");
				params.optLong("life");
				saveToken(token);
			} else if (method.equals("on_addbdy_result")) {
				// The added buddy is merged only when the server reports code 4000, but the
				// listener hears about every result.
				if (params.getInt("code") == 4000) {
					parseBuddyList("added_bdy", params, message.socket);
				}
				listener.onMeaasgeResponse(params);
			} else if (method.equals("devst")) {
				Buddy buddy = parseBuddy(params, message.socket);
				if (buddy == null) {
					ELog.e(LOG_TAG, "create buddy from json failed");
				} else {
					// Device states are looked up by bid. A new buddy is stored only if online; an
					// existing one going offline loses its websocket and is removed unless a LAN
					// socket keeps it.
					Buddy oldBuddy = buddies.get(buddy.getBid());
					List<Buddy> changed = new ArrayList<Buddy>(1);
					if (oldBuddy == null) {
						if (buddy.getStatus().isOnline()) {
							buddies.put(buddy.getBid(), buddy);
						}
						changed.add(buddy.clone(roleType));
					} else {
						ELog.i(LOG_TAG, "[devst] old buddy: ", oldBuddy);
						if (buddy.getStatus() == BuddyStatus.OFFLINE) {
							oldBuddy.setWebSocket(null);
							oldBuddy.setStatus(buddy.getStatus());
							oldBuddy.setRemoteupg(buddy.getRemoteupg());
							if (oldBuddy.getLanSocket() == null) {
								buddies.remove(buddy.getBid());
							}
						} else {
							oldBuddy.merge(buddy);
						}
						changed.add(oldBuddy.clone(roleType));
					}
					listener.onMeaasgeResponse(params);
				}
			} else {
				listener.onMeaasgeResponse(params);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void close() {
		// Discovery stops immediately on the calling thread, while sockets are closed later in an
		// engine task after any work already queued.
		resetModules();
		engine.post(new EngineTask() {

			@Override
			public void run() {

				if (lanServer != null) {
					lanServer.close();
				}

				Iterator<Map.Entry<String, Buddy>> iterator = buddies
						.entrySet().iterator();
				while (iterator.hasNext()) {
					Buddy buddy = iterator.next().getValue();
					ELog.d(LOG_TAG, "buddy.uid: ", buddy.getUid());
					if (buddy.getLanSocket() != null) {
						buddy.getLanSocket().close();
					}
				}

				if (wsClient != null) {
					// Queued pings and the pending timeout are dropped before the close, so
					// neither runs against a closed client.
					handler.removeMessages(MSG_PING);
					cancelPingTimeout();
					wsClient.close();
					wsClient = null;
				}
			}

			@Override
			public String getName() {
				return "UserManager_close";
			}
		});
	}

	public void init(Context context, String appId, String thirdPartyId,
			String appSecret) {
		// The order matters: initDeviceInfo sets context, preferences must exist before the
		// thread's fetchServerIp stores the address, and the thread starts last.
		this.appSecret = appSecret;
		this.thirdPartyId = thirdPartyId;

		initDeviceInfo(context);

		if (preferences == null) {
			preferences = new PreferenceStore(context);
		}

		String url = ApiUrls
				.getServerIpUrl(thirdPartyId, appId, this.appSecret);

		new ServerIpThread(thirdPartyId, url).start();
	}

	private void initDeviceInfo(Context context) {
		try {
			// The context argument is used for this lookup, and this.context is assigned only when
			// the lookup succeeds.
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
			this.context = context;
			versionCode = pi.versionCode;
			versionName = pi.versionName;

			// Built once; a later init keeps the first device info.
			if (deviceInfo == null) {
				String model = Build.MODEL;
				String androidOSVersion = Build.VERSION.RELEASE;
				String macAddress = getMacAddress2(context);
				deviceInfo = new JSONObject();
				deviceInfo.put("role", 4);
				deviceInfo.put("pt", "android");
				deviceInfo.put("ver", versionCode);
				deviceInfo.put("locale", "zh_CN");
				deviceInfo.put("mac", macAddress);
				deviceInfo.put("model", model);
				deviceInfo.put("osVer", androidOSVersion);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getSdkVersion() {
		return SDK_VERSION;
	}

	/**
	 * The stored file fid of device bid on the server, e.g. an alarm's picture.
	 */
	public URL getAlarmFileUrl(String bid, String fid) {
		// Values go into the query as given, so bid "b1" and fid "f2" give "bid=b1&fid=f2".
		return buildApiUrl("alarmfile", "bid=" + bid + "&fid=" + fid);
	}

	/**
	 * The picture fid a doorbell took when it rang.
	 */
	public URL getRingPictureUrl(String bid, String fid) {
		return buildApiUrl("ringpic", "bid=" + bid + "&fid=" + fid);
	}

	/**
	 * Devices on the LAN answer a search alongside the server's list; the search starts with the
	 * first request.
	 */
	public void prepareDeviceList() {
		// open does nothing if discovery is already running, and searchDevices sends only in the
		// client role.
		open(loginName);
		searchDevices();
	}

	/**
	 * Merges the buddy fields in jsonText (name, nick, bid, role) into the buddy.
	 */
	public void setBuddyValue(String buddyId, String jsonText) {
		// The buddy is looked up by uid, and only the fields read by parseBuddyInfo are merged.
		Buddy buddy = getBuddyByUid(buddyId);
		if (buddy == null) {
			ELog.e(LOG_TAG, "setBuddyValue, no buddy ", buddyId);
			return;
		}
		try {
			buddy.merge(parseBuddyInfo(new JSONObject(jsonText)));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends json to device "to" through the server, with the lock, message id and account it
	 * concerns.
	 */
	public void sendJsonMessage(final String lockImei, final String to,
			final String mid, final String email, final JSONObject json) {
		engine.post(new EngineTask() {

			@Override
			public void run() {
				try {
					// These fields are written into the caller's own JSON object, on the engine
					// thread.
					json.put("to", to);
					json.put("lockimei", lockImei);
					json.put("mid", mid);
					json.put("email", email);
					wsClient.sendMessage(json.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public String getName() {
				return "sendJsonMessage";
			}
		});
	}

	/**
	 * Drops the LAN connection to the buddy; it stays reachable through the server.
	 */
	public void disconnectBuddy(String uid) {
		Buddy buddy = getBuddyByUid(uid);
		if (buddy != null && buddy.getLanSocket() != null) {
			buddy.getLanSocket().close();
			// Clearing the reference means that when onDisconnected runs later, it no longer finds
			// this socket on the buddy.
			buddy.setLanSocket(null);
		}
	}

	public String getMacAddress2(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		// Reads the MAC from WifiManager's current connection info; initDeviceInfo puts it into
		// the device info as "mac".
		return wifi.getConnectionInfo().getMacAddress();
	}

}
