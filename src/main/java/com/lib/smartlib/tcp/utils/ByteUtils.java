package com.lib.smartlib.tcp.utils;

import com.lib.smartlib.tcp.TcpConfig;
import com.lib.smartlib.tcp.protocol.ProtocolConstants;

import java.nio.charset.Charset;

/**
 * Description：字节与十六进制字符串之间的转换
 */
public final class ByteUtils {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private ByteUtils() {
    }

    /**
     * "7E00" gives {0x7E, 0x00}; upper and lower case digits are both read.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("hex: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("hex: " + hex);
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }

    public static String byteToHexString(byte b) {
        return new String(new char[]{HEX_DIGITS[b >>> 4 & 0xf], HEX_DIGITS[b & 0xf]});
    }

    public static String bytesToHexString(byte[] bytes, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            sb.append(byteToHexString(bytes[i]));
        }
        return sb.toString();
    }

    /**
     * 逐字节异或
     */
    public static byte bytesXor(byte[] bytes) {
        byte x = 0;
        for (byte b : bytes) {
            x ^= b;
        }
        return x;
    }

    /**
     * 编号按十进制数字补零到 maxLength 位，作为BCD码，如 12 → "00000000000000000012"
     */
    public static String encodePrimary(Long id) {
        String digits = String.valueOf(id);
        StringBuilder sb = new StringBuilder();
        for (int i = digits.length(); i < ProtocolConstants.getMaxLength(); i++) {
            sb.append(ProtocolConstants.getPadding());
        }
        return sb.append(digits).toString();
    }

    /**
     * encodePrimary 的逆运算；不是十进制数字时返回 0
     */
    public static long decodePrimary(String bcd) {
        try {
            return Long.parseLong(bcd);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String strToHexString(String str) {
        byte[] data = str.getBytes(Charset.forName(TcpConfig.getCharset()));
        return bytesToHexString(data, 0, data.length);
    }

    /**
     * null 或空串返回 ""
     */
    public static String hexStringToStr(String hex) {
        if (hex == null || hex.isEmpty()) {
            return "";
        }
        return new String(hexStringToBytes(hex), Charset.forName(TcpConfig.getCharset()));
    }
}
