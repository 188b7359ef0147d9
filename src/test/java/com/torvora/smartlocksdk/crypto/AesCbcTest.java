package com.torvora.smartlocksdk.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class AesCbcTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void encryptedHexDecryptsBackWithTheSameKey() {
        String hex = AesCbc.encryptString("open door 42", KEY);
        assertEquals(32, hex.length());
        assertEquals("open door 42", AesCbc.decryptString(hex, KEY));
    }

    @Test
    public void aWrongKeyOrAKeyOfNoAesSizeGivesNull() {
        String hex = AesCbc.encryptString("open door 42", KEY);
        byte[] other = "fedcba9876543210".getBytes(StandardCharsets.US_ASCII);
        assertNotEquals("open door 42", AesCbc.decryptString(hex, other));
        assertNull(AesCbc.encryptString("x", new byte[5]));
    }
}
