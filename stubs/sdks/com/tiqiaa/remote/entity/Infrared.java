// Stand-in for the Tiqiaa IR SDK's Infrared (com.tiqiaa, proprietary, not served): one IR frame of a
// key: its carrier frequency (Hz), its mark/space durations (data: 16-bit big-endian microseconds),
// the signal's mark (the same mark = the same signal) and the key type it belongs to.
package com.tiqiaa.remote.entity;

public class Infrared {
    private int freq;
    private byte[] data;
    private int ir_mark;
    private int key_type;

    public Infrared(int freq, byte[] data, int irMark, int keyType) {
        this.freq = freq;
        this.data = data;
        this.ir_mark = irMark;
        this.key_type = keyType;
    }

    public int getFreq() {
        return freq;
    }

    public byte[] getData() {
        return data;
    }

    public int getIr_mark() {
        return ir_mark;
    }

    public int getKey_type() {
        return key_type;
    }
}
