/*
 * builds byte arrays in a growable buffer whose live bytes are buffer[0, length). appendAll and
 * the separator joins reset length and write from the start, while appendBytes and appendBytesN
 * add to what is already there. Every append goes through ensureCapacity first and returns a fresh
 * copy of the contents from toByteArray. errorCode records -1 for an empty input list and -2 when
 * growth overflows.
 */
package com.torvora.smartlocksdk.protocol2;

import java.util.ArrayList;

public final class ByteBuilder {
    private static final int DEFAULT_CAPACITY = 1024;

    private int capacity;
    public int length;
    public byte[] buffer;
    private int errorCode = 0;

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

    /**
     * null or zero arrays set errorCode to -1 and return null; a failed growth returns null and
     * leaves length at the bytes written so far.
     */
    public final byte[] appendAll(byte[]... arrays) {
        if (arrays == null || arrays.length <= 0) {
            errorCode = -1;
            return null;
        }
        this.length = 0;
        int length = arrays.length;
        int ptr = 0;
        while (ptr < length) {
            byte[] bytes = arrays[ptr];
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

    /**
     * encodes the first n strings with the platform default charset and joins them with separator;
     * n must be 1..stringArr.length, and any exception, such as from a null string, gives null.
     */
    private byte[] appendStrings(byte separator, int n, String... stringArr) {
        try {
            if (!(stringArr == null || stringArr.length <= 0 || n <= 0 || n > stringArr.length)) {
                byte[][] valuesArr = new byte[n][];
                for (int ptr = 0; ptr < n; ptr++) {
                    byte[] bytes = stringArr[ptr].getBytes();
                    valuesArr[ptr] = new byte[bytes.length];
                    System.arraycopy(bytes, 0, valuesArr[ptr], 0, bytes.length);
                }
                return appendAllWithSeparator(separator, valuesArr);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * like appendStrings but joins every string in the list.
     */
    private byte[] appendStringList(byte separator, ArrayList<String> strList) {
        try {
            if (!(strList == null || strList.size() <= 0)) {
                byte[][] valuesArr = new byte[strList.size()][];
                for (int ptr = 0; ptr < strList.size(); ptr++) {
                    byte[] bytes = strList.get(ptr).getBytes();
                    valuesArr[ptr] = new byte[bytes.length];
                    System.arraycopy(bytes, 0, valuesArr[ptr], 0, bytes.length);
                }
                return appendAllWithSeparator(separator, valuesArr);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * e.g. ["ab","c"] with ',' writes a, b, ',', c, ',' and the final decrement leaves "ab,c" with
     * length 4.
     */
    private byte[] appendAllWithSeparator(byte separator, byte[]... arrays) {
        int ptr = 0;
        if (arrays.length <= 0) {
            this.errorCode = -1;
            return null;
        }
        this.length = 0;
        int length = arrays.length;
        while (ptr < length) {
            byte[] bytes = arrays[ptr];
            if (ensureCapacity(bytes.length)) {
                System.arraycopy(bytes, 0, this.buffer, this.length, bytes.length);
                // ensureCapacity keeps at least one byte free after the copied data, so the
                // separator write at length + bytes.length stays inside the buffer.
                int separatorPos = this.length + bytes.length;
                this.length = separatorPos;
                this.length = separatorPos + 1;
                this.buffer[separatorPos] = separator;
                ptr++;
            } else {
                return null;
            }
        }
        // drop the trailing separator
        this.length--;
        return toByteArray();
    }

    /**
     * adds to the current contents; null or empty input just returns a copy, and if growth fails
     * the bytes are not added and the unchanged contents are returned.
     */
    public final byte[] appendBytes(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return toByteArray();
        }
        if (ensureCapacity(bytes.length)) {
            System.arraycopy(bytes, 0, this.buffer, this.length, bytes.length);
            this.length += bytes.length;
        }
        return toByteArray();
    }

    private byte[] appendBytesN(byte[] bytes, int count) {
        // count outside 1..1023 leaves the contents unchanged; only the first count bytes of bytes
        // are copied
        if (bytes == null || 0 + count >= 1024 || count >= 1024 || count <= 0) {
            return toByteArray();
        }
        if (ensureCapacity(count)) {
            System.arraycopy(bytes, 0, this.buffer, this.length, count);
            this.length += count;
        }
        return toByteArray();
    }

    /**
     * >= keeps at least one byte free after the incoming data. e.g. length 0, capacity 1024,
     * needed 1024 grows capacity to 2048. if doubling wraps to zero or below, errorCode becomes -2 and
     * buffer stays as it was
     */
    public final boolean ensureCapacity(int needed) {
        if (this.length + needed >= this.capacity) {
            // double until the incoming bytes fit
            while (this.length + needed >= this.capacity) {
                // from capacity 1024, 21 doublings reach 2^31, which wraps to a negative int and
                // ends the loop with false.
                this.capacity <<= 1;
                if (this.capacity <= 0) {
                    this.errorCode = -2;
                    return false;
                }
            }
            byte[] grown = new byte[this.capacity];
            System.arraycopy(this.buffer, 0, grown, 0, this.length);
            this.buffer = grown;
        }
        return true;
    }

    /**
     * returns a new array of exactly length bytes, so later appends don't change arrays already
     * returned.
     */
    public final byte[] toByteArray() {
        byte[] copy = new byte[this.length];
        System.arraycopy(this.buffer, 0, copy, 0, this.length);
        return copy;
    }
}
