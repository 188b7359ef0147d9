/*
 * Sends a handshake request and validates the lock's reply. buildRequest parses a decimal unit id
 * and a hex key string, builds a packet header, appends the key bytes and XOR-encodes the result.
 * getFrameType XOR-decodes the reply, treats byte 5 as a status, and copies bytes 40..71 into
 * keyBytes. It then RSA-decrypts the 128-byte block at offset 72 with the loaded private key and
 * returns true only when decryption yields data. buildHandshakeFrame repeats the same build steps
 * as a static helper.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import com.torvora.smartlocksdk.util.XorCodec;

import java.security.interfaces.RSAPrivateKey;

public class HandshakeCommand extends SessionCodec {
    public static final String tag = "o";

    /**
     * Returns success as a boolean and reports each failure by setting the shared
     * ResponseCodec.lastError.
     */
    private boolean getFrameType(byte[] response) {
        byte[] decoded = XorCodec.xorWithKey(response);
        if (decoded != null && decoded.length > 5) {
            // A nonzero status byte is stored as a signed value, so 0xFF becomes -1 in lastError.
            if (decoded[5] != 0) {
                ResponseCodec.lastError = decoded[5];
                return false;
            }

            // At least 200 bytes are needed: 72 bytes of leading data plus the 128-byte RSA block.
            if (decoded.length < 72 + 128) {
                ResponseCodec.lastError = 53504;
                return false;
            }

            if (keyBytes == null) {
                keyBytes = new byte[32];
            }

            // keyBytes is overwritten before the RSA step, so it holds the new bytes even if
            // decryption fails afterwards.
            System.arraycopy(decoded, 40, keyBytes, 0, 32);

            byte[] lockInfo = new byte[128];
            System.arraycopy(decoded, 72, lockInfo, 0, lockInfo.length);

            // A missing private key sets lastError to 53761, and a failed decryption sets it to
            // 53762.
            RSAPrivateKey privateKey = RsaKeyManager.loadPrivateKey();
            if (privateKey == null) {
                ResponseCodec.lastError = 53761;
                return false;
            } else {
                byte[] pubDecryptData = RsaUtil.decryptByPrivateKey(privateKey, lockInfo);
                if (pubDecryptData == null) {
                    ResponseCodec.lastError = 53762;
                    return false;
                } else {
                    return true;
                }
            }
        }
        // A null reply or one of 5 bytes or fewer ends here.
        ResponseCodec.lastError = 53504;
        return false;
    }

    @Override
    public final byte[] buildRequest(byte[] request, byte[] responseKey, int sequence, Object... params) {
        String unitId, pubkey;
        int itemId;
        byte[] keyData = null;

        // 参数解析
        try {
            // A null or too-short params array, a non-numeric id such as "12a", or a wrong type
            // all land in the catch block and set 45056. An id such as "1024" parses to 1024.
            unitId = (String) params[0];
            pubkey = (String) params[1];
            itemId = Integer.parseInt(unitId);
            keyData = HexUtils.hexToBytes(pubkey);
        } catch (Exception err) {
            err.getMessage();
            ResponseCodec.lastError = 45056;
            return null;
        }

        FrameBuilder frame = new FrameBuilder(request, responseKey);
        if (57344 == ResponseCodec.lastError) {
            // 分离外层 + 加密区
            byte[] packetData = FrameBuilder.buildPacket((byte) 0x00, itemId, sequence, 12*8, 0, 1, 0L);
            if (packetData != null) {
                // The body is the header followed directly by the key bytes, with no gap, before
                // the XOR encoding.
                byte[] body = new byte[packetData.length + keyData.length];
                System.arraycopy(packetData, 0, body, 0, packetData.length);
                System.arraycopy(keyData, 0, body, packetData.length, keyData.length);
                return XorCodec.xorWithKey(body);
            } else {
                ResponseCodec.lastError = 45056;
                return null;
            }
        }
        return null;

    }

    /**
     * Performs the same steps as buildRequest but as a static method that takes already parsed
     * values; a null header sets 45056.
     */
    private static byte[] buildHandshakeFrame(int itemId, int sequence, byte[] request, byte[] responseKey, byte[] keyData) {
        new FrameBuilder(request, responseKey);
        if (57344 == ResponseCodec.lastError) {
            byte[] packetData = FrameBuilder.buildPacket((byte) 0x00, itemId, sequence, 12*8, 0, 1, 0L);
            if (packetData != null) {
                byte[] body = new byte[packetData.length + keyData.length];
                System.arraycopy(packetData, 0, body, 0, packetData.length);
                System.arraycopy(keyData, 0, body, packetData.length, keyData.length);
                return XorCodec.xorWithKey(body);
            }
            ResponseCodec.lastError = 45056;
        }
        return null;
    }

}
