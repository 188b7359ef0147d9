/*
 * Translates numeric camera API result codes into Chinese user messages using a fixed static
 * table. Codes that are not in the table fall back to a generic failure text.
 */
package com.garnotra.lib_common.model.camera;

import java.util.HashMap;

public class CameraErrorCode {
    static HashMap<Integer, String> errorCode = new HashMap<>();

    static {
        errorCode.put(200, "操作成功");
        errorCode.put(10001, "参数错误");
        errorCode.put(10002, "accessToken异常或过期");
        errorCode.put(10005, "appKey异常");
        errorCode.put(20002, "设备不存在");
        errorCode.put(20006, "网络异常");
        errorCode.put(20007, "设备不在线");
        errorCode.put(20008, "设备响应超时");
        errorCode.put(20014, "deviceSerial不合法");
        errorCode.put(20018, "该用户不拥有该设备");
        errorCode.put(20032, "该用户下通道不存在");
        errorCode.put(49999, "数据异常");
        errorCode.put(60000, "设备不支持云台控制");
        errorCode.put(60001, "用户无云台控制权限");
        errorCode.put(60006, "云台当前操作失败");
        errorCode.put(60009, "正在调用预置点");
        errorCode.put(60020, "不支持该命令");
    }

    /**
     * Unknown codes, including any success code other than 200, return the generic failure
     * message.
     */
    public static String getErrorMessage(int code) {
        if (errorCode.get(code) == null) {
            return "操作失败";
        }
        return errorCode.get(code);
    }

    /**
     * Success is decided by the code alone and does not depend on the message table.
     */
    public static boolean isSuccess(int code) {
        return 200 == code;
    }
}
