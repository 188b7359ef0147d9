/*
 * Keeps the user RSA key pair in the key store under fixed file names, loads each half on demand,
 * and regenerates both when they are missing or fail a round-trip check. isKeyReady checks that
 * both files exist, then encrypts and decrypts a sample string with the loaded keys. On any
 * failure it writes a new pair, public half first. The public key is saved as modulus bytes, and
 * the presence checks require that file to hold at least 128 bytes.
 */
package com.torvora.smartlocksdk.crypto;

import com.torvora.smartlocksdk.storage.FileKeyStore;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class RsaKeyManager {
    private static final String TAG = "b";

    /**
     * 获取公钥对象
     */
    private static RSAPublicKey toPublicKey(byte[] publicKeyBytes) {
        RSAPublicKey publicKey = null;

        // Only an array of exactly 128 bytes is parsed. Null or any other length yields null
        // without calling RsaUtil.
        if (publicKeyBytes != null && publicKeyBytes.length == 128) {
            publicKey = RsaUtil.parsePublicKey(publicKeyBytes);
        }

        return publicKey;

    }

    /**
     * 获取私钥对象
     */
    public static RSAPrivateKey loadPrivateKey() {
        // Returns null when the file cannot be read; otherwise the result of RsaUtil's parse is
        // returned as it is.
        byte[] keyStoreFile = KeyFileNames.readKeyFile("u_private.pem");

        if (keyStoreFile == null) {
            return null;
        } else {
            return RsaUtil.parsePrivateKey(keyStoreFile);
        }
    }

    public static RSAPublicKey loadPublicKey() {
        byte[] keyBytes = KeyFileNames.readKeyFile("u_public.pem");

        if (keyBytes == null) {
            return null;
        } else {
            return RsaUtil.parsePublicKey(keyBytes);
        }
    }

    private static boolean generateAndStoreKeys() {
        // The public half is saved first, and the private half is written only if that save
        // succeeded. A failed private save can therefore leave a new public file next to an older
        // private file.
        KeyPair keyPair = RsaUtil.generateKeyPair();
        boolean success = false;

        if (keyPair != null) {
            RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
            success = (publicKey != null
                    && new FileKeyStore().saveKey("u_public.pem", RsaUtil.getModulusBytes(publicKey)));
        }

        if (success) {
            RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
            success = new FileKeyStore().saveKey("u_private.pem", privateKey.getEncoded());
        }

        return success;
    }

    private static boolean hasUserKeys() {
        boolean hasKeys = false;
        // The private file must exist, and the public file is read only after that check passes;
        // the public file must also hold at least 128 bytes.
        byte[] privateKey = KeyFileNames.readKeyFile("u_private.pem");
        hasKeys = privateKey != null;

        if (hasKeys) {
            byte[] publicKey = KeyFileNames.readKeyFile("u_public.pem");
            hasKeys = publicKey != null && publicKey.length >= 128;
        }

        return hasKeys;
    }

    private static boolean checkRsaRoundTrip() {
        boolean valid = false;
        RSAPublicKey publicKey = loadPublicKey();
        RSAPrivateKey privateKey = loadPrivateKey();

        try {
            // valid is set to true before the work, so the only ways to get false are a null
            // decryption, a text mismatch, or a caught exception.
            valid = true;
            String sampleText = "test-0123456789-String";
            byte[] encrypted = RsaUtil.encryptByPublicKey(publicKey, sampleText.getBytes());
            byte[] decrypted = RsaUtil.decryptByPrivateKey(privateKey, encrypted);
            // Both getBytes and new String use the default charset, so this ASCII sample comes
            // back identical when the keys match.
            if (decrypted == null || !sampleText.equals(new String(decrypted))) {
                valid = false;
            }
        } catch (Exception e) {
            valid = false;
        }

        return valid;
    }

    private static boolean hasUserPublicKey() {
        byte[] publicKey = KeyFileNames.readKeyFile("u_public.pem");
        return publicKey != null && publicKey.length >= 128;
    }

    private static boolean hasUserPrivateKey() {
        byte[] privateKey = KeyFileNames.readKeyFile("u_private.pem");
        return privateKey != null;
    }

    private static boolean hasSystemPublicKey() {
        byte[] publicKey = KeyFileNames.readKeyFile("s_public.pem");
        return publicKey != null;
    }

    private static RSAPublicKey loadPublicKeyByName(String keyName) {
        // A null name returns null before any file access.
        if (keyName == null) {
            return null;
        }

        byte[] keyBytes = KeyFileNames.readKeyFile(keyName);

        if (keyBytes == null) {
            return null;
        } else {
            return RsaUtil.parsePublicKey(keyBytes);
        }
    }

    /**
     * 生成RandomN
     */
    private static byte[] generateRandomSeed(int seedLength) {
        // Accepts 0 to 1024 bytes. Outside that range, or when RandomBytes fails or returns the
        // wrong length, it returns null.
        if (seedLength < 0) {
            return null;
        }

        if (seedLength > 1024) {
            return null;
        }

        byte[] randomBytes = RandomBytes.randomBytes(seedLength);
        if (randomBytes == null || randomBytes.length != seedLength) {
            return null;
        }

        // mix the device fingerprint into the random bytes
        byte[] fingerprint = CryptoUtil.getDeviceFingerprint();
        if (fingerprint != null) {
            // Relies on the fingerprint being no longer than seedLength, because randomBytes[i] is
            // indexed by the fingerprint position. Math.abs keeps both indexes in range; for
            // example, a byte of -7 with length 16 gives -7 % 16 = -7, so byte 7 is changed.
            for (int i = 0; i < fingerprint.length; i++) {
                randomBytes[Math.abs(randomBytes[i] % randomBytes.length)] ^= fingerprint[Math.abs(randomBytes[i] * randomBytes[i] % fingerprint.length)];
            }
        }

        return randomBytes;
    }


    /**
     * 密钥是否准备好
     */
    public static boolean isKeyReady() {
        boolean ready = false;

        // Existing keys are kept only when both files are present and the sample survives
        // encryption then decryption; otherwise control falls through to regeneration.
        boolean hasUserKeys = hasUserKeys();
        if (hasUserKeys) {
            boolean rsaWorkable = checkRsaRoundTrip();
            if (rsaWorkable) {
                ready = true;
            } else {
                ready = false;
            }
        }

        if (!ready) {
            boolean success = false;
            // Does the same work as generateAndStoreKeys, inline. ready ends true only if
            // generation returns a pair and both saves succeed.
            KeyPair keyPair = RsaUtil.generateKeyPair();
            if (keyPair != null) {
                RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
                success = (publicKey != null
                        && new FileKeyStore().saveKey("u_public.pem", RsaUtil.getModulusBytes(publicKey)));
            }

            if (success) {
                RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
                success = new FileKeyStore().saveKey("u_private.pem", privateKey.getEncoded());
            }

            ready = success;

        }

        return ready;
    }
}
