package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.FlagResponse;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;

/**
 * Command 770: a masked frame for one lock user (params[0]: logic id as Integer) whose body is
 * the two byte arrays params[1] and params[2] in that order. The reply is a FlagResponse, true
 * when the lock accepted it.
 */
public class DeviceResetCommand extends SessionCodec {

    @Override
    public final Object parseResponse(byte[] bytes) {
        return getFrameType(bytes);
    }

    public final BaseResponse getFrameType(byte[] bytes) {
        byte[] message = ResponseCodec.decodeFrame(bytes, null);
        if (message == null) {
            return null;
        }
        if (keyBytes == null) {
            keyBytes = new byte[32];
        }
        System.arraycopy(message, 40, keyBytes, 0, Math.min(keyBytes.length, message.length - 40));
        return new FlagResponse(true);
    }

    @Override
    public final byte[] buildRequest(byte[] deviceKey, byte[] userKey, int command, Object... params) {
        int logicId;
        byte[] first;
        byte[] second;
        try {
            logicId = (Integer) params[0];
            first = (byte[]) params[1];
            second = (byte[]) params[2];
        } catch (Exception e) {
            ResponseCodec.lastError = 57441;
            return null;
        }
        if (first == null || second == null) {
            ResponseCodec.lastError = 49424;
            return null;
        }
        new FrameBuilder(deviceKey, userKey);
        if (57344 != ResponseCodec.lastError) {
            return null;
        }
        byte[] header = FrameBuilder.buildPacket((byte) 0, logicId, command, first.length + second.length + 64, 1, 1, 0L);
        if (header == null) {
            ResponseCodec.lastError = 45056;
            return null;
        }
        byte[] data = new byte[header.length + first.length + second.length];
        System.arraycopy(header, 0, data, 0, header.length);
        System.arraycopy(first, 0, data, header.length, first.length);
        System.arraycopy(second, 0, data, header.length + first.length, second.length);
        return CryptoUtil.xorWithKey(data);
    }
}
