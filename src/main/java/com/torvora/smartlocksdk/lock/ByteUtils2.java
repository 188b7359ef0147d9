/*
 * Converts between long values and little-endian byte arrays of at most eight bytes, least
 * significant byte first.
 */
package com.torvora.smartlocksdk.lock;

public final class ByteUtils2 {
    
	public static byte[] longToBytes(long value, int width) {
		if( width < 0) return null;
        // Widths above eight are capped, so width 10 yields eight bytes; value 0x0102 with width 2
        // gives {0x02, 0x01}.
        final int size = width >= Long.BYTES ? Long.BYTES : width;
        final byte[] little = new byte[size];
        
        for (int i = 0; i < size; i++) {
        	little[i] = (byte) (value >> (i * 8));
        }
        return little;
    }
	
	public static long bytesToLong(byte[] timestamp){
        // Arrays longer than eight bytes give -1; an empty array gives 0.
        if(timestamp == null || timestamp.length < 0 || timestamp.length > Long.BYTES) return -1;
        long result = 0;
        for (int i = timestamp.length - 1; i >= 0; i--) {
            result <<= 8;
            result |= (timestamp[i] & 0xFF);
        }
        return result;
    }
}
