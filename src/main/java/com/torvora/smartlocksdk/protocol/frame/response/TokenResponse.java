/*
 * A response carrying key and iv arrays, both null after construction. BaseResponse only reads the
 * result byte from the frame.
 */
package com.torvora.smartlocksdk.protocol.frame.response;

public final class TokenResponse extends BaseResponse {
    public byte[] key;
    public byte[] iv;

    private byte[] getKey() {
        return key;
    }

    private void setKey(byte[] keyBytes) {
        this.key = keyBytes;
    }

    private byte[] getIv() {
        return iv;
    }

    private void setIv(byte[] iv) {
        this.iv = iv;
    }

    public TokenResponse(byte[] responseFrame) {
        super(responseFrame);
    }
}
