/*
 * Reply holding only a lock ID. Its log tag is the simple name of SetWifiRequest, not of this
 * class.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.command.SetWifiRequest;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public final class LockIdOnly extends BaseResponse {
    private static final String TAG = SetWifiRequest.class.getSimpleName();

    public LockIdOnly(byte[] lockId) {
        this.lockId = lockId;
    }

    @Override
    public final void logDetails() {
        // 调试信息只生成不输出
        String logLine = "lockId:" + HexUtils.bytesToHex(this.lockId);
    }
}
