package com.torvora.smartlocksdk.util;

import com.torvora.smartlocksdk.lock.LockConstants;

/**
 * The XOR mask of the frames (LockConstants.FRAME_XOR_MASK). Masking twice gives the input
 * back.
 */
public final class XorCodec {
    /**
     * A masked copy of data; data itself is left as it was. Null gives null.
     */
    public static byte[] xorWithKey(byte[] data) {
        if (data == null) {
            return null;
        }
        byte[] ret = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            ret[i] = (byte) (data[i] ^ LockConstants.FRAME_XOR_MASK[i % LockConstants.FRAME_XOR_MASK.length]);
        }
        return ret;
    }
}
