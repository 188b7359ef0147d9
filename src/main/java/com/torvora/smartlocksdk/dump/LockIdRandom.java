/*
 * Lock-ID-and-random reply whose getters and logDetails are final, so no further subclass can
 * change them. The constructor stores both arrays as given, and logDetails swallows any failure
 * while converting them to hex.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class LockIdRandom extends BaseLockRandom {
    private static final String TAG = "b";

    @Override
    public final byte[] getRandom() {
        return random;
    }

    @Override
    public final byte[] getLockId() {
        return lockId;
    }

    @Override
    public final void logDetails() {
        try {
            // 调试信息只生成不输出
            String lockIdBytesStr = CryptoUtils.bytesToHex(lockId);
            String randomStr = CryptoUtils.bytesToHex(random);
        } catch (Exception ex) {
            // 忽略调试信息生成中的异常
        }
    }

    public LockIdRandom(byte[] lockIdBytes, byte[] randomData) {
        this.random = randomData;
        this.lockId = lockIdBytes;
    }
}
