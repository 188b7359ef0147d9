package com.torvora.smartlocksdk.client;

import com.torvora.smartlocksdk.crypto.RandomBytes;
import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.command.AdminExitCodec;
import com.torvora.smartlocksdk.command.AesKeyCommand;
import com.torvora.smartlocksdk.command.AesKeyExchangeDecoder;
import com.torvora.smartlocksdk.command.AesKeyResponseDecoder;
import com.torvora.smartlocksdk.command.DeviceResetCommand;
import com.torvora.smartlocksdk.command.FirmwareUpdateCommand;
import com.torvora.smartlocksdk.command.GetLockKeyRequest;
import com.torvora.smartlocksdk.command.KeyExchangeCommand;
import com.torvora.smartlocksdk.command.KeyInfoCommand;
import com.torvora.smartlocksdk.command.LockStatusCommand;
import com.torvora.smartlocksdk.command.PlainResponseDecoder;
import com.torvora.smartlocksdk.command.PublicKeyCommand;
import com.torvora.smartlocksdk.command.RegisterLockRequest;
import com.torvora.smartlocksdk.command.SetWifiRequest;
import com.torvora.smartlocksdk.command.UnlockCommand;
import com.torvora.smartlocksdk.command.VersionCommand;
import com.torvora.smartlocksdk.dump.AesKeyDump;
import com.torvora.smartlocksdk.dump.BaseLockRandom;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.BatteryInfo;
import com.torvora.smartlocksdk.dump.FlagResponse;
import com.torvora.smartlocksdk.dump.LockIdDump;
import com.torvora.smartlocksdk.dump.LockIdOnly;
import com.torvora.smartlocksdk.dump.LockIdStrRandom;
import com.torvora.smartlocksdk.dump.LockInfo;
import com.torvora.smartlocksdk.dump.LockPubKeyInfo;
import com.torvora.smartlocksdk.dump.LockRegInfo;
import com.torvora.smartlocksdk.dump.RandomLockDump;
import com.torvora.smartlocksdk.dump.RecordList;
import com.torvora.smartlocksdk.protocol.frame.response.StatusResponse;
import com.torvora.smartlocksdk.frame.AuthFrame;
import com.torvora.smartlocksdk.frame.AuthFrame2;
import com.torvora.smartlocksdk.frame.BaseFrame;
import com.torvora.smartlocksdk.frame.ConfigFrame;
import com.torvora.smartlocksdk.frame.PairFrame;
import com.torvora.smartlocksdk.frame.UnlockFrame;
import com.torvora.smartlocksdk.frame.VersionFrame;
import com.torvora.smartlocksdk.protocol.frame.response.FrameResponse;
import com.torvora.smartlocksdk.protocol.frame.response.KeyResponse;
import com.torvora.smartlocksdk.dump.LockKeys;
import com.torvora.smartlocksdk.protocol.frame.response.SessionResponse;
import com.torvora.smartlocksdk.protocol.frame.response.TokenResponse;
import com.torvora.smartlocksdk.protocol2.ByteBuilder;
import com.torvora.smartlocksdk.protocol2.HexUtils;

import java.security.interfaces.RSAPublicKey;

/**
 * Builds command packets for the lock and decodes the lock's responses
 * according to the last command sent.
 */
public final class LockCommandClient {
    public byte[] deviceId;
    public byte[] key;
    public int command = 0;
    public BaseFrame pendingMessage;

    /**
     * Serializes the device key and hex-decodes the unlock key. Dashes are removed first, so
     * "0a-1b" and "0a1b" yield the same bytes.
     */
    public LockCommandClient(int deviceKey, String unlockKey) {
        this.deviceId = CryptoUtils.longToPacket(deviceKey);
        // The remaining text must be pure hex.
        byte[] raw = CryptoUtils.hexToBytes(unlockKey.replace("-", ""));
        this.key = CryptoUtils.wrapPayload(raw);
    }

    private byte[] buildKeyRequest(long sessionId, String data) {
        return execute(1024, Long.toString(sessionId), data);
    }

    private byte[] wrapRaw(byte[] data) {
        return execute(1792, data);
    }

    private byte[] buildRegisterRequest(long sessionId) {
        return execute(514, Long.toString(sessionId));
    }

    private byte[] buildVersionRequest(long sessionId) {
        return execute(768, Long.toString(sessionId));
    }

    private FrameResponse parseInfo(byte[] data) throws LockException {
        return (FrameResponse) decode(data);
    }

