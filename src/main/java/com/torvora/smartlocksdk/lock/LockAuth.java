/*
 * Derives SHA-1 digests from byte inputs and loads the SDK's RSA keys from named key files.
 * hashCredentials and hashAll concatenate their arrays in argument order before calling
 * Sha1Util.sha1, and truncateTo16 can cut the 20-byte result to 16. The key loaders pass the bytes
 * from KeyFileNames.readKeyFile to RsaUtil's parsers. Read, parse and hash failures come back as
 * null.
 */
package com.torvora.smartlocksdk.lock;

import com.torvora.smartlocksdk.crypto.KeyFileNames;
import com.torvora.smartlocksdk.crypto.Sha1Util;
import com.torvora.smartlocksdk.protocol2.ByteBuilder;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * Authentication helpers: credential hashing and RSA key loading.
 */

public final class LockAuth {
    private static final String EMPTY = "";

    /**
     * Reads ASCII from a 32-byte buffer, from offset up to the first zero byte, the buffer end or
     * max bytes. Example: 'a','b',0 with offset 0 gives "ab". Null or non-32-byte buffers give
     * null, and offset must lie in 0..32 or indexing throws.
     */
    private static String readString(final byte[] bytes, final int offset, final int max) {
        String result = null;
        int end = offset;
        int count = 0;

        if (null == bytes || (32 != bytes.length)) {
            //Always is 32 bytes.
            return result;
        }
        while (end < bytes.length && count < max && 0 != bytes[end]) {
            ++end;
            ++count;
        }
        byte[] stringBytes = new byte[end - offset];
        System.arraycopy(bytes, offset, stringBytes, 0, end - offset);

        result = CryptoUtils.bytesToAsciiString(stringBytes);

        return result;
    }

    /**
     * Hashes lockId, userId and password joined in that order with no separator; with three
     * 32-byte inputs, 96 bytes go in and 20 come out. All three arrays must be non-null.
     */
    private static byte[] hashCredentials(byte[] lockIdBytes, byte[] userIdBytes, byte[] passwordBytes) {
        byte[] hash = null;
        final int lockIdLen = lockIdBytes.length;
        final int userIdLen = userIdBytes.length;
        final int passwordLen = passwordBytes.length;
        final int allLen = lockIdLen + userIdLen + passwordLen;
        byte[] combined = new byte[allLen];

        System.arraycopy(lockIdBytes, 0, combined, 0, lockIdLen);
        System.arraycopy(userIdBytes, 0, combined, lockIdLen, userIdLen);
        System.arraycopy(passwordBytes, 0, combined, lockIdLen + userIdLen,
                passwordLen);
        new StringBuilder("lockId:").append(CryptoUtils.bytesToHex(lockIdBytes));
        new StringBuilder("userId:").append(CryptoUtils.bytesToHex(userIdBytes));
        new StringBuilder("password:").append(CryptoUtils.bytesToHex(passwordBytes));
        hash = Sha1Util.sha1(combined);
        new StringBuilder("hash user lock retBs:").append(CryptoUtils.bytesToHex(hash));
        return hash;
    }

    /**
     * Keeps the first 16 bytes, so a 20-byte SHA-1 digest loses its last 4; null or shorter input
     * gives null.
     */
    public static byte[] truncateTo16(final byte[] digest) {
        if (null == digest || digest.length < 16) {
            return null;
        }
        byte[] truncated = new byte[16];

        System.arraycopy(digest, 0, truncated, 0, 16);
        return truncated;
    }
    /**
     * Gives null when appendAll returns null.
     */
    private static byte[] hashAll(final byte[]... items) {
        ByteBuilder byteBuilder = new ByteBuilder();
        byte[] combined = null;

        combined = byteBuilder.appendAll(items);
        if (null == combined) {
            return null;
        }
        return Sha1Util.sha1(combined);
    }
    private static byte[] hashEmpty(final byte[] empty1, final byte[] empty2, final byte[] empty3) {
        ByteBuilder byteBuilder = new ByteBuilder();

        byte[] combined = null;
        byte [][] items = {   };

        combined = byteBuilder.appendAll(items);
        if (null == combined) {
            return null;
        }
        return Sha1Util.sha1(combined);
    }
    /**
     * Reverses into a new array, e.g. {1,2,3} becomes {3,2,1}; null, empty or one-byte input is
     * returned as the same object.
     */
    private static byte[] reverse(final byte [] b) {

        byte [] reverseByteArray = null;
        if(null != b && b.length >= 2) {
            reverseByteArray = new byte[b.length];
            for(int i = 0; i < reverseByteArray.length; ++i){
                reverseByteArray[i] = b[b.length - i - 1];
            }
        }
        else {
            return b;
        }
        return  reverseByteArray;
    }

    /**
     * Null from readKeyFile or from the PKCS#8 parser gives null.
     */
    private static RSAPrivateKey loadPrivateKey() {
        RSAPrivateKey privateKey = null;
        byte privateKeyBytes[] = null;

        privateKeyBytes = KeyFileNames.readKeyFile(LockConstants.PRIVATE_KEY_FILE);
        if (null == privateKeyBytes) {
            return privateKey;
        }
        privateKey = com.torvora.smartlocksdk.crypto.RsaUtil.parsePrivateKey(privateKeyBytes);
        if (null == privateKey) {
            privateKey = null;
        }
        return privateKey;
    }
    /**
     * The file must hold exactly the 128-byte raw modulus parsePublicKey accepts; anything else
     * gives null.
     */
    private static RSAPublicKey loadPublicKey() {
        RSAPublicKey publicKey = null;
        byte publicKeyBytes[] = null;

        publicKeyBytes = KeyFileNames.readKeyFile(LockConstants.PUBLIC_KEY_FILE);
        if (null == publicKeyBytes) {
            return publicKey;
        }
        publicKey = com.torvora.smartlocksdk.crypto.RsaUtil.parsePublicKey(publicKeyBytes);
        if (null == publicKey) {
            publicKey = null;
        }
        return publicKey;
    }

}
