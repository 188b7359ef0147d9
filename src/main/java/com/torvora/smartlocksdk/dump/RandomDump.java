/*
 * Pairs a lock id with a random byte array. logDetails renders the id both as text and as hex,
 * then renders the random bytes as hex.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

public class RandomDump extends BaseResponse {

    private static final String TAG = "o";
    private byte[] random;

    /**
     * The constructor is private, so instances can only be created from code inside this class.
     */
    private RandomDump(byte[] lockIdBytes, byte[] random) {
        this.random = random;
        this.lockId = lockIdBytes;
    }

    @Override
    public final byte[] getLockId() {
        return lockId;
    }
    /**
     * Returns the random bytes, not the lock id.
     */
    private byte[] getLockIdStr() {
        return random;
    }

    @Override
    public final void logDetails() {
        try{
            StringBuilder sBuilder = new StringBuilder("lockIdStr:");
            // new String uses the platform default charset, and trim removes leading and trailing
            // characters up to a space, such as zero padding bytes.
            String value = new String(lockId);
            sBuilder.append(value.trim());
            sBuilder = new StringBuilder("lockIdBytes:");
            value = CryptoUtils.bytesToHex(lockId);
            sBuilder.append(value);
            sBuilder = new StringBuilder("random:");
            value = CryptoUtils.bytesToHex(random);
            sBuilder.append(value);
        }catch(Exception exc) {
            new StringBuilder("exc:").append(exc.toString());
        }
    }
}
