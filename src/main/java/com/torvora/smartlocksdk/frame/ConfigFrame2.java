/*
 * Builds the configuration request frame, command 0x700, with encoding 0, a signature mark, the
 * timestamp as serial, and a seed footer holding the status byte followed by three zeros. decode
 * returns null, so replies to this frame are not parsed here.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;

public final class ConfigFrame2 extends BaseFrame {

    private static final int COMMAND_CONFIG = 0x700;
    private static final int FIELD_LENGTH = 4;
    private static final int CODE_SIZE = 2;
    private static final int MAX_BODY_SIZE = 512;
    private static final int FLAG_SIZE = 2;

    public ConfigFrame2(byte[] serverId, byte[] seq, byte[] deviceId, byte[] data,
                     byte flag, byte[] special, byte[] check, byte status, byte[] timestamp) {
        super(serverId, seq, deviceId);

        // data must be exactly 4 bytes, check exactly 2 bytes, and special at most 512 bytes.
        if (data.length != FIELD_LENGTH || special.length > MAX_BODY_SIZE || check.length != CODE_SIZE) {
            throw new IllegalArgumentException("参数错误");
        }

        // The length of special goes into a 2-byte field, and the 512-byte limit keeps it within
        // that width.
        byte[] lengthBytes = ByteUtils2.longToBytes(special.length, 2);
        byte[] flagBytes = new byte[]{flag};
        byte[] seedFooter = new byte[]{status, 0, 0, 0};

        // deviceId and the flag-free footer stay out of the body: deviceId goes only to the
        // BaseFrame constructor, and status goes only to the seed.
        byte[] body = concat(serverId, seq, data, lengthBytes, flagBytes, special, check);

        setCommand(COMMAND_CONFIG)
                .setEncoding(0)
                .markSigned()
                .setBody(body)
                .setSerial(timestamp)
                .setSeed(seedFooter)
                .build();
    }

    @Override
    public BaseResponse decode(byte[] responseFrame) {
        return null;
    }
}
