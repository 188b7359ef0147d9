/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * hex text. Both directions build their cipher through one shared helper and turn every checked
 * crypto exception they catch into a null return.
 */
package com.torvora.smartlocksdk.crypto;

import com.torvora.smartlocksdk.protocol2.HexUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCbc {
    /**
     * Builds a new Cipher for the given mode. The IV is a new 16-byte array left at its default
     * contents, and both directions build it the same way, which is what lets decryptString
     * reverse encryptString.
     */
    private static Cipher createCipher(byte[] key, int mode)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[16];
        cipher.init(mode, skeySpec, new IvParameterSpec(iv));
        return cipher;
    }

    public static String encryptString(String plain, byte[] key) {
        try {
            // Mode 1 is Cipher.ENCRYPT_MODE. plain.getBytes() uses the platform default charset,
            // so decryptString must run under the same default charset to get the text back.
            Cipher cipher = createCipher(key, 1);
            byte[] encrypted = cipher.doFinal(plain.getBytes());
            return HexUtils.bytesToHex(encrypted);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            return null;
        }
    }

    public static String decryptString(String hex, byte[] key) {
        try {
            // Mode 2 is Cipher.DECRYPT_MODE. The hex must decode to a multiple of 16 bytes with
            // valid padding, or doFinal throws and null comes back.
            Cipher cipher = createCipher(key, 2);
            byte[] cipherBytes = HexUtils.hexToBytes(hex);
            byte[] plain = cipher.doFinal(cipherBytes);
            return new String(plain);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            return null;
        }
    }
}
