/*
 * Turns a millisecond count into minutes:seconds text, padding each part below 10 with a leading
 * zero. Minutes have no upper limit, so 6000000 ms gives "100:00".
 */
package com.garnotra.module_music.util;

public class TimeFormat {

    /**
     * 将毫秒转换为分秒（mm:ss）
     *
     * @param millis 毫秒
     */
    public static String format(int millis) {
        // Integer division drops the leftover milliseconds, e.g. 65999 becomes 65 s, which is 1
        // min 5 s, so "01:05".
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        String timeString = "";
        // Minutes of 10 or more are written without padding, e.g. 754000 ms gives "12:34".
        if (minutes > 9) {
            if (remainingSeconds > 9) {
                timeString = minutes + ":" + remainingSeconds;
            }
            if (remainingSeconds <= 9) {
                timeString = minutes + ":0" + remainingSeconds;
            }
        } else {
            if (remainingSeconds > 9) {
                timeString = "0" + minutes + ":" + remainingSeconds;
            }
            if (remainingSeconds <= 9) {
                timeString = "0" + minutes + ":0" + remainingSeconds;
            }
        }
        return timeString;
    }
}
