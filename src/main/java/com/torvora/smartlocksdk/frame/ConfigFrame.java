/*
 * Builds the signed, keyed request for command 0x40D, carrying slot bounds, a command array, a
 * nonce, a check value and user identifiers. The constructor checks the inputs, joins them into a
 * body, sets oldKey as the AES key and builds in one chain. The build override requires the
 * command, mode and body to be set first. decode checks success, then decrypts the reply and takes
 * its body slice.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;
import com.torvora.smartlocksdk.protocol.frame.response.FrameResponse;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public final  class ConfigFrame extends BaseFrame {
    private static final int COUNTER_SIZE = 8;
    private static final int ID_SIZE = 4;
    private static final int MAX_COUNT = 20;
    private static final int FLAG_ONE = 1;
    public static final int MODE_PLAIN = 0x00;
    public static final int MODE_SECURE = 0x01;
    private static final int COMMAND_CODE = 0x40D;
    private static final int KEY_SIZE = 32;
    private static final int MIN_SLOT=1;
    private static final int MIN_ID_LEN=4;
    private static final int MAX_ID_LEN=10;
    public ConfigFrame(
            byte[] macKEY,byte[] userCode, byte[] devicesID,
            byte[] bleKeyIv,int minSlot, int maxSlot,int countSlot,byte[] command,
            byte[] appNonce, byte[] check, byte[] userId,
            byte[] userNamePre,byte featureByte, byte[] oldKey) {
        super(macKEY,userCode, devicesID);

        // maxSlot is not range-checked and command is not length-checked. (byte) keeps the low 8
        // bits, so 300 becomes 44. A null command is skipped by concat.
        if (    bleKeyIv.length != KEY_SIZE|| minSlot<=0||minSlot>MAX_COUNT
             ||countSlot< MIN_ID_LEN || countSlot>MAX_ID_LEN || appNonce.length != COUNTER_SIZE || check.length != COUNTER_SIZE
                || userId.length != ID_SIZE || userNamePre.length != ID_SIZE || oldKey.length != 16) {
            throw new IllegalArgumentException("参数错误");
        }
        // Without command the body is 124 bytes, which pads to 128.
        byte[] body = concat(macKEY,userCode,bleKeyIv,
                new byte[] { (byte) minSlot },
                new byte[] { (byte) maxSlot },
                new byte[] { (byte) countSlot },
                command, appNonce, check, userId,
                userNamePre,          new byte[] { featureByte });
        this.key = oldKey;
        // markSigned sets header byte 9. The chain order puts every flag in place before the
        // guarded build.
        setCommand(COMMAND_CODE).setEncoding(ENCODING_KEYED).markSigned().setBody(body).build();
    }
    /**
     * Duplicates decode under this name and returns the concrete FrameResponse.
     */
    private FrameResponse setDeviceId(byte[] data) {
        FrameResponse response = new FrameResponse(data);
        if(response.isSuccess()) {
            byte[] decodeBody = response.decode(data,key);
            HexUtils.bytesToHex(decodeBody);
            response.body = BaseResponse.slice(decodeBody,40,32);
        }
        return response;

    }
    @Override
    protected final BaseFrame build() {
        // Stops encryption unless setCommand, setOptions and setBody have all run.
        if (!(commandSet && modeSet && bodySet)) {
            throw new IllegalArgumentException("参数设置不完全");
        }
        return super.build();
    }
    @Override
    public final BaseResponse decode(byte[] data){
        FrameResponse response = new FrameResponse(data);
        // Decryption runs only for a successful response. Otherwise body is left as FrameResponse
        // sets it.
        if(response.isSuccess()) {
            byte[] decodeBody = response.decode(data,key);
            HexUtils.bytesToHex(decodeBody);
            response.body = BaseResponse.slice(decodeBody,40,32);
        }
        return response;

    }
}
