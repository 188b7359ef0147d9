/*
 * Thin wrappers over the system Vibrator for a single vibration, a repeating pattern and
 * cancelling either.
 */
package com.garnotra.lib_common.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {
    /**
     * 震动milliseconds毫秒
     */
    public static void vibrate2(final Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void vibrateDefault(Context context) {
        // The pattern waits 1000 ms and then vibrates 1400 ms; repeat index 0 loops it from the
        // start until cancelVibrate is called.
        long[] pattern = {1000, 1400};
        vibratePattern(context, pattern, 0);
    }


    public static void vibratePattern(Context context, long[] pattern, int repeat) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(pattern, repeat);
    }

    public static void cancelVibrate(Context context) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.cancel();
    }
}
