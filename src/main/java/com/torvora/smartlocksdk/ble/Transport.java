package com.torvora.smartlocksdk.ble;

/**
 * The link BleClient writes its 20-byte packets through.
 */
public interface Transport {
    /**
     * Queues one packet; true when it was handed to the link.
     */
    boolean write(byte[] data);

    void disconnect();
}
