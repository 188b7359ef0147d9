/*
 * Queries the lock's version data and decodes the reply, without an AES key, into a LockInfo. One
 * LockInfo is kept per instance and returned by every parse. Values from an earlier successful
 * parse therefore remain in it if a later parse fails before overwriting them. count 0 marks
 * success; otherwise count carries the error code.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.LockInfo;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import com.torvora.smartlocksdk.lock.DateUtils;

import java.util.Locale;

public class VersionCommand extends SessionCodec {
    private static final String TAG = "i";
    /**
     * Reused across parses of this instance rather than created for each reply.
     */
    LockInfo info = new LockInfo();

    @Override
    public final Object parseResponse(byte[] frameBytes) {
        return getFrameType(frameBytes);
    }

    public final BaseResponse getFrameType(byte[] fdata) {
        byte[] realRet = ResponseCodec.decodeFrame(fdata, null);

        new StringBuilder("decryptData: \n").append(HexUtils.bytesToSpacedHex(realRet));
        // A missing frame reports ResponseCodec.lastError; a frame shorter than 72 bytes, too
        // short for the id at 40 to 72, reports 53504.
        if (null == realRet || realRet.length < 72) {
            info.setCount(null == realRet ? ResponseCodec.lastError : 53504);
            return info;
        }

        if (null == keyBytes) {
            keyBytes = new byte[ 32 ];
        }
        // init logic id buffer
        System.arraycopy(realRet, 40, keyBytes, 0, 32);


        // A separate array with the same 32 bytes as keyBytes, so later writes to keyBytes do not
        // reach it.
        byte[] lockId = new byte[32];
        System.arraycopy(realRet, 40, lockId, 0, lockId.length);
        info.setLockId(lockId);

        byte[] madeTimeBytes = new byte[8];
        System.arraycopy(realRet, 28, madeTimeBytes, 0, madeTimeBytes.length);
        info.madeTimeBytes = madeTimeBytes;
        // The 8 raw bytes at offset 28 are kept and also formatted by
        // DateUtils.formatBytesTimestamp.
        info.madeTime = DateUtils.formatBytesTimestamp(madeTimeBytes);
        // Bytes are read unsigned, so 0xC8 becomes 200.
        info.powerLevel1 = Integer.toString(realRet[36] & 0xff);
        info.powerLevel2 = Integer.toString(realRet[37] & 0xff);

        // Bytes 4 down to 1 give the four parts, so bytes 1-4 holding 01 02 03 04 read as 4.3.2.1.
        // The second version uses bytes 27 down to 24 the same way.
        String hwVersion = String.format(Locale.ENGLISH, "%d.%d.%d.%d", realRet[4] & 0xff, realRet[3] & 0xff, realRet[2] & 0xff, realRet[1] & 0xff);
        String hwVersionBack = String.format(Locale.ENGLISH, "%d.%d.%d.%d", realRet[27] & 0xff, realRet[26] & 0xff, realRet[25] & 0xff, realRet[24] & 0xff);
        info.hwVersion = hwVersion;
        info.hwVersionBack = hwVersionBack;

        info.setCount(0);
        return info;
    }

    private static byte[] buildPacket(int msgId, byte[] userId, byte[] cntlId)
    {
        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);
        if (57344 == ResponseCodec.lastError)
        {
            byte[] frameBytes = CryptoUtil.xorWithKey(frameBuilder.buildPacket((byte) 0, 16L, msgId, 64, 0, 1, 0L));

            return frameBytes;
        }
        return null;
    }

    /**
     * args are ignored; this returns the xor-ed 64-byte request, or null unless lastError holds
     * 57344.
     */
    @Override
    public final byte[] buildRequest(byte[] userId, byte[] cntlId, int msgId, Object... args) {
        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);
        if (57344 == ResponseCodec.lastError)
        {
            byte[] frameBytes = CryptoUtil.xorWithKey(frameBuilder.buildPacket((byte) 0, 16L, msgId, 64, 0, 1, 0L));

            return frameBytes;
        }
        return null;
    }
}
