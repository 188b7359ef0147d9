/*
 * Asks the lock for its registration state and decodes the reply, without an AES key, into a
 * LockRegInfo. Besides the returned object, each successful parse overwrites the public static key
 * and flag fields, which every instance shares. On failure it still returns a LockRegInfo, with
 * count set to ResponseCodec.lastError; count 0 marks success.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.LockRegInfo;
import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.lock.CryptoUtils;

public class LockStatusCommand extends SessionCodec {
    private static final String TAG = "j";
    private static final int keyLength = 4;
    /**
     * Holds the last 4-byte count read from offset 72 by any instance.
     */
    public static byte[] key;
    public static boolean flag;

    @Override
    public final Object parseResponse(byte[] frameBytes) {
        return getFrameType(frameBytes);
    }

    public final BaseResponse getFrameType(byte[] fdata) {
        LockRegInfo info = new LockRegInfo();
        byte[] decryptData = ResponseCodec.decodeFrame(fdata, null);

        if (null == decryptData) {
            info.setCount(ResponseCodec.lastError);
            return info;
        }

        // A fresh 32-byte buffer on each parse, filled from offset 40.
        keyBytes = new byte[32];
        System.arraycopy(decryptData, 40, keyBytes, 0, keyBytes.length);

        key = new byte[keyLength];
        System.arraycopy(decryptData,  32 + 40, key, 0, key.length);

        // flag and canRegFlag read the same byte at 76 but differ. flag is true for any nonzero
        // byte, while canRegFlag is true only when the signed byte is positive, so 0x80 gives flag
        // true and canRegFlag false.
        flag = decryptData[ 32 + 44] != 0;

        info.setLockId(keyBytes);

        info.regCntBytes = key;
        // The 4 count bytes are converted by ByteUtils2.bytesToLong and narrowed to int.
        info.regCnt = (int) ByteUtils2.bytesToLong(info.regCntBytes);

        info.canReg = (decryptData[ 32 + 44]);
        info.canRegFlag = info.canReg > 0;
        info.setCount(0);
        return info;
    }

    private static byte[] buildPacket(int msgId, byte[] userId, byte[] cntlId)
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
     * args are ignored; this returns the xor-ed 64-byte frame, or null unless lastError holds
     * 57344.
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
