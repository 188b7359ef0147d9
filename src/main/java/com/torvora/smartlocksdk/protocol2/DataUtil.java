/*
 * Byte concatenation and date-formatting helpers used by the protocol and settings code. Each
 * format getter builds a new SimpleDateFormat in the default locale on every call, so no formatter
 * instance is shared between callers.
 */
package com.torvora.smartlocksdk.protocol2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DataUtil {

    /**
     * Sums the lengths and rejects any null element before copying anything, so no partial array
     * is built. Zero arguments yield an empty array.
     */
    public static byte[] concatBytes(byte[]... bytes) {
        int totalLen = 0;
        for (int i = 0; i < bytes.length; ++i) {
            byte[] value = bytes[i];
            if (value == null) {
                throw new IllegalArgumentException("参数不能为空");
            }
            totalLen += value.length;
        }

        byte[] target = new byte[totalLen];
        int startIndex = 0;
        for (int i = 0; i < bytes.length; ++i) {
            byte[] value = bytes[i];
            System.arraycopy(value, 0, target, startIndex, value.length);
            startIndex += value.length;
        }
        return target;
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }


    public static String formatNow() {
        return getDateTimeFormat().format(new Date());
    }

    public static SimpleDateFormat getDateTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

}
