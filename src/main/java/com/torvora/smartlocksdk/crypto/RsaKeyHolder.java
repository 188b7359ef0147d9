package com.torvora.smartlocksdk.crypto;

import java.security.interfaces.RSAPublicKey;

/**
 * Holds the RSA public key a registration result is sealed with.
 */
public final class RsaKeyHolder {
    public RSAPublicKey publicKey;
}
