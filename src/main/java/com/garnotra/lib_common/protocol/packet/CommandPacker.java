/*
 * Builds fixed-form device frames from a serial. Each public method passes its own type and
 * subtype pair. Only the two WithValue methods pass the caller's value; the rest send 0.
 */
package com.garnotra.lib_common.protocol.packet;

import android.text.TextUtils;

import com.garnotra.lib_common.navigation.HexUtils;

/**
 * Each public method fixes a type, subtype and value triple. For example,
 * packTypeFiveWithValue(sn, value) sends type 5, subtype 1 and value.
 */
public class CommandPacker {
    public static String packStandard(String sn) {
        return packFrame(sn, 4, 0, 0);
    }

    public static String packVariant(String sn) {
        return packFrame(sn, 4, 1, 0);
    }

    public static String packTypeFive(String sn) {
        return packFrame(sn, 5, 0, 0);
    }

    public static String packTypeTwoWithTwo(String sn) {
        return packFrame(sn, 2, 2, 0);
    }

    public static String packTypeThree(String sn) {
        return packFrame(sn, 3, 0, 0);
    }

    public static String packTypeThreeAlt(String sn) {
        return packFrame(sn, 3, 1, 0);
    }

    public static String packTypeSeven(String sn) {
        return packFrame(sn, 7, 2, 0);
    }

    public static String packTypeTwo(String sn) {
        return packFrame(sn, 2, 0, 0);
    }

    public static String packTypeTwoAlt(String sn) {
        return packFrame(sn, 2, 1, 0);
    }

    public static String packTypeSix(String sn) {
        return packFrame(sn, 6, 0, 0);
    }

    public static String packTypeFiveWithValue(String sn, int value) {
        return packFrame(sn, 5, 1, value);
    }

    public static String packTypeSixWithValue(String sn, int value) {
        return packFrame(sn, 6, 1, value);
    }

    private static String packFrame(String sn, int typeId, int subType, int value) {
        if (TextUtils.isEmpty(sn)) {
            throw new RuntimeException("设备串号为空");
        }
        // The frame is the upper-cased serial, then type and subtype through toPaddedHex, then the
        // value through writeHexTail with "0000"; a null or empty serial throws RuntimeException
        // first.
        return sn.toUpperCase() + HexUtils.toPaddedHex(typeId) + HexUtils.toPaddedHex(subType) + HexUtils.writeHexTail(value, "0000");
    }
}
