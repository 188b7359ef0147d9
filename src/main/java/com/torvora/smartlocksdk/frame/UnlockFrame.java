/*
 * Builds the 0x206 request that carries an encoded ATEK and a 128-byte data block. It uses raw
 * encoding, so build XORs the frame and needs no key. decode reads a TokenResponse and, on
 * success, decrypts it and fills key and iv.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;
import com.torvora.smartlocksdk.protocol.frame.response.TokenResponse;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public final class UnlockFrame extends BaseFrame {

    private static final int COMMAND_CODE = 0x206;
    private static final int KEY_SIZE = 32;
    private static final int DATA_SIZE = 128;

    public UnlockFrame(byte[] macKEY,byte[] userCode, byte[] devicesID,
                       byte[] encodeATEK, byte[] encodeData) {
        super(macKEY,userCode, devicesID);

        // encodeATEK must be 32 bytes and encodeData 128 bytes.
        if (encodeATEK.length != KEY_SIZE||encodeData.length != DATA_SIZE) {
            throw new IllegalArgumentException("参数错误");
        }

        // 32+32+32+128 = 224 bytes, an exact multiple of 16, so no padding is added.
        byte[] body = concat(macKEY,userCode,encodeATEK, encodeData);
        // ENCODING_RAW gives setOptions(0,0), which leaves prefix[0] unchanged and selects the XOR
        // path. That is why key is not set in this class.
        setCommand(COMMAND_CODE).setEncoding(ENCODING_RAW).setBody(body).build();
    }

    /**
     * Same steps as decode, typed as TokenResponse.
     */
    private TokenResponse parseResponse(byte[] data){
        TokenResponse response = new TokenResponse(data);
        if(response.isSuccess()) {
            byte[] decodeBody = response.decode(data,key);
            HexUtils.bytesToHex(decodeBody);
            response.key = BaseResponse.slice(decodeBody,40,32);
            response.iv = BaseResponse.slice(decodeBody,72,128);
        }
        return response;
    }

    @Override
    public final BaseResponse decode(byte[] data){
        TokenResponse response = new TokenResponse(data);
        if(response.isSuccess()) {
            // Decrypts only when the response reports success. The iv slice uses the arguments 72
            // and 128.
            byte[] decodeBody = response.decode(data,key);
            HexUtils.bytesToHex(decodeBody);
            response.key = BaseResponse.slice(decodeBody,40,32);
            response.iv = BaseResponse.slice(decodeBody,72,128);
        }
        return response;
    }
}
