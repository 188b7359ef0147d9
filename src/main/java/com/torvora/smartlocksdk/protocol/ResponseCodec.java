package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;

/**
 * Reads the frames the lock sends back. A frame is an 8-byte prefix (byte 0: encoding in its low
 * two bits, 0 = masked with the XOR table, 1 = AES-128-ECB from byte 8 on; bytes 1..4: device id;
 * byte 5: the lock's result, 0 = success), a 32-byte header from byte 8 and the body from byte 40.
 * The prefix is always XOR-masked.
 * <p>
 * lastError holds the error of the last build or decode: FrameBuilder sets 57344 when its keys are
 * good, the codecs set their own codes, and a refused command leaves the lock's result byte.
 */
public class ResponseCodec {
    public static int lastError;

    /**
     * The frame in clear, or null with lastError set: 53504 for a short frame, 57347 for an
     * unknown encoding, 54020 for an AES frame without key, 54018 when it does not decrypt, or the
     * lock's result byte when it is not 0.
     */
    public static byte[] decodeFrame(byte[] data, byte[] key) {
        if (data == null || data.length < 40) {
            lastError = 53504;
            return null;
        }
        byte[] plain;
        switch (CryptoUtil.xorPrefix(data, 1)[0] & 3) {
            case 0:
                plain = CryptoUtil.xorWithKey(data);
                break;
            case 1:
                if (key == null) {
                    lastError = 54020;
                    return null;
                }
                byte[] encrypted = new byte[data.length - 8];
                System.arraycopy(data, 8, encrypted, 0, encrypted.length);
                byte[] decrypted = AesCipher.decrypt(encrypted, key);
                if (decrypted == null) {
                    lastError = 54018;
                    return null;
                }
                plain = new byte[8 + decrypted.length];
                System.arraycopy(CryptoUtil.xorPrefix(data, 8), 0, plain, 0, 8);
                System.arraycopy(decrypted, 0, plain, 8, decrypted.length);
                break;
            default:
                lastError = 57347;
                return null;
        }
        if (plain[5] != 0) {
            lastError = plain[5];
            return null;
        }
        return plain;
    }

    /**
     * The lock's result byte (0 = success), read from the masked prefix.
     */
    public static byte checkStatus(byte[] data) {
        return CryptoUtil.xorPrefix(data, 8)[5];
    }
}
