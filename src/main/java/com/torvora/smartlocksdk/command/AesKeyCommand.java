/*
 * Builds an encrypted request frame from a device id, a 212-byte block and an AES key, and reads
 * the reply as a simple pass/fail status. buildRequest stores the key in a static field that every
 * instance shares, and the private buildPacket also reads that field. Frames are produced only
 * while ResponseCodec.lastError holds 57344. Otherwise, or on bad arguments, the methods return
 * null, and a wrong block length sets lastError to 57441.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.FlagResponse;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public class AesKeyCommand extends SessionCodec {
    private static final String TAG = "e";
    /**
     * Static, so a key passed to any instance's buildRequest replaces the key seen by all
     * instances and by buildPacket.
     */
    private static byte[] aesKey = null;

    /**
     * Succeeds only when ResponseCodec.checkStatus returns 0; any other status byte gives a
     * FlagResponse holding false.
     */
    public static BaseResponse getFrameType(byte[] fdata) {
        byte flag;
        flag = ResponseCodec.checkStatus(fdata);
        return new FlagResponse(flag == 0);
    }

    @Override
    public final  Object parseResponse(byte[] frameBytes) {
        return getFrameType(frameBytes);
    }

    /**
     * Expects args[0] to be an Integer device id, args[1] the 212-byte block and args[2] the AES
     * key. A wrong type throws ClassCastException, which is caught and turned into null.
     */
    @Override
    public final byte[] buildRequest(byte[] userId, byte[] cntlId, int msgId, Object... args) {
        int deviceId;

        byte[] userR1;

        // Fewer than three arguments yields null without touching lastError.
        if (args.length < 3)
        {
            new StringBuilder("Args lenth error:").append(args.length);
            return null;
        }

        try {
            deviceId = ((int) args[0]);
            userR1 = ((byte[]) args[1]);
            // The key is stored before the block length is checked, so a call that is later
            // rejected still replaces the shared key.
            aesKey = ((byte[]) args[2]);
            new StringBuilder("/////////////aesKey:").append(HexUtils.bytesToHex(aesKey));
        } catch (Exception e) {
            new StringBuilder("Get args exception:").append(e.toString());
            return null;
        }

        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);

        if (userR1 == null || userR1.length != 212)
        {
            ResponseCodec.lastError = 57441;
            return null;
        }

        if (57344 == ResponseCodec.lastError)
        {
            // With the required 212-byte block this is 64 + 12 + 212 = 288 bytes.
            int payloadLength = 64 + 12 + userR1.length;
            byte[] head = frameBuilder.buildPacket((byte) 1, deviceId, msgId, payloadLength, 1, 1, 0l);

            // The output holds the header plus 224 more bytes (288 - 64).
            byte[] realRet = new byte[ head.length + payloadLength - 64 ];
            byte[] head8 = new byte[8];
            System.arraycopy(head, 0, head8, 0, 8);
            // Only the first 8 header bytes go through the xor step, and only the first 8 bytes of
            // its result are kept, at the front of the output.
            byte[] head16 = CryptoUtil.xorWithKey(head8);
            System.arraycopy(head16, 0, realRet, 0, 8);

            // 288 + 32 - 12 = 308 bytes, holding the header after its first 8 bytes and then the
            // block. The header must be at most 104 bytes (104 - 8 + 212 = 308) or the copy
            // throws.
            byte[] aesData = new byte[payloadLength + 32 - 12];
            System.arraycopy(head, 8, aesData, 0, head.length - 8);
            System.arraycopy(userR1, 0, aesData, head.length - 8, userR1.length);

            byte[] aesDataEnc = AesCipher.encrypt(aesData, aesKey);

            System.arraycopy(userR1, 0, realRet, 8, userR1.length);
            // The ciphertext is placed at offset 8, directly after the xor-ed header bytes.
            System.arraycopy(aesDataEnc, 0, realRet, 8, aesDataEnc.length);

            return realRet;
        }
        return null;
    }

    /**
     * Same layout as buildRequest with explicit parameters, but it encrypts with the static
     * aesKey, so it depends on a key already stored by buildRequest.
     */
    private static byte[] buildPacket(int deviceId, int msgId, byte[] userId, byte[] cntlId, byte[] userR1)
    {
        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);

        if (userR1 == null || userR1.length != 212)
        {
            ResponseCodec.lastError = 57441;
            return null;
        }

        if (57344 == ResponseCodec.lastError)
        {
            int payloadLength = 64 + 12 + userR1.length;
            byte[] head = frameBuilder.buildPacket((byte) 1, deviceId, msgId, payloadLength, 1, 1, 0L);

            byte[] realRet = new byte[ head.length + payloadLength - 64 ];
            byte[] head8 = new byte[8];
            System.arraycopy(head, 0, head8, 0, 8);
            byte[] head16 = CryptoUtil.xorWithKey(head8);
            System.arraycopy(head16, 0, realRet, 0, 8);

            byte[] aesData = new byte[payloadLength + 32 - 12];
            System.arraycopy(head, 8, aesData, 0, head.length - 8);
            System.arraycopy(userR1, 0, aesData, head.length - 8, userR1.length);

            byte[] aesDataEnc = AesCipher.encrypt(aesData, aesKey);

            System.arraycopy(userR1, 0, realRet, 8, userR1.length);
            System.arraycopy(aesDataEnc, 0, realRet, 8, aesDataEnc.length);

            return realRet;
        }
        return null;
    }
}
