/*
 * converts between bytes and hex text and offers small string helpers: sorting with a Chinese
 * collator, joining lists, and decoding a byte range. The public methods catch failures, including
 * null input, and return null instead of throwing.
 */
package com.torvora.smartlocksdk.protocol2;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class HexUtils {

    /**
     * reads two hex digits per byte; an odd trailing digit is ignored, e.g. "ABC" gives one byte
     * 0xAB, and "FF" gives -1 after the cast; a non-hex pair gives null.
     */
    public static byte[] hexToBytes(String hexStr) {
        try {
            int length = hexStr.length();
            byte[] bytes = new byte[(length / 2)];
            int ptr = 0;
            while (ptr < length - 1) {
                bytes[ptr / 2] = (byte) Integer.parseInt(hexStr.substring(ptr, ptr + 2), 16);
                ptr += 2;
            }
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * each byte becomes two uppercase hex digits and a space, with a newline after every 8th byte;
     * 9 bytes give one line of 8 and a second line of 1.
     */
    public static String bytesToSpacedHex(byte[] bytes) {
        try {
            StringBuilder stringbuilder = new StringBuilder(bytes.length);
            int written = 0;
            for (byte b : bytes) {
                stringbuilder.append(String.format("%02X ", new Object[]{Byte.valueOf(b)}));
                written++;
                if (written % 8 == 0) {
                    stringbuilder.append("\n");
                }
            }
            return stringbuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * e.g. {0x0A, -1} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        try {
            StringBuilder stringbuilder = new StringBuilder(bytes.length);
            for (byte b : bytes) {
                stringbuilder.append(String.format("%02X", new Object[]{Byte.valueOf(b)}));
            }
            return stringbuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * sorts the given array in place by the Chinese locale's collation rules rather than by char
     * codes, and returns that same array; a null array or null element gives null through the
     * catch.
     */
    private static String[] sortChinese(String[] names) {
        try {
            Arrays.sort(names, Collator.getInstance(Locale.CHINESE));
            return names;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * the separator goes between items only, and quoted wraps each item in single quotes:
     * ["a","b"] with "," gives 'a','b'. a null separator or null or empty list gives null
     */
    private static String joinStrings(String separator, ArrayList<String> items, boolean quoted) {
        if (separator != null && items != null && items.size() > 0) {
            StringBuilder sbName = new StringBuilder(10);
            int index = 0;
            while (index < items.size()) {
                if (quoted) {
                    sbName.append("'");
                }
                sbName.append(items.get(index));
                if (quoted) {
                    sbName.append("'");
                }
                index++;
                if (index < items.size()) {
                    sbName.append(separator);
                }
            }
            return sbName.toString();
        }
        return null;
    }

    /**
     * same join rule as joinStrings without quoting; a null element is written as "null".
     */
    private static String joinIntegers(String separator, ArrayList<Integer> items) {
        if (separator != null && items != null && items.size() > 0) {
            StringBuilder stringbuilder = new StringBuilder(10);
            int index = 0;
            while (index < items.size()) {
                stringbuilder.append(items.get(index));
                index++;
                if (index < items.size()) {
                    stringbuilder.append(separator);
                }
            }
            return stringbuilder.toString();
        }
        return null;
    }

    /**
     * decodes bytes from start inclusive to end exclusive; a null charsetName means utf-8. a bad
     * range or unknown charset gives null
     */
    private static String decodeString(byte[] bytes, int start, int end, String charsetName, boolean trim) {
        try {
            if (charsetName == null) {
                charsetName = "utf-8";
            }
            // an end before start gives a negative size and null through the catch.
            byte[] data = new byte[(end - start)];
            System.arraycopy(bytes, start, data, 0, data.length);
            String decodeString = new String(data, charsetName);
            return trim ? decodeString.trim() : decodeString;
        } catch (Exception e) {
            return null;
        }
    }
}
