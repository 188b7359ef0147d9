// Stand-in for the YH doorbell SDK's Agora helpers (package sw, not served by any registry): the
// process's one Agora engine (io.agora.rtc.RtcEngine, itself a stand-in), made on first use with the
// SDK's app id, its config and the handler that passes its callbacks on to the screens. The engine's
// calls are quick here, so they run on the caller's thread; the engine reports on its own.
package sw;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public class WorkerThread {
    private final Context context;
    private final String appId;
    private final EngineConfig config = new EngineConfig();
    private final EngineEventHandler eventHandler = new EngineEventHandler();
    private RtcEngine engine;
    private int previewUid;

    public WorkerThread(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public synchronized RtcEngine getRtcEngine() {
        if (engine == null) {
            try {
                engine = RtcEngine.create(context, appId, eventHandler.rtcHandler);
            } catch (Exception e) {
                throw new IllegalStateException("the Agora engine could not start", e);
            }
        }
        return engine;
    }

    public EngineConfig getEngineConfig() {
        return config;
    }

    public EngineEventHandler eventHandler() {
        return eventHandler;
    }

    /**
     * Turns video on and takes the client role (1 broadcaster, 2 audience). The video profile only
     * sets what this phone would send, which no one here watches, so it is not kept.
     */
    public void configEngine(int clientRole, int videoProfile) {
        getRtcEngine().enableVideo();
        getRtcEngine().setClientRole(clientRole);
    }

    public void joinChannel(String channel, int uid) {
        config.mChannel = channel;
        config.mUid = uid;
        getRtcEngine().joinChannel(null, channel, "", uid);
    }

    public void leaveChannel(String channel) {
        getRtcEngine().leaveChannel();
        config.mChannel = null;
    }

    /** Shows uid's video in view, or (start false) stops showing the one shown. */
    public void preview(boolean start, SurfaceView view, int uid) {
        if (start) {
            if (previewUid != uid) {
                preview(false, null, 0);
            }
            previewUid = uid;
            getRtcEngine().setupRemoteVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, previewUid));
        }
    }
}
