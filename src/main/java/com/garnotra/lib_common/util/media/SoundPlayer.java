package com.garnotra.lib_common.util.media;

import android.media.MediaPlayer;

import com.garnotra.lib_common.base.BaseApplication;

/**
 * Plays one raw sound over and over, as a ringtone, until stopped; a new sound replaces the one
 * playing.
 */
public class SoundPlayer {

    private static MediaPlayer player;

    public static synchronized void play(int rawRes) {
        stop();
        player = MediaPlayer.create(BaseApplication.getAppContext(), rawRes);
        // null when the sound cannot be played here (no audio output)
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public static synchronized void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
