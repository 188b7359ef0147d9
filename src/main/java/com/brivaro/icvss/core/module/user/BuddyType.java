/*
 * Maps a device MAC address string to one of the device type codes defined as constants here.
 * getR23DeviceType checks for the vendor prefix and turns the hex MAC into a number with hex2Dec.
 * It then scans MAC_ADDR for the first inclusive range that holds the number and turns that row
 * index into a DEVICE_TYPE entry. Any miss falls back to TYPE_WIFI_DOOR_A21.
 */
package com.brivaro.icvss.core.module.user;

import com.brivaro.icvss.utils.ELog;

public class BuddyType {

    public static final int TYPE_CLIENT = 4;
    public static final int TYPE_CAMERA_C01 = 9;

    public static final int TYPE_WIFI_DOOR_R20 = 3;

    public static final int TYPE_WIFI_DOOR_R23E = 10;

    public static final int TYPE_WIFI_DOOR_R21 = 7;
    public static final int TYPE_WIFI_DOOR_A19 = 8;
    public static final int TYPE_WIFI_DOOR_R26 = 11;
    public static final int TYPE_WIFI_DOOR_R16W = 12;

    public static final int TYPE_WIFI_DOOR_R22 = 5;
    public static final int TYPE_WIFI_DOOR_R22E = 6;
    public static final int TYPE_WIFI_DOOR_R22Q = 19;
    public static final int TYPE_WIFI_DOOR_R22D = 20;

    public static final int TYPE_WIFI_DOOR_A21 = 13;
    public static final int TYPE_WIFI_DOOR_A23 = 14;

    public static final int TYPE_WIFI_DOOR_R230 = 15;
    public static final int TYPE_WIFI_DOOR_R231 = 16;
    public static final int TYPE_WIFI_DOOR_R233 = 17;
    public static final int TYPE_WIFI_DOOR_R26F = 18;

    private static final String PREFIX = "e0d31a";// 厂商码

    // MAC 地址范围 {下限, 上限}
    private static final String[][] MAC_ADDR = {
            { "e0d31a003000", "e0d31a0090A0" }, { "e0d31a00f000", "e0d31a00ffff" },
            { "e0d31affff00", "e0d31affff2f" }, { "e0d31a020000", "e0d31a0290a0" },
            { "e0d31affff40", "e0d31affff6f" }, { "e0d31a02f000", "e0d31a02ffff" },

            { "e0d31a040000", "e0d31a0490a0" }, { "e0d31affff70", "e0d31affff8f" },
            { "e0d31a04f000", "e0d31a04ffff" },

            { "e0d31a120000", "e0d31a1290a0" }, { "e0d31afffe00", "e0d31afffe1f" },
            { "e0d31a12f000", "e0d31a12ffff" },

            { "e0d31a030000", "e0d31a0390a0" }, { "e0d31afffe20", "e0d31afffe3f" },
            { "e0d31a03f000", "e0d31a03ffff" },

            { "e0d31a090000", "e0d31a0990a0" }, { "e0d31afffe40", "e0d31afffe5f" },
            { "e0d31a09f000", "e0d31a09ffff" },
            { "e0d31a060000", "e0d31a0690a0" }, { "e0d31afffe60", "e0d31afffe7f" },
            { "e0d31a06f000", "e0d31a06ffff" },

            { "e0d31a100000", "e0d31a1090a0" }, { "e0d31affffb0", "e0d31affffcf" },
            { "e0d31a10f000", "e0d31a10ffff" },
            { "e0d31a110000", "e0d31a1190a0" }, { "e0d31affffd0", "e0d31affffef" },
            { "e0d31a11f000", "e0d31a11ffff" },
            { "e0d31a070000", "e0d31a0790a0" }, { "e0d31afffe80", "e0d31afffe9f" },
            { "e0d31a07f000", "e0d31a07ffff" },

            { "e0d31a160000", "e0d31a1690a0" }, { "e0d31afffea0", "e0d31afffebf" },
            { "e0d31a16f000", "e0d31a16ffff" },

            { "e0d31afffa00", "e0d31afffdff" },

            { "e0d31afffec0", "e0d31afffedf" }, { "e0d31afffec0", "e0d31afffedf" },

    };

    /**
     * Indexed by the MAC_ADDR row divided by three. The 36 rows form 12 groups and there are 12
     * entries, so rows 0 to 2 give 3, rows 3 to 5 give 5, and row 35 gives 19.
     */
    private static final int DEVICE_TYPE[] = { // 每三个一组，按照定义MAC地址顺序写的对应关系
            3,
            5,
            6, 14,
            15,
            16,
            17,
            8,
            13,
            11,
            18,
            19,
    };

    /**
     * mac must be non-null. The prefix test is case-sensitive and matches anywhere in the string,
     * so an upper-case MAC returns the default without reaching the range scan.
     */
    public static int getR23DeviceType(String mac) {
        int idx = -1;
        int type = -1;
        int defaultType = TYPE_WIFI_DOOR_A21;
        if (mac.indexOf(PREFIX) == -1) {
            return defaultType;
        }

        long inputMacAddr = hex2Dec(mac);// 将获得厂商MAC地址转换成 为十进制数

        long low, top;
        // Ranges are parsed from hex on every call and tested in table order, and the first hit
        // wins even if a later row also covers the address.
        for (int i = 0; i < MAC_ADDR.length; i++) {
            low = Long.parseLong(MAC_ADDR[i][0], 16);
            top = Long.parseLong(MAC_ADDR[i][1], 16);
            if (rangeInDefined(inputMacAddr, low, top)) {
                idx = i;// 获得MAC地址在范围中所处的位置
                break;
            }
        }

        if (idx != -1) {
            // Example: a match on row 4 gives 4 / 3 = 1 by integer division, so the result is
            // DEVICE_TYPE[1] = 5, which is TYPE_WIFI_DOOR_R22.
            idx /= 3;// 保存其所对应厂商的哪一台设备
            type = DEVICE_TYPE[idx];
            if (type != -1 && type != 0) {
                return type;
            }
        }
        return defaultType;
    }

    // 将字符转换成 为十进制数
    private static long hex2Dec(String aStr) {
        // Reads hex digits left to right, multiplying the running sum by 16 before adding each
        // one. The first character that is not a hex digit is logged and ends the loop, so "e0:d3"
        // yields only 0xE0 = 224, and "" yields 0.
        aStr = aStr.toUpperCase();
        long sum = 0L;
        char aChar;
        int aValue;
        for (int i = 0; i < aStr.length(); i++) {
            aChar = aStr.charAt(i);
            if (aChar >= '0' && aChar <= '9') {
                aValue = aChar - '0';
            } else if (aChar >= 'A' && aChar <= 'F') {
                aValue = aChar - 'A';
                aValue += 10;
            } else {
                // can't calculate
                ELog.e("user", "error char: ", aChar);
                break;
            }

            sum *= 16;
            sum += aValue;
        }
        return sum;
    }

    /**
     * Inclusive bounds test, assuming min <= max. With min 3 and max 8, current 5 gives max 5 and
     * min 5, so true; current 9 gives 9 and 8, so false.
     */
    private static boolean rangeInDefined(long current, long min, long max) {
        return Math.max(min, current) == Math.min(max, current);
    }
}
