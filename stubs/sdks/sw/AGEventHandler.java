// Stand-in for the YH doorbell SDK's Agora helpers (package sw, not served by any registry; see
// WorkerThread): what a screen hears of the channel the worker's engine is in.
package sw;

public interface AGEventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);
}
