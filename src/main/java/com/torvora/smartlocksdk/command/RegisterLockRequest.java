/*
 * Registers the app with a lock after the public-key exchange. buildRequest creates a fresh
 * 32-byte random key and hands off to buildRegisterRequest. That method hashes lock id, user id
 * and app key with SHA-1, RSA-encrypts lock random, new key, hash and time under the lock's public
 * key, and signs the ciphertext with the app's private key. getFrameType then decodes the reply
 * with the first 16 bytes of that key and returns lock id, key, lock public key and hash as
 * LockKeys. The static fields link the two calls, so buildRequest must come first, and one
 * registration in progress at a time is assumed because a new request overwrites them.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.RandomBytes;
import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaSigner;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.crypto.Sha1Util;
import com.torvora.smartlocksdk.dump.LockKeys;
import com.torvora.smartlocksdk.dump.LockPubKeyInfo;
import com.torvora.smartlocksdk.lock.AppContext;
import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.lock.DateUtils;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class RegisterLockRequest extends SessionCodec {

    private static final String TAG = "RegisterLock";

    // 注册流程中缓存的随机 AES 密钥、用户与锁的哈希以及锁公钥信息
    private static byte[] aesKey;
    private static byte[] hashUserLock;
    private static LockPubKeyInfo lockInfo;

    @Override
    public final Object parseResponse(byte[] data) {
        return getFrameType(data);
    }

    /**
     * An aesKey that is null or shorter than 32 bytes means no request was built, so the reply
     * cannot be decoded. Only its first 16 bytes act as the frame key and are returned as
     * lockAesKey.
     */
    public final LockKeys getFrameType(byte[] data) {
        LockKeys lockKeys = new LockKeys();
        if ((aesKey == null) || (aesKey.length < 32)) {
            ResponseCodec.lastError = 49424;
            lockKeys.setCount(49424);
            return lockKeys;
        }
        byte[] frameKey = new byte[16];
        System.arraycopy(aesKey, 0, frameKey, 0, frameKey.length);
        byte[] decode_data = ResponseCodec.decodeFrame(data, frameKey);
        if (decode_data != null) {
            new StringBuilder("reg dec data:").append(HexUtils.bytesToSpacedHex(decode_data));
            // keyBytes is allocated lazily at 32 bytes; the reply must hold 72 bytes (40 + 32),
            // and lockInfo must already be set by buildRequest.
            if(null == this.keyBytes)this.keyBytes = new byte[32];
            if (decode_data.length < 40 + this.keyBytes.length || lockInfo == null) {
                ResponseCodec.lastError = 57441;
                lockKeys.setCount(57441);
                return lockKeys;
            }
            System.arraycopy(decode_data, 40, this.keyBytes, 0, this.keyBytes.length);
            lockKeys.setLockId(this.keyBytes);
            lockKeys.lockAesKey = frameKey;
            lockKeys.lockRsaPubKey = lockInfo.lockPubKey;
            lockKeys.hashUL = hashUserLock;
            lockKeys.setCount(0);
            return lockKeys;
        }
        // decodeFrame failed; the count takes whatever lastError it left.
        lockKeys.setCount(ResponseCodec.lastError);
        return lockKeys;
    }

    /**
     * The four parts are joined in order before encryption; for example a 32-byte lock random, a
     * 32-byte key, a 20-byte SHA-1 hash and an 8-byte time give 92 bytes. Returns null if the key
     * bytes do not parse.
     */
    private static byte[] encryptWithPublicKey(byte[] pubKeyBytes, byte[] part1, byte[] part2, byte[] part3, byte[] part4) {
        byte[] plain = new byte[part1.length + part2.length + part3.length + part4.length];
        System.arraycopy(part1, 0, plain, 0, part1.length);
        System.arraycopy(part2, 0, plain, part1.length, part2.length);
        System.arraycopy(part3, 0, plain, part1.length + part2.length, part3.length);
        System.arraycopy(part4, 0, plain, part1.length + part2.length + part3.length, part4.length);
        RSAPublicKey publicKey = RsaUtil.parsePublicKey(pubKeyBytes);
        if (publicKey != null) {
            return RsaUtil.encryptByPublicKey(publicKey, plain);
        }
        return null;
    }

    @Override
    public final byte[] buildRequest(byte[] userId, byte[] session_id, int seq, Object... args) {
        // A null args array returns null without setting lastError.
        if (args == null) {
            return null;
        }
        // args[0] is expected to be the LockPubKeyInfo produced by GetLockKeyRequest.getFrameType,
        // which supplies lockId, random and lockPubKey here.
        if (!(args[0] instanceof LockPubKeyInfo)) {
            ResponseCodec.lastError = 57441;
            return null;
        }
        this.lockInfo = (LockPubKeyInfo) args[0];
        String timeStr = (String) args[1];
        RSAPrivateKey privateKey = RsaKeyManager.loadPrivateKey();
        if (privateKey == null || timeStr == null) {
            ResponseCodec.lastError = 53761;
            return null;
        }
        // A new key on every call replaces the earlier one, so a reply to an earlier request can
        // no longer be decoded.
        aesKey = RandomBytes.randomBytes(32);
        new StringBuilder("aes-random:").append(CryptoUtils.bytesToHex(aesKey));
        if ((aesKey == null) || (aesKey.length != 32)) {
            ResponseCodec.lastError = 49424;
            return null;
        }
        // 调用 buildRegisterRequest，传入 RSAPrivateKey
        return buildRegisterRequest(userId, session_id, seq, Long.parseLong(DateUtils.toTimestamp(timeStr)), AppContext.getAppKey().getBytes(), aesKey, lockInfo.random, lockInfo.lockPubKey, privateKey);
    }

    /**
     * password receives the app key bytes from buildRequest; lockId is read from the static
     * lockInfo, not passed in.
     */
    private static byte[] buildRegisterRequest(byte[] userId, byte[] sessionId, int seq, long timestamp, byte[] password, byte[] randomKey, byte[] lockRandom, byte[] lockPubKey, RSAPrivateKey privateKey) {
        new FrameBuilder(userId, sessionId);
        // 仅在 lastError 为 57344 时继续组帧
        if (57344 != ResponseCodec.lastError) {
            return null;
        }
        byte[] header = FrameBuilder.buildPacket((byte) 2, 16L, seq, 320, 1, 0, timestamp);
        new StringBuilder("time str:").append(com.torvora.smartlocksdk.lock.DateUtils.formatTimestampString(String.valueOf(timestamp)));
        new StringBuilder("req data:").append(HexUtils.bytesToSpacedHex(header));
        // Space is reserved for the header plus a 128-byte ciphertext and a 128-byte signature;
        // the copies below assume these sizes, so longer output throws and shorter leaves zero
        // bytes at the end.
        byte[] packet = new byte[header.length + 128 + 128];
        byte[] lockId = lockInfo.getLockId();
        byte[] userLock = new byte[lockId.length + userId.length + password.length];
        System.arraycopy(lockId, 0, userLock, 0, lockId.length);
        System.arraycopy(userId, 0, userLock, lockId.length, userId.length);
        System.arraycopy(password, 0, userLock, lockId.length + userId.length, password.length);
        new StringBuilder("lockId:").append(CryptoUtils.bytesToHex(lockId));
        new StringBuilder("userId:").append(CryptoUtils.bytesToHex(userId));
        new StringBuilder("password:").append(CryptoUtils.bytesToHex(password));

        byte[] hash = Sha1Util.sha1(userLock);
        new StringBuilder("hash user lock retBs:").append(CryptoUtils.bytesToHex(hash));
        // The hash is stored before the null check, so a failed hash also leaves hashUserLock null
        // for the parser.
        hashUserLock = hash;
        if (hash == null) {
            ResponseCodec.lastError = 49456;
            return null;
        }
        new StringBuilder("------REG-----hashUsrLock:").append(CryptoUtils.bytesToHex(hashUserLock));
        byte[] userLockHash = hashUserLock;
        byte[] timeBytes = ByteUtils2.longToBytes(timestamp, 8);

        byte[] encrypted = encryptWithPublicKey(lockPubKey, lockRandom, randomKey, userLockHash, timeBytes);
        if (encrypted == null) {
            ResponseCodec.lastError = 49457;
            return null;
        }
        // The signature covers the ciphertext, not the plaintext.
        byte[] signature = RsaSigner.sign(encrypted, privateKey);
        if (signature == null) {
            ResponseCodec.lastError = 49458;
            return null;
        }
        System.arraycopy(header, 0, packet, 0, header.length);
        System.arraycopy(encrypted, 0, packet, header.length, encrypted.length);
        System.arraycopy(signature, 0, packet, header.length + encrypted.length, signature.length);
        new StringBuilder("send:").append(CryptoUtils.bytesToHex(packet));
        return CryptoUtils.xorWithKey(packet);
    }
}
