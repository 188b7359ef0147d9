/*
 * Holds reassembly state for replies split into frames of [total, index, 18 payload bytes]. Frames
 * are accepted only in order from index 0, and a new total allocates a buffer of total * 18 bytes,
 * so a reply keeps its last frame's zero padding. When the last frame arrives, the counters reset
 * and listener.onComplete can read the finished buffer. BleClient reads and resets these
 * package-private fields directly.
 */
package com.torvora.smartlocksdk.ble;

public class PacketAssembler {

    int packetCount = 0;

    int nextIndex = 0;
    PacketListener listener;
    private static String TAG = "c";

    byte[] buffer = null;
    public static final int PAYLOAD_LENGTH = 18;
    public static final int PACKET_LENGTH = PAYLOAD_LENGTH + 2;

    public interface PacketListener {
        void onComplete();
    }

    public PacketAssembler(PacketListener listener) {
        this.listener = listener;
    }

    private void reset() {
        this.buffer = null;
        this.packetCount = 0;
        this.nextIndex = 0;
    }

    private byte[] getBuffer() {
        return this.buffer;
    }

    private void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    // Frame layout: [total frames][frame index][18 payload bytes]
    private boolean acceptFrame(byte[] frame) {
        if (frame != null && frame.length == PACKET_LENGTH) {
            int totalFrames = frame[0] & 255;
            int frameIndex = frame[1] & 255;
            // Refuses out-of-order, repeated or out-of-range frames; for example, with nextIndex
            // at 1, a second frame 0 returns false.
            if (frameIndex >= totalFrames || this.nextIndex != frameIndex) {
                return false;
            }
            if (this.packetCount != totalFrames) {
                this.packetCount = totalFrames;
                this.buffer = new byte[this.packetCount * PAYLOAD_LENGTH];
            }
            System.arraycopy(frame, 2, this.buffer, frameIndex * PAYLOAD_LENGTH, PAYLOAD_LENGTH);
            this.nextIndex++;
            if (totalFrames - 1 != frameIndex) {
                return true;
            }
            // The counters rewind, but buffer is kept for the listener to read.
            this.nextIndex = 0;
            this.packetCount = 0;
            this.listener.onComplete();
            return true;
        }
        return false;
    }
}
