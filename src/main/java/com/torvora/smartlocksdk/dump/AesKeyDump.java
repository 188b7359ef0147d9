/*
 * Holds a lock id and an AES key taken as byte arrays. getLockId returns the id, and logDetails
 * formats the id and the key as labelled hex text.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public class AesKeyDump extends BaseResponse {

    private static final String TAG = "r";

    public byte[] aesKey = null;

    public AesKeyDump(byte[] lockIdBytes, byte[] aesKeyBytes) {
        this.aesKey = aesKeyBytes;
        lockId = lockIdBytes;
    }

    @Override
    public final byte[] getLockId() {
        return lockId;
    }

    /**
     * Returns the stored aesKey bytes, despite the name.
     */
    private byte[] getLockIdStr() {
        return aesKey;
    }

    @Override
    public final void logDetails() {
        // Both hex conversions run inside the try, so any exception they raise is caught here
        // instead of leaving logDetails.
        try{
            StringBuilder sBuilder = new StringBuilder("lockIdBytes:");
            sBuilder.append(HexUtils.bytesToHex(lockId));
            sBuilder = new StringBuilder("lockAesKey:");
            String hex = CryptoUtils.bytesToHex(aesKey);
            sBuilder.append(hex);
        }catch(Exception exc) {
            new StringBuilder("exc:").append(exc.toString());
        }
    }
}
