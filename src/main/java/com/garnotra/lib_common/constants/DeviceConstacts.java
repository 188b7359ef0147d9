package com.garnotra.lib_common.constants;

import com.garnotra.lib_common.toast.ToastUtils;

/**
 * What a device reports about a firmware upgrade (pubFirmwareChange's state), told to the user.
 */
public class DeviceConstacts {

    /** 0: upgraded; 2: the device is upgrading; any other code: the upgrade failed. */
    public static void handleCode(int state) {
        switch (state) {
            case 0:
                ToastUtils.showSuccessToast("固件升级成功");
                break;
            case 2:
                ToastUtils.showInfo("设备正在升级，请稍候");
                break;
            default:
                ToastUtils.showErrorToast("固件升级失败(" + state + ")");
                break;
        }
    }
}
