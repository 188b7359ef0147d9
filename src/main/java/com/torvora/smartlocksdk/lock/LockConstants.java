package com.torvora.smartlocksdk.lock;

/**
 * Constants shared by the lock SDK.
 */
public final class LockConstants {
    public static final int FIELD_TYPE_LENGTH = 2;
    public static final int INT_LENGTH = 4;
    public static final int CHECKSUM_LENGTH = 4;
    public static final int LONG_LENGTH = 8;
    public static final int SHORT_LENGTH = 2;
    public static final int AES_BLOCK_LENGTH = 16;
    public static final int IV_LENGTH = 16;
    public static final int SECRET_LENGTH = AES_BLOCK_LENGTH * 2;
    public static final int PKCS1_PADDING_LENGTH = 11;
    public static final int LOCK_CODE_LENGTH = 6;
    public static final int PIN_LENGTH = 4;

    public static final String PRIVATE_KEY_FILE = "private.pem";
    public static final String PUBLIC_KEY_FILE = "public.pem";
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_LOCK_ID = "";

    public static final int LOCK_NAME_LENGTH = 40;

    public static final int LOCK_ID_LENGTH = 32;
    public static final int USER_ID_LENGTH = 32;
    public static final int PASSWORD_LENGTH = 32;
    public static final int SESSION_KEY_LENGTH = 32;
    public static final int RANDOM_LENGTH = 32;
    public static final int AES_KEY_LENGTH = 16;
    public static final int SHA256_LENGTH = 32;
    public static final int RSA_MODULUS_LENGTH = 128;
    public static final int RSA_SIGNATURE_LENGTH = 128;
    public static final int RSA_CIPHER_LENGTH = 128;
    public static final int PUBLIC_KEY_LENGTH = 128;
    public static final int MAC_LENGTH = 16;
    public static final int NONCE_LENGTH = 16;
    public static final int TOKEN_LENGTH = 32;
    public static final int SHA1_LENGTH = 20;
    public static final int DATE_TIME_LENGTH = 6;
    public static final int TIMESTAMP_LENGTH = 4;
    public static final int COMMAND_LENGTH = 2;
    public static final int STATUS_LENGTH = 2;
    public static final int SEQUENCE_LENGTH = 4;

    public static Byte[] DEFAULT_BOXED_BYTES = {};
    public static final byte[] EMPTY_BYTES = {};
    /**
     * XOR mask of every frame: byte i of a frame is XORed with entry i % length (the first 8
     * bytes of an AES frame, the whole of a plain one). BaseFrame masks the prefix, header (at 8)
     * and body (at 40) each from entry 0, so the length divides 8.
     */
    public static final byte[] FRAME_XOR_MASK = {
            (byte) 0x5A, (byte) 0x3C, (byte) 0x96, (byte) 0xE1, (byte) 0x27, (byte) 0xB4, (byte) 0x4D, (byte) 0x78,
    };
}
