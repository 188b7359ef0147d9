/*
 * Builds the authentication request frame, command 0x507, and parses its reply. The constructor
 * checks role, level and the 16-byte key, lays out the body, stores the key in the inherited key
 * field, and hands the body to BaseFrame's builder. decode later uses that same key to AES-decrypt
 * the reply and keeps the 32 bytes starting at offset 40.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;
import com.torvora.smartlocksdk.protocol.frame.response.StatusResponse;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public final class AuthFrame2 extends BaseFrame {

    public static final byte TYPE_USER = 1;
    public static final byte TYPE_ADMIN = 2;
    public static final byte TYPE_GUEST = 3;
    public static final byte TYPE_TEMP = 4;
    public static final byte TYPE_REMOTE = 5;
    public static final byte TYPE_INVALID = -1;
    public static final byte TYPE_NONE = 0;

    private static final int COMMAND_AUTH = 0x507;

    public static final byte MODE_ONE = 1;
    public static final byte MODE_TWO = 2;
    public static final byte MODE_THREE = 3;

    public static final byte MODE_LEVEL_MAX = MODE_THREE;

    public static final byte LEVEL_LOW = 0;
    public static final byte LEVEL_MID = 0x01;
    public static final byte LEVEL_HIGH = 0x02;

    public AuthFrame2(byte[] serverId, byte[] seq, byte[] deviceId, byte role, byte level,
                      byte[] user, byte[] tag, byte[] rand4Bytes) {
        super(serverId, seq, deviceId);

        // role must be 1 to 3, because the upper bound is MODE_LEVEL_MAX, so roles 4 and 5 throw.
        // level must be 0 to 2, and rand4Bytes must be exactly 16 bytes.
        if (role <= TYPE_NONE || role > MODE_LEVEL_MAX || level < LEVEL_LOW || level > LEVEL_HIGH || rand4Bytes.length != 16) {
            throw new IllegalArgumentException("参数错误");
        }

        // User and tag lengths are each written as one byte, so lengths over 255 wrap; for
        // example, a 6-byte user is written as 6. The body ends with a single zero byte.
        byte[] body = concat(
                serverId,
                seq,
                new byte[] { role },
                new byte[] { level },
                new byte[] { (byte) user.length },
                new byte[] { (byte) tag.length },
                user,
                tag,
                new byte[] { 0 }
        );

        this.key = rand4Bytes;
        setCommand(COMMAND_AUTH).setEncoding(1).markSigned().setBody(body).build();
    }

    @Override
    public BaseResponse decode(byte[] responseFrame) {
        StatusResponse response = new StatusResponse(responseFrame);
        if (response.isSuccess()) {
            // Decryption runs only when the result byte is zero. slice then needs plain to be
            // non-null and at least 72 bytes long.
            byte[] plain = response.decode(responseFrame, key);

            HexUtils.bytesToHex(plain);
            response.body = BaseResponse.slice(plain, 40, 32);
        }
        return response;
    }

    /**
     * Repeats decode's steps but returns the concrete StatusResponse type.
     */
    private StatusResponse setDeviceId(byte[] frame) {
        StatusResponse response = new StatusResponse(frame);
        if (response.isSuccess()) {
            byte[] plain = response.decode(frame, key);

            HexUtils.bytesToHex(plain);
            response.body = BaseResponse.slice(plain, 40, 32);
        }
        return response;
    }
}
