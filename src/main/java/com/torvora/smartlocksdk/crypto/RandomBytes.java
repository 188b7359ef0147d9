/*
 * Produces random byte arrays from SecureRandom, with helpers for a hex form and for a bounded
 * index.
 */
package com.torvora.smartlocksdk.crypto;

import com.torvora.smartlocksdk.protocol2.HexUtils;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomBytes {
    /**
     * A negative length gives null and zero gives an empty array. Each call creates its own
     * SecureRandom.
     */
    public static byte[] randomBytes(int length) {
        if (length < 0) {
            return null;
        }

        byte[] buffer = new byte[length];
        Random random = new SecureRandom();
        try {
            random.nextBytes(buffer);
            return buffer;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String randomHexString(int length) {
        return HexUtils.bytesToHex(randomBytes(length));
    }

    private static int randomIndex(int bound) {
        // The Random is seeded from bound times the current millisecond, so calls with the same
        // bound in the same millisecond return the same index. bound must be positive, or nextInt
        // throws.
        return new Random(bound * System.currentTimeMillis()).nextInt(bound);
    }
}
