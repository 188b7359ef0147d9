package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;

/**
 * A command whose request is the bare masked header for one lock user (params[0]: the logic id
 * as text); subclasses read the reply in getFrameType.
 */
public abstract class FlagResponseCodec extends SessionCodec {

    public abstract BaseResponse getFrameType(byte[] bytes);

    @Override
    public byte[] buildRequest(byte[] deviceKey, byte[] userKey, int command, Object... params) {
        int logicId;
        try {
            logicId = Integer.parseInt((String) params[0]);
        } catch (Exception e) {
            ResponseCodec.lastError = 57441;
            return null;
        }
        new FrameBuilder(deviceKey, userKey);
        if (57344 != ResponseCodec.lastError) {
            return null;
        }
        byte[] header = FrameBuilder.buildPacket((byte) 0, logicId, command, 64, 0, 1, 0L);
        if (header == null) {
            ResponseCodec.lastError = 45056;
            return null;
        }
        return CryptoUtil.xorWithKey(header);
    }
}
