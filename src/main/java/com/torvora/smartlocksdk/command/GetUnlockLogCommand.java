/*
 * Requests the lock's record log and unpacks the reply into 32-byte records. buildRequest parses
 * hex key strings and ids from its arguments and stores the AES key, sign key and timestamp on the
 * instance. It sends a header whose first 8 bytes are xor-ed, followed by an AES-encrypted block
 * carrying the sign key and a 4-byte max id. getFrameType later decrypts the reply with that same
 * stored AES key and hands the sign key on to RecordList, so each instance must build its request
 * before parsing the answer. Errors are reported through ResponseCodec.lastError and a null
 * return.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.RecordList;
import com.torvora.smartlocksdk.protocol2.HexUtils;
import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.lock.CryptoUtils;

import java.util.Date;

public final class GetUnlockLogCommand extends SessionCodec {
    private static final String TAG = "GetUnlockLog";
    /**
     * signKey and aesKey are set by buildRequest and read by getFrameType; both stay null until a
     * request has been built on this instance.
     */
    private byte[] signKey;
    private byte[] aesKey;
    /**
     * Taken from args[4] and divided by 1000 before it goes into the header; zero also selects
     * control type 1.
     */
    private long timestamp;

    @Override
    public final Object parseResponse(byte[] frameBytes) {
        return getFrameType(frameBytes);
    }

    /**
     * Decrypts the reply with the stored AES key, then reads a little-endian length from bytes
     * 10-11, a 32-byte id at offset 40, 32 more bytes at 72 and whole 32-byte records from offset
     * 104. Any exception, such as a frame too short for these offsets, sets lastError to 57441 and
     * returns null.
     */
    public final BaseResponse getFrameType(byte[] fdata) {
        try {
            byte[] realRet = ResponseCodec.decodeFrame(fdata, aesKey);
            if (null == realRet) {
                return null;
            }

            // Low byte first: bytes 0x40, 0x01 give 0x0140 = 320.
            int realRetLen = (realRet[10] & 0xff) | ((realRet[11] & 0xff) << 8);

            // set logicId
            if (null == keyBytes) {
                keyBytes = new byte[ 32 ];
            }
            System.arraycopy(realRet, 40, keyBytes, 0, keyBytes.length);


            byte[] crtSessionKey = new byte[32];
            System.arraycopy(realRet, 40 + keyBytes.length, crtSessionKey, 0, crtSessionKey.length);


            // The first 64 counted bytes are not records, and the rest is rounded down to whole
            // 32-byte records. For example, 320 gives 256 (eight records), and 300 gives 236,
            // which rounds to 224.
            int recordLen = (realRetLen - 64);
            int tempLen = (recordLen / 32) * 32;
            byte[] records = new byte[tempLen];
            // Records start at 104, after the 32-byte id at 40 and the 32 bytes at 72.
            System.arraycopy(realRet, 40 + keyBytes.length + 32, records, 0, tempLen);


            return new RecordList(keyBytes, signKey, records);
        } catch(Exception e) {
            ResponseCodec.lastError = 57441;
            return null;
        }
    }

    /**
     * args must hold five values: device id, AES key hex, sign key hex and max id as Strings, then
     * the timestamp as a Long. A wrong type or an unparsable number is caught and returns null.
     */
    @Override
    public final byte[] buildRequest(byte[] userId, byte[] cntlId, int msgId, Object... args) {
        int deviceId;
        byte[] signKey;

        byte[] aesKey;
        int maxId;

        if (null == args || args.length < 5) {
            return null;
        }

        try {
            String deviceIdStr = (String) args[0];
            String aesKeyStr = (String) args[1];
            String signKeyStr = (String) args[2];
            String maxIdStr = (String) args[3];
            // The timestamp is stored first, so it changes even if a later argument fails; the
            // keys are likewise stored before their lengths are checked.
            timestamp = (long)args[4];
            deviceId = Integer.parseInt(deviceIdStr);
            maxId = Integer.parseInt(maxIdStr);
            aesKey = CryptoUtils.hexToBytes(aesKeyStr);
            this.aesKey = aesKey;
            signKey = CryptoUtils.hexToBytes(signKeyStr);
            this.signKey = signKey;
        } catch (Exception e) {
            new StringBuilder("exception:").append(e.toString());
            return null;
        }

        // Both keys must decode to exact lengths, 32 bytes for signing and 16 for AES, or
        // lastError becomes 49424.
        if (null == signKey || signKey.length != 32) {
            ResponseCodec.lastError = 49424;
            return null;
        }

        if (null == aesKey || aesKey.length != 16) {
            ResponseCodec.lastError = 49424;
            return null;
        }

        long timeLong;
        // Integer division by 1000, e.g. 1700000000123 becomes 1700000000; this value goes into
        // the header.
        timeLong = this.timestamp / 1000;
        // build frame
        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);
        // Frames are built only while lastError holds 57344; each check below then sets its own
        // code and returns null.
        if (57344 == ResponseCodec.lastError)
        {
            byte[] head = null;
            // A zero timestamp selects control type 1; any other value selects 0.
            int controlType = this.timestamp != 0 ? 0 : 1;
            head = frameBuilder.buildPacket((byte) 1, deviceId, msgId, 128, 1, controlType, timeLong);
            if (null == head) {
                ResponseCodec.lastError = 45056;
                return null;
            }

            if (null == aesKey) {
                ResponseCodec.lastError = 54020;
                return null;
            }

            byte[] head8 = new byte[8];
            System.arraycopy(head, 0, head8, 0, 8);

            byte[] xor8 = new byte[head.length - 8];
            System.arraycopy(head, 8, xor8, 0, xor8.length);

            // Only the first 8 header bytes are xor-ed; the rest of the header travels inside the
            // encrypted block instead.
            byte[] head16 = CryptoUtils.xorWithKey(head8);
            if (null == head16) {
                ResponseCodec.lastError = 53504;
                return null;
            }

            // 160-byte plaintext: the header after byte 8, then the 32-byte sign key, then the
            // 4-byte max id, with zero fill after. The header must be at most 132 bytes (132 - 8 +
            // 36 = 160).
            byte[] aesData = new byte[ 160 ];
            System.arraycopy(head, 8, aesData, 0, head.length - 8);
            System.arraycopy(signKey, 0, aesData, head.length - 8, signKey.length);
            // maxId becomes 4 bytes through ByteUtils2.longToBytes; a null result ends the call
            // without setting lastError.
            byte[] maxIdBs = ByteUtils2.longToBytes(maxId, 4);
            if (null == maxIdBs) {
                return null;
            }
            System.arraycopy(maxIdBs, 0, aesData, head.length - 8 + signKey.length, maxIdBs.length);


            new StringBuilder("b8-97:").append(HexUtils.bytesToSpacedHex(head16));
            new StringBuilder("user id:").append(HexUtils.bytesToSpacedHex(userId));
            new StringBuilder("cntl id:").append(HexUtils.bytesToSpacedHex(cntlId));
            new StringBuilder("r1 id:").append(HexUtils.bytesToSpacedHex(signKey));
            new StringBuilder("maxIdBs:").append(HexUtils.bytesToSpacedHex(maxIdBs));
            new StringBuilder("aesData:").append(HexUtils.bytesToSpacedHex(aesData));

            byte[] cipher = AesCipher.encrypt(aesData, aesKey);
            if (null == cipher) {
                ResponseCodec.lastError = 54019;
                return null;
            }

            // The whole xor result followed by the ciphertext, with no further framing.
            byte[] realRet = new byte[ head16.length + cipher.length ];
            System.arraycopy(head16, 0, realRet, 0, head16.length);
            System.arraycopy(cipher, 0, realRet, head16.length, cipher.length);
            byte[] timeBytes = new byte[8];
            System.arraycopy(aesData, 20, timeBytes, 0, 8);
            long timeeee = ByteUtils2.bytesToLong(timeBytes);

            new StringBuilder("time : ").append(timeeee).append("\n").append(new Date(timeeee * 1000L).toString());
            return realRet;
        }
        return null;
    }

    /**
     * Same construction as buildRequest but with no argument parsing or key length checks, so
     * signKey must be non-null. The timestamp parameter goes into the header unchanged, while the
     * control type still follows the instance field this.timestamp.
     */
    private byte[] buildPacket(int deviceId, int msgId, byte[] userId, byte[] cntlId, long timestamp, byte[] signKey, int maxId, byte[] aesKey)
    {
        long timeLong;
        timeLong = timestamp;

        // build frame
        FrameBuilder frameBuilder = new FrameBuilder(userId, cntlId);
        if (57344 == ResponseCodec.lastError)
        {
            byte[] head = null;
            head = frameBuilder.buildPacket((byte) 1, deviceId, msgId, 128, 1, this.timestamp != 0 ? 0 : 1, timeLong);
            if (null == head) {
                ResponseCodec.lastError = 45056;
                return null;
            }

            if (null == aesKey) {
                ResponseCodec.lastError = 54020;
                return null;
            }

            byte[] head8 = new byte[8];
            System.arraycopy(head, 0, head8, 0, 8);

            byte[] xor8 = new byte[head.length - 8];
            System.arraycopy(head, 8, xor8, 0, xor8.length);

            byte[] head16 = CryptoUtils.xorWithKey(head8);
            if (null == head16) {
                ResponseCodec.lastError = 53504;
                return null;
            }

            byte[] aesData = new byte[ 160 ];
            System.arraycopy(head, 8, aesData, 0, head.length - 8);
            System.arraycopy(signKey, 0, aesData, head.length - 8, signKey.length);
            byte[] maxIdBs = ByteUtils2.longToBytes(maxId, 4);
            if (null == maxIdBs) {
                return null;
            }
            System.arraycopy(maxIdBs, 0, aesData, head.length - 8 + signKey.length, maxIdBs.length);


            new StringBuilder("b8-97:").append(HexUtils.bytesToSpacedHex(head16));
            new StringBuilder("user id:").append(HexUtils.bytesToSpacedHex(userId));
            new StringBuilder("cntl id:").append(HexUtils.bytesToSpacedHex(cntlId));
            new StringBuilder("r1 id:").append(HexUtils.bytesToSpacedHex(signKey));
            new StringBuilder("maxIdBs:").append(HexUtils.bytesToSpacedHex(maxIdBs));
            new StringBuilder("aesData:").append(HexUtils.bytesToSpacedHex(aesData));

            byte[] cipher = AesCipher.encrypt(aesData, aesKey);
            if (null == cipher) {
                ResponseCodec.lastError = 54019;
                return null;
            }

            byte[] realRet = new byte[ head16.length + cipher.length ];
            System.arraycopy(head16, 0, realRet, 0, head16.length);
            System.arraycopy(cipher, 0, realRet, head16.length, cipher.length);
            byte[] timeBytes = new byte[8];
            System.arraycopy(aesData, 20, timeBytes, 0, 8);
            long timeeee = ByteUtils2.bytesToLong(timeBytes);

            new StringBuilder("time : ").append(timeeee).append("\n").append(new Date(timeeee * 1000L).toString());
            return realRet;
        }
        return null;
    }
}
