/*
 * Builds command strings for a remote device and parses its status reply into an HlPanelState.
 * Each command is the upper-cased address, a two-character command code, the fixed "01", and a
 * payload. parseStatus reads fixed character positions of a 38-character reply.
 */
package com.garnotra.module_infrared.codec;

import android.text.TextUtils;

import com.garnotra.module_infrared.model.HlPanelState;

public class RemoteCodec {

    public static String buildStatusCommand(String addr) {
        return wrapDeviceCommand(addr, "01", "");
    }

    public static String buildPowerCommand(String serial, String mode) {
        // Mode "01" builds the off command; any other value, including null, builds the on
        // command.
        if ("01".equals(mode))
            return buildPowerOffCommand(serial);
        else
            return buildPowerOnCommand(serial);
    }


    private static String buildPowerOnCommand(String addr) {
        return wrapDeviceCommand(addr, "02", "01");
    }

    public static String buildTempUpCommand(String address, String temp) {
        int maxTemp = 30;
        // temp is read as hex, so "19" is 25 and steps to 26, giving payload "1a"; a result above
        // 30 returns "" instead of a command.
        int targetTemp = Integer.parseInt(temp, 16);
        targetTemp++;
        if (targetTemp > maxTemp) {
            return "";
        }
        return buildTempCommand(address, targetTemp);
    }

    public static String buildTempCommand(String address, int targetTemp) {
        String temp = Integer.toHexString(targetTemp);
        return wrapDeviceCommand(address, "03", temp);
    }

    public static String buildTempDownCommand(String address, String temp) {
        int minTemp = 17;
        // The same scheme in reverse: "11" (17) steps to 16 and returns "".
        int targetTemp = Integer.parseInt(temp, 16);
        targetTemp--;
        if (targetTemp < minTemp) {
            return "";
        }
        return buildTempCommand(address, targetTemp);
    }

    public static String buildModeCommand(String mode, String addr) {
        // Steps back one mode; "00" and unknown modes go to "03"
        String typeid = "03";
        switch (mode) {
            case "01":
                typeid = "00";
                break;
            case "02":
                typeid = "01";
                break;
            case "03":
                typeid = "02";
                break;
        }
        return wrapDeviceCommand(addr, "04", typeid);
    }

    private static String buildPowerOffCommand(String addr) {
        return wrapDeviceCommand(addr, "02", "00");
    }

    public static void parseStatus(String status, HlPanelState state) {
        // A reply of any other length, or one without "81" at characters 24 to 25, leaves state
        // unchanged.
        if (status.length() != 38) {
            return;
        }

        if (!slice(status, 24, 26).equals("81")) {
            return;
        }

        String power = slice(status, 30, 32);
        String temp = slice(status, 32, 34);
        String envTemp = slice(status, 34, 36);
        String mode = slice(status, 36, 38);

        state.setOpen(power);
        state.setEvnTemp(envTemp);
        state.setTemp(temp);
        state.setMode(mode);
    }

    private static String slice(String status, int a, int b) {
        return status.substring(a, b);
    }

    private static String wrapDeviceCommand(String addr, String device,
                                            String xFlag) {
        // A null or empty address throws RuntimeException, so every builder fails the same way.
        if (TextUtils.isEmpty(addr)) {
            throw new RuntimeException("设备串号为空");
        }
        return addr.toUpperCase() + device + "01" + xFlag;
    }
}
