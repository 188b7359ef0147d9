/*
 * Generates 1024-bit RSA key pairs, parses keys and applies them with PKCS#1 v1.5 padding. A
 * public key travels as a bare 128-byte big-endian modulus: parsePublicKey rebuilds a key from it
 * with the fixed exponent 65537, and getModulusBytes turns a key back into that form. The public
 * encrypt and decrypt wrappers check for null and delegate to encryptWithKey or decryptWithKey,
 * which enforce length limits derived from the modulus before calling Cipher. Failures come back
 * as null rather than as checked exceptions.
 */
package com.torvora.smartlocksdk.crypto;

import static com.torvora.smartlocksdk.lock.LockConstants.PKCS1_PADDING_LENGTH;
import static com.torvora.smartlocksdk.lock.LockConstants.RSA_MODULUS_LENGTH;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaUtil {
    /**
     * 1024 bits gives the 128-byte modulus that parsePublicKey and getModulusBytes require as
     * RSA_MODULUS_LENGTH.
     */
    private static final int RSA_KEY_SIZE = 1024;
    private static final String RSA_ALGORITHM = "RSA";
    private static final String RSA_CIPHER_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * Kept as a decimal string for new BigInteger(String); the exponent is never read from input,
     * so every key parsePublicKey builds uses this value.
     */
    private static final String RSA_PUBLIC_EXPONENT = "65537";

    /**
     * Returns null if the provider lacks RSA; no SecureRandom is passed to initialize, so the
     * provider's default source of randomness is used.
     */
    public static KeyPair generateKeyPair(){
        KeyPairGenerator mKeyPairGene = null;
        KeyPair _keyPair = null;
        int keySize = RSA_KEY_SIZE;

        try {
            mKeyPairGene = KeyPairGenerator.getInstance(RSA_ALGORITHM);
            mKeyPairGene.initialize(keySize);
            _keyPair = mKeyPairGene.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            _keyPair = null;
        }
        return _keyPair;
    }
    private static byte [] encryptByPrivateKey(final RSAPrivateKey privateKey, final byte[] bytes){
        byte _bytes[] = null;

        if (null != bytes && null != privateKey) {
            _bytes = encryptWithKey(privateKey, bytes, false);
        }
        return _bytes;
    }

    private static byte [] decryptByPublicKey(final RSAPublicKey publicKey, final byte[] bytes){
        byte _bytes[] = null;

        if (null != bytes && null != publicKey) {
            _bytes = decryptWithKey(publicKey, bytes, true);
        }
        return _bytes;
    }
    /**
     * Ciphertext must be exactly one modulus long: for a 1024-bit key bitLength()/8 = 128, so 127
     * or 129 input bytes give null without calling doFinal. Bad padding also gives null.
     * isPublcKey only picks the interface cast to read the modulus and must match the key's real
     * type.
     */
    private static byte [] decryptWithKey(final Key key,
                                           final byte[] bytes, final boolean isPublcKey){
        byte [] _bytes = null;
        Cipher cipher;
        int expectLen = 0;

        try {
            cipher = Cipher.getInstance(RSA_CIPHER_TRANSFORMATION);
            if (isPublcKey) {
                cipher.init(Cipher.DECRYPT_MODE, key);
                expectLen = ((RSAPublicKey)key).getModulus().bitLength() / Byte.SIZE;
            }
            else {
                cipher.init(Cipher.DECRYPT_MODE, key);
                expectLen = ((RSAPrivateKey)key).getModulus().bitLength() / Byte.SIZE;
            }
            if (bytes.length == expectLen) {
                _bytes = cipher.doFinal(bytes);
            }
            else {
                _bytes = null;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | IllegalBlockSizeException | BadPaddingException e) {
            _bytes = null;
        }
        return _bytes;
    }
    public static byte [] encryptByPublicKey(final RSAPublicKey publicKey, final byte[] bytes){
        byte _bytes[] = null;

        if (null != bytes && null != publicKey) {
            _bytes = encryptWithKey(publicKey, bytes, true);
        }
        return _bytes;
    }
    public static byte [] decryptByPrivateKey(final RSAPrivateKey privateKey, final byte[] bytes){
        byte _bytes[] = null;

        if (null != bytes && null != privateKey) {
            _bytes = decryptWithKey(privateKey, bytes, false);
        }
        return _bytes;
    }
    /**
     * The plaintext limit is modulus bytes minus the 11 bytes of PKCS#1 v1.5 overhead: 128 - 11 =
     * 117 for a 1024-bit key, so 117 bytes encrypt to one 128-byte block while 118 return null
     * before Cipher is called.
     */
    private static byte [] encryptWithKey(final Key key, final byte[] bytes, final boolean isPublcKey){
        byte [] _bytes = null;
        Cipher cipher;
        int expectLen = 0;

        try {
            cipher = Cipher.getInstance(RSA_CIPHER_TRANSFORMATION);
            if (isPublcKey) {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                expectLen = ((RSAPublicKey)key).getModulus().bitLength() / Byte.SIZE;
            }
            else {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                expectLen = ((RSAPrivateKey)key).getModulus().bitLength() / Byte.SIZE;
            }
            expectLen -= PKCS1_PADDING_LENGTH;
            if (bytes.length > expectLen) {
                _bytes = null;
            }
            else {
                _bytes = cipher.doFinal(bytes);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException e) {
            _bytes = null;
        }
        return _bytes;
    }

    /**
     * Expects DER-encoded PKCS#8 bytes; a spec the factory rejects returns null.
     */
    public static RSAPrivateKey parsePrivateKey(final byte[] privateKeyBytes) {
        RSAPrivateKey privateKey = null;

        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            privateKey=null;
        }
        if (keyFactory == null) {
            return privateKey;
        }
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        try {
            privateKey = (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
        } catch (InvalidKeySpecException e) {
            privateKey=null;
        }
        return privateKey;
    }
    public static RSAPublicKey parsePublicKey(final byte[] pubKeyBytes) {
        RSAPublicKey publickKey = null;
        KeyFactory keyFactory = null;

        // Only a 128-byte modulus is accepted; any other length, including a 129-byte form with a
        // leading zero byte, returns null before KeyFactory is used.
        if (null == pubKeyBytes || RSA_MODULUS_LENGTH != pubKeyBytes.length) {
            return publickKey;
        }
        try {
            keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            publickKey = null;
        }
        if (keyFactory == null) {
            return publickKey;
        }
        // Signum 1 reads the bytes as unsigned, so a first byte of 0x80 or higher still yields a
        // positive modulus.
        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(new BigInteger(1, pubKeyBytes),
                new BigInteger(RSA_PUBLIC_EXPONENT));
        try {
            publickKey = (RSAPublicKey) keyFactory.generatePublic(publicKeySpec);
        } catch (InvalidKeySpecException e) {
            publickKey = null;
        }
        return publickKey;
    }

    /**
     * Inverse of parsePublicKey: gives the modulus as exactly 128 unsigned big-endian bytes, or
     * null for a null key or a modulus of any other width.
     */
    public static byte[] getModulusBytes(final RSAPublicKey publicKey) {
        byte modulus[] = null;

        if (null == publicKey) {
            return modulus;
        }
        byte signedBytes[] = publicKey.getModulus().toByteArray();
        // Strip the sign byte that BigInteger prepends to a positive modulus
        if (signedBytes.length > RSA_MODULUS_LENGTH && 0 == signedBytes[0]) {
            // A full 1024-bit modulus has its top bit set, so toByteArray gives 129 bytes led by
            // 0x00, and the last 128 are kept.
            modulus = new byte[RSA_MODULUS_LENGTH];
            System.arraycopy(signedBytes, signedBytes.length - RSA_MODULUS_LENGTH, modulus, 0, RSA_MODULUS_LENGTH);
            return modulus;
        }
        // A 128-byte result already has no sign byte and is returned as is; shorter or wider
        // arrays fall through to null.
        if (signedBytes.length == RSA_MODULUS_LENGTH) {
            return signedBytes;
        }
        return modulus;
    }
}