    private FrameResponse parseLockInfo(byte[] data) throws LockException {
        return (FrameResponse) decode(data);
    }

    public byte[] buildTimedRequest(long sessionId, int unlock, String data) {
        this.command = 1037;
        // Each call puts a fresh 32 random bytes into the frame, so two packets built from the
        // same arguments still differ.
        BaseFrame frame = new ConfigFrame(
                deviceId, key,
                encodeInt32(sessionId),
                RandomBytes.randomBytes(32),
                unlock, 1, 4,
                new byte[10],
                new byte[] {0,0,0,0,0,0,0,0},
                new byte[] {0,0,0,0,0,0,0,0},
                new byte[] {0,0,0,0},
                new byte[] {0,0,0,0},
                (byte) 0,
                HexUtils.hexToBytes(data));
        // decode() has no case for 1037, so it reads the reply through this stored frame.
        pendingMessage = frame;
        return frame.getPacket();
    }

    private byte[] buildCommandWithPayload(long sessionId, byte[] payload) {
        return execute(1536, sessionId, payload);
    }

    private byte[] buildDualPayloadRequest(long sessionId, byte[] first, byte[] second) {
        // The narrowing cast keeps only the low 32 bits of the session id, so 4294967297L is sent
        // as 1.
        return execute(770, (int) sessionId, first, second);
    }

    public byte[] buildToggleRequest(long sessionId, boolean enabled, String data) {
        this.command = 1287;
        int e = enabled ? 1 : 0;
        // Differs from buildAlternateToggleRequest only in the subtype byte (2 here, 3 there). The
        // flag is sent as 1 or 0.
        BaseFrame frame = new AuthFrame2(
                deviceId, key,
                encodeInt32(sessionId),
                (byte) 2, (byte) e,
                new byte[0], new byte[0],
                HexUtils.hexToBytes(data));
        // Command 1287 has its own case in decode(), so the reply goes through AdminExitCodec and
        // this stored frame is not used.
        pendingMessage = frame;
        return frame.getPacket();
    }

    public byte[] buildAlternateToggleRequest(long sessionId, boolean enabled, String data) {
        this.command = 1287;
        int e = enabled ? 1 : 0;
        BaseFrame frame = new AuthFrame2(
                deviceId, key,
                encodeInt32(sessionId),
                (byte) 3, (byte) e,
                new byte[0], new byte[0],
                HexUtils.hexToBytes(data));
        pendingMessage = frame;
        return frame.getPacket();
    }

    /**
     * Identical to buildEditUserRequest except that byte 3 of the four-byte mode field is forced
     * to 1. Keep the two in step when changing either.
     */
    public byte[] buildAddUserRequest(long sessionId, byte step, byte[] recordId, int mode, long startDay, long endDay, long startTime, long endTime, byte flags, long tail, boolean grouped, String data) {
        this.command = 1312;
        byte[] modeField = ByteUtils2.longToBytes(mode, 4);
        // mark the last byte of the mode field
        modeField[3] = 1;
        BaseFrame frame = new AuthFrame(
                deviceId, key,
                encodeInt32(sessionId),
                step, recordId,
                modeField,
                encodeInt64(startDay),
                encodeInt64(endDay),
                encodeUint32(startTime),
                encodeUint32(endTime),
                flags,
                encodeInt64(tail),
                grouped,
                HexUtils.hexToBytes(data));
        pendingMessage = frame;
        return frame.getPacket();
    }

    /**
     * Sends the mode field exactly as longToBytes produces it, with no byte overwritten.
     */
    public byte[] buildEditUserRequest(long sessionId, byte step, byte[] recordId, int mode, long startDay, long endDay, long startTime, long endTime, byte flags, long tail, boolean grouped, String data) {
        this.command = 1312;
        BaseFrame frame = new AuthFrame(
                deviceId, key,
                encodeInt32(sessionId),
                step, recordId,
                ByteUtils2.longToBytes(mode, 4),
                encodeInt64(startDay),
                encodeInt64(endDay),
                encodeUint32(startTime),
                encodeUint32(endTime),
                flags,
                encodeInt64(tail),
                grouped,
                HexUtils.hexToBytes(data));
        pendingMessage = frame;
        return frame.getPacket();
    }

    private byte[] buildPasswordSetRequest(long sessionId, String data, byte[] newPassword, String options) {
        return execute(1026, Long.toString(sessionId), data, HexUtils.bytesToHex(newPassword), options, false);
    }

