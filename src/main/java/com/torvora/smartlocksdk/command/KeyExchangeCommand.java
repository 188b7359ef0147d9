/*
 * Builds the key-exchange request for a lock and parses the lock's reply. Any failure returns null
 * and leaves a status code in ResponseCodec.lastError. encodeCommand RSA-encrypts nonce, user ID,
 * hash_ul and auth time with the lock's public key, appends the ciphertext to a FrameBuilder
 * header and XOR-masks the 232-byte frame. getFrameType unmasks the reply, checks its status byte
 * and RSA-decrypts the AES key with the app's private key. The inherited keyBytes field links both
 * steps: encodeCommand sets it from params[5], and getFrameType later refills it from the reply.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.lock.LockAuth;
import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.AesKeyDump;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class KeyExchangeCommand extends SessionCodec {
    private static final String TAG = "r";

    @Override
    public final Object parseResponse(byte[] bytes) {
        // 解析密钥交换应答
        return this.getFrameType(bytes);
    }

    /**
     * Reply layout: byte 5 is the status, and a nonzero value is stored as the error code.
     * keyBytes.length bytes from offset 40 fill keyBytes, and 128 bytes from offset 72 are the RSA
     * block, so an unmasked reply shorter than 200 bytes makes arraycopy throw.
     */
    public final BaseResponse getFrameType(byte[] bytes) {
        byte[] unmasked = CryptoUtil.xorWithKey(bytes);
        String log = HexUtils.bytesToSpacedHex(unmasked);
        if (unmasked[5] != 0x00) {
            // 帧类型错误，应为成功帧
            ResponseCodec.lastError = unmasked[5];
            return null;
        }
        // 加载私钥
        RSAPrivateKey rsaPrivateKey = RsaKeyManager.loadPrivateKey();
        if (rsaPrivateKey == null) {
            // 私钥获取失败
            ResponseCodec.lastError = 53762;
            return null;
        }

        // A 32-byte buffer is made only if encodeCommand never set keyBytes; otherwise the length
        // it got from params[5] decides how many reply bytes are copied.
        if (this.keyBytes == null) {
            this.keyBytes = new byte[32];
        }
        System.arraycopy(unmasked, 40, this.keyBytes, 0, this.keyBytes.length);

        byte[] encrypedByte = new byte[128];
        System.arraycopy(unmasked, 72, encrypedByte, 0, 128);
        // A missing private key and a failed decryption share code 53762, so lastError alone
        // cannot tell them apart.
        byte[] decrypted = RsaUtil.decryptByPrivateKey(rsaPrivateKey, encrypedByte);
        if (decrypted == null) {
            // 私钥解密失败
            ResponseCodec.lastError = 53762;
            return null;
        }
        byte[] aesKeyBytes = LockAuth.truncateTo16(decrypted);
        return new AesKeyDump(keyBytes, aesKeyBytes);
    }

    /**
     * params must be, in order: a decimal anchor string, hex strings for nonce, user ID, hash_ul,
     * auth time and keyBytes, then the lock's public key as a byte array. A missing element, wrong
     * type or unparsable number is caught and reported as 57441.
     */
    @Override
    public final byte[] encodeCommand(byte[] deviceKey, byte[] userKey, int sessionId, Object... params) {
        // 密钥交换命令
        int anchor;
        byte[] nonce;
        byte[] user_id;
        byte[] auth_time;
        byte[] hash_ul;
        byte[] lock_pubkey;
        try {
            anchor = Integer.parseInt((String) params[0]);
            nonce = HexUtils.hexToBytes((String) params[1]);
            user_id = HexUtils.hexToBytes((String) params[2]);
            hash_ul = HexUtils.hexToBytes((String) params[3]);
            auth_time = HexUtils.hexToBytes((String) params[4]);
            // keyBytes is assigned before the public-key check, so it stays set even when this
            // call returns null.
            this.keyBytes = HexUtils.hexToBytes((String) params[5]);
            lock_pubkey = (byte[]) params[6];
            if (lock_pubkey == null) {
                // 锁公钥获取失败
                ResponseCodec.lastError = 53776;
                return null;
            }
        } catch (Exception e) {
            // 参数格式错误
            ResponseCodec.lastError = 57441;
            return null;
        }
        // 构造帧生成器后检查状态码
        new FrameBuilder(deviceKey, userKey);
        if (57344 != ResponseCodec.lastError) {
            return null;
        }
        byte[] header = FrameBuilder.buildPacket((byte) 2, anchor, sessionId, 192, 1, 1, 0L);
        if (header == null) {
            // 帧头生成失败
            ResponseCodec.lastError = 45056;
            return null;
        }
        // Header plus ciphertext must fit in 232 bytes; for example, a 128-byte ciphertext leaves
        // room for a header of at most 104 bytes. Any tail after the ciphertext stays zero.
        byte[] plain = new byte[232];
        System.arraycopy(header, 0, plain, 0, header.length);
        // 获取公钥
        RSAPublicKey lockPubKey = RsaUtil.parsePublicKey(lock_pubkey);
        if (lockPubKey == null) {
            // 锁公钥解析失败
            ResponseCodec.lastError = 53777;
            return null;
        }
        // The fields are packed back to back with zero padding after them. If their lengths total
        // more than 104, arraycopy throws, and this is not caught because it lies outside the try
        // block.
        byte[] keyFields = new byte[104];
        System.arraycopy(nonce, 0, keyFields, 0, nonce.length);
        System.arraycopy(user_id, 0, keyFields, nonce.length, user_id.length);
        System.arraycopy(hash_ul, 0, keyFields, nonce.length + user_id.length, hash_ul.length);
        System.arraycopy(auth_time, 0, keyFields, nonce.length + user_id.length + hash_ul.length, auth_time.length);
        byte[] cipher = RsaUtil.encryptByPublicKey(lockPubKey, keyFields);
        System.arraycopy(cipher, 0, plain, header.length, cipher.length);
        return CryptoUtil.xorWithKey(plain);
    }

    /**
     * Same assembly as encodeCommand from the FrameBuilder step on, but it takes already decoded
     * fields and raw public-key bytes directly.
     */
    private static byte[] buildEncryptedPacket(int anchor, int sessionId, byte[] anchorBytes, byte[] nonceBytes,
                                               byte[] publicKeyData, byte[] nonce, byte[] user_id, byte[] hash_ul, byte[] auth_time) {
        // 构造帧生成器后检查状态码
        new FrameBuilder(anchorBytes, nonceBytes);
        if (57344 != ResponseCodec.lastError) {
            return null;
        }
        byte[] header = FrameBuilder.buildPacket((byte) 2, anchor, sessionId, 192, 1, 1, 0L);
        if (header == null) {
            // 帧头生成失败
            ResponseCodec.lastError = 45056;
            return null;
        }
        byte[] plain = new byte[232];
        System.arraycopy(header, 0, plain, 0, header.length);
        // 获取公钥
        RSAPublicKey lockPubKey = RsaUtil.parsePublicKey(publicKeyData);
        if (lockPubKey == null) {
            // 锁公钥解析失败
            ResponseCodec.lastError = 53777;
            return null;
        }
        byte[] keyFields = new byte[104];
        System.arraycopy(nonce, 0, keyFields, 0, nonce.length);
        System.arraycopy(user_id, 0, keyFields, nonce.length, user_id.length);
        System.arraycopy(hash_ul, 0, keyFields, nonce.length + user_id.length, hash_ul.length);
        System.arraycopy(auth_time, 0, keyFields, nonce.length + user_id.length + hash_ul.length, auth_time.length);
        byte[] cipher = RsaUtil.encryptByPublicKey(lockPubKey, keyFields);
        System.arraycopy(cipher, 0, plain, header.length, cipher.length);
        return CryptoUtil.xorWithKey(plain);
    }
}
