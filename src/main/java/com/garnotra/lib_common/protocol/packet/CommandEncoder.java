/*
 * Encodes device packets as hex strings: the upper-cased serial, then a hex type code, then zero
 * to two more hex fields. It also slices a received packet back into named fields. Each public
 * encoder fixes one of the static type codes and picks a builder by how many fields follow. Every
 * builder rejects a null or empty serial with a RuntimeException.
 */
package com.garnotra.lib_common.protocol.packet;

import android.text.TextUtils;

import com.garnotra.lib_common.navigation.HexUtils;

public class CommandEncoder {
    /**
     * The type codes are plain static ints; each encoder passes one of them as the hex field right
     * after the serial.
     */
    private static int typeRead = 1;
    private static int typeWrite = 2;
    private static int typeControl = 3;
    private static int typeStatus = 4;
    private static int typeSetting = 22; // 0x16
    private static int typeConfig = 24; // 0x18

    public static String encodeDefault(String sn) {
        // encodeDefault sends type 4 alone and encodeBasic sends type 1 alone, with no channel or
        // value.
        return buildPacketSingle(sn, typeStatus);
    }

    public static String encodeBasic(String sn) {
        return buildPacketSingle(sn, typeRead);
    }

    public static String encodeExtended(String sn, int channel, int value) {
        return buildPacket(sn, typeSetting, channel, value);
    }

    public static String encodeAlternate(String sn, int channel, int state) {
        // Type 3 goes through the raw builder, so the state is written with toPaddedHex rather
        // than writeHexTail.
        return buildPacketRaw(sn, typeControl, channel, state);
    }

    /**
     * The last value goes through writeHexTail with "0000", while the raw variant uses toPaddedHex
     * for all three.
     */
    private static String buildPacket(String sn, int type, int channel, int payload) {
        if (TextUtils.isEmpty(sn)) {
            throw new RuntimeException("设备串号为空");
        }
        return sn.toUpperCase() + HexUtils.toPaddedHex(type) + HexUtils.toPaddedHex(channel) + HexUtils.writeHexTail(payload, "0000");
    }

    public static String encodeWithCode(String sn, int channel) {
        return buildPacketPair(sn, typeWrite, channel);
    }

    public static String encodeLong(String sn, int channel, int value) {
        // Like encodeExtended but with type 24; both send channel and value through buildPacket.
        return buildPacket(sn, typeConfig, channel, value);
    }

    private static String buildPacketRaw(String sn, int type, int channel, int state) {
        if (TextUtils.isEmpty(sn)) {
            throw new RuntimeException("设备串号为空");
        }
        return sn.toUpperCase() + HexUtils.toPaddedHex(type) + HexUtils.toPaddedHex(channel) + HexUtils.toPaddedHex(state);
    }

    private static String buildPacketPair(String sn, int type, int channel) {
        if (TextUtils.isEmpty(sn)) {
            throw new RuntimeException("设备串号为空");
        }
        return sn.toUpperCase() + HexUtils.toPaddedHex(type) + HexUtils.toPaddedHex(channel);
    }

    private static String buildPacketSingle(String sn, int type) {
        if (TextUtils.isEmpty(sn)) {
            throw new RuntimeException("设备串号为空");
        }
        return sn.toUpperCase() + HexUtils.toPaddedHex(type);
    }

    public static String getFrameField(String field, String packet) {
        // Slices at fixed offsets: id is the first 24 characters, cmd and param1 to param5 are two
        // characters each up to 36, and param6 is the rest. An unknown field name returns "", and
        // a packet too short for the requested slice throws StringIndexOutOfBoundsException.
        switch (field) {
            case "id": {
                return packet.substring(0, 24);
            }
            case "cmd": {
                return packet.substring(24, 26);
            }
            case "param1": {
                return packet.substring(26, 28);
            }
            case "param2": {
                return packet.substring(28, 30);
            }
            case "param3": {
                return packet.substring(30, 32);
            }
            case "param4": {
                return packet.substring(32, 34);
            }
            case "param5": {
                return packet.substring(34, 36);
            }
            case "param6": {
                return packet.substring(36, packet.length());
            }
        }
        return "";
    }
}