    private byte[] buildScheduleRequest(long sessionId, String enabled, byte[] days, int slotNumber, long timeSlot) {
        return execute(1036, Long.toString(sessionId), enabled, HexUtils.bytesToHex(days), Integer.toString(slotNumber), timeSlot);
    }

    private byte[] buildKeySyncRequest(long sessionId, byte[] first, byte[] second, byte[] third, byte[] fourth, String data, byte[] extra) {
        return execute(516, Long.toString(sessionId), HexUtils.bytesToHex(first), HexUtils.bytesToHex(second),
                HexUtils.bytesToHex(third), HexUtils.bytesToHex(fourth), data, extra);
    }

    public byte[] buildUserRequest(long sessionId, int etype, String entityId, long externalId, long m_count, long mid, long unlCount, byte ff, String key) {
        this.command = 1037;
        byte[] other = this.deviceId;
        byte[] rawkey = this.key;
        byte[] encodeInt32 = encodeInt32(sessionId);
        byte[] msg_uuid = RandomBytes.randomBytes(32);
        // This is the character count of entityId. It matches the copied byte count only when
        // every character encodes to one byte.
        int len = entityId.length();
        byte[] padding = new byte[10];
        byte[] raw = entityId.getBytes();
        // entityId must encode to at most 10 bytes, or arraycopy throws. Shorter ids are left
        // zero-padded to 10.
        System.arraycopy(raw, 0, padding, 0, raw.length);
        byte[] sess_holder = encodeInt64(externalId);
        byte[] nid = encodeInt64(m_count);
        byte[] euid = encodeUint32(mid);
        byte[] au_sn = encodeUint32(unlCount);
        byte[] rawkey_1 = HexUtils.hexToBytes(key);
        BaseFrame frame = new ConfigFrame(
               other, rawkey, encodeInt32, msg_uuid, etype,
                0, len, padding, sess_holder, nid, euid, au_sn, ff, rawkey_1);
        pendingMessage = frame;
        return frame.getPacket();
    }

    private byte[] buildAesKeyInit(LockRegInfo info, String data) {
        return execute(258, info, data);
    }

    private byte[] buildDeviceSetup(long sessionId, String first, String second) {
        this.command = 518;
        BaseFrame frame = new UnlockFrame(
                this.deviceId, this.key,
                encodeInt32(sessionId),
                HexUtils.hexToBytes(first),
                HexUtils.hexToBytes(second));
        this.pendingMessage = frame;
        return frame.getPacket();
    }

    /**
     * Identical to buildNotifyRequest except that byte 3 of the four-byte slot field is forced to
     * 1.
     */
    public byte[] buildAesKeyMsg(long sessionId, byte[] mode, int slotId, String content) {
        this.command = 1314;
        byte[] aesKey = ByteUtils2.longToBytes(slotId, 4);
        // mark the last byte of the slot field
        aesKey[3] = 1;
        BaseFrame frame = new PairFrame(
                deviceId, key,
                encodeInt32(sessionId), mode,
                aesKey, HexUtils.hexToBytes(content));
        pendingMessage = frame;
        return frame.getPacket();
    }

    private byte[] buildEncryptedRequest(long sessionId, byte[] content, byte[] aesKey, String mode, String time, String lang) {
        // The payload is the concatenation of content, aesKey, the hex-decoded mode and the
        // hex-decoded time, in that order. The lock reads it positionally, so the order must stay.
        byte[] payload = new ByteBuilder()
                .appendAll(content, aesKey, HexUtils.hexToBytes(mode), HexUtils.hexToBytes(time));
        // The session id is narrowed to int here, as in buildDualPayloadRequest.
        return execute(1034, (int) sessionId, payload, HexUtils.hexToBytes(lang));
    }

    public byte[] buildNotifyRequest(long sessionId, byte[] mode, int slotId, String content) {
        this.command = 1314;
        BaseFrame frame = new PairFrame(
                this.deviceId, this.key,
                encodeInt32(sessionId),
                mode,
                ByteUtils2.longToBytes(slotId, 4),
                HexUtils.hexToBytes(content));
        this.pendingMessage = frame;
        return frame.getPacket();
    }

    private byte[] buildPowerRequest(long sessionId, boolean enabled) {
        this.command = 2304;
        // This is the only builder that encodes the session id in eight bytes rather than four.
        VersionFrame frame = new VersionFrame(
                this.deviceId, this.key,
                encodeInt64(sessionId),
                enabled);
        this.pendingMessage = frame;
        return frame.getPacket();
    }

