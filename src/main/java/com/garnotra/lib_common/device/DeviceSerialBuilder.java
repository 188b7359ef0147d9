/*
 * Builds a hex command string: the uppercased device serial, a fixed "FFFFFFFFFF", then padded hex
 * fields for spCode, paramCode, 01, spCode again, value, 01 and 0F. The three shorthand methods
 * differ only in the spCode they pass: 0x00, 0xFF or 0x01.
 */
package com.garnotra.lib_common.device;

import android.text.TextUtils;

import com.garnotra.lib_common.navigation.HexUtils;

public class DeviceSerialBuilder {
    public static final String buildSerial(String eqmSN, int paramCode, int value) {
        return buildSerialCode(eqmSN, 0x00, paramCode, value);
    }

    public static final String buildSerialMaxed(String eqmSN, int paramCode, int value) {
        return buildSerialCode(eqmSN, 0xFF, paramCode, value);
    }

    public static String buildSerialOne(String eqmSN, int paramCode, int value) {
        return buildSerialCode(eqmSN, 0x01, paramCode, value);
    }

    public static final String buildSerialCode(String eqmSN, int spCode, int paramCode, int value) {
        // TextUtils.isEmpty is true for null as well as "", so either one throws before any
        // formatting.
        if (TextUtils.isEmpty(eqmSN)) throw new RuntimeException("设备串号为空");

        return eqmSN.toUpperCase()
                + "FFFFFFFFFF"
                + HexUtils.toPaddedHex(spCode)
                + HexUtils.toPaddedHex(paramCode)
                + HexUtils.toPaddedHex(0x01)
                + HexUtils.toPaddedHex(spCode)
                + HexUtils.toPaddedHex(value)
                + HexUtils.toPaddedHex(0x01)
                + HexUtils.toPaddedHex(0x0F);
    }
}
