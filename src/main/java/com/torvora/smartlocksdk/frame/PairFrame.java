/*
 * Builds the keyed 0x522 request that sends bleKey and authKey after macKEY and userCode,
 * encrypted with oldKey. decode decrypts the reply into a SessionResponse and, on success, fills
 * its key and iv from the body.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;
import com.torvora.smartlocksdk.protocol.frame.response.SessionResponse;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public final class PairFrame extends BaseFrame {

    private static final int KEY_SIZE = 32;
    private static final int IV_SIZE = 4;
    private static final int COMMAND_CODE = 0x522;
    public PairFrame(byte[] macKEY,byte[] userCode, byte[] devicesID,
                     byte[] bleKey, byte[] authKey, byte[] oldKey) {
        super(macKEY,userCode, devicesID);

        // bleKey must be 32 bytes, authKey 4 bytes and oldKey 16 bytes.
        if (  bleKey.length != KEY_SIZE || authKey.length != IV_SIZE|| oldKey.length != 16) {
            throw new IllegalArgumentException("参数错误");
        }

        // 32+32+32+4 = 100 bytes, which setBody pads to 112. Seed, timestamp and serial stay zero.
        byte[] body = concat(macKEY,userCode,bleKey, authKey);
        this.key =oldKey;
        setCommand(COMMAND_CODE).setEncoding(ENCODING_KEYED).setBody(body).build();
    }

    /**
     * Same steps as decode, typed as SessionResponse.
     */
    private SessionResponse parseResponse(byte[] data){
        SessionResponse response = new SessionResponse(data);
        byte[] decodeBody = response.decode(data,key);
        HexUtils.bytesToHex(decodeBody);
        if(response.isSuccess()) {
            response.key = BaseResponse.slice(decodeBody,40,32);
            response.iv = BaseResponse.slice(decodeBody,72,32);
        }
        return response;
    }

    @Override
    public final BaseResponse decode(byte[] data){
        SessionResponse response = new SessionResponse(data);
        // Decrypts before the success check, and fills key and iv only on success.
        byte[] decodeBody = response.decode(data,key);
        HexUtils.bytesToHex(decodeBody);
        if(response.isSuccess()) {
            response.key = BaseResponse.slice(decodeBody,40,32);
            response.iv = BaseResponse.slice(decodeBody,72,32);
        }
        return response;
    }
}