    public static byte[] encodeInt64(long time) {
        return ByteUtils2.longToBytes(time, 8);
    }

    public static byte[] encodeUint32(long timeStr) {
        return ByteUtils2.longToBytes(timeStr, 4);
    }

    public byte[] buildSessionRequest(long sessionId, String op, String target, boolean forwarding, String data) {
        this.command = 1287;
        // Unlike the toggle builders, the flag here is 1 or 2, never 0.
        int e = forwarding ? 1 : 2;
        BaseFrame frame = new AuthFrame2(
                deviceId, key,
                encodeInt32(sessionId),
                (byte) 1, (byte) e,
                op.getBytes(), target.getBytes(),
                HexUtils.hexToBytes(data));
        pendingMessage = frame;
        return frame.getPacket();
    }

    /**
     * Decodes a reply with the decoder chosen by the command of the most recent build. Building
     * another request before the reply arrives switches the decoder. On a null result it throws
     * LockException with the codec's error code. On a nonzero result code in the decoded object it
     * throws LockException with that code.
     */
    public final Object decode(byte[] message) throws LockException {
        // Cleared first, so a null result reports this call's error rather than one left over from
        // an earlier decode.
        ResponseCodec.lastError = 0;
        Object decoded = null;
        switch (this.command) {
            case 1:
                decoded = new VersionCommand().getFrameType(message);
                break;
            case 2:
                decoded = new LockStatusCommand().getFrameType(message);
                break;
            case 256:
                decoded = new PublicKeyCommand().getFrameType(message);
                break;
            case 258:
                decoded = new GetLockKeyRequest().getFrameType(message);
                break;
            case 514:
                decoded = new RegisterLockRequest().getFrameType(message);
                break;
            case 516:
                decoded = new KeyExchangeCommand().getFrameType(message);
                break;
            case 768:
                decoded = new PlainResponseDecoder().getFrameType(message);
                break;
            case 770:
                decoded = new DeviceResetCommand().getFrameType(message);
                break;
            case 1024:
                decoded = new AesKeyExchangeDecoder().getFrameType(message);
                break;
            case 1026:
                decoded = new AesKeyResponseDecoder().getFrameType(message);
                break;
            case 1034:
                decoded = new UnlockCommand().getFrameType(message);
                break;
            case 1036:
                decoded = new KeyInfoCommand().getFrameType(message);
                break;
            case 1282:
                decoded = new SetWifiRequest().getFrameType(message);
                break;
            case 1287:
                decoded = new AdminExitCodec().getFrameType(message);
                break;
            case 1536:
                decoded = new FirmwareUpdateCommand().getFrameType(message);
                break;
            case 1792:
                decoded = new AesKeyCommand().getFrameType(message);
                break;
            // This branch covers the frame-based commands 1037, 1312, 1314, 518 and 2304, and the
            // initial command 0.
            default:
                try {
                    // If no frame has been built yet, or the frame fails to decode, the exception
                    // is dropped. The null result then becomes a LockException carrying lastError.
                    decoded = this.pendingMessage.decode(message);
                } catch (Exception ignored) {
                }
                break;
        }
        if (decoded == null) {
            throw new LockException(ResponseCodec.lastError);
        }
        // Every decoder's result is expected to be either a BaseResponse or a BaseFrameResponse.
        // Anything else fails the cast in the else branch.
        if (decoded instanceof BaseResponse) {
            int code = ((BaseResponse) decoded).getCount();
            if (code != 0) {
                throw new LockException(code);
            }
        }
        else {
            int code = ((com.torvora.smartlocksdk.protocol.frame.response.BaseResponse) decoded).result;
            if (code != 0) {
                throw new LockException(code);
            }
        }
        return decoded;
    }

    /**
     * The cast holds only if the last request built was one whose decoder yields a KeyResponse.
     * Otherwise a ClassCastException is thrown after decode has succeeded.
     */
    public final KeyResponse parseSimpleReply(byte[] data) throws LockException {
        return (KeyResponse) decode(data);
    }

    public final SessionResponse parseInfoReply(byte[] data) throws LockException {
        return (SessionResponse) decode(data);
    }

    private TokenResponse parseStatus(byte[] message) throws LockException {
        return (TokenResponse) decode(message);
    }

    private StatusResponse parseStatusReply(byte[] message) throws LockException {
        return (StatusResponse) decode(message);
    }

    private LockIdOnly parseOpenResult(byte[] message) throws LockException {
        return (LockIdOnly) decode(message);
    }

