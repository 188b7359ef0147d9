/*
 * Builds the keyed request frame for command 0x520 from the owner key, IV, nonces, MAC and unlock
 * mode. The inputs are checked, joined into a body, and passed through BaseFrame's setters before
 * build encrypts the frame with oldKey. decode turns the lock's reply into a KeyResponse that
 * carries the returned key and iv.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;
import com.torvora.smartlocksdk.protocol.frame.response.KeyResponse;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public final class AuthFrame extends BaseFrame {

    private static final int COMMAND_CODE = 0x520;
    public static final byte MODE_PLAIN = 0x00;
    public static final byte MODE_SECURE = 0x01;
    private static final int KEY_SIZE = 32;
    private static final int IV_SIZE = 4;
    private static final int NONCE_SIZE = 8;
    private static final int CHECK_SIZE = 4;

    public AuthFrame(byte[] macKEY,byte[] userCode, byte[] devicesID,
                     byte eventByte, byte[] ownerKey, byte[] bleKeyIv,
                     byte[] appNonce, byte[] begin, byte[] end,
                     byte[] mac, byte unlockMode, byte[] now, boolean useOldKey,
                     byte[] oldKey) {
        super(macKEY,userCode, devicesID);

        // Each array must have an exact length and eventByte must be 0 or 1. A null array fails
        // with a NullPointerException when its length is read.
        if (eventByte < MODE_PLAIN || eventByte >MODE_SECURE
                || ownerKey.length != KEY_SIZE || bleKeyIv.length != IV_SIZE
                || appNonce.length != NONCE_SIZE || begin.length != NONCE_SIZE
                || end.length != CHECK_SIZE || now.length != NONCE_SIZE || mac.length != 4 || oldKey.length != 16) {
            throw new IllegalArgumentException("参数错误");
        }
        // The body is 32+32+32+4+4+8+8+4+4+1 = 129 bytes, which setBody pads to 144.
        byte[] body = concat(macKEY,userCode, ownerKey, bleKeyIv,
                new byte[] { eventByte, 0x00, 0x00, 0x00 }, appNonce,begin,
                end, mac,  new byte[] { unlockMode });
        // key must be set before build runs, because the keyed mode encrypts the header and body
        // with it.
        this.key = oldKey;
        // useOldKey false writes FLAG_ON into header byte 16, and true writes FLAG_OFF.
        // ENCODING_KEYED selects the AES path in build.
        setCommand(COMMAND_CODE)
                .setSeed(new byte[] { (byte) (!useOldKey ? FLAG_ON : FLAG_OFF), 0x00, 0x00, 0x00 })
                .setTimestamp(now)
                .setEncoding(ENCODING_KEYED)
                .setBody(body)
                .build();
    }

    /**
     * Repeats the steps of decode but returns the concrete KeyResponse type.
     */
    private KeyResponse parseResponse(byte[] data){
        KeyResponse response = new KeyResponse(data);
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
        KeyResponse response = new KeyResponse(data);
        // The body is decrypted before success is checked, and it is sliced only on success.
        byte[] decodeBody = response.decode(data,key);
        HexUtils.bytesToHex(decodeBody);
        if(response.isSuccess()) {
            response.key = BaseResponse.slice(decodeBody,40,32);
            response.iv = BaseResponse.slice(decodeBody,72,32);
        }
        return response;
    }
}
