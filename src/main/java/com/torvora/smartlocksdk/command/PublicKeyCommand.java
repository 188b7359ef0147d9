/*
 * Sends this side's RSA public-key modulus to the lock and parses the reply. buildRequest requires
 * RsaKeyManager to report a ready key and a 128-byte modulus. It then parses a decimal unit
 * serial, places the packet header and the modulus into a fixed 232-byte body, and XOR-encodes it.
 * getFrameType XOR-decodes the reply and rejects it if either of the low two bits of byte 0 is set
 * or status byte 5 is nonzero. Otherwise it returns the two 32-byte blocks at offsets 40 and 72.
 * buildPublicKeyFrame repeats the build steps as a static helper.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.RandomLockDump;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import com.torvora.smartlocksdk.util.XorCodec;

public class PublicKeyCommand extends SessionCodec {
    private static final String tag = "q";

    public final BaseResponse getFrameType(byte[] response) {
        byte[] decoded = XorCodec.xorWithKey(response);
        if (decoded == null || decoded.length <= 5) {
            ResponseCodec.lastError = 53504;
            return null;
        }
        // For example, a first byte of 0x02 gives 0x02 & 3 = 2, which is rejected with 57347.
        if ((decoded[0] & 3) != 0) {
            ResponseCodec.lastError = 57347;
            new StringBuilder("ErrorNumber:").append(ResponseCodec.lastError);
            HexUtils.bytesToSpacedHex(response);
            return null;
        }

        // The status is stored as a signed byte value, as in the handshake reply.
        if (decoded[5] != 0) {
            ResponseCodec.lastError = decoded[5];
            new StringBuilder("ErrorNumber:").append(ResponseCodec.lastError);
            HexUtils.bytesToSpacedHex(response);
            return null;
        }
        if (keyBytes == null) {
            keyBytes = new byte[32];
        }
        byte[] bytes = new byte[32];
        // The reply needs at least 40 + 32 + 32 = 104 bytes.
        if (decoded.length < 40 + keyBytes.length + bytes.length) {
            ResponseCodec.lastError = 53504;
            return null;
        }
        // The inherited keyBytes array is rewritten in place; the second block gets a fresh array
        // on each call.
        System.arraycopy(decoded, 40, keyBytes, 0, keyBytes.length);
        System.arraycopy(decoded, keyBytes.length + 40, bytes, 0, bytes.length);

        return new RandomLockDump(keyBytes, bytes);
    }

    @Override
    public final Object parseResponse(byte[] resp) {
        return this.getFrameType(resp);
    }

    @Override
    public final byte[] buildRequest(byte[] request, byte[] responseKey, int sequence, Object... params) {
        // Returns null without setting lastError when the key pair is not ready.
        if (!RsaKeyManager.isKeyReady()) { // 未初始化或者初始化失败
            return null;
        }
        byte[] publicKey = RsaUtil.getModulusBytes(RsaKeyManager.loadPublicKey());
        // Only a 128-byte modulus, that is a 1024-bit key, is accepted; any other size or null
        // sets 53776.
        if (publicKey == null || publicKey.length != 128) {
            ResponseCodec.lastError = 53776;
            return null;
        }
        String unitSn;
        int itemId;
        // 参数解析
        try {
            // A null or empty params array, a non-String value or a non-numeric serial sets 57441.
            unitSn = (String) params[0];
            itemId = Integer.parseInt(unitSn);
        } catch (Exception u) {
            ResponseCodec.lastError = 57441;
            return null;
        }

        FrameBuilder frame = new FrameBuilder(request, responseKey);
        if (ResponseCodec.lastError == 57344) {
            // The length argument is 24 * 8 = 192.
            byte[] packetData = FrameBuilder.buildPacket((byte) 0x00, itemId, sequence, 24*8, 0, 1, 0L);
            if (packetData != null) {
                // The header must be at most 232 - 128 = 104 bytes long for the modulus to fit;
                // any bytes after the modulus stay zero.
                byte[] body = new byte[232];
                System.arraycopy(packetData, 0, body, 0, packetData.length);
                System.arraycopy(publicKey, 0, body, packetData.length, publicKey.length);
                return XorCodec.xorWithKey(body);
            } else {
                ResponseCodec.lastError = 45056;
                return null;
            }
        }
        return null;

    }

    /**
     * Takes the same path as buildRequest but as a static method given already parsed values.
     */
    private static byte[] buildPublicKeyFrame(int itemId, int sequence, byte[] request, byte[] responseKey, byte[] publicKey) {
        new FrameBuilder(request, responseKey);
        if (57344 == ResponseCodec.lastError) {
            byte[] packetData = FrameBuilder.buildPacket((byte) 0x00, itemId, sequence, 24*8, 0, 1, 0L);
            if (packetData == null) {
                ResponseCodec.lastError = 45056;
                return null;
            }
            byte[] body = new byte[232];
            System.arraycopy(packetData, 0, body, 0, packetData.length);
            System.arraycopy(publicKey, 0, body, packetData.length, publicKey.length);
            return XorCodec.xorWithKey(body);
        }
        return null;
    }

}
