package com.torvora.smartlocksdk.protocol2;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class HexUtils {

    /**
     * two hex digits per byte, either case. an odd trailing digit is ignored, so "1A2" gives
     * {0x1A}. null or non-hex input gives null
     */
    public static byte[] hexToBytes(String hexStr) {
        try {
            int length = hexStr.length();
            byte[] bArr = new byte[(length / 2)];
            int ptr = 0;
            while (ptr < length - 1) {
                bArr[ptr / 2] = (byte) Integer.parseInt(hexStr.substring(ptr, ptr + 2), 16);
                ptr += 2;
            }
            return bArr;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * each byte as two uppercase digits and a space, with a line break after every 8th byte.
     * negative bytes print unsigned, -1 as FF. null input gives null
     */
    public static String bytesToSpacedHex(byte[] bArr) {
        try {
            StringBuilder stringbuilder = new StringBuilder(bArr.length);
            int gap = 0;
            for (byte b0 : bArr) {
                stringbuilder.append(String.format("%02X ", new Object[]{Byte.valueOf(b0)}));
                gap++;
                if (gap % 8 == 0) {
                    stringbuilder.append("\n");
                }
            }
            return stringbuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * same digits with no spaces or breaks; null input gives null
     */
    public static String bytesToHex(byte[] bArr) {
        try {
            StringBuilder stringbuilder = new StringBuilder(bArr.length);
            for (byte b0 : bArr) {
                stringbuilder.append(String.format("%02X", new Object[]{Byte.valueOf(b0)}));
            }
            return stringbuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * sorts the given array in place by Chinese collation and returns that same array; null input
     * gives null
     */
    private static String[] sortChinese(String[] strArr) {
        try {
            Arrays.sort(strArr, Collator.getInstance(Locale.CHINESE));
            return strArr;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * the separator goes between items only, and z wraps each item in single quotes: ["a","b"]
     * with "," gives 'a','b'. a null separator or null or empty list gives null
     */
    private static String joinStrings(String str, ArrayList<String> arrayList, boolean z) {
        if (str != null && arrayList != null && arrayList.size() > 0) {
            StringBuilder sbName = new StringBuilder(10);
            int index = 0;
            while (index < arrayList.size()) {
                if (z) {
                    sbName.append("'");
                }
                sbName.append(arrayList.get(index));
                if (z) {
                    sbName.append("'");
                }
                index++;
                if (index < arrayList.size()) {
                    sbName.append(str);
                }
            }
            return sbName.toString();
        }
        return null;
    }

    /**
     * e.g. [1,2,3] with "," gives "1,2,3"; null elements print as "null"
     */
    private static String joinIntegers(String str, ArrayList<Integer> arrayList) {
        if (str != null && arrayList != null && arrayList.size() > 0) {
            StringBuilder stringbuilder = new StringBuilder(10);
            int index = 0;
            while (index < arrayList.size()) {
                stringbuilder.append(arrayList.get(index));
                index++;
                if (index < arrayList.size()) {
                    stringbuilder.append(str);
                }
            }
            return stringbuilder.toString();
        }
        return null;
    }

    /**
     * decodes bytes from i inclusive to i2 exclusive; a null CHARSET means utf-8. a bad range or
     * unknown charset gives null
     */
    private static String decodeString(byte[] bArr, int i, int i2, String CHARSET, boolean trim) {
        try {
            if (CHARSET == null) {
                CHARSET = "utf-8";
            }
            byte[] data = new byte[(i2 - i)];
            System.arraycopy(bArr, i, data, 0, data.length);
            String decodeString = new String(data, CHARSET);
            return trim ? decodeString.trim() : decodeString;
        } catch (Exception e) {
            return null;
        }
    }
}
