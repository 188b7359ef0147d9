// Stand-in for the EZviz Open SDK's probe result com.videogo.openapi.EZProbeDeviceInfoResult
// (proprietary, not served): the camera's answer, and the error that tells its state (null: on line
// and not added yet).
package com.videogo.openapi;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

public class EZProbeDeviceInfoResult {
    EZProbeDeviceInfo info;
    BaseException exception;

    public EZProbeDeviceInfo getEZProbeDeviceInfo() {
        return info;
    }

    public BaseException getBaseException() {
        return exception;
    }
}
