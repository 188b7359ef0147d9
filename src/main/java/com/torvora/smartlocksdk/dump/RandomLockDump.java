/*
 * Stores a lock id together with a public random byte array. getLockId returns the id, and
 * logDetails formats the id and the random bytes as labelled hex.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public class RandomLockDump extends BaseResponse {

    private static final String TAG = "q";
    /**
     * Public and not final, so callers can read or replace the random bytes after construction.
     */
    public byte[] random;

    public RandomLockDump(byte[] lockIdBytes, byte[] random) {
        this.random = random;
        lockId = lockIdBytes;
    }

    @Override
    public final byte[] getLockId() {
        return lockId;
    }

    /**
     * Returns random, despite the name.
     */
    private byte[] getLockIdStr() {
        return random;
    }

    @Override
    public final void logDetails() {
        // Two different hex helpers are used for the two arrays, and an exception from either is
        // caught.
        try{
            String hex;
            StringBuilder sBuilder = new StringBuilder("lockIdBytes:");
            hex = HexUtils.bytesToHex(lockId);
            sBuilder.append(hex);

            sBuilder = new StringBuilder("random:");
            hex = CryptoUtils.bytesToHex(random);
            sBuilder.append(hex);
        }catch(Exception exc) {
            new StringBuilder("exc:").append(exc.toString());
        }
    }
}