    private LockIdOnly parseCloseResult(byte[] message) throws LockException {
        return (LockIdOnly) decode(message);
    }

    private LockIdOnly parseResetResult(byte[] message) throws LockException {
        return (LockIdOnly) decode(message);
    }

    private FlagResponse parseSetting(byte[] message) throws LockException {
        return (FlagResponse) decode(message);
    }

    private FlagResponse parseSettingAck(byte[] message) throws LockException {
        return (FlagResponse) decode(message);
    }

    private LockIdDump parseLogRecord(byte[] message) throws LockException {
        return (LockIdDump) decode(message);
    }

    private KeyResponse parseAuthResult(byte[] message) throws LockException {
        return (KeyResponse) decode(message);
    }

    private LockIdStrRandom parseRegistration(byte[] message) throws LockException {
        return (LockIdStrRandom) decode(message);
    }

    private BaseLockRandom parseTimeSync(byte[] message) throws LockException {
        return (BaseLockRandom) decode(message);
    }

    private BatteryInfo parsePasswordResult(byte[] message) throws LockException {
        return (BatteryInfo) decode(message);
    }

    private RecordList parseCardResult(byte[] message) throws LockException {
        return (RecordList) decode(message);
    }

    private RandomLockDump parseFingerResult(byte[] message) throws LockException {
        return (RandomLockDump) decode(message);
    }

    private AesKeyDump parseUserList(byte[] message) throws LockException {
        return (AesKeyDump) decode(message);
    }

    private LockInfo parseUserItem(byte[] message) throws LockException {
        return (LockInfo) decode(message);
    }

    private LockRegInfo parseEvent(byte[] data) throws LockException {
        return (LockRegInfo) decode(data);
    }

    private LockPubKeyInfo parseAlarm(byte[] data) throws LockException {
        return (LockPubKeyInfo) decode(data);
    }

    private LockKeys parseDeviceState(byte[] data) throws LockException {
        return (LockKeys) decode(data);
    }

    private byte[] buildSyncRequest() {
        return execute(1);
    }

    private byte[] buildNotifyKeyExchange(RSAPublicKey key, String data) {
        return execute(256, key, data);
    }

    private byte[] buildHeartbeat() {
        return execute(2);
    }

    /**
     * Builds the packet for cmd and records cmd as the current command, even when no packet is
     * produced. Returns null for an unknown cmd or when building throws, so callers must check for
     * null before sending.
     */
    public final byte[] execute(int cmd, Object... params) {
        this.command = cmd;
        byte[] packet = null;
        try {
            switch (cmd) {
                // Commands 1, 2 and 1282 ignore params entirely.
                case 1:
                    packet = new VersionCommand().buildRequest(this.deviceId, this.key, cmd);
                    break;
                case 2:
                    packet = new LockStatusCommand().buildRequest(this.deviceId, this.key, cmd);
                    break;
                case 256:
                    packet = new PublicKeyCommand().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 258:
                    packet = new GetLockKeyRequest().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 514:
                    packet = new RegisterLockRequest().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 516:
                    packet = new KeyExchangeCommand().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 768:
                    packet = new PlainResponseDecoder().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 770:
                    packet = new DeviceResetCommand().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 1024:
                    packet = new AesKeyExchangeDecoder().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 1026:
                    packet = new AesKeyResponseDecoder().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 1034:
                    packet = new UnlockCommand().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 1036:
                    packet = new KeyInfoCommand().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 1282:
                    packet = new SetWifiRequest().buildRequest(this.deviceId, this.key, cmd);
                    break;
                case 1287:
                    packet = new AdminExitCodec().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 1536:
                    packet = new FirmwareUpdateCommand().buildRequest(this.deviceId, this.key, cmd, params);
                    break;
                case 1792:
                    // the caller already supplies the complete packet
                    packet = (byte[]) params[0];
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
        }
        return packet;
    }

    /**
     * str must encode to at most 10 bytes, or arraycopy throws. The rest of the 10-byte result
     * stays zero.
     */
    private static byte[] toPaddedBytes(String str) {
        byte[] fixed = new byte[10];
        byte[] src = str.getBytes();
        System.arraycopy(src, 0, fixed, 0, src.length);
        return fixed;
    }

    public static byte[] encodeInt32(long hex) {
        return ByteUtils2.longToBytes(hex, 4);
    }

    /**
     * Despite the name, this decodes the argument as hex text, so "4142" becomes two bytes.
     */
    private static byte[] encodeAscii(String url) {
        return HexUtils.hexToBytes(url);
    }
}
