package com.brivaro.icvss.core.module.call;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineModule;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.ICVSSMessage;
import com.brivaro.icvss.core.module.transport.NegotiationCallback;
import com.brivaro.icvss.core.module.transport.SessionRegistry;
import com.brivaro.icvss.core.module.transport.TransportNegotiator;
import com.brivaro.icvss.core.module.transport.TransportSession;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.jni.NativeVideoCallListener;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.SenderInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.RandomStringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Audio and video calls with buddies. A call is signalled with "call" messages (cmd open, accept,
 * close) while its transports are negotiated; once one transport is ready the native call starts
 * on it. The app hears of a call through the listener: every "call" message received, a
 * {"method":"call","cmd":"close","callid","code"} when a call ends here, and
 * {"method":"videoplay_status_playing","callid"} when the video shows.
 */
public class CallModule implements EngineModule {

    private static final String TAG = "call";

    public static final int STATE_IDLE = 0;
    public static final int STATE_TRYING = 1;
    public static final int STATE_RUNNING = 2;

    private final ICVSSInstanceImpl instance;
    private final ICVSSEngineImpl engine;
    private final UserManager userManager;
    private final SessionRegistry registry;
    private ICVSSListener listener;
    private ICVSSRoleType roleType;
    private CallConfig config = new CallConfig();

    /**
     * A call: its session, the negotiator of its transports and its media.
     */
    private static class Call {
        final String id;
        final CallSession session;
        final TransportNegotiator negotiator = new TransportNegotiator();
        final CallConfig config;

        Call(String id, CallSession session, CallConfig config) {
            this.id = id;
            this.session = session;
            this.config = config;
        }

        List<String> tokens() {
            List<String> tokens = new ArrayList<String>();
            for (TransportSession s : new TransportSession[]{negotiator.lanSession, negotiator.p2pSession,
                    negotiator.turnSession, negotiator.relaySession}) {
                if (s != null) {
                    tokens.add(SessionRegistry.tokenOf(s));
                }
            }
            return tokens;
        }
    }

    private final Map<String, Call> calls = Collections.synchronizedMap(new HashMap<String, Call>());

    public CallModule(ICVSSInstanceImpl instance, ICVSSEngineImpl engine, UserManager userManager,
                      SessionRegistry registry) {
        this.instance = instance;
        this.engine = engine;
        this.userManager = userManager;
        this.registry = registry;
    }

    public void setListener(ICVSSListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRoleType(ICVSSRoleType roleType) {
        this.roleType = roleType;
    }

    public void setConfig(CallConfig config) {
        this.config = config;
    }

    /**
     * Opens a call to the buddy at once and returns its id; the rest happens on the engine thread.
     * video asks this side to send video too.
     */
    public String openCall(final Buddy buddy, final Object surface, final boolean video) {
        final String callId = RandomStringUtils.randomAlphanumeric(16);
        engine.post(new EngineTask() {
            @Override
            public void run() {
                Call call = newCall(callId, buddy, surface, video);
                call.session.accept();
                call.negotiator.startCall(call.config, buddy);
                // every transport may already have failed and ended the call
                if (calls.containsKey(callId)) {
                    signal(call, "open");
                }
            }

            @Override
            public String getName() {
                return "openCall";
            }
        });
        return callId;
    }

    /**
     * Answers a call a buddy opened.
     */
    public void acceptCall(final String callId, final Object surface, final boolean video) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                Call call = calls.get(callId);
                if (call == null) {
                    ELog.e(TAG, "accept: no call ", callId);
                    return;
                }
                call.session.setSurface2(surface);
                call.session.setHasVideo(video);
                call.config.enableVideoRecord = config.deviceRole || video;
                call.session.accept();
                signal(call, "accept");
                if (calls.containsKey(callId) && call.negotiator.selectSession() != null) {
                    call.session.start(call.config);
                }
            }

