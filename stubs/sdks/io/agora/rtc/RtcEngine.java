// Stand-in for Agora's RTC engine io.agora.rtc.RtcEngine (3.x API). Maven Central serves only
// io.agora.rtc:full-sdk 4.x, whose engine is io.agora.rtc2 and a native library built for Android's
// ABIs, which cannot load on the JVM; no registry serves the 3.x engine the code calls.
// The engines of this process meet in channels kept in memory, as Agora's network joins them; each
// create() is the engine of a device of its own (the phone's, a doorbell's stand-in). Joining reports
// success under the uid given or one assigned; a host (communication profile, or broadcaster) is heard
// joining and leaving by the others; a host with video enabled reaches an engine with video enabled as
// a first decoded frame, then as a first shown frame once a view is set up for its uid. A host's
// local mute is heard by the others. No media flows. Callbacks come in order on the engine's own thread.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = 2;
    private static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    /** The size of the video a host sends: the engine's default encoder configuration. */
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 360;

    /** The channels by name, each its members by uid; their lock guards every engine's channel state. */
    private static final Map<String, Map<Integer, RtcEngine>> channels = new HashMap<>();
    private static final Random random = new Random();

    private final IRtcEngineEventHandler handler;
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rtc-engine-events");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Integer, VideoCanvas> remoteViews = new HashMap<>();
    private final Set<Integer> decoded = new HashSet<>();
    private final Set<Integer> shown = new HashSet<>();
    private int channelProfile;
    private int clientRole = 2;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private boolean speakerphone;
    private String channel;
    private int uid;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** The app id names the Agora project whose channels the engine joins; all here share one, so any id is taken. */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** 0 communication (every member is a host), 1 live broadcasting (hosts are broadcasters). */
    public int setChannelProfile(int profile) {
        synchronized (channels) {
            channelProfile = profile;
        }
        return 0;
    }

    /** 1 broadcaster, 2 audience; taken at the next join. */
    public int setClientRole(int role) {
        if (role != 1 && role != 2) {
            return -ERR_INVALID_ARGUMENT;
        }
        synchronized (channels) {
            clientRole = role;
        }
        return 0;
    }

    public int enableVideo() {
        synchronized (channels) {
            videoEnabled = true;
            if (channel != null) {
                for (RtcEngine other : channels.get(channel).values()) {
                    if (other != this) {
                        receiveVideo(other);
                        other.receiveVideo(this);
                    }
                }
            }
        }
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -ERR_INVALID_ARGUMENT;
        }
        synchronized (channels) {
            Map<Integer, RtcEngine> members = channels.getOrDefault(channelName, new LinkedHashMap<>());
            if (channel != null || members.containsKey(optionalUid)) {
                return -ERR_JOIN_CHANNEL_REJECTED;
            }
            channels.put(channelName, members);
            int id = optionalUid;
            while (id == 0 || members.containsKey(id)) {
                id = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            }
            channel = channelName;
            uid = id;
            joinedAt = System.currentTimeMillis();
            final int joined = id;
            post(() -> handler.onJoinChannelSuccess(channelName, joined, 0));
            for (RtcEngine other : members.values()) {
                meet(other);
                other.meet(this);
            }
            members.put(id, this);
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (channels) {
            if (channel == null) {
                return 0;
            }
            Map<Integer, RtcEngine> members = channels.get(channel);
            members.remove(uid);
            for (RtcEngine other : members.values()) {
                other.decoded.remove(uid);
                other.shown.remove(uid);
                if (isHost()) {
                    final int left = uid;
                    other.post(() -> other.handler.onUserOffline(left, 0));
                }
            }
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            channel = null;
            decoded.clear();
            shown.clear();
        }
        return 0;
    }

    /** Shows canvas.uid's video in canvas.view; a null view stops showing it. */
    public int setupRemoteVideo(VideoCanvas canvas) {
        synchronized (channels) {
            if (canvas.view == null) {
                remoteViews.remove(canvas.uid);
            } else {
                remoteViews.put(canvas.uid, canvas);
                show(canvas.uid);
            }
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        synchronized (channels) {
            if (localAudioMuted != muted && channel != null && isHost()) {
                final int from = uid;
                for (RtcEngine other : channels.get(channel).values()) {
                    if (other != this) {
                        other.post(() -> other.handler.onUserMuteAudio(from, muted));
                    }
                }
            }
            localAudioMuted = muted;
        }
        return 0;
    }

    /** Whether this engine plays uid's audio: no media flows here, so there is nothing to stop. */
    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    /** Volume of the music mixed into the call, 0–100. */
    public int adjustAudioMixingVolume(int volume) {
        return volume < 0 || volume > 100 ? -ERR_INVALID_ARGUMENT : 0;
    }

    /** Volume of the microphone, 0–400 (100 as recorded). */
    public int adjustRecordingSignalVolume(int volume) {
        return volume < 0 || volume > 400 ? -ERR_INVALID_ARGUMENT : 0;
    }

    private boolean isHost() {
        return channelProfile == 0 || clientRole == 1;
    }

    /** Hears of a member of its channel: that it is there, its mute, then its video. */
    private void meet(RtcEngine other) {
        if (!other.isHost()) {
            return;
        }
        final int id = other.uid;
        final int elapsed = elapsed();
        post(() -> handler.onUserJoined(id, elapsed));
        if (other.localAudioMuted) {
            post(() -> handler.onUserMuteAudio(id, true));
        }
        receiveVideo(other);
    }

    private void receiveVideo(RtcEngine other) {
        if (videoEnabled && other.videoEnabled && other.isHost() && decoded.add(other.uid)) {
            final int id = other.uid;
            final int elapsed = elapsed();
            post(() -> handler.onFirstRemoteVideoDecoded(id, VIDEO_WIDTH, VIDEO_HEIGHT, elapsed));
            show(id);
        }
    }

    private void show(int id) {
        if (decoded.contains(id) && remoteViews.containsKey(id) && shown.add(id)) {
            final int elapsed = elapsed();
            post(() -> handler.onFirstRemoteVideoFrame(id, VIDEO_WIDTH, VIDEO_HEIGHT, elapsed));
        }
    }

    private int elapsed() {
        return (int) (System.currentTimeMillis() - joinedAt);
    }

    private void post(Runnable callback) {
        if (handler != null) {
            events.execute(callback);
        }
    }
}
