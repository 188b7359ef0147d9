// Stand-in for the EZviz Open SDK's LocalValidate (proprietary, not served): checks a camera serial
// before it is sent, as the SDK's error codes tell (410026 empty, 410030 not a 9-character serial).
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {
    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (serialNo == null || serialNo.isEmpty()) {
            throw new BaseException("serial number is empty", 410026);
        }
        if (!serialNo.matches("[A-Za-z0-9]{9}")) {
            throw new BaseException("serial number is invalid", 410030);
        }
    }
}
