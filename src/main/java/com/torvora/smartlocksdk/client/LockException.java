package com.torvora.smartlocksdk.client;

import com.torvora.smartlocksdk.protocol.ErrorMessages;

/**
 * The lock refused a command, or its reply could not be read. code is the lock's result byte
 * (signed) or one of the client's own codes (ResponseCodec.lastError); the message is the text
 * ErrorMessages gives for it.
 */
public class LockException extends Exception {
    public final int code;

    public LockException(int code) {
        super(ErrorMessages.getMessage(code));
        this.code = code;
    }

    public LockException(String message) {
        super(message);
        this.code = 0;
    }
}
