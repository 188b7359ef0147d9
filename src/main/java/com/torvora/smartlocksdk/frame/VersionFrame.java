/*
 * Builds the 0x900 query, which has no body and carries only the seed flag and timestamp in the
 * header, XOR-encoded with a zero device id. decode turns the reply into a DeviceResponse holding
 * two dotted four-part versions and a formatted timestamp.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.lock.DateUtils;
import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;
import com.torvora.smartlocksdk.protocol.frame.response.DeviceResponse;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import java.util.Arrays;
import java.util.Locale;

public final class VersionFrame extends BaseFrame {

    private static final int COMMAND_CODE = 0x900;

    public VersionFrame(byte[] macKEY,byte[] userCode,
                       byte[] now, boolean useOldKey) {
        // A new 4-byte array satisfies the device id size check.
        super(macKEY,userCode, new byte[4]);

        // setBody is never called, so the length field stays 0 and the packet is only prefix plus
        // header.
        setCommand(COMMAND_CODE)
                .setSeed(new byte[] { (byte) (!useOldKey ? FLAG_ON : FLAG_OFF), 0x00, 0x00, 0x00 })
                .setTimestamp(now)
                .setEncoding(ENCODING_RAW)
                .build();
    }

    /**
     * Same steps as decode, typed as DeviceResponse.
     */
    private DeviceResponse parseResponse(byte[] data){
        DeviceResponse response = new DeviceResponse(data);
        byte[] decodeBody = response.decode(data,key);
        HexUtils.bytesToHex(decodeBody);
        if(response.isSuccess()) {
            response.payload = BaseResponse.slice(decodeBody,40,32);
            String deviceVersion = String.format(Locale.ENGLISH,"%d.%d.%d.%d",
                    decodeBody[4] & 0xFF,
                    decodeBody[3] & 0xFF,
                    decodeBody[2] & 0xFF,
                    decodeBody[1] & 0xFF);
            String dataVersion = String.format(Locale.ENGLISH,"%d.%d.%d.%d",
                    decodeBody[27] & 0xFF,
                    decodeBody[26] & 0xFF,
                    decodeBody[25] & 0xFF,
                    decodeBody[24] & 0xFF);

            response.name = deviceVersion;
            response.model = dataVersion;
            response.version = DateUtils.formatBytesTimestamp(Arrays.copyOfRange(decodeBody, 28, 36));
        }
        return response;
    }

    @Override
    public final BaseResponse decode(byte[] data){
        DeviceResponse response = new DeviceResponse(data);
        byte[] decodeBody = response.decode(data,key);
        HexUtils.bytesToHex(decodeBody);
        if(response.isSuccess()) {
            response.payload = BaseResponse.slice(decodeBody,40,32);
            String deviceVersion = String.format(Locale.ENGLISH,"%d.%d.%d.%d",
                    decodeBody[4] & 0xFF,
                    decodeBody[3] & 0xFF,
                    decodeBody[2] & 0xFF,
                    decodeBody[1] & 0xFF);
            // Built the same way from bytes 27 down to 24.
            String dataVersion = String.format(Locale.ENGLISH,"%d.%d.%d.%d",
                    decodeBody[27] & 0xFF,
                    decodeBody[26] & 0xFF,
                    decodeBody[25] & 0xFF,
                    decodeBody[24] & 0xFF);

            response.name = deviceVersion;
            response.model = dataVersion;
           // copyOfRange excludes index 36, so bytes 28 to 35 form the 8-byte timestamp.
           response.version = DateUtils.formatBytesTimestamp(Arrays.copyOfRange(decodeBody, 28, 36));
        }
        return response;
    }
}
