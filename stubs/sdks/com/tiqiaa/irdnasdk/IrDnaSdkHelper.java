// Stand-in for the Tiqiaa IR SDK's IrDnaSdkHelper (com.tiqiaa, proprietary, not served): packs an IR
// frame for the gateway to replay: 0x5A, the carrier in kHz, the number of durations (2 bytes, big
// endian), the durations as given (16-bit big-endian microseconds), and a checksum byte (the sum of
// all bytes before it, modulo 256).
package com.tiqiaa.irdnasdk;

public class IrDnaSdkHelper {
    public static final int START = 0x5A;

    public static byte[] getIrCode(int freq, byte[] data) {
        int count = data.length / 2;
        byte[] out = new byte[data.length + 5];
        out[0] = (byte) START;
        out[1] = (byte) Math.round(freq / 1000f);
        out[2] = (byte) (count >> 8);
        out[3] = (byte) count;
        System.arraycopy(data, 0, out, 4, data.length);
        int sum = 0;
        for (int i = 0; i < out.length - 1; i++) sum += out[i] & 0xFF;
        out[out.length - 1] = (byte) sum;
        return out;
    }
}
