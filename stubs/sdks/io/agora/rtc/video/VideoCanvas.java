// Stand-in for Agora's io.agora.rtc.video.VideoCanvas (3.x API; see io.agora.rtc.RtcEngine): the
// view that shows one user's video, and how the picture fills it.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    /** Fills the view, cropping what overflows. */
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
