// Stand-in for the YH doorbell SDK's Agora helpers (package sw, not served by any registry; see
// WorkerThread): the channel the worker last joined and the uid it asked for there.
package sw;

public class EngineConfig {
    public int mUid;
    public String mChannel;
}
