package com.torvora.smartlocksdk.protocol;

/**
 * One command of the lock protocol: buildRequest makes the frame sent for it from the two
 * 32-byte session keys (device key, user key), the command number and the command's arguments;
 * parseResponse reads the lock's reply. A codec that builds its frame in encodeCommand gets it
 * through buildRequest too.
 */
public abstract class SessionCodec {
    protected static boolean debug;
    /**
     * The lock id (32 bytes) read from the last reply.
     */
    protected byte[] keyBytes;

    public Object parseResponse(byte[] data) {
        return null;
    }

    public byte[] buildRequest(byte[] deviceKey, byte[] userKey, int command, Object... params) {
        return encodeCommand(deviceKey, userKey, command, params);
    }

    public byte[] encodeCommand(byte[] deviceKey, byte[] userKey, int command, Object... params) {
        return null;
    }
}
