/*
 * Zero-fills byte arrays up to a 16-byte multiple and runs them through AES, by default as
 * AES/ECB/NoPadding. The public encrypt and decrypt check their inputs, pad, and hand off to
 * doCipher, which builds a new Cipher from the static transform on each call. Failures return null
 * and record a code in the static lastError, which all callers share and the next failure
 * overwrites. The charset and transform are static as well, and drive toBytes, toPaddedBytes and
 * doCipher.
 */
package com.torvora.smartlocksdk.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    /**
     * These are mutable static settings read by every later call, so changing them through the
     * setters affects all callers.
     */
    private static String charsetName = "utf-8";
    private static String cipherTransform = "AES/ECB/NoPadding";
    private static int blockSize = 16;
    /**
     * Holds the code of the most recent failure. Successful calls do not reset it, so an old code
     * can remain after a success.
     */
    private static int lastError;

    private static final String DEFAULT_CHARSET = "utf-8";
    private static final String ALGORITHM_AES = "AES";
    private static final String DEFAULT_TRANSFORM = "AES/ECB/NoPadding";

    private static final byte ERROR_NONE = 0x0;
    /**
     * Each failure path writes exactly one of these codes to lastError, and nothing combines them.
     */
    private static final int ERROR_NULL_KEY = 0x10;
    private static final int ERROR_NULL_DATA = 0x1;
    private static final int ERROR_EMPTY_DATA = 0x11;
    private static final int ERROR_CHARSET = 0x100;
    private static final int ERROR_NO_ALGORITHM = 0x1010;
    private static final int ERROR_NO_PADDING = 0x1011;
    private static final int ERROR_INVALID_KEY = 0x1100;
    private static final int ERROR_ILLEGAL_STATE = 0x1101;
    private static final int ERROR_ILLEGAL_ARG = 0x1001;
    private static final int ERROR_BLOCK_SIZE = 0x1110;
    private static final int ERROR_BAD_PADDING = 0x1111;

    public static byte[] encrypt(byte[] data, byte[] key) {
        // When both arguments are null, null data is reported rather than a null key, because the
        // ternary tests data first.
        if (data == null || key == null) {
            lastError = data == null ? ERROR_NULL_DATA : ERROR_NULL_KEY;
            return null;
        }
        // Empty input is rejected before padding, so a zero-length array never reaches the cipher.
        if (data.length <= 0) {
            lastError = ERROR_EMPTY_DATA;
            return null;
        }

        // Example: a 20-byte array is zero-filled to 32 bytes, so the ciphertext is 32 bytes long.
        // The original length is not recorded anywhere.
        return doCipher(padToBlock(data), key, true);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data == null || key == null) {
            lastError = data == null ? ERROR_NULL_DATA : ERROR_NULL_KEY;
            return null;
        }
        if (data.length <= 0) {
            lastError = ERROR_EMPTY_DATA;
            return null;
        }

        // Decryption pads too. Ciphertext that is already a multiple of 16 passes through
        // unchanged, and the output still holds any zero bytes added during encryption.
        return doCipher(padToBlock(data), key, false);
    }

    private static void setCipherTransform(String transform) {
        cipherTransform = transform;
    }

    private static void setCharsetName(String name) {
        charsetName = name;
    }

    private static int getLastError() {
        return lastError;
    }

    /**
     * Forces the key to keySize bytes before encrypting. A longer key keeps only its first keySize
     * bytes; for example, a 20-byte key with keySize 16 keeps bytes 0 to 15. A shorter key is
     * copied and filled with zeros on the right, and a key of equal length is used as it is.
     */
    private static byte[] encryptWithKeySize(byte[] data, byte[] key, int keySize) {
        if (data == null || key == null) {
            lastError = data == null ? ERROR_NULL_DATA : ERROR_NULL_KEY;
            return null;
        }
        if (data.length <= 0) {
            lastError = ERROR_EMPTY_DATA;
            return null;
        }

        byte[] paddedData = padToBlock(data);
        byte[] normalizedKey = new byte[keySize];
        int keyLen = key.length;
        if (keyLen > keySize) {
            System.arraycopy(key, 0, normalizedKey, 0, keySize);
            key = normalizedKey;
        } else if (keyLen < keySize) {
            System.arraycopy(key, 0, normalizedKey, 0, keyLen);
            int zeroFrom = keyLen;
            while (zeroFrom < keySize) {
                normalizedKey[zeroFrom] = 0;
                zeroFrom++;
            }
            key = normalizedKey;
        }

        return doCipher(paddedData, key, true);
    }

    /**
     * Encodes with the current charsetName and zero-fills to the next 16-byte boundary: 17 bytes
     * become 32, while 16 bytes stay 16. If the charset name is unknown, it sets ERROR_CHARSET and
     * returns null.
     */
    private static byte[] toPaddedBytes(String input) {
        try {
            byte[] bytes = input.getBytes(charsetName);
            if (bytes.length % 16 > 0) {
                int padded = 16 - bytes.length % 16;
                byte[] buffer = new byte[bytes.length + padded];
                System.arraycopy(bytes, 0, buffer, 0, bytes.length);
                return buffer;
            }
            return bytes;
        } catch (UnsupportedEncodingException e) {
            lastError = ERROR_CHARSET;
            return null;
        }
    }

    /**
     * Returns the same array when it is already aligned, otherwise a new zero-filled copy.
     * Example: 5 bytes gives padded = 11 and a 16-byte buffer.
     */
    private static byte[] padToBlock(byte[] data) {
        if (data.length % 16 > 0) {
            int padded = 16 - data.length % 16;
            byte[] buffer = new byte[data.length + padded];
            System.arraycopy(data, 0, buffer, 0, data.length);
            return buffer;
        }
        return data;
    }

    /**
     * Works like decrypt but takes the key as a string, which is turned into bytes with
     * charsetName.
     */
    private static byte[] decryptWithStringKey(byte[] data, String keyString) {
        if (data == null || keyString == null) {
            lastError = data == null ? ERROR_NULL_DATA : ERROR_NULL_KEY;
            return null;
        }
        if (data.length <= 0) {
            lastError = ERROR_EMPTY_DATA;
            return null;
        }

        return doCipher(padToBlock(data), toBytes(keyString), false);
    }

    /**
     * Each call makes a new SecretKeySpec and Cipher from cipherTransform, so no cipher state
     * carries over between calls. AES accepts 16, 24 or 32-byte keys; any other length fails in
     * init with InvalidKeyException, which is recorded as ERROR_INVALID_KEY.
     */
    private static byte[] doCipher(byte[] data, byte[] key, boolean encrypt) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, 0, key.length, ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(cipherTransform);
            if (encrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            }
            return cipher.doFinal(data);
        } catch (IllegalArgumentException e) {
            lastError = ERROR_ILLEGAL_ARG;
            return null;
        } catch (NoSuchAlgorithmException e) {
            lastError = ERROR_NO_ALGORITHM;
            return null;
        } catch (NoSuchPaddingException e) {
            lastError = ERROR_NO_PADDING;
            return null;
        } catch (InvalidKeyException e) {
            lastError = ERROR_INVALID_KEY;
            return null;
        } catch (IllegalStateException e) {
            lastError = ERROR_ILLEGAL_STATE;
            return null;
        } catch (IllegalBlockSizeException e) {
            // With NoPadding, input whose length is not a multiple of 16 throws here. padToBlock
            // runs first on every path that calls this method, which prevents that case.
            lastError = ERROR_BLOCK_SIZE;
            return null;
        } catch (BadPaddingException e) {
            lastError = ERROR_BAD_PADDING;
            return null;
        }
    }

    private static byte[] identity(byte[] data) {
        return data;
    }

    /**
     * Returns null and sets ERROR_CHARSET when charsetName names no supported charset.
     */
    private static byte[] toBytes(String input) {
        try {
            return input.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            lastError = ERROR_CHARSET;
            return null;
        }
    }

    /**
     * Uses the same resizing rule as the key handling in encryptWithKeySize: it truncates to
     * targetLen or zero-fills up to it, and returns the input itself when the lengths match.
     * Example: 3 bytes resized to 5 gives b0 b1 b2 0 0.
     */
    private static byte[] resizeBytes(byte[] input, int targetLen) {
        byte[] resized = new byte[targetLen];
        int inputLen = input.length;
        if (inputLen > targetLen) {
            System.arraycopy(input, 0, resized, 0, targetLen);
            return resized;
        }
        if (inputLen < targetLen) {
            System.arraycopy(input, 0, resized, 0, inputLen);
            int fillFrom = inputLen;
            while (fillFrom < targetLen) {
                resized[fillFrom] = 0;
                fillFrom++;
            }
            return resized;
        }
        return input;
    }
}
