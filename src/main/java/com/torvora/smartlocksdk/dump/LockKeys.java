/*
 * Holds keys a lock reports: its RSA public key, its AES key and hashUL, each null until set, plus
 * the inherited lock ID. The public fields are the only outside access, since every accessor and
 * the four-argument constructor are private.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class LockKeys extends BaseResponse {
    private static final String TAG;
    public byte[] lockRsaPubKey = null;
    public byte[] lockAesKey = null;
    public byte[] hashUL = null;

    static {
        TAG = "j";
    }

    public LockKeys() {
    }

    private static String getTag() {
        return TAG;
    }

    private void setHashUL(byte[] hashUL) {
        this.hashUL = hashUL;
    }

    private void setLockRsaPubKey(byte[] lockRsaPubKey) {
        this.lockRsaPubKey = lockRsaPubKey;
    }

    private void setLockAesKey(byte[] lockAesKey) {
        this.lockAesKey = lockAesKey;
    }

    private byte[] getHashUL() {
        return this.hashUL;
    }

    private byte[] getLockRsaPubKey() {
        return this.lockRsaPubKey;
    }

    private byte[] getLockAesKey() {
        return this.lockAesKey;
    }

    @Override
    public final void logDetails() {
        // 调试信息只生成不输出
        String msg = "lockId:" + CryptoUtils.bytesToHex(this.lockId);
        msg = "lockAesKey:" + CryptoUtils.bytesToHex(this.lockAesKey);
        msg = "lockRsaPubKey:" + CryptoUtils.bytesToHex(this.lockRsaPubKey);
        msg = "hashUL:" + CryptoUtils.bytesToHex(this.hashUL);
    }

    /**
     * Stores all four arrays by reference.
     */
    private LockKeys(byte[] lockId, byte[] lockRsaPubKey, byte[] lockAesKey, byte[] hashUL) {
        this.lockId = lockId;
        this.lockRsaPubKey = lockRsaPubKey;
        this.lockAesKey = lockAesKey;
        this.hashUL = hashUL;
    }
}
