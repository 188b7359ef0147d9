/*
 * Builds one 512-byte page of a firmware image into an outgoing frame and reads the lock's reply.
 * buildRequest unpacks four positional arguments and passes them to buildFirmwareFrame. That
 * method slices the page, puts a FrameBuilder packet header, offset, length and flag fields in
 * front of it, appends the page and a 2-byte check value, pads, and XOR-encodes the whole frame.
 * getFrameType decodes a reply through ResponseCodec and copies 32 bytes from offset 40 into the
 * inherited keyBytes buffer. Failures are reported through the static ResponseCodec.lastError, and
 * pageIndex records the last page that passed its check.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.LockIdDump;
import com.torvora.smartlocksdk.protocol2.ByteBuilder;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import com.torvora.smartlocksdk.util.XorCodec;
import com.zjzt.smartlock.jni_java.CheckData;
import com.zjzt.smartlock.jni_java.CheckHelper;

public class FirmwareUpdateCommand extends SessionCodec {
    private static final String tag = "p";
    private static final int PAGE_SIZE = 512;
    /**
     * Static, so it is shared by every instance; it stays -1 until a page passes its check value
     * and is then set to that page's index.
     */
    public static int pageIndex = -1;

    public final BaseResponse getFrameType(byte[] data) {
        if (debug) {
            new StringBuilder("update firmware recv data(after decrypt): \n")
                    .append(HexUtils.bytesToSpacedHex(XorCodec.xorWithKey(data)));
        }
        // Decodes with a null key; a null result returns null here without changing lastError.
        byte[] decryptedData = ResponseCodec.decodeFrame(data, null);
        if (decryptedData == null) {
            if (debug) {
                new StringBuilder("update firmware ret 97 data:")
                        .append(HexUtils.bytesToSpacedHex(XorCodec.xorWithKey(data)));
            }
            return null;
        }
        // The 32-byte buffer is allocated once and reused, and the length check below depends on
        // its size.
        if (keyBytes == null) {
            keyBytes = new byte[32];
        }
        // The reply must be at least 40 + 32 = 72 bytes long; shorter replies set lastError to
        // 53504.
        if (decryptedData.length < 40 + keyBytes.length) {
            ResponseCodec.lastError = 53504;
            return null;
        }
        // Bytes 40..71 overwrite keyBytes in place, and the returned LockIdDump receives that same
        // array.
        System.arraycopy(decryptedData, 40, keyBytes, 0, keyBytes.length);

        return new LockIdDump(keyBytes);
    }

    @Override
    public final Object parseResponse(byte[] data) {
        return this.getFrameType(data);
    }

    @Override
    public final byte[] buildRequest(byte[] request, byte[] responseKey, int sequence, Object... params) {
        int flag;
        long updateId = 0;
        byte[] fareware = null;
        int index;
        // Expects a Long update id, a byte[] image, an Integer page index and an Integer flag;
        // fewer than four arguments set lastError to 57441.
        if (params == null || params.length < 4) {
            ResponseCodec.lastError = 57441;
            return null;
        }

        // A wrong type, or a null Long or Integer being unboxed, throws and is caught below. A
        // null image passes the cast and is caught by the next check.
        try {
            updateId = (Long) params[0];
            fareware = (byte[]) params[1];
            index = (Integer) params[2];
            flag = (Integer) params[3];
        } catch (Exception err) {
            if (debug) {
                new StringBuilder("Get args exception:").append(err.toString());
            }
            ResponseCodec.lastError = 57441;
            return null;
        }
        // 参数校验
        if (fareware == null) {
            ResponseCodec.lastError = 49424;
            return null;
        }


        byte[] rawFrame = buildFirmwareFrame(updateId, sequence, request, responseKey, fareware, index, flag);
        if (rawFrame == null) return null;
        return rawFrame;
    }

    private static byte[] buildFirmwareFrame(long updateId, int sequence, byte[] request, byte[] responseKey, byte[] dataBuffers, int index, int flagByte) {
        if (dataBuffers == null) {
            ResponseCodec.lastError = 49424;
            return null;
        }
        FrameBuilder frame = new FrameBuilder(request, responseKey);
        // The frame is built only if lastError equals 57344 after the FrameBuilder is constructed;
        // otherwise null is returned.
        if (57344 == ResponseCodec.lastError) {
            ByteBuilder byteBuilder = new ByteBuilder();
            int totalLen = dataBuffers.length;
            // Precondition: index * 512 must be less than the image length. For a 1300-byte image
            // and index 2, startIndex is 1024 and thisPageSize is min(512, 276) = 276.
            int startIndex = index * PAGE_SIZE;
            int thisPageSize = Math.min(PAGE_SIZE, totalLen - startIndex);
            // The length argument covers the page plus 64 + 9 bytes.
            byte[] packetData = FrameBuilder.buildPacket((byte) 0x00, updateId,
                    sequence, thisPageSize + 64 + 9, 0, 1, 0L);
            int frameSize = packetData.length;

            byte[] lockPointData = new byte[thisPageSize];
            System.arraycopy(dataBuffers, startIndex, lockPointData, 0, thisPageSize);
            byteBuilder.appendBytes(packetData);
            // A 4-byte page offset, a 2-byte page length and a 1-byte flag follow the header,
            // which is 7 bytes. The offset below therefore expects header + page + 7.
            byteBuilder.appendBytes(ByteUtils2.longToBytes(startIndex, 4));
            byteBuilder.appendBytes(ByteUtils2.longToBytes(thisPageSize, 2));
            byteBuilder.appendBytes(ByteUtils2.longToBytes(flagByte, 1));
            int offset = frameSize + thisPageSize + 4 + 2 + 1;
            byteBuilder.appendBytes(lockPointData);
            // The check value is computed over the page bytes only. If it is invalid, null is
            // returned without setting lastError and pageIndex is left unchanged.
            CheckHelper value = CheckData.checkData(lockPointData, 1);
            if (!value.isValidate()) {
                return null;
            }
            pageIndex = index;

            byteBuilder.appendBytes(ByteUtils2.longToBytes(value.getValue(), 2));
            offset += 2;
            // Calling appendBytes(null) reads the buffer built so far; if its length differs from
            // the expected offset, null is returned.
            if (offset != byteBuilder.appendBytes((byte[]) null).length) {
                return null;
            }

            // 补齐到 16 字节对齐
            int remainder = (thisPageSize + 9) % 16;
            if (remainder > 0) {
                int padding = 16 - remainder;
                offset += padding;
                byteBuilder.appendBytes(new byte[padding]);
                int paddedLength = byteBuilder.appendBytes((byte[]) null).length;
                thisPageSize += 104;
                if (paddedLength != thisPageSize + 9 + 16 - remainder) {
                    return null;
                }
            }

            if (offset != byteBuilder.appendBytes((byte[]) null).length) {
                return null;
            }
            // Only the final assembled buffer is XOR-encoded, so the check value and the padding
            // are encoded too.
            return XorCodec.xorWithKey(byteBuilder.appendBytes((byte[]) null));
        }
        return null;
    }
}
