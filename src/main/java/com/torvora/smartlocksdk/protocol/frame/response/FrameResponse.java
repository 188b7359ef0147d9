/*
 * A response with a public body and a private header. Only the base result byte is read on
 * creation; body and header start null.
 */
package com.torvora.smartlocksdk.protocol.frame.response;

public final class FrameResponse extends BaseResponse {
    public byte[] body;
    private byte[] header;

    private byte[] getBody() {
        return body;
    }

    private void setBody(byte[] body) {
        this.body = body;
    }

    private byte[] getHeader() {
        return header;
    }

    private void setHeader(byte[] header) {
        this.header = header;
    }

    public FrameResponse(byte[] responseFrame) {
        super(responseFrame);
    }
}
