/*
 * A response whose body callers such as AuthFrame2 fill after a successful decode.
 */
package com.torvora.smartlocksdk.protocol.frame.response;

public final class StatusResponse extends BaseResponse {
    public byte[] body;

    private byte[] getBody() {
        return body;
    }

    private void setBody(byte[] body) {
        this.body = body;
    }

    public StatusResponse(byte[] responseFrame) {
        super(responseFrame);
    }
}
