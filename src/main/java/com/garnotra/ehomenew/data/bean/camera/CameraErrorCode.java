/*
 * Maps camera service result codes, given as strings, to Chinese messages for display, and
 * separates success from failure. The table is filled once in the static block when the class
 * loads, and after that it is only read.
 */
package com.garnotra.ehomenew.data.bean.camera;

import java.util.HashMap;

public class CameraErrorCode {

    //错误码对应信息
    static HashMap<String, String> errorCode = new HashMap<>();

    static {
        errorCode.put("200", "操作成功");
        errorCode.put("10001", "参数错误");
        errorCode.put("10002", "accessToken异常或过期");
        errorCode.put("10005", "appKey异常");
        errorCode.put("20002", "设备不存在");
        errorCode.put("20006", "网络异常");
        errorCode.put("20007", "设备不在线");
        errorCode.put("20008", "设备响应超时");
        errorCode.put("20014", "deviceSerial不合法");
        errorCode.put("20018", "该用户不拥有该设备");
        errorCode.put("20032", "该用户下通道不存在");
        errorCode.put("49999", "数据异常");

        errorCode.put("60000", "设备不支持云台控制");
        errorCode.put("60001", "用户无云台控制权限");
        errorCode.put("60006", "云台当前操作失败");
        errorCode.put("60009", "正在调用预置点");
        errorCode.put("60020", "不支持该命令");
    }

    //根据错误码获取错误信息
    public static String getErrorMessage(String code) {
        // Any code missing from the table gets the generic failure text, and so does null, since
        // HashMap.get(null) returns null here. For example, "99999" returns 操作失败.
        return errorCode.get(code) == null ? "操作失败" : errorCode.get(code);
    }


    //是否为成功
    public static boolean isSuccess(String code) {
        return "200".equals(code);
    }
}
