/*
 * Builds meter command strings from a serial, a command byte and data. It also cuts fixed
 * character ranges out of a bleKey to get the payload, serial, type and code, which fillKeyInfo
 * and buildKeyInfo put into a KeyInfo.
 */
package com.garnotra.module_study.util;

import android.text.TextUtils;

import com.garnotra.module_study.model.KeyInfo;

public class MeterCommandUtils {
    /**
     * 构建指令：设备序列号 + "02" + code
     */
    public static String buildCommand(String eqmsn, String code) {
        return assembleCommand(eqmsn, "02", code);
    }

    /**
     * 截取第 16 位起的数据体
     */
    public static String extractPayload(String bleKey) {
        // Every extractor uses String.substring, so a bleKey shorter than the end index throws
        // StringIndexOutOfBoundsException; extractEqmsn needs at least 46 characters.
        return substringRange(bleKey, 16, bleKey.length());
    }

    /**
     * 截取第 34 到 46 位的序列号（大写）
     */
    public static String extractEqmsn(String bleKey) {
        return substringRange(bleKey, 34, 46).toUpperCase();
    }

    /**
     * 截取第 12 到 14 位（大写）
     */
    public static String extractType(String bleKey) {
        return substringRange(bleKey, 12, 14).toUpperCase();
    }

    /**
     * 截取第 14 到 16 位
     */
    public static String extractCode(String bleKey) {
        return substringRange(bleKey, 14, 16);
    }

    /**
     * 拼接指令：设备序列号（大写） + 指令位 + 数据
     */
    private static String assembleCommand(String marking, String rule, String last) {
        // A null or empty serial throws; otherwise it is uppercased, so ("ab12", "02", "1F")
        // yields "AB12021F".
        if (TextUtils.isEmpty(marking)) {
            throw new RuntimeException("设备串号为空");
        } else {
            marking = marking.toUpperCase();
        }
        return marking + rule + last;
    }

    /**
     * 截取字符串
     */
    private static String substringRange(String bleKey, int start, int end) {
        return bleKey.substring(start, end);
    }

    public static String getCommand05() {
        return assembleCommand("FFFFFFFFFFFF", "05", "");
    }

    public static String getCommand04() {
        return assembleCommand("FFFFFFFFFFFF", "04", "");
    }

    /**
     * 用 bleKey 中的数据体和序列号填充 keyInfo
     */
    public static void fillKeyInfo(String bleKey, KeyInfo keyInfo) {
        // A null keyInfo returns before bleKey is parsed, so a short key throws nothing in that
        // case.
        if (keyInfo == null) return;
        String command = extractPayload(bleKey);
        String eqmsn = extractEqmsn(bleKey);
        keyInfo.setCommand(command);
        keyInfo.setEqmsn(eqmsn);
    }

    /**
     * 由 bleKey 构建 KeyInfo
     */
    public static KeyInfo buildKeyInfo(String bleKey) {
        String command = extractPayload(bleKey);
        String masSn = extractEqmsn(bleKey);
        return new KeyInfo("", command, masSn);
    }


}
