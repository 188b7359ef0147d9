/*
 * Holds the lock's public key, a random value and the lock ID from a reply. Outside code uses the
 * public random and lockPubKey fields, because every accessor and the filling constructor are
 * private.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class LockPubKeyInfo extends BaseResponse {
    private static final String TAG = "k";

    public byte[] random;
    public byte[] lockPubKey;

    public LockPubKeyInfo() {
    }

    private byte[] getRandom() {
        return this.random;
    }

    private void setRandom(byte[] random) {
        this.random = random;
    }

    private void setLockPubKey(byte[] lockPubKey) {
        this.lockPubKey = lockPubKey;
    }

    private byte[] getLockPubKey() {
        return this.lockPubKey;
    }

    private LockPubKeyInfo(byte[] random, byte[] lockPubKey, byte[] lockId) {
        this.random = random;
        this.lockPubKey = lockPubKey;
        this.lockId = lockId;
    }

    @Override
    public final void logDetails() {
        // 调试信息只生成不输出
        String msg = "random:" + CryptoUtils.bytesToHex(this.random);
        msg = "lockPubKey:" + CryptoUtils.bytesToHex(this.lockPubKey);
        msg = "lockId:" + CryptoUtils.bytesToHex(this.lockId);
    }
}
