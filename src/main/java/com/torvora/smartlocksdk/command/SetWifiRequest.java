/*
 * Sends Wi-Fi settings to a lock under a caller-supplied AES key and reads the lock id back from
 * the reply. buildRequest stores that key in the static sessionKey, which getFrameType later uses
 * to decode the reply, so the build must come first. In the outgoing packet the first 8 header
 * bytes are only XORed through CryptoUtil, while the rest of the header and the Wi-Fi bytes are
 * AES-encrypted together. buildEncryptedRequest assembles the same layout from directly passed
 * inputs.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.LockIdOnly;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public class SetWifiRequest extends SessionCodec {

    private static final String TAG = "m";

    private static byte[] sessionKey;

    @Override
    public final Object parseResponse(byte[] data) {
        return getFrameType(data);
    }

    /**
     * 解析设置 wifi 的返回数据，解密失败时返回 null
     */
    public final BaseResponse getFrameType(byte[] data) {
        // sessionKey is null until buildRequest has run.
        byte[] decData = ResponseCodec.decodeFrame(data, SetWifiRequest.sessionKey);
        if (null == decData) {
            new StringBuilder("set wifi 97 data:").append(HexUtils.bytesToSpacedHex(CryptoUtil.xorWithKey(data)));
            return null;
        }
        new StringBuilder("set wifi recv data(after decrypt):").append(HexUtils.bytesToSpacedHex(decData));
        if(null == this.keyBytes)this.keyBytes = new byte[32];
        // The reply must hold 72 bytes (40 + 32); a shorter one yields null with error 57441.
        if (decData.length < 40 + this.keyBytes.length) {
            ResponseCodec.lastError = 57441;
            return null;
        }
        System.arraycopy(decData, 40, this.keyBytes, 0, this.keyBytes.length);

        // The result carries only the lock id, sharing the inherited keyBytes array.
        return new LockIdOnly(this.keyBytes);
    }

    @Override
    public final byte[] buildRequest(byte[] userId, byte[] session_id, int seq, Object... args){
        // Expected args order: Long time, byte[] Wi-Fi info, byte[] AES key. A wrong type is
        // caught below and reported as 57441.
        if (args == null || args.length < 3) {
            ResponseCodec.lastError = 57441;
            return null;
        }
        long paramTimeMillis;
        byte[] wifiInfoBytes;
        byte[] aesKey;
        try{
            paramTimeMillis = ((Long) args[0]).longValue();
            wifiInfoBytes = (byte[]) args[1];
            aesKey = (byte[]) args[2];
            // The key is saved before the null check, so a null key also leaves sessionKey null
            // for the parser.
            SetWifiRequest.sessionKey = aesKey;
        }
        catch (Exception ex){
            new StringBuilder("Get args exception:").append(ex.toString());
            ResponseCodec.lastError = 57441;
            return null;
        }

        if ((wifiInfoBytes == null) || (aesKey == null)) {
            ResponseCodec.lastError = 49424;
            return null;
        }

        new FrameBuilder(userId, session_id);
        // 仅在 lastError 为 57344 时继续组帧
        if (57344 != ResponseCodec.lastError)
        {
            return null;
        }
        // The length argument grows with the payload, e.g. 64 + 32 = 96 for 32 Wi-Fi bytes.
        byte[] header = FrameBuilder.buildPacket((byte) 1, paramTimeMillis, seq, 64 + wifiInfoBytes.length, 1, 1, 0);

        // Only these first 8 header bytes stay outside the AES layer and are protected by the XOR
        // alone.
        byte[] headerPrefix = new byte[8];
        System.arraycopy(header, 0, headerPrefix, 0, headerPrefix.length);

        // Plaintext is header bytes from offset 8 onward followed by the Wi-Fi bytes; with a
        // 32-byte payload its length is header.length - 8 + 32.
        byte[] plain = new byte[header.length - 8 + wifiInfoBytes.length];
        System.arraycopy(header, 8, plain, 0, header.length - 8);
        System.arraycopy(wifiInfoBytes, 0, plain, header.length - 8, wifiInfoBytes.length);
        byte[] encrypted = AesCipher.encrypt(plain, aesKey);
        if (encrypted != null) {
            byte[] packet = new byte[8 + encrypted.length];
            System.arraycopy(CryptoUtil.xorWithKey(headerPrefix), 0, packet, 0, headerPrefix.length);
            System.arraycopy(encrypted, 0, packet, headerPrefix.length, encrypted.length);
            return packet;
        }
        // AES encryption returned null.
        ResponseCodec.lastError = 54019;
        return null;
    }

    /**
     * Builds the same packet as buildRequest but does not set sessionKey, so getFrameType would
     * decode the reply with whatever key was stored last.
     */
    private static byte[] buildEncryptedRequest(long timeMillis, int seq, byte[] userId, byte[] sessionId, byte[] wifiInfo, byte[] key) {
        if ((wifiInfo == null) || (key == null)) {
            ResponseCodec.lastError = 49424;
            return null;
        }
        new FrameBuilder(userId, sessionId);
        // 仅在 lastError 为 57344 时继续组帧
        if (57344 != ResponseCodec.lastError) {
            return null;
        }
        byte[] header = FrameBuilder.buildPacket((byte) 1, timeMillis, seq, 64 + wifiInfo.length, 1, 1, 0);
        byte[] headerPrefix = new byte[8];
        System.arraycopy(header, 0, headerPrefix, 0, headerPrefix.length);
        byte[] plain = new byte[header.length - 8 + wifiInfo.length];
        System.arraycopy(header, 8, plain, 0, header.length - 8);
        System.arraycopy(wifiInfo, 0, plain, header.length - 8, wifiInfo.length);
        byte[] encrypted = AesCipher.encrypt(plain, key);
        if (encrypted == null) {
            ResponseCodec.lastError = 54019;
            return null;
        }
        byte[] packet = new byte[8 + encrypted.length];
        System.arraycopy(CryptoUtil.xorWithKey(headerPrefix), 0, packet, 0, headerPrefix.length);
        System.arraycopy(encrypted, 0, packet, headerPrefix.length, encrypted.length);
        return packet;
    }

}
