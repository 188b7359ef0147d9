/*
 * Wraps a single lock id byte array, returns it through getLockId, and formats it as hex text
 * labelled lockIdBytes in logDetails.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.protocol2.HexUtils;

public class LockIdDump extends BaseResponse {

    private static final String TAG = "p";

    public LockIdDump(byte[] lockIdBytes) {
        this.lockId = lockIdBytes;
    }

    @Override
    public final byte[] getLockId() {
        return lockId;
    }

    @Override
    public final void logDetails() {
        // An exception from the hex conversion is caught, so logDetails does not pass it on to the
        // caller.
        try{
            StringBuilder sBuilder = new StringBuilder("lockIdBytes:");
            String hex = HexUtils.bytesToHex(lockId);
            sBuilder.append(hex);
        }catch(Exception exc) {
            new StringBuilder("exc:").append(exc.toString());
        }
    }
}
