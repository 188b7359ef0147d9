/*
 * Builds an xor-ed 64-byte request for a device id given as a String, but its reply side produces
 * no result. Building happens only while ResponseCodec.lastError holds 57344.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.client.LockException;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;

public class NotImplementedCommand extends SessionCodec {
    private static final String TAG = "h";

    @Override
    public Object parseResponse(byte[] frameBytes) {
        return getFrameType(frameBytes);
    }

    /**
     * The LockException is thrown and caught inside the method, so callers never see it and always
     * get null.
     */
    public BaseResponse getFrameType(byte[] fdata) {
        try {
            throw new LockException("BleNotImplementedException");
        }catch (Exception e){
            e.getMessage();
        }
        return  null;
    }

    /**
     * args[0] must be a String holding a decimal integer; missing, null or non-numeric input is
     * caught and returns null. Unlike the fixed-id queries, the parsed id goes into the header.
     */
    @Override
    public final byte[] buildRequest(byte[] userId, byte[] cntlId, int msgId, Object... args) {
        int deviceId;
        try {
            deviceId = Integer.parseInt((String) args[0]);
        } catch (Exception e) {
            new StringBuilder("exception:").append(e.toString());
            return null;
        }

        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);
        if (57344 == ResponseCodec.lastError)
        {
            byte[] frameBytes = CryptoUtil.xorWithKey(frameBuilder.buildPacket((byte) 0, deviceId, msgId, 64, 0, 1, 0L));

            return frameBytes;
        }
        return null;
    }

    /**
     * Same frame as buildRequest, built from an already parsed device id.
     */
    private static byte[] buildPacket(int deviceId, byte[] userId, byte[] cntlId, int msgId)
    {
        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);
        if (57344 == ResponseCodec.lastError)
        {
            byte[] frameBytes = CryptoUtil.xorWithKey(frameBuilder.buildPacket((byte) 0, deviceId, msgId, 64, 0, 1, 0L));

            return frameBytes;
        }
        return null;
    }
}
