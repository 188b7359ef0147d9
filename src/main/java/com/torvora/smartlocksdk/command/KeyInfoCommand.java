/*
 * Sends a fixed-size request whose whole frame is xor-ed, and reads a 32-byte id and a 4-byte
 * index back from the xor-ed reply. The request takes no arguments and is built only while
 * ResponseCodec.lastError holds 57344.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.LogicIdResponse;
import com.torvora.smartlocksdk.lock.CryptoUtils;

public class KeyInfoCommand extends SessionCodec {
    private static final String TAG = "f";
    /**
     * Length of the index read at offset 72; replies need at least 72 + 4 = 76 bytes.
     */
    private static final int keyLength = 4;

    @Override
    public final  Object parseResponse(byte[] frameBytes) {
        return getFrameType(frameBytes);
    }

    /**
     * Un-xors the whole frame, then requires byte 5 to be 0. A nonzero byte becomes lastError as a
     * signed value, e.g. 0x81 gives -127.
     */
    public final BaseResponse getFrameType(byte[] fdata) {
        byte[] decryptData = CryptoUtils.xorWithKey(fdata);

        if (decryptData == null) {
            ResponseCodec.lastError = 53504;
            return null;
        }

        if (decryptData[5] != (byte) 0) {
            ResponseCodec.lastError = decryptData[5];
            return null;
        }

        if (decryptData.length < 72 + keyLength) {
            ResponseCodec.lastError = 53504;
            return null;
        }

        // keyBytes comes from the parent class; it is allocated once and then overwritten on each
        // parse.
        if (null == keyBytes) {
            keyBytes = new byte[ 32 ];
        }

        System.arraycopy(decryptData, 40, keyBytes, 0, 32);

        byte[] index = new byte[keyLength];

        System.arraycopy(decryptData, 72, index, 0, index.length);
        return new LogicIdResponse(keyBytes, index);
    }

    private static byte[] buildPacket(byte[] userId, byte[] cntlId, int msgId)
    {
        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);
        if (57344 == ResponseCodec.lastError)
        {
            byte[] frameBytes = CryptoUtils.xorWithKey(frameBuilder.buildPacket((byte) 0, 16L, msgId, 64, 0, 1, 0L));

            return frameBytes;
        }
        return null;
    }

    /**
     * args are ignored. The 64-byte frame is xor-ed as a whole, unlike the encrypted commands,
     * which xor only the first 8 bytes.
     */
    @Override
    public final byte[] buildRequest(byte[] userId, byte[] cntlId, int msgId, Object... args) {
        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);
        if (57344 == ResponseCodec.lastError)
        {
            byte[] frameBytes = CryptoUtils.xorWithKey(frameBuilder.buildPacket((byte) 0, 16L, msgId, 64, 0, 1, 0L));

            return frameBytes;
        }
        return null;
    }
}
