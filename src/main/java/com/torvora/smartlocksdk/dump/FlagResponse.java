/*
 * Wraps a boolean result from a lock, optionally with a lock ID and random bytes. The public
 * constructors set only the flag or nothing; only the private two-argument constructor fills
 * lockId and random.
 */
package com.torvora.smartlocksdk.dump;

public class FlagResponse extends BaseResponse {
    private static final String TAG;
    public boolean flag;
    protected byte[] random;

    public FlagResponse() {
    }

    private boolean getFlag() {
        return this.flag;
    }

    private byte[] getRandom() {
        return this.random;
    }

    @Override
    public final byte[] getLockId() {
        return this.lockId;
    }

    private FlagResponse(byte[] lockId, byte[] randomData) {
        this.random = randomData;
        this.lockId = lockId;
    }

    public FlagResponse(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void logDetails() {
    }

    static {
        TAG = "e";
    }
}
