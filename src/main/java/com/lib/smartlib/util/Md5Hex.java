/*
 * Returns the MD5 digest of a string's default-charset bytes as a 32-character uppercase hex
 * string. Any exception, such as the NullPointerException from a null input, makes it return null
 * instead of throwing.
 */
package com.lib.smartlib.util;

import java.security.MessageDigest;

public class Md5Hex {
    private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
            'F'};
    public Md5Hex() {
    }
    public static final String md5Hex(String s) {
        try {
            byte[] btArray = s.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(btArray);
            byte[] dataBytes = md.digest();
            int nb = dataBytes.length;
            char[] result = new char[2 * nb];
            int j = 0;
            for (int i = 0; i < nb; i++) {
                byte b = dataBytes[i];
                // The >>> acts on the sign-extended int, but & 0xf keeps only bits 4 to 7. For
                // example, byte 0x7F gives '7' here and 'F' on the next line.
                result[j++] = HEX_DIGITS[b >>> 4 & 0xf];
                result[j++] = HEX_DIGITS[b & 0xf];
            }
            return new String(result);
        } catch (Exception e) {
            return null;
        }
    }
}
