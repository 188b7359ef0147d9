/*
 * Builds and reads hex-string command frames for a device. Every builder ends in buildFrame, which
 * puts the upper-cased serial before a two-character action code and its parameter. The timer
 * variants first assemble a longer parameter from hex-converted fields under action 52. The
 * readers slice fixed character positions out of a received command, and handleLinkEvent turns the
 * parameter of a link event into an error toast.
 */
package com.garnotra.lib_common.device;

import android.text.TextUtils;

import com.garnotra.lib_common.navigation.HexUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;

/**
 * 设备指令工具类
 **/
public class DeviceCommands extends SubstringHelper {
    public static final String buildQueryCommand(String deviceSn) {
        // Query frames use action 06, with param 00 here and 01 for the extended form.
        return buildFrame(deviceSn, "06", "00");
    }

    public static final String buildQueryExtendedCommand(String deviceSn) {
        return buildFrame(deviceSn, "06", "01");
    }

    /**
     * val is appended as given, with no conversion or length check, so it must already be in the
     * form the frame needs.
     */
    public static final String buildSetCommand(String deviceSn, String val) {
        return buildFrame(deviceSn, "68", val);
    }

    public static final String buildSetCommandAlt(String deviceSn, String val) {
        return buildFrame(deviceSn, "6a", val);
    }

    public static final String getChannelId(String cmd) {
        // The readers use fixed character offsets on a received frame, independent of the serial
        // length used when building: type at 12–14, channel at 14–16 and parameter at 16–18.
        return substringOf(cmd, 14, 16);
    }

    /**
     * 锁定指令 (关闭锁定)
     *
     * @param deviceSn 设备序列号
     * @return 指令
     */
    public static final String buildLockOffCommand(String deviceSn) {
        // 动作类型为 "6c" (108的十六进制)，参数为 "00"
        return buildFrame(deviceSn, "6c", "00");
    }

    /**
     * 锁定指令 (开启锁定)
     *
     * @param deviceSn 设备序列号
     * @return 指令
     */
    public static final String buildLockOnCommand(String deviceSn) {
        // 动作类型为 "6c" (108的十六进制)，参数为 "01"
        return buildFrame(deviceSn, "6c", "01");
    }

    public static final boolean isEnabled(String cmd) {
        // Parses the two-character parameter as hex and is true only for 1, e.g. "01" → true, "00"
        // or "02" → false; a non-hex parameter throws NumberFormatException.
        return Integer.valueOf(getCommandParam(cmd),16) == 1;
    }

    public static final int getStatusType(String cmd) {
        // Returns 0 for a null, empty or shorter-than-10 string; otherwise 1 when the last two
        // characters are "00" and 2 for anything else, e.g. "...0100" → 1 and "...0101" → 2.
        if (TextUtils.isEmpty(cmd)) {
            return 0;
        }
        if (!TextUtils.isEmpty(cmd) && cmd.length() < 10) {
            return 0;
        }

        return "00".equals(substringOf(cmd, cmd.length() - 2, cmd.length())) ? 1 : 2;
    }

    /**
     * True when the frame is long enough to hold its parameter (characters 16–18).
     */
    public static final boolean isValidCmd(String cmd) {
        return !TextUtils.isEmpty(cmd) && cmd.length() >= 18;
    }

    public static final String buildEnableCommand(String deviceSn) {
        return buildFrame(deviceSn, "67", "01");
    }

    public static final String buildDisableCommand(String deviceSn) {
        return buildFrame(deviceSn, "67", "00");
    }

    public static final String buildStartCommand(String deviceSn) {
        return buildFrame(deviceSn, "66", "01");
    }

    public static final String buildStopCommand(String deviceSn) {
        return buildFrame(deviceSn, "66", "00");
    }

    public static final String buildResetCommand(String deviceSn) {
        return buildFrame(deviceSn, "66", "02");
    }

