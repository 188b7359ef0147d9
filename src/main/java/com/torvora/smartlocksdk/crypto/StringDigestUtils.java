package com.torvora.smartlocksdk.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of text (UTF-8), used to turn device properties into a fixed-size fingerprint.
 */
public final class StringDigestUtils {
    /**
     * The 16 digest bytes; null input or no MD5 gives null.
     */
    public static byte[] digest(String text) {
        if (text == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The digest written as 32 lowercase hex digits, as bytes.
     */
    public static byte[] digestHex(String text) {
        byte[] digest = digest(text);
        if (digest == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(32);
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
