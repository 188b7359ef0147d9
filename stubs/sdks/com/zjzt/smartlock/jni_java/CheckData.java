// Stand-in for the native checksum library of the YG lock SDK (com.zjzt.smartlock.jni_java, a JNI
// .so shipped with the vendor's SDK, not served by any registry), done in Java.
package com.zjzt.smartlock.jni_java;

/**
 * Checksums of firmware data. Type 1: the CRC-16 (CCITT, polynomial 0x1021, start 0) of a block.
 * Type 2: the check of a whole image, whose last two bytes hold the CRC-16 of what comes before
 * them (high byte first); the CRC over the whole image is then 0, so 0 means valid.
 */
public final class CheckData {

    private CheckData() {
    }

    public static CheckHelper checkData(byte[] data, int type) {
        if (data == null || data.length == 0 || (type != 1 && type != 2)) {
            return new CheckHelper(type, false, 0);
        }
        if (type == 2 && data.length < 2) {
            return new CheckHelper(type, false, 0);
        }
        return new CheckHelper(type, true, crc16(data));
    }

    static int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
