package com.torvora.smartlocksdk.protocol2;

import java.util.ArrayList;

/**
 * growable byte buffer. the first length bytes of buffer are in use; every append returns a fresh
 * copy of them, so later appends never change an array already returned
 */
public final class ByteBuilder {
    private static final int DEFAULT_CAPACITY = 1024;

    private int capacity;
    public int length;
    public byte[] buffer;
    private int errorCode = 0;

    /**
     * initialCapacity must be positive: doubling 0 stays 0, so ensureCapacity would always fail
     */
    private ByteBuilder(int initialCapacity) {
        this.capacity = initialCapacity;
        allocate();
    }

    private void allocate() {
        this.buffer = new byte[this.capacity];
        this.length = 0;
    }

    private byte[] getBytes2() {
        return toByteArray();
    }

    private int getErrorCode() {
        return errorCode;
    }

    public final byte[] appendAll(byte[]... arrays) {
        if (arrays == null || arrays.length <= 0) {
            errorCode = -1;
            return null;
        }
        // starts over from empty, dropping whatever was built before
        this.length = 0;
        int length = arrays.length;
        int ptr = 0;
        while (ptr < length) {
            byte[] bytes = arrays[ptr];
            // if the buffer cannot grow, returns null with the parts already copied kept in length
            if (ensureCapacity(bytes.length)) {
                System.arraycopy(bytes, 0, this.buffer, this.length, bytes.length);
                this.length += bytes.length;
                ptr++;
            } else {
                return null;
            }
        }
        return toByteArray();
    }

    public ByteBuilder() {
        capacity = DEFAULT_CAPACITY;
        allocate();
    }

    private byte[] appendStrings(byte b, int n, String... stringArr) {
        try {
            // only the first n strings are used, so n must be 1..stringArr.length. getBytes
            // encodes with the platform default charset. any exception gives null
            if (!(stringArr == null || stringArr.length <= 0 || n <= 0 || n > stringArr.length)) {
                byte[][] valuesArr = new byte[n][];
                for (int ptr = 0; ptr < n; ptr++) {
                    byte[] bytes = stringArr[ptr].getBytes();
                    valuesArr[ptr] = new byte[bytes.length];
                    System.arraycopy(bytes, 0, valuesArr[ptr], 0, bytes.length);
                }
                return appendAllWithSeparator(b, valuesArr);
            }
        } catch (Exception e) {
        }
        return null;
    }

    private byte[] appendStringList(byte b, ArrayList<String> strList) {
        try {
            if (!(strList == null || strList.size() <= 0)) {
                byte[][] valuesArr = new byte[strList.size()][];
                for (int ptr = 0; ptr < strList.size(); ptr++) {
                    byte[] bytes = strList.get(ptr).getBytes();
                    valuesArr[ptr] = new byte[bytes.length];
                    System.arraycopy(bytes, 0, valuesArr[ptr], 0, bytes.length);
                }
                return appendAllWithSeparator(b, valuesArr);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * e.g. parts "ab" and "c" with ',' give "ab,c", length 4. an empty argument list sets
     * errorCode -1 and returns null
     */
    private byte[] appendAllWithSeparator(byte b, byte[]... bArr) {
        int i = 0;
        if (bArr.length <= 0) {
            this.errorCode = -1;
            return null;
        }
        this.length = 0;
        int length = bArr.length;
        while (i < length) {
            byte[] bArr2 = bArr[i];
            // the strict >= in ensureCapacity always leaves one spare byte, which the separator
            // written below relies on
            if (ensureCapacity(bArr2.length)) {
                System.arraycopy(bArr2, 0, this.buffer, this.length, bArr2.length);
                int i2 = this.length + bArr2.length;
                this.length = i2;
                byte[] bArr3 = this.buffer;
                this.length = i2 + 1;
                bArr3[i2] = b;
                i++;
            } else {
                return null;
            }
        }
        // drop the trailing separator
        this.length--;
        return toByteArray();
    }

    public final byte[] appendBytes(byte[] bArr) {
        if (bArr == null || bArr.length <= 0) {
            return toByteArray();
        }
        // if the buffer cannot grow, the bytes are dropped and the unchanged contents returned
        if (ensureCapacity(bArr.length)) {
            System.arraycopy(bArr, 0, this.buffer, this.length, bArr.length);
            this.length += bArr.length;
        }
        return toByteArray();
    }

    private byte[] appendBytesN(byte[] bArr, int i) {
        // i outside 1..1023 leaves the contents unchanged; only the first i bytes of bArr are
        // copied
        if (bArr == null || 0 + i >= 1024 || i >= 1024 || i <= 0) {
            return toByteArray();
        }
        if (ensureCapacity(i)) {
            System.arraycopy(bArr, 0, this.buffer, this.length, i);
            this.length += i;
        }
        return toByteArray();
    }

    /**
     * >= keeps at least one byte free after the incoming data. e.g. length 0, capacity 1024, i
     * 1024 grows capacity to 2048. if doubling wraps to zero or below, errorCode becomes -2 and
     * buffer stays as it was
     */
    public final boolean ensureCapacity(int i) {
        if (this.length + i >= this.capacity) {
            // double until the incoming bytes fit
            while (this.length + i >= this.capacity) {
                this.capacity <<= 1;
                if (this.capacity <= 0) {
                    this.errorCode = -2;
                    return false;
                }
            }
            byte[] bArr = new byte[this.capacity];
            System.arraycopy(this.buffer, 0, bArr, 0, this.length);
            this.buffer = bArr;
        }
        return true;
    }

    public final byte[] toByteArray() {
        byte[] bArr = new byte[this.length];
        System.arraycopy(this.buffer, 0, bArr, 0, this.length);
        return bArr;
    }
}
