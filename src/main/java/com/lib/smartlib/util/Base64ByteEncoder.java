/*
 * Encodes a byte array as standard Base64, returning ASCII bytes with '=' padding instead of
 * chars. encode first turns each complete three-byte group into four table characters. A switch on
 * the leftover count then writes the final partial group and its padding. The static block also
 * builds an index table and a 128-entry reverse table from the same 64 characters, with -1 for
 * non-Base64 characters.
 */
package com.lib.smartlib.util;

import java.util.Arrays;

/**
 * 纯字节-字节 Base64 编码.
 */
public class Base64ByteEncoder {

    /**
     * The character at position n is the text form of the 6-bit value n. indexTable is filled from
     * this array, while encode reads the byte copy in encodeTable.
     */
    private static final char[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    private static final int[] indexTable = new int[0x100];
    
    private static final byte[] encodeTable;

    private static final byte[] decodeTable;

    static {
        Arrays.fill(indexTable,-1);
        for (int i = 0, iS = alphabet.length; i < iS; i++) {
            indexTable[alphabet[i]] = i;
        }
        indexTable['='] = 0; // 填充字符 '=' 映射为 0

        // encode table
        encodeTable = new byte[] {
                'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P',
                'Q','R','S','T','U','V','W','X','Y','Z',
                'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p',
                'q','r','s','t','u','v','w','x','y','z',
                '0','1','2','3','4','5','6','7','8','9',
                '+','/'
        };


        // decode table
        decodeTable = new byte[128];
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = (byte) -1;
        }
        for (int i = 'A'; i <= 'Z'; i++) decodeTable[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; i++) decodeTable[i] = (byte) (i - 'a' + 26);
        for (int i = '0'; i <= '9'; i++) decodeTable[i] = (byte) (i - '0' + 52);
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
    }



    public static byte[] encode(byte[] whatToEncode) {
        // detect counts the trailing bytes outside a full three-byte group and picks the padding
        // case below.
        int detect = whatToEncode.length % 3;
        // For example, 5 input bytes give detect 2 and 4 * (1 + 1) = 8 output bytes, while empty
        // input returns an empty array.
        int indexesCount = 4 * (detect == 0 ?
                whatToEncode.length / 3 :
                whatToEncode.length / 3 + 1);    // 每 3 个字节编码为 4 个字符

        // 编码结果
        byte[] indexes = new byte[indexesCount];

        // 编码
        for (int i = 0, index = 0, iS = whatToEncode.length - detect; i < iS; i += 3, index += 4) {
            // The loop bound leaves out the detect leftover bytes, so the reads at i+1 and i+2
            // stay inside the array.
            int quad   =  (whatToEncode[i]     & 0xff);    // & 0xff 取无符号值
            int trio   =  (whatToEncode[i  +1] & 0xff);
            int trio2  =  (whatToEncode[i  +2] & 0xff); // 0xff充当遮罩
            indexes[index]   =   encodeTable[(quad >>> 2) & 0x3f];
            // Shifts bind tighter than |, so the first byte's low 2 bits sit above the second
            // byte's high 4 bits before & 0x3f keeps six bits.
            indexes[index+1] =   encodeTable[((quad  <<  4 | trio  >>> 4)) & 0x3f];
            indexes[index+2] =   encodeTable[((trio  <<  2 | (trio2 >>> 6))) & 0x3f];
            indexes[index+3] =   encodeTable[trio2 & 0x3f];
        }

        // 补充“=”如果需要
        switch (detect) {
            // A single leftover byte fills two characters, the second padded with four zero bits,
            // followed by two '='. For example, 0x4D gives "TQ==".
            case 1: {
                int k = (whatToEncode[whatToEncode.length - 1] & 0xff);
                indexes[indexes.length - 4] = encodeTable[k >>> 2 & 0x3f];
                indexes[indexes.length - 3] = encodeTable[k << 4 & 0x3f];
                indexes[indexes.length - 2] = (byte) '=';
                indexes[indexes.length - 1] = (byte) '=';
                break;
            }
            // Two leftover bytes fill three characters plus one '='. For example, "Ma" (0x4D,
            // 0x61) gives 19, 22 and 4, which spell "TWE=".
            case 2: {
                int k  = (whatToEncode[whatToEncode.length-2]   & 0xff);
                int l  = (whatToEncode[whatToEncode.length-1]   & 0xff);
                indexes[indexes.length - 4] =  encodeTable[k >>> 2 & 0x3f];
                indexes[indexes.length - 3] =  encodeTable[(k << 4 | l >>> 4) & 0x3f];
                indexes[indexes.length - 2] =  encodeTable[l << 2 & 0x3f];
                indexes[indexes.length - 1] =  (byte) '=';
                break;
            }
        }

        // 返回编码数组
        return indexes;
    }
}
