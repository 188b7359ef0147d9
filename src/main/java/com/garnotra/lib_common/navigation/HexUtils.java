/*
 * Static helpers that convert between ints and uppercase hex strings.
 */
package com.garnotra.lib_common.navigation;

import android.text.TextUtils;

public class HexUtils {

    /**
     * Pads to an even digit count: 10 gives A, then 0A, while 255 stays FF. -1 gives eight digits,
     * FFFFFFFF.
     */
    public static String toPaddedHex(int value) {
        String hexStr = Integer.toHexString(value).toUpperCase();
        if (hexStr.length() % 2 == 1) {
            hexStr = "0" + hexStr;
        }
        return hexStr;
    }

    public static String toPaddedHexFromDecimal(String origin) {
        int value = Integer.valueOf(origin);
        return toPaddedHex(value);
    }

    /**
     * Overwrites the tail of origin with the hex digits of value, so 5 into 0000 gives 0005. Hex
     * longer than origin makes the start index negative and throws.
     */
    public static String writeHexTail(int value, String origin) {
        if (TextUtils.isEmpty(origin)) {
            throw new RuntimeException("默认数据为空");
        }
        StringBuilder builder = new StringBuilder(origin);
        String hexStr = Integer.toHexString(value);
        builder.replace(origin.length() - hexStr.length(), origin.length(), hexStr);
        return builder.toString().toUpperCase();
    }

    /**
     * Values above 7FFFFFFF throw NumberFormatException, so FFFFFFFF from toPaddedHex(-1) does not
     * parse back.
     */
    public static int parseHex(String hexStr) {
        return Integer.parseInt(hexStr, 16);
    }
}
