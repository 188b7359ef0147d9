/*
 * Builds an encrypted unlock request and decodes the lock's reply, which carries two single-byte
 * counters. buildRequest parses four string arguments, stores the 16-byte session key in the
 * static key field and stamps the current Unix seconds. buildUnlockFrame XOR-encodes the first 8
 * header bytes, lays out the rest of the header, the lock point and the password hash in a
 * 192-byte block, AES-encrypts that block with the session key and joins the two parts.
 * getFrameType decodes replies with the same static key, so it relies on a previous buildRequest
 * having set it.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.BatteryInfo;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import com.torvora.smartlocksdk.util.XorCodec;

public final class UnlockCommand extends SessionCodec {
    private static final String tag = "Unlock";
    /**
     * Static, so every instance shares it; each buildRequest call replaces it.
     */
    private static byte[] key;

    public final BaseResponse getFrameType(byte[] data) {
        int lockCount = 0, batteryPercent = 0;
        // If decoding fails, null is returned without changing lastError.
        byte[] decryptedData = ResponseCodec.decodeFrame(data, key);
        if (decryptedData == null) {
            data = XorCodec.xorWithKey(data);
            new StringBuilder("recv data:").append(HexUtils.bytesToSpacedHex(data));
            return null;
        } else {
            new StringBuilder("decData:").append(HexUtils.bytesToSpacedHex(decryptedData));
        }

        if (keyBytes == null) {
            keyBytes = new byte[32];
        }
        // The decrypted reply needs at least 72 bytes; keyBytes is then filled from offset 40.
        if (decryptedData.length < 40 + keyBytes.length) {
            ResponseCodec.lastError = 53504;
            return null;
        }
        System.arraycopy(decryptedData, 40, keyBytes, 0, keyBytes.length);

        // A 32-byte all-zero array is passed as the second block.
        byte[] lockInfo = new byte[32];

        // Masking with 0xff reads the bytes as unsigned, so 0xC8 becomes 200 rather than -56.
        lockCount = decryptedData[36] & 0xff;
        batteryPercent = decryptedData[37] & 0xff;
        return new BatteryInfo(keyBytes, lockInfo, lockCount, batteryPercent);
    }

    @Override
    public final Object parseResponse(byte[] resp) {
        return this.getFrameType(resp);
    }

    @Override
    public final byte[] buildRequest(byte[] request, byte[] responseKey, int sequence, Object... params) {
        String unitId, sessionKey, lockPoint, pwdHash;
        int itemId;
        byte[] lockPointData, pwdHashData;
        // Fewer than four arguments, or a null array, returns null without setting lastError.
        if (params == null || params.length < 4)
            return null;

        // 解析参数
        try {
            // Expects a decimal unit id, a hex session key, a hex lock point and a hex password
            // hash. The static key is assigned before the last two are parsed, so a failure there
            // still leaves the new key in place.
            unitId = (String) params[0];
            sessionKey = (String) params[1];
            lockPoint = (String) params[2];
            pwdHash = (String) params[3];
            itemId = Integer.parseInt(unitId);
            key = CryptoUtils.hexToBytes(sessionKey);
            lockPointData = CryptoUtils.hexToBytes(lockPoint);
            pwdHashData = CryptoUtils.hexToBytes(pwdHash);
        } catch (Exception err) {
            new StringBuilder("exception:").append(err.toString());
            ResponseCodec.lastError = 0xC110;
            return null;
        }

        // 参数校验
        if (key == null || key.length != 16) {
            ResponseCodec.lastError = 0xC110;
            return null;
        }
        // The timestamp is whole seconds since the Unix epoch and is written into the packet
        // header.
        long ts = System.currentTimeMillis() / 1000L;

        // 构造原始数据
        byte[] rawFrame = buildUnlockFrame(itemId, sequence, request, responseKey, ts, lockPointData, pwdHashData, key);
        if (rawFrame == null) return null;
        return rawFrame;
    }

    private static byte[] buildUnlockFrame(int itemId, int sequence, byte[] request, byte[] responseKey, long ts, byte[] lockPoint, byte[] pwdHash, byte[] key) {
        byte[] body = null;
        FrameBuilder frame = new FrameBuilder(request, responseKey);
        if (57344 == ResponseCodec.lastError) {
            // 分离外层 + 加密区
            byte[] packetData = FrameBuilder.buildPacket((byte) 0x01, itemId, sequence, 32*5 , 1, 1, ts);
            if (packetData == null) {
                ResponseCodec.lastError = 45056;
                return null;
            }
            if (key == null) {
                ResponseCodec.lastError = 54020;
                return null;
            }

            // 处理数据
            byte[] xorData = new byte[8];
            System.arraycopy(packetData, 0, xorData, 0, xorData.length);
            byte[] encryptData = new byte[packetData.length - 8];
            System.arraycopy(packetData, 8, encryptData, 0, encryptData.length);

            xorData = CryptoUtils.xorWithKey(xorData);
            if (xorData == null) {
                ResponseCodec.lastError = 53504;
                return null;
            }

            // Layout for a header of length L: header bytes 8..L-1 go first, then the lock point,
            // then a 32-byte zero gap, then the hash. With L = 40 and a 32-byte lock point, the
            // hash starts at byte 96. The whole layout must fit in 192 bytes.
            byte[] lockPointData = new byte[192];
            System.arraycopy(packetData, 8, lockPointData, 0, packetData.length - 8);
            System.arraycopy(lockPoint, 0, lockPointData, packetData.length - 8, lockPoint.length);
            System.arraycopy(pwdHash, 0, lockPointData, packetData.length - 8 + lockPoint.length + 32, pwdHash.length);

            // A null ciphertext sets lastError to 54019.
            byte[] encData = AesCipher.encrypt(lockPointData, key);
            if (encData == null) {
                ResponseCodec.lastError = 54019;
                return null;
            }

            // The frame consists of the 8 XOR-encoded bytes followed by the ciphertext.
            body = new byte[xorData.length + encData.length];
            System.arraycopy(xorData, 0, body, 0, xorData.length);
            System.arraycopy(encData, 0, body, xorData.length, encData.length);

        }
        // body is still null if lastError was not 57344 after the FrameBuilder was constructed.
        return body;
    }

}
