/*
 * Plays short alert sounds from one shared SoundPool. The first getInstance call creates the
 * instance with its Context and loads four raw resources, mapping the SOUND_* constants to
 * SoundPool sound ids; later calls ignore their Context. play stops the previous stream, rechecks
 * the ringer mode and plays the chosen sound once. It remembers the new stream id so that stop can
 * end that stream.
 */
package com.garnotra.lib_common.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.garnotra.lib_common.R;

import java.util.HashMap;

public class SoundPlayer {
    public static int SOUND_PHOTO = 1;
    public static int SOUND_RECORD = 2;
    public static int SOUND_CALL = 3;
    public static int SOUND_ALARM = 4;

    private static SoundPlayer instance;

    private SoundPool soundPool = null;
    private boolean soundEnabled = true;
    private int currentStreamId = 0;
    private Context context = null;
    private HashMap<Integer, Integer> soundIdMap = null;

    private SoundPlayer(Context context) {

        this.context = context;

        soundIdMap = new HashMap<Integer, Integer>();

        // Allows up to 10 streams at once on the music stream; loading is asynchronous, so a play
        // right after creation can fail and return stream id 0.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);

        soundIdMap.put(SOUND_PHOTO, soundPool.load(this.context, R.raw.camera_paizhao, 0));
        soundIdMap.put(SOUND_RECORD, soundPool.load(this.context, R.raw.camera_record, 0));
        soundIdMap.put(SOUND_CALL, soundPool.load(this.context, R.raw.camera_incoming_call, 0));
        soundIdMap.put(SOUND_ALARM, soundPool.load(this.context, R.raw.camera_alarm, 0));

    }


    public static SoundPlayer getInstance(Context context) {
        if (instance == null)
            instance = new SoundPlayer(context);
        return instance;
    }

    /**
     * Normal ringer mode enables sound, while silent and vibrate disable it; any other mode keeps
     * the previous setting.
     */
    private void updateSoundEnabled() {

        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);

        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                this.soundEnabled = true;
                break;
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                this.soundEnabled = false;
                break;
        }
    }

    public void play(int sound) {

        // Stopping first keeps at most one sound from this player audible at a time.
        stop();

        updateSoundEnabled();

        if (this.soundEnabled) {
            // Plays at full volume on both channels with priority 0, no loop and normal rate; the
            // key must be one of the four SOUND_* values.
            this.currentStreamId = this.soundPool.play(soundIdMap.get(sound), 1, 1, 0, 0, 1);

            if (this.currentStreamId == 0) {
                Integer fallbackId = soundIdMap.get(sound + 2);
                if ((sound == 3 || sound == 4) && fallbackId != null) {
                    this.currentStreamId = this.soundPool.play(fallbackId, 1, 1, 0, 0, 1);
                }
            }
        }

    }

    public void stop() {

        // Stream id 0 means nothing has played yet, so there is nothing to stop.
        if (this.currentStreamId != 0)
            this.soundPool.stop(this.currentStreamId);

    }

}
