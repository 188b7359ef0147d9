/*
 * Splits data into 20-byte frames: byte 0 holds the frame count, byte 1 the index, then up to 18
 * payload bytes, zero-filled at the end. For example, 20 bytes give 2 frames, and the second
 * carries 2 bytes. Null or empty input returns null.
 */
package com.torvora.smartlocksdk.ble;

public final class PacketSplitter {
    private static final int PAYLOAD_LENGTH = 18;

    private static byte[][] split(byte[] data) {
        if (data == null || data.length <= 0) {
            return null;
        }
        int count = (data.length / PAYLOAD_LENGTH) + (data.length % PAYLOAD_LENGTH > 0 ? 1 : 0);
        byte[][] frames = new byte[count][20];
        for (int i = 0; i < frames.length; i++) {
            frames[i][0] = (byte) count;
            frames[i][1] = (byte) i;
            int offset = i * PAYLOAD_LENGTH;
            System.arraycopy(data, offset, frames[i], 2, Math.min(data.length - offset, PAYLOAD_LENGTH));
        }
        return frames;
    }

    /**
     * Writes one frame's header and payload in place; the payload must fit in the 18 bytes after
     * the header.
     */
    private static byte[][] fillFrame(byte[] payload, byte[][] frames, int total, int index, int frameIndex) {
        frames[frameIndex][0] = (byte) total;
        frames[frameIndex][1] = (byte) index;
        System.arraycopy(payload, 0, frames[frameIndex], 2, payload.length);
        return frames;
    }
}
