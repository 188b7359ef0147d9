// Stand-in for Agora's engine callbacks io.agora.rtc.IRtcEngineEventHandler (3.x API; see RtcEngine):
// what the engine reports about its channel, on the engine's own thread. Only the callbacks the
// doorbell screens hear.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    /** This engine is in the channel under uid; elapsed is ms since its joinChannel. */
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /** A host joined the channel this engine is in (or was there when it joined). */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** A host left the channel: reason 0 it quit, 1 it dropped. */
    public void onUserOffline(int uid, int reason) {
    }

    /** A host turned its microphone off (muted) or on. */
    public void onUserMuteAudio(int uid, boolean muted) {
    }

    /** The first frame of uid's video arrived and was decoded. */
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    /** The first frame of uid's video was shown in the view set up for uid. */
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }
}
