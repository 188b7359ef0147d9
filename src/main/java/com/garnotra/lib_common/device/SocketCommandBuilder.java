/*
 * Builds socket command strings and reads replies from their trailing characters. Each builder
 * joins the serial, a command byte, the padded hex version and a fixed suffix. Each parser
 * upper-cases the reply and takes the last two characters as the status and the two before them as
 * the reply type. The parsers also show toasts as a side effect.
 */
package com.garnotra.lib_common.device;

import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.navigation.HexUtils;
import com.garnotra.lib_common.toast.ToastUtils;

public class SocketCommandBuilder {

    public static final String buildParamCommand(String serial, int version, String value, int spcode) {
        return serial + "12" + HexUtils.toPaddedHex(version) + "010001" + value + HexUtils.toPaddedHex(spcode)
                + "00";
    }

    public static final String buildParamCommandAlt(String serial, int version, String value, int spcode) {
        return serial + "12" + HexUtils.toPaddedHex(version) + "010002" + value + HexUtils.toPaddedHex(spcode)
                + "00";
    }

    public static final String buildCloseCommand(String serial, int version) {
        return serial + "13" + HexUtils.toPaddedHex(version) + "0100";
    }

    /**
     * For example, a reply ending in "1201" is a 12 reply with status 01. It shows a success
     * toast, and the two characters 34 to 32 from the end are read as hex, so "1A" gives 26.
     */
    public static int parseReturnValue(SocketTransLinkEvent event) {
        int returnValue = 0;

        final String cmd = event.getCmd().toUpperCase();
        String statusCode = getStatusCode(event);
        String replyType = getReplyType(event);
        // cmd needs at least 34 chars; these two are parsed as hex.
        // The result stays 0 unless a 12 reply has status 01.
        String orinalRet = cut(cmd, cmd.length() - 34, cmd.length() - 32);

        // Only a 12 reply with any status other than 01 shows the failure toast; other reply types
        // stay silent.
        if ("12".equals(replyType)) {
            if ("01".equals(statusCode)) {
                ToastUtils.showSuccessToast2("操作成功");
                returnValue = Integer.valueOf(orinalRet, 16);
            } else {
                ToastUtils.showSuccessToast2("操作失败");
            }
        }
        return returnValue;
    }

    public static final String buildOpenCommand(String serial, int version) {
        return serial + "1C" + HexUtils.toPaddedHex(version) + "0000";
    }

    public static final String buildResetCommand(String serial, int version) {
        return serial + "13" + HexUtils.toPaddedHex(version) + "0200";
    }

    /**
     * A reply ending in "1C01" returns true and shows a success toast; everything else returns
     * false without a toast.
     */
    public static boolean isSuccessReply(SocketTransLinkEvent event) {
        String statusCode = getStatusCode(event);
        String replyType = getReplyType(event);

        if ("1C".equals(replyType)) {
            if ("01".equals(statusCode)) {
                ToastUtils.showSuccessToast2("操作成功");
                return true;
            }
        }
        return false;
    }

    /**
     * Needs at least two characters, otherwise substring throws StringIndexOutOfBoundsException.
     */
    public static String getStatusCode(SocketTransLinkEvent event) {
        final String cmd = event.getCmd().toUpperCase();
        return cut(cmd, cmd.length() - 2, cmd.length());//返回状态 01为成功
    }

    /**
     * Needs at least four characters, otherwise substring throws.
     */
    public static String getReplyType(SocketTransLinkEvent event) {
        final String cmd = event.getCmd().toUpperCase();
        return cut(cmd, cmd.length() - 4, cmd.length() - 2);//命令类型
    }

    public static int parseValue(int eqi, SocketTransLinkEvent event) {
        int returnValue = eqi;

        final String cmd = event.getCmd().toUpperCase();
        String statusCode = getStatusCode(event);
        String replyType = getReplyType(event);
        // Returns eqi unless a 13 reply has status 01; these two chars are parsed as hex.
        String origin = cut(cmd, cmd.length() - 8, cmd.length() - 6);

        if ("13".equals(replyType)) {
            if ("01".equals(statusCode)) {
                ToastUtils.showSuccessToast2("操作成功");
                // Non-hex characters at this position throw NumberFormatException instead of
                // returning eqi.
                returnValue = Integer.valueOf(origin, 16);
            }
        }
        return returnValue;
    }

    /**
     * Same as substring, so indexes out of range throw.
     */
    private static final String cut(String heap, int s, int e) {
        return heap.substring(s, e);
    }
}
