/*
 * Produces and checks RSA signatures over SHA-1 digests through the JCA Signature service with the
 * SHA1withRSA algorithm. Null input and every caught JCA exception become a sentinel instead of an
 * exception: sign returns null and verify returns false, so callers must test the result.
 */
package com.torvora.smartlocksdk.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class RsaSigner {

    /**
     * Returns the raw PKCS#1 signature, whose length equals the modulus size in bytes; a 1024-bit
     * key gives 128 bytes.
     */
    public static byte[] sign(final byte[] data, final RSAPrivateKey privateKey) {
        if (null == data || null == privateKey) {
            return null;
        }
        else {
            try {
                Signature sig = Signature.getInstance("SHA1withRSA");
                sig.initSign(privateKey);
                sig.update(data);
                return sig.sign();
            } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
                return null;
            }
        }
    }
    private static boolean verify(byte [] originalData, byte [] sigData, RSAPublicKey pubKey) {
        boolean _retBoolean;

        if (null == originalData || null == pubKey || null == sigData) {
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(pubKey);
            sig.update(originalData);
            _retBoolean = sig.verify(sigData);
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            _retBoolean = false;
        }
        return _retBoolean;
    }
}
