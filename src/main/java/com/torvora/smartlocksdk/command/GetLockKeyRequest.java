/*
 * Requests a lock's public-key information by sending the app's RSA modulus, and parses the reply
 * into a 32-byte lock id, a 32-byte random value and the lock's 128-byte public key. buildRequest
 * checks its arguments and converts the time string, then buildRequestWithKey assembles the header
 * plus modulus and passes it through CryptoUtils.xorWithKey. getFrameType decodes the reply with
 * no frame key and copies the three fields into a LockPubKeyInfo. Failures are reported both
 * through the result's count and the shared ResponseCodec.lastError.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.LockPubKeyInfo;
import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.lock.DateUtils;
import com.torvora.smartlocksdk.lock.FileUtils;
import com.torvora.smartlocksdk.lock.LockConstants;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import java.security.interfaces.RSAPublicKey;

public final class GetLockKeyRequest extends SessionCodec {

    private static final String TAG = "RegisterLock";

    @Override
    public final Object parseResponse(byte[] data) {
        return getFrameType(data);
    }

    /**
     * Every path returns a LockPubKeyInfo: count 0 means success, any other count is the error
     * code. The decoded reply layout is bytes 40–71 lock id (also kept in the inherited keyBytes),
     * 72–103 random, 104–231 public key.
     */
    public final BaseResponse getFrameType(byte[] data){
        LockPubKeyInfo keyInfo = new LockPubKeyInfo();
        byte[] decData =  ResponseCodec.decodeFrame(data, null);
        if(decData == null){
            keyInfo.setCount(ResponseCodec.lastError);
            return keyInfo;
        }
        // At least 232 bytes are needed, the end of the key at 104 + 128; a shorter reply would
        // make the copies below throw.
        if (decData.length < 104 + 128) {
            ResponseCodec.lastError = 57441;
            keyInfo.setCount(57441);
            return keyInfo;
        }
        this.keyBytes = new byte[32];
        System.arraycopy(decData, 40, this.keyBytes, 0, this.keyBytes.length);
        byte[] random = new byte[32];
        System.arraycopy(decData, 72, random, 0, random.length);
        byte[] lockPubKey = new byte[128];
        System.arraycopy(decData, 104, lockPubKey, 0, lockPubKey.length);
        // The raw 128 key bytes are persisted under the name lock_pub.pem before being returned.
        FileUtils.writeExternalFile("lock_pub.pem", lockPubKey);

        keyInfo.lockPubKey = lockPubKey;
        keyInfo.setLockId(keyBytes);
        keyInfo.random = random;
        keyInfo.setCount(0);
        return keyInfo;
    }

    @Override
    public final byte[] buildRequest(byte[] userId, byte[] session_id, int seq, Object... args){
        // args[0] must be an RSAPublicKey and args[1] a String; other types throw
        // ClassCastException. A null key or time returns null without touching lastError.
        RSAPublicKey publicKey = (RSAPublicKey) args[0];
        String timeStr = (String) args[1];
        if ((publicKey == null) || (timeStr == null)) {
            return null;
        }
        byte[] modulus = RsaUtil.getModulusBytes(publicKey);
        if (modulus == null) {
            ResponseCodec.lastError = 53777;
            return null;
        }
        // Long.parseLong throws NumberFormatException if toTimestamp does not yield a plain
        // number.
        long timestamp = Long.parseLong(DateUtils.toTimestamp(timeStr));
        return GetLockKeyRequest.buildRequestWithKey(userId, session_id, modulus, seq, timestamp);
    }

    private static byte[] buildRequestWithKey(byte[] userId, byte[] sessionId, byte[] modulus, int seq, long timestamp) {
        // The FrameBuilder instance is not kept; the lastError check that follows decides whether
        // framing goes on.
        new FrameBuilder(userId, sessionId);
        // 仅在 lastError 为 57344 时继续组帧
        if (57344 != ResponseCodec.lastError) {
            return null;
        }
        byte[] header = FrameBuilder.buildPacket((byte) 0, 16L, seq, 192, 1, 0, timestamp);
        new StringBuilder("time str:").append(DateUtils.formatTimestampString(String.valueOf(timestamp)));
        new StringBuilder("req data:").append(HexUtils.bytesToSpacedHex(header));
        int modulusLength = LockConstants.RSA_MODULUS_LENGTH;
        // The packet is the header followed by the first RSA_MODULUS_LENGTH modulus bytes; a
        // shorter modulus makes the copy throw.
        byte[] packet = new byte[header.length + modulusLength];
        System.arraycopy(header, 0, packet, 0, header.length);
        System.arraycopy(modulus, 0, packet, header.length, modulusLength);
        return CryptoUtils.xorWithKey(packet);
    }
}
