/*
 * Byte lengths of AES keys: 16 for AES-128 and 32 for AES-256.
 */
package com.torvora.smartlocksdk.crypto;

public final class KeySizes {
    public static final int SIZE_NONE = 0;

    public static final int SIZE_AES128 = 16;

    public static final int SIZE_AES256 = 32;
}