    public static final String buildRebootCommand(String deviceSn) {
        // Mode 2 makes buildTimerPayload append only type and mode, so the frame is the serial,
        // 52, "255" converted from decimal, then mode 2 in hex; the empty strings and -1 are never
        // read.
        return buildTimerPayload(deviceSn, "255", 2, "", "", "", -1);
    }

    public static final String buildTimeCommand(String deviceSn, int timestamp) {
        return buildFrame(deviceSn, "65", HexUtils.toPaddedHex(timestamp));
    }

    public static final String buildScheduleCommand(String deviceSn, String type) {
        return buildTimerPayload(deviceSn, type, 2, "", "", "", -1);
    }

    public static final String getCommandType(String cmd) {
        return substringOf(cmd, 12, 14);
    }

    public static final String getCommandParam(String cmd) {
        return substringOf(cmd, 16, 18);
    }


    public static final String buildModeCommand(String deviceSn, String type) {
        return buildFrame(deviceSn, "69", type);
    }

    public static final String buildTimerCommand(String deviceSn, String type, String sunriseMinutes,
                                                 String sunsetMinutes, String duration, int repeat) {
        return buildTimerPayload(deviceSn, type, 0, sunriseMinutes, sunsetMinutes, duration, repeat);
    }

    public static final String buildTimerUpdateCommand(String deviceSn, String type, String sunriseMinutes,
                                                       String sunsetMinutes, String duration, int repeat) {
        return buildTimerPayload(deviceSn, type, 1, sunriseMinutes, sunsetMinutes, duration, repeat);
    }

    private static final String buildTimerPayload(String deviceSn, String type, int mode,
                                                  String sunriseMinutes, String sunsetMinutes, String duration, int repeat) {
        StringBuffer payload = new StringBuffer();

        // type, sunrise, sunset and duration arrive as decimal strings and go through
        // toPaddedHexFromDecimal, while mode and repeat are ints and go through toPaddedHex.
        String hexType = HexUtils.toPaddedHexFromDecimal(type);
        String hexMode = HexUtils.toPaddedHex(mode);
        payload.append(hexType);
        payload.append(hexMode);

        // Only modes 0 (set) and 1 (update) add the timing fields; any other mode, such as 2, ends
        // the payload after type and mode.
        if (mode == 1 || mode == 0) {
            payload.append(HexUtils.toPaddedHexFromDecimal(sunriseMinutes));
            payload.append(HexUtils.toPaddedHexFromDecimal(sunsetMinutes));
            payload.append(HexUtils.toPaddedHexFromDecimal(duration));
            payload.append(HexUtils.toPaddedHex(repeat));

        }

        return buildFrame(deviceSn, "52", payload.toString());
    }

    private static final String buildFrame(String deviceSn, String cmd, String param) {
        if (TextUtils.isEmpty(deviceSn)) {
            throw new RuntimeException("设备串号为空");
        }
        // Only the serial is upper-cased; the action and parameter are appended as given, so
        // lower-case codes such as 6a and 6c stay lower-case in the frame.
        return deviceSn.toUpperCase() + cmd + param;
    }

    public static final void handleLinkEvent(SocketTransLinkEvent linkEvent) {
        // Parameters 01 to 03 map to kinds 2 to 4, which share the generic device-error toast with
        // any unlisted parameter; only 04 (initialisation not finished) and 05 (curtain moving)
        // get their own message.
        String param = getCommandParam(linkEvent.getCmd());
        int errorKind = -1;
        switch (param) {
            case "01":
                errorKind = 2;
                break;
            case "02":
                errorKind = 3;
                break;
            case "03":
                errorKind = 4;
                break;
            case "04":
                errorKind = 0;
                break;
            case "05":
                errorKind = 1;
                break;

        }


        switch (errorKind) {
            case 0:
                ToastUtils.showErrorToast("初始化未完成,请稍等");
                break;
            case 1:
                ToastUtils.showErrorToast("窗帘开关过程中不可设置");
                break;

            default:
                ToastUtils.showErrorToast("设备异常");
                break;
        }
    }

}
