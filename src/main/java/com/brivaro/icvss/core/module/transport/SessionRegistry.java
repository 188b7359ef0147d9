package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.iface.EngineModule;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.ICVSSMessage;
import com.brivaro.icvss.core.module.call.Result;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.jni.NativeLanListener;
import com.brivaro.icvss.jni.NativeP2PListener;
import com.brivaro.icvss.jni.NativeRelayClientListener;
import com.brivaro.icvss.jni.NativeRelayPeerListener;
import com.brivaro.icvss.jni.NativeTurnClientListener;
import com.brivaro.icvss.jni.NativeTurnPeerListener;
import com.brivaro.icvss.jni.TransportLanPeer;
import com.brivaro.icvss.jni.TransportLanServer;
import com.brivaro.icvss.jni.TransportP2P;
import com.brivaro.icvss.jni.TransportRelayClient;
import com.brivaro.icvss.jni.TransportRelayPeer;
import com.brivaro.icvss.jni.TransportTurnClient;
import com.brivaro.icvss.jni.TransportTurnPeer;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.SenderInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes and keeps the transport sessions (LAN, P2P punch, TURN, relay), each known by its token.
 * The side that calls creates them and offers them to the peer ({"method":type,"cmd":"open",
 * "token"...}); the peer answers ("answer", "ready") or ends them ("close"). A session becomes
 * ready when its native channel connects, and calls adopt the sessions they negotiated.
 */
public class SessionRegistry implements EngineModule {

    private static final String TAG = "registry";

    private final ICVSSInstanceImpl instance;
    private final ICVSSEngineImpl engine;
    private final UserManager userManager;
    private ICVSSRoleType roleType;

    private final Map<String, TransportSession> sessions = new HashMap<String, TransportSession>();

    /**
     * Options switch a transport off with value 0 ("lan", "p2p", "turn", "relay"); params are kept
     * for the native layer's tuning. Each key waits for the value that follows it.
     */
    private final Map<String, Integer> options = new HashMap<String, Integer>();
    private final Map<String, Integer> params = new HashMap<String, Integer>();
    private String optionKey;
    private String paramKey;

    public SessionRegistry(ICVSSInstanceImpl instance, ICVSSEngineImpl engine, UserManager userManager) {
        this.instance = instance;
        this.engine = engine;
        this.userManager = userManager;
    }

    @Override
    public void setRoleType(ICVSSRoleType roleType) {
        this.roleType = roleType;
    }

    public void setOptionKey(String key) {
        optionKey = key;
    }

    public void setOptionValue(int value) {
        if (optionKey != null) {
            options.put(optionKey, value);
            optionKey = null;
        }
    }

    public void setParamKey(String key) {
        paramKey = key;
    }

    public void setParamValue(int value) {
        if (paramKey != null) {
            params.put(paramKey, value);
            paramKey = null;
        }
    }

    private boolean enabled(String type) {
        Integer value = options.get(type);
        return value == null || value != 0;
    }

    private static String newToken() {
        return RandomStringUtils.randomAlphanumeric(16);
    }

    public TransportSession findSession(String callId, String token) {
        TransportSession session = sessions.get(token);
        ELog.i(TAG, "find session call: ", callId, " token: ", token, " -> ", session);
        return session;
    }

    public void removeSession(TransportSession session) {
        sessions.values().remove(session);
    }

    /**
     * A session's token: its channel name, or its id for a TURN session.
     */
    public static String tokenOf(TransportSession session) {
        return session.getChannelName() != null ? session.getChannelName() : session.getSessionId();
    }

    /**
     * Closes the sessions no call is using; all of them when closeRunning.
     */
    public void reset(boolean closeRunning) {
        for (TransportSession session : new ArrayList<TransportSession>(sessions.values())) {
            if (closeRunning || session.getState() != TransportSession.State.RUNNING) {
                session.releaseResources();
            }
        }
    }

    public void stop() {
        reset(true);
    }

    @Override
    public void close() {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                reset(true);
            }