            @Override
            public String getName() {
                return "acceptCall";
            }
        });
    }

    public void hangUp(final String callId) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                Call call = calls.get(callId);
                if (call != null) {
                    signal(call, "close");
                    end(call, Result.SUCCESS, false);
                }
            }

            @Override
            public String getName() {
                return "hangUp";
            }
        });
    }

    /**
     * Hangs up every call, telling the peers.
     */
    public void stopAllCalls() {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                for (Call call : new ArrayList<Call>(calls.values())) {
                    signal(call, "close");
                    end(call, Result.SUCCESS, false);
                }
            }

            @Override
            public String getName() {
                return "stopAllCalls";
            }
        });
    }

    /**
     * Ends every call here without telling the peers.
     */
    public void closeCalls() {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                for (Call call : new ArrayList<Call>(calls.values())) {
                    end(call, Result.SUCCESS, false);
                }
            }

            @Override
            public String getName() {
                return "closeCalls";
            }
        });
    }

    @Override
    public void close() {
        closeCalls();
    }

    /**
     * Sends an action of the running call (e.g. opening the door) to the server as given.
     */
    public void sendCallAction(String actionJson) {
        try {
            instance.sendMessage(actionJson);
        } catch (IOException ex) {
            ELog.e(TAG, "send call action failed: ", ex);
        }
    }

    public int getCallState() {
        int state = STATE_IDLE;
        synchronized (calls) {
            for (Call call : calls.values()) {
                if (call.session.isRunning()) {
                    return STATE_RUNNING;
                }
                state = STATE_TRYING;
            }
        }
        return state;
    }

    public void enableAudioPlay(final String buddyId) {
        forCalls(buddyId, new Action() {
            @Override
            public void apply(CallSession session) {
                session.resumeAudioPlay(buddyId);
            }
        });
    }

    public void disableAudioPlay(final String buddyId) {
        forCalls(buddyId, new Action() {
            @Override
            public void apply(CallSession session) {
                session.pauseAudioPlay(buddyId);
            }
        });
    }

    public void enableAudioRecord(final String buddyId) {
        forCalls(buddyId, new Action() {
            @Override
            public void apply(CallSession session) {
                session.resumeAudioRecord(buddyId);
            }
        });
    }

    public void disableAudioRecord(final String buddyId) {
        forCalls(buddyId, new Action() {
            @Override
            public void apply(CallSession session) {
                session.pauseAudioRecord(buddyId);
            }
        });
    }

    /**
     * Saves the picture of every running call to path.
     */
    public void snapCapture(final String path, final int width, final int height) {
        forCalls(null, new Action() {
            @Override
            public void apply(CallSession session) {
                session.capture(path, width, height);
            }
        });
    }

    private interface Action {
        void apply(CallSession session);
    }

    /**
     * Applies the action on the engine thread to the calls with that buddy (all calls for null).
     */
    private void forCalls(final String buddyId, final Action action) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                for (Call call : calls.values()) {
                    Buddy buddy = call.session.getRemoteBuddy();
                    if (buddyId == null || (buddy != null && buddyId.equals(buddy.getUid()))) {
                        action.apply(call.session);
                    }
                }
            }

            @Override
            public String getName() {
                return "callAction";
            }
        });
    }

    private Call newCall(String callId, Buddy buddy, Object surface, boolean video) {
        CallSession session = new CallSession(engine, callId);
        final Call call = new Call(callId, session, callConfig(video));
        session.setRemoteBuddy(buddy);
        session.setSurface2(surface);
        session.setHasVideo(video);
        session.setVideoCallListener(new VideoListener(call));
        call.negotiator.engine = engine;
        call.negotiator.sessionRegistry = registry;
        call.negotiator.callManager = session;
        session.setNegotiation(call.negotiator, new NegotiationCallback() {
            @Override
            public void onSuccess() {
                ELog.i(TAG, "transport ready for call ", call.id);
                if (call.session.isAccepted() && call.session.isRemoteAccepted()) {
                    call.session.start(call.config);
                }
            }

            @Override
            public void onFailure(Result result) {
                end(call, (int) result.getCode(), true);
            }

            @Override
            public void onResult(Result result) {
                if (result.isSuccess()) {
                    onSuccess();
                } else {
                    onFailure(result);
                }
            }
        });
        calls.put(callId, call);
        return call;
    }

    /**
     * The call's media: a client always plays the device's video and, in client mode 1, starts
     * with its microphone paused; video says whether this side sends video.
     */
    private CallConfig callConfig(boolean video) {
        CallConfig c = new CallConfig();
        c.clientRole = config.clientRole;
        c.deviceRole = config.deviceRole;
        c.clientEnabled = config.clientEnabled;
        c.auxEnabled = config.auxEnabled;
        c.clientMode = config.clientMode;
        c.lanEnabled = config.lanEnabled;
        c.p2pEnabled = config.p2pEnabled;
        c.relayEnabled = config.relayEnabled;
        c.turnEnabled = config.turnEnabled;
        c.useVoiceCall = config.useVoiceCall;
        c.enableAudioPlay = true;
        c.enableAudioRecord = true;
        c.enableVideoPlay = config.clientRole || video;
        c.enableVideoRecord = config.deviceRole || video;
        c.defaultPauseAudioRecord = config.clientRole && config.clientMode == 1;
        return c;
    }

    /**
     * Sends {"method":"call","cmd":cmd,"callid","video"} to the call's buddy, with the tokens of
     * the transports offered so far.
     */
    private void signal(Call call, String cmd) {
        Buddy buddy = call.session.getRemoteBuddy();
        SenderInfo sender = buddy == null ? null : instance.getSender(buddy);
        if (sender == null) {
            ELog.e(TAG, "no socket to the buddy of call ", call.id);
            if (!"close".equals(cmd)) {
                end(call, Result.PEER_OFFLINE, true);
            }
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("method", "call");
            json.put("cmd", cmd);
            json.put("callid", call.id);
            json.put("from", sender.userId);
            json.put("to", sender.peerId);
            json.put("video", call.session.isHasVideo() ? 1 : 0);
            JSONArray tokens = new JSONArray();
            for (String token : call.tokens()) {
                tokens.put(token);
            }
            json.put("tokens", tokens);
            sender.socket.sendMessage(json.toString());
        } catch (IOException | JSONException ex) {
            ELog.e(TAG, "signal ", cmd, " failed: ", ex);
            if (!"close".equals(cmd)) {
                end(call, Result.NETWORK_ERROR, true);
            }
        }
    }

    /**
     * Closes the call; notify tells the app why it ended.
     */
    private void end(Call call, int code, boolean notify) {
        if (calls.remove(call.id) == null) {
            return;
        }
        call.session.closeSession();
        if (notify) {
            report("call", call.id, "close", code);
        }
    }

    private void report(String method, String callId, String cmd, int code) {
        try {
            JSONObject json = new JSONObject();
            json.put("method", method);
            json.put("callid", callId);
            if (cmd != null) {
                json.put("cmd", cmd);
                json.put("code", code);
            }
            listener.onMeaasgeResponse(json);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    private class VideoListener implements NativeVideoCallListener {
        private final Call call;

        VideoListener(Call call) {
            this.call = call;
        }

        @Override
        public void onPlaying() {
            report("videoplay_status_playing", call.id, null, 0);
        }

        @Override
        public void onError(final int errorCode) {
            engine.post(new EngineTask() {
                @Override
                public void run() {
                    end(call, errorCode, true);
                }

                @Override
                public String getName() {
                    return "videoCallError";
                }
            });
        }
    }

    /**
     * "call" messages of the peers and the server, and "filetrans" (a picture a device sent). All
     * reach the app as they came.
     */
    @Override
    public void onMessage(ICVSSMessage message) {
        JSONObject data = message.data;
        if ("call".equals(message.method)) {
            String callId = data.optString("callid");
            String cmd = data.optString("cmd");
            Call call = calls.get(callId);
            int code = data.optInt("code", Result.SUCCESS);
            if (call != null && code != Result.SUCCESS) {
                // the server could not deliver the call, e.g. 4400 when the device is offline
                end(call, code, false);
            } else if ("open".equals(cmd) && call == null) {
                Buddy buddy = userManager.getBuddyByUid(data.optString("from"));
                if (buddy == null) {
                    ELog.e(TAG, "call from unknown buddy: ", data);
                } else {
                    call = newCall(callId, buddy, null, data.optInt("video") == 1);
                    call.session.acceptRemote();
                    JSONArray tokens = data.optJSONArray("tokens");
                    for (int i = 0; tokens != null && i < tokens.length(); i++) {
                        call.session.sendNegotiationParam(callId, tokens.optString(i));
                    }
                }
            } else if ("accept".equals(cmd) && call != null) {
                call.session.acceptRemote();
                if (call.negotiator.selectSession() != null) {
                    call.session.start(call.config);
                }
            } else if ("close".equals(cmd) && call != null) {
                end(call, Result.SUCCESS, false);
            }
        }
        listener.onMeaasgeResponse(data);
    }
}
