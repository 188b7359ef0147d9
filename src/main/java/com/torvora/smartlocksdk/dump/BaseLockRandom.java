/*
 * Carries a lock ID and the lock's random bytes from a reply. Subclasses reuse both fields and
 * override the getters and logDetails.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class BaseLockRandom extends BaseResponse {
    private static final String TAG = "c";

    protected byte[] random;

    public byte[] getRandom() {
        return random;
    }

    /**
     * The lock's random value, which the next command of the session carries back.
     */
    public byte[] getLockIdStr() {
        return random;
    }

    @Override
    public byte[] getLockId() {
        return lockId;
    }

    @Override
    public void logDetails() {
        try {
            // 调试信息只生成不输出
            String lockIdBytesStr = CryptoUtils.bytesToHex(lockId);
            String randomStr = CryptoUtils.bytesToHex(random);
        } catch (Exception ex) {
            // 忽略调试信息生成中的异常
        }
    }

    public BaseLockRandom() {
    }

    /**
     * Stores both arrays by reference, without copying.
     */
    public BaseLockRandom(byte[] lockId, byte[] random) {
        this.random = random;
        this.lockId = lockId;
    }
}
