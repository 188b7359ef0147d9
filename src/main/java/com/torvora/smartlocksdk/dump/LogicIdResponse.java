/*
 * Pairs a lock ID with a logic ID from a lock reply. The logic ID is readable only through a
 * private getter, and logDetails treats the lock ID both as trimmed text and as hex.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class LogicIdResponse extends BaseResponse {
    private static final String TAG;
    private byte[] logicId;

    private byte[] getLogicId() {
        return this.logicId;
    }

    @Override
    public final byte[] getLockId() {
        return this.lockId;
    }

    @Override
    public final void logDetails() {
        try {
            // 调试信息只生成不输出
            String logLine = "lockIdStr:" + (new String(this.lockId)).trim();
            logLine = "lockIdBytes:" + CryptoUtils.bytesToHex(this.lockId);
            logLine = "logicId:" + CryptoUtils.bytesToHex(this.logicId);
        } catch (Exception exc) {
            // 忽略调试信息生成中的异常
        }

    }

    public LogicIdResponse(byte[] lockId, byte[] logicId) {
        this.logicId = logicId;
        this.lockId = lockId;
    }

    static {
        TAG = "i";
    }
}
