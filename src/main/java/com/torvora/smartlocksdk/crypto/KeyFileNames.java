/*
 * Maps the user, system and per-lock key files to fixed names, and reads or writes them through a
 * new FileKeyStore on each call. The public key is stored as its modulus bytes only, while the
 * private key is stored in its encoded form.
 */
package com.torvora.smartlocksdk.crypto;

import com.torvora.smartlocksdk.storage.FileKeyStore;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class KeyFileNames {
    /**
     * Returns false without touching storage when the key is null.
     */
    private static boolean saveUserPublicKey(RSAPublicKey publicKey) {
        boolean saved = false;
        if (publicKey != null) {
            saved = new FileKeyStore().saveKey(getUserPublicKeyName(), RsaUtil.getModulusBytes(publicKey));
        }
        return saved;
    }

    /**
     * Example: "42" gives "lock_42.pem", while a null or empty id gives null.
     */
    private static String lockKeyFileName(String personalId) {
        if (personalId == null || personalId.length() <= 0) {
            return null;
        }

        return String.format("lock_%s.pem", personalId);
    }

    private static boolean saveUserPrivateKey(RSAPrivateKey privateKey) {
        return new FileKeyStore().saveKey(getUserPrivateKeyName(), privateKey.getEncoded());
    }

    public static byte[] readKeyFile(String name) {
        return new FileKeyStore().loadKey(name);
    }

    private static String getSystemPublicKeyName() {
        return "s_public.pem";
    }

    private static String getUserPublicKeyName() {
        return "u_public.pem";
    }

    private static String getUserPrivateKeyName() {
        return "u_private.pem";
    }
}
