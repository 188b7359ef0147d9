/*
 * Helpers for random codes, MD5 hex digests, and a short signature built from the digest of three
 * sorted values.
 */
package com.drarolin.net.library.phone.inter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public class StringUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String get_bit_string(int len) {
        boolean check = true;
        String bit_string = "";
        while (check) {
            bit_string = "";
            int check_number = 0;
            for (int i = 0; i < len; i++) {
                // The 34-character alphabet is digits plus lowercase letters without l and o; the
                // outer loop redraws the whole string until it holds at least two digits, so len
                // must be at least 2.
                int n = RANDOM.nextInt(34);
                if ('0' <= "1234567890abcdefghijkmnpqrstuvwxyz".charAt(n) &&
                        "1234567890abcdefghijkmnpqrstuvwxyz".charAt(n) <= '9')
                    check_number++;
                bit_string += "1234567890abcdefghijkmnpqrstuvwxyz".charAt(n);
            }
            if (check_number >= 2) check = false;
        }
        return bit_string;
    }

    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

        StringBuilder hex = new StringBuilder();
        for (byte aHash : hash) {
            // Pads bytes below 0x10 so each contributes two hex characters, e.g. 0x0A gives "0a".
            if ((aHash & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(aHash & 0xFF));
        }
        return hex.toString();
    }

    public static String sign(String signNonce, long timestamp, String nonce) {
        String[] sortStr = new String[3];
        sortStr[0] = signNonce;
        sortStr[1] = String.valueOf(timestamp);
        sortStr[2] = nonce;
        // Sorting makes the result independent of argument order; digits sort before letters, so
        // timestamp 5 with "b" and "a" joins as "5ab" and is hashed as "5AB".
        Arrays.sort(sortStr);
        String strTmp = "";
        for (String cip : sortStr) {
            strTmp += cip;
        }
        strTmp = md5(strTmp.toUpperCase());
        // Keeps the 12 hex characters at indexes 1 through 12 of the 32-character digest.
        strTmp = strTmp.substring(1, 13);
        return strTmp;
    }
}
