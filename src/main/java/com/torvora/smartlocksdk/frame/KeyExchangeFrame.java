/*
 * Builds the 0x400 key-exchange request whose body is the random bytes followed by userCode. It is
 * signed, keyed with option bits 0x05 and encrypted with sessionKey, and decode returns no
 * response object.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;

public final class KeyExchangeFrame extends BaseFrame {

    private static final int COMMAND_CODE = 0x400;

    /**
     * random is passed as macKEY, so it must be 32 bytes. That makes a 64-byte body with no
     * padding.
     */
    private KeyExchangeFrame(byte[] random,byte[] userCode,byte[] devicesID,byte[] sessionKey) {
        super(random,userCode, devicesID);

        byte[] body = concat(random, userCode);
        this.key = sessionKey;
        setCommand(COMMAND_CODE)
                .setOptions(FLAG_ON,ENCODING_KEYED).markSigned()
                .setBody(body)
                .build();
    }

    @Override
    protected final BaseFrame build() {
        if (!(commandSet && modeSet && bodySet)) {
            throw new IllegalArgumentException("参数设置不完全");
        }
        return super.build();
    }

    @Override
    public final BaseResponse decode(byte[] data){
        // No reply is parsed for this frame.
        return null;
    }
}
