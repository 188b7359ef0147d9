/*
 * Computes SHA-1 digests, either as the raw 20-byte array or as hex text of the digest of a
 * string.
 */
package com.torvora.smartlocksdk.crypto;

import com.torvora.smartlocksdk.lock.CryptoUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha1Util {

    /**
     * getBytes() uses the platform default charset, so non-ASCII text can hash differently between
     * platforms; gives an empty string if SHA-1 is unavailable.
     */
    private static String sha1Hex(String tex) {
        StringBuilder ret = new StringBuilder();
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
            md.update(tex.getBytes());
            byte[] bytes = md.digest();
            ret.append(CryptoUtils.bytesToHex(bytes));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        return ret.toString();
    }
    /**
     * Returns null only when the provider lacks SHA-1.
     */
    public static byte[] sha1(byte data[]) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
