/*
 * Hashes a string with MD5 after appending a fixed suffix, and returns the digest as 32 lower-case
 * hex characters.
 */
package com.garnotra.lib_common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String string) {
        string += "MD5_SALT_PLACEHOLDER";
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte aHash : hash) {
                // Bytes below 0x10 get a leading zero, so 0x0a becomes "0a" and every byte takes
                // two digits.
                if ((aHash & 0xFF) < 0x10)
                    hex.append(0);
                hex.append(Integer.toHexString(aHash & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // null is returned only when MD5 is unavailable.
        return null;
    }
}
