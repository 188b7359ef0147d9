/*
 * Same lock-ID-and-random holder as its siblings, except that logDetails also reads the lock ID as
 * text.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class LockIdStrRandom extends BaseLockRandom {
    private static final String TAG = "a";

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
            String lockIdStr = new String(lockId).trim();
            String lockIdBytesStr = CryptoUtils.bytesToHex(lockId);
            String randomStr = CryptoUtils.bytesToHex(random);
        } catch (Exception ex) {
            // 忽略调试信息生成中的异常
        }
    }

    public LockIdStrRandom(byte[] lockId, byte[] randomData) {
        this.random = randomData;
        this.lockId = lockId;
    }
}
