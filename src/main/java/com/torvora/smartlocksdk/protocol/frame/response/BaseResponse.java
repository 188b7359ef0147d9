/*
 * Base for parsed lock responses. The constructor reads a result byte from the frame, and decode
 * turns the whole frame into plaintext. decode takes a type byte from CryptoUtil.xorPrefix(frame,
 * 1). Type 0 passes the whole frame through CryptoUtil.xorWithKey; type 1 passes only the first 8
 * bytes through it and AES-decrypts the rest with the caller's key via AesCipher. A successful
 * decode fills status and subStatus from plaintext offsets 36 and 37, while a failure returns null
 * and sets the static errorCode.
 */
package com.torvora.smartlocksdk.protocol.frame.response;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.DataUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

import java.util.Arrays;

public abstract class BaseResponse {

    /**
     * This is the offset within the 8-byte xorPrefix output where the result byte sits. result
     * must equal RESULT_SUCCESS, which is 0, for isSuccess to return true.
     */
    public static final int STATUS_INDEX = 5;

    public static final int RESULT_SUCCESS = 0x00000000;

    private int status;
    private int subStatus;
    protected byte[] rawFrame;
    public static final int FILL_BYTE_PATTERN = 0x01010101;
    public int result;

    /**
     * It is static, so the last decode on any instance overwrites it; read it right after the call
     * it describes.
     */
    public static int errorCode = 0;

    private static final int ERROR_NONE = 0x00;
    private static final int ERROR_INVALID_FRAME = 0xFF;
    private static final int ERROR_UNKNOWN_TYPE = 0xFE;
    private static final int ERROR_PLAIN = 0xFD;
    private static final int ERROR_NO_KEY = 0xFC;
    private static final int ERROR_DECRYPT = 0xFB;
    private static final int ERROR_UNUSED = 0xFA;
    private static final int TYPE_TWO_CODE = 1;

    public BaseResponse(byte[] responseFrame) {
        this.rawFrame = responseFrame;

        byte[] xored = CryptoUtil.xorPrefix(responseFrame, 8);
        // result keeps the byte's sign, so 0xFF becomes -1 rather than 255. isSuccess compares it
        // only against zero.
        result = xored[STATUS_INDEX];

        HexUtils.bytesToHex(CryptoUtil.xorPrefix(responseFrame, 8));
    }

    private static int readType(byte[] responseFrame) {
        CryptoUtil.xorPrefix(responseFrame, 8);
        byte[] typeField = CryptoUtil.xorPrefix(responseFrame, 1);
        return typeField[0];
    }

    private void setStatusBytes(byte[] plainFrame) {
        this.status = plainFrame[36] & 0xFF;
        this.subStatus = plainFrame[37] & 0xFF;
    }

    private static byte[] copySerial(byte[] decrypted) {
        return Arrays.copyOfRange(decrypted, 1, 5);
    }

    private static byte[] copyTimestamp(byte[] decrypted) {
        return Arrays.copyOfRange(decrypted, 24, 28);
    }

    private static byte[] copyTail(byte[] decrypted) {
        return Arrays.copyOfRange(decrypted, 28, 36);
    }

    public final byte[] decode(byte[] responseFrame, byte[] key) {
        byte[] frame = responseFrame;
        // Frames under 40 bytes are rejected first, because type 1 splits off an 8-byte header and
        // the plaintext is read at offsets 36 and 37.
        if (frame == null || frame.length < 40) {
            errorCode = ERROR_INVALID_FRAME;
            return null;
        }
        CryptoUtil.xorPrefix(frame, 8);
        byte[] typeField = CryptoUtil.xorPrefix(frame, 1);

        byte type = typeField[0];
        byte[] plain = null;
        switch (type) {
            case 0:
                // Type 0 sets ERROR_PLAIN even though it returns plaintext, so errorCode alone
                // does not signal a failure here.
                errorCode = ERROR_PLAIN;
                plain = CryptoUtil.xorWithKey(frame);
                break;
            case 1:
                if (key == null) {
                    errorCode = ERROR_NO_KEY;
                    return null;
                }
                HexUtils.bytesToHex(key);

                // the first 8 bytes stay in clear, the rest is AES encrypted
                byte[] xorBytes = new byte[8];
                // Example: a 56-byte frame splits into 8 header bytes and 48 AES bytes. AesCipher
                // zero-fills to a 16-byte multiple, so a 44-byte tail would be decrypted as 48
                // bytes.
                byte[] aesEnc = new byte[frame.length - 8];

                System.arraycopy(frame, 0, xorBytes, 0, 8);
                System.arraycopy(frame, 8, aesEnc, 0, aesEnc.length);
                HexUtils.bytesToHex(aesEnc);
                byte[] dec = AesCipher.decrypt(aesEnc, key);
                if (dec == null) {
                    errorCode = ERROR_DECRYPT;
                    return null;
                }
                HexUtils.bytesToHex(dec);
                // The plaintext is the processed 8 header bytes followed by the decrypted tail, so
                // each offset matches its position in the frame.
                plain = DataUtil.concatBytes(CryptoUtil.xorWithKey(xorBytes), dec);
                errorCode = ERROR_NONE;
                break;
            case 2:
                // Type 2 records code 1 but leaves plain null, so status is not set and null is
                // returned.
                errorCode = TYPE_TWO_CODE;
                break;
            default:
                errorCode = ERROR_UNKNOWN_TYPE;
                break;
        }

        if (plain != null) {
            this.status = plain[36] & 0xFF;
            this.subStatus = plain[37] & 0xFF;
        }
        return plain;
    }

    private int getStatus() {
        return status;
    }

    private int getSubStatus() {
        return subStatus;
    }

    private static int parseStatus(byte[] responseFrame) {
        byte[] xored = CryptoUtil.xorPrefix(responseFrame, 8);
        int statusCode = xored[STATUS_INDEX];
        HexUtils.bytesToHex(CryptoUtil.xorPrefix(responseFrame, 8));
        return statusCode;
    }

    /**
     * Copies length bytes starting at start and throws if the range runs past source. Example:
     * slice(plain, 40, 32) needs at least 72 bytes.
     */
    public static byte[] slice(byte[] source, int start, int length) {
        byte[] result = new byte[length];
        System.arraycopy(source, start, result, 0, length);
        return result;
    }

    public final boolean isSuccess() {
        return result == RESULT_SUCCESS;
    }
}