            @Override
            public String getName() {
                return "registry_close";
            }
        });
    }

    // ---- the calling side ----

    public LanSession createLanSession(Buddy buddy, SessionListener listener) {
        LanSession session = new LanSession(engine, this, newToken());
        session.setAddress(buddy.getLanIP());
        if (!begin(session, buddy, listener, "lan")) {
            return session;
        }
        TransportLanPeer peer = new TransportLanPeer();
        peer.setListener(new ChannelListener(session));
        session.setPeer(peer);
        try {
            peer.connect(buddy.getLanIP(), session.getChannelName(), 0);
            offer(session, new JSONObject());
        } catch (IOException | JSONException ex) {
            fail(session, ex);
        }
        return session;
    }

    public P2PSession createP2PSession(Buddy buddy, SessionListener listener) {
        P2PSession session = new P2PSession(engine, this, newToken());
        if (!begin(session, buddy, listener, "p2p")) {
            return session;
        }
        TransportP2P transport = new TransportP2P(instance.getSipServer(), instance.getSipServerPort(), false);
        transport.setListener(new PunchListener(session, null));
        session.setTransport(transport);
        // The offer goes out once gather found the local candidates.
        transport.gather();
        if (transport.getChannel() == 0L) {
            fail(session, new IOException("no p2p channel"));
        }
        return session;
    }

    public TurnSession createTurnSession(Buddy buddy, SessionListener listener) {
        final TurnSession session = new TurnSession(engine, this, newToken());
        if (!begin(session, buddy, listener, "turn")) {
            return session;
        }
        try {
            TransportTurnClient client = new TransportTurnClient(instance.getSipServer(), instance.getSipServerPort(),
                    buddy.getLanIP(), new NativeTurnClientListener() {
                        @Override
                        public void onPermitSuccess(String relayIP, int relayPort) {
                            offerRelay(session, relayIP, relayPort);
                        }

                        @Override
                        public void onError(int errorCode) {
                            closeLater(session, errorCode);
                        }
                    });
            session.setTurnClient(client);
            client.setCredential(userManager.getUserId(), instance.getAuthString());
            if (!client.start()) {
                throw new IOException("turn client did not start");
            }
        } catch (IOException ex) {
            fail(session, ex);
        }
        return session;
    }

    public RelaySession createRelaySession(Buddy buddy, SessionListener listener) {
        final RelaySession session = new RelaySession(engine, this, newToken());
        if (!begin(session, buddy, listener, "relay")) {
            return session;
        }
        String server = instance.getRelayServer();
        try {
            if (StringUtils.isBlank(server) || !server.contains(":")) {
                throw new IOException("no relay server");
            }
            String host = server.substring(0, server.lastIndexOf(':'));
            int port = Integer.parseInt(server.substring(server.lastIndexOf(':') + 1));
            TransportRelayClient client = new TransportRelayClient(host, port, buddy.getLanIP(),
                    session.getChannelName(), new NativeRelayClientListener() {
                        @Override
                        public void onPermitSuccess(String relayIP, int relayPort) {
                            offerRelay(session, relayIP, relayPort);
                        }

                        @Override
                        public void onError(int errorCode) {
                            closeLater(session, errorCode);
                        }
                    });
            session.setClient(client);
            session.setToken(session.getChannelName());
            if (!client.start()) {
                throw new IOException("relay client did not start");
            }
        } catch (IOException | NumberFormatException ex) {
            fail(session, ex);
        }
        return session;
    }

    /**
     * Registers a new session; false (and the session closed) when its transport is switched off.
     */
    private boolean begin(TransportSession session, Buddy buddy, SessionListener listener, String type) {
        session.setBuddy(buddy);
        session.setListener(listener);
        sessions.put(tokenOf(session), session);
        if (!enabled(type)) {
            session.close(Result.UNSUPPORTED);
            return false;
        }
        return true;
    }

    private void fail(TransportSession session, Exception ex) {
        ELog.e(TAG, session.getType(), " session ", tokenOf(session), " failed: ", ex);
        session.close(Result.NETWORK_ERROR);
    }

    private static String method(TransportSession session) {
        return "p2p".equals(session.getType()) ? "punch" : session.getType();
    }

    private void offer(TransportSession session, JSONObject json) throws IOException, JSONException {
        json.put("method", method(session));
        json.put("cmd", "open");
        json.put("token", tokenOf(session));
        SenderInfo sender = instance.getSender(session.getBuddy());
        if (sender == null) {
            throw new IOException("no socket to " + session.getBuddy().getUid());
        }
        json.put("from", sender.userId);
        json.put("to", sender.peerId);
        sender.socket.sendMessage(json.toString());
    }

    private void offerRelay(final TransportSession session, final String relayIp, final int relayPort) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("relay_ip", relayIp);
                    json.put("relay_port", relayPort);
                    offer(session, json);
                } catch (IOException | JSONException ex) {
                    fail(session, ex);
                }
            }

            @Override
            public String getName() {
                return "offer_relay";
            }
        });
    }

    private void closeLater(final TransportSession session, final int reason) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                session.close(reason);
            }

            @Override
            public String getName() {
                return "close_session";
            }
        });
    }

    /**
     * A channel connected (ready) or failed (closed), told from native code.
     */
    private class ChannelListener implements NativeLanListener, NativeTurnPeerListener, NativeRelayPeerListener {
        private final TransportSession session;

        ChannelListener(TransportSession session) {
            this.session = session;
        }

        @Override
        public void onConnected() {
            engine.post(new EngineTask() {
                @Override
                public void run() {
                    if (!session.isAlreadyClosed()) {
                        session.setReady();
                    }
                }

                @Override
                public String getName() {
                    return "session_ready";
                }
            });
        }

        @Override
        public void onError(int errorCode) {
            closeLater(session, errorCode);
        }
    }

    /**
     * Gather found the local candidates: the caller offers them, the answering side answers with
     * them (reply is the offer being answered).
     */
    private class PunchListener extends ChannelListener implements NativeP2PListener {
        private final P2PSession session;
        private final ICVSSMessage reply;

        PunchListener(P2PSession session, ICVSSMessage reply) {
            super(session);
            this.session = session;
            this.reply = reply;
        }

        @Override
        public void onGathered(final String hostIp, final int hostPort, final String srvIp, final int srvPort) {
            engine.post(new EngineTask() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("host_ip", hostIp);
                        json.put("host_port", hostPort);
                        json.put("srv_ip", srvIp);
                        json.put("srv_port", srvPort);
                        if (reply == null) {
                            offer(session, json);
                        } else {
                            answer(reply, json);
                            session.punch();
                        }
                    } catch (IOException | JSONException ex) {
                        fail(session, ex);
                    }
                }

                @Override
                public String getName() {
                    return "p2p_gathered";
                }
            });
        }
    }

    // ---- messages of the peer ----

    @Override
    public void onMessage(ICVSSMessage message) {
        JSONObject data = message.data;
        String cmd = data.optString("cmd");
        String token = data.optString("token");
        TransportSession session = sessions.get(token);
        ELog.i(TAG, message.method, " ", cmd, " token: ", token, " session: ", session);
        try {
            if ("open".equals(cmd)) {
                accept(message, data.optString("from"), token, data);
            } else if (session == null) {
                ELog.w(TAG, "no session for token ", token);
            } else if ("answer".equals(cmd) && session instanceof P2PSession) {
                P2PSession p2p = (P2PSession) session;
                candidates(p2p, data);
                p2p.punch();
            } else if ("ready".equals(cmd)) {
                session.setReady();
            } else if ("close".equals(cmd)) {
                session.close(data.optInt("code", Result.UNKNOWN));
            }
        } catch (IOException | JSONException ex) {
            ELog.e(TAG, "handle ", message, " failed: ", ex);
            if (session != null) {
                session.close(Result.NETWORK_ERROR);
            }
        }
    }

    private static void candidates(P2PSession session, JSONObject data) {
        // The native punch takes the peer's host and server-reflexive addresses in this order.
        session.setLocal(data.optString("host_ip"), data.optInt("host_port"), data.optString("srv_ip"),
                data.optInt("srv_port"));
        session.setRemote(data.optString("srv_ip"), data.optInt("srv_port"), data.optString("from"),
                data.optInt("host_port"));
    }

    private void answer(ICVSSMessage offer, JSONObject json) throws IOException, JSONException {
        if (StringUtils.isBlank(offer.data.optString("from"))) {
            // a channel joined by startSession has nobody to answer
            return;
        }
        json.put("method", offer.method);
        json.put("cmd", "answer");
        json.put("token", offer.data.optString("token"));
        json.put("from", userManager.getUserId());
        json.put("to", offer.data.optString("from"));
        offer.socket.sendMessage(json.toString());
    }

    /**
     * The answering side of an offer: the session is made under the caller's token, waiting for
     * the call that adopts it.
     */
    private void accept(ICVSSMessage offer, String from, String token, JSONObject data) throws IOException, JSONException {
        String relayIp = data.optString("relay_ip");
        int relayPort = data.optInt("relay_port");
        if ("lan".equals(offer.method)) {
            LanSession session = new LanSession(engine, this, token);
            sessions.put(token, session);
            session.setServer(new TransportLanServer(new ChannelListener(session)));
            answer(offer, new JSONObject());
            session.setReady();
        } else if ("punch".equals(offer.method)) {
            P2PSession session = new P2PSession(engine, this, token);
            sessions.put(token, session);
            candidates(session, data);
            TransportP2P transport = new TransportP2P(instance.getSipServer(), instance.getSipServerPort(), true);
            transport.setListener(new PunchListener(session, offer));
            session.setTransport(transport);
            transport.gather();
        } else if ("turn".equals(offer.method)) {
            TurnSession session = new TurnSession(engine, this, token);
            sessions.put(token, session);
            session.setTurnPeer(new TransportTurnPeer(relayIp, relayPort, new ChannelListener(session)));
            answer(offer, new JSONObject());
        } else if ("relay".equals(offer.method)) {
            RelaySession session = new RelaySession(engine, this, token);
            sessions.put(token, session);
            session.setPeerId(from);
            session.setPeer(new TransportRelayPeer(relayIp, relayPort, null, new ChannelListener(session)));
            answer(offer, new JSONObject());
        }
    }

    /**
     * Joins the channel a server set up for accessKey, without an offer (type "turn" or "relay";
     * accessType 1 asks the relay to keep the peer's address).
     */
    public void startSession(final String accessKey, final int accessType, final String type, final String ip, final String port) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("method", type);
                    data.put("cmd", "open");
                    data.put("token", accessKey);
                    data.put("relay_ip", ip);
                    data.put("relay_port", Integer.parseInt(port));
                    data.put("keep", accessType);
                    SimpleWebSocket socket = userManager.getWsClient();
                    accept(new ICVSSMessage(type, data, socket, null), null, accessKey, data);
                } catch (IOException | JSONException | NumberFormatException ex) {
                    ELog.e(TAG, "start ", type, " session failed: ", ex);
                }
            }

            @Override
            public String getName() {
                return "startSession";
            }
        });
    }
}
