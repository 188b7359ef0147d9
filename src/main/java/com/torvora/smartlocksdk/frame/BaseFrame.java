/*
 * Assembles an outgoing lock frame in three parts: an 8-byte prefix, a 32-byte header and a body
 * padded to 16-byte blocks. The constructor checks the key sizes and places fixed header bytes and
 * the device id. Subclasses then chain setCommand, setOptions or setEncoding, optional header
 * setters and setBody, and call build last. Based on mode, build either XORs the parts or
 * AES-encrypts the header and body with key, then concatenates them into packet. decode is left to
 * subclasses.
 */
package com.torvora.smartlocksdk.frame;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.protocol.frame.response.BaseResponse;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public abstract class BaseFrame {

    /**
     * Used both as the width of the length and command fields and as the length field's offset in
     * the header.
     */
    private static final int LENGTH_SIZE = 2;
    private static final int MODE_PLAIN = 0;
    private static final int MODE_SECURE = 1;
    private static final int RANDOM_SIZE = 4;
    private static final int SEQUENCE_SIZE = 4;
    private static final int TIMESTAMP_SIZE = 8;
    private static final int SIGNED_INDEX = 9;
    private static final int DEVICE_OFFSET = 12;
    private static final int ID_SIZE = 4;
    private static final int KEY_OFFSET = 16;
    private static final int TAG_SIZE = 4;
    private static final int ID_OFFSET = 20;
    private static final int COUNTER_SIZE = 8;
    private static final int TRAILER_OFFSET = 28;
    private static final int HEADER_MARKER = 0x3F; // 63
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
    public static final int VERSION_ZERO = 0;
    public static final int VERSION_ONE = 1;
    protected static final int ENCODING_RAW = 0;
    protected static final int ENCODING_KEYED = 1;
    protected static final int ENCODING_CRYPT = 2;
    public static final int DEFAULT_ENCODING = ENCODING_KEYED;
    protected static final int KEY_LENGTH = 32;
    protected static final int HASH_LENGTH = 32;
    private static final int LEN_PREFIX_SIZE = 4;
    private static final int LEN_CODE_SIZE = 5;
    private static final int RESERVED = 0;
    private static final int DIGEST_SIZE = 2;
    private static final int CRC_SIZE = 2;

    /**
     * Mode is 0 until setOptions runs. build then reads it to choose between XOR and AES.
     */
    private int mode;

    /**
     * Byte 0 holds the option bits, and bytes 1 to 4 hold the device id.
     */
    protected byte[] prefix = new byte[8];
    /**
     * The header layout is: bytes 0-1 command, 2-3 body length, 4-7 a fixed constant, 8 marker, 9
     * signed flag, 12-15 serial, 16-19 seed, 20-27 timestamp.
     */
    protected byte[] header = new byte[32];
    protected byte[] body;
    protected byte[] packet;
    protected boolean modeSet;
    protected boolean bodySet;
    protected boolean commandSet;
    protected boolean signed;
    /**
     * Subclasses must assign this before build when mode is 1, since AesCipher.encrypt uses it.
     */
    protected byte[] key;

    /**
     *
     * @param macKEY
     * @param userCode
     * @param devicesID 设备id
     */
    protected BaseFrame(byte[] macKEY,byte[] userCode, byte[] devicesID) {
        // macKEY and userCode must be 32 bytes and the device id 4 bytes, otherwise an
        // IllegalArgumentException is thrown.
        if (macKEY.length != KEY_LENGTH||userCode.length!=KEY_LENGTH||devicesID.length != ID_SIZE) {
            throw new IllegalArgumentException("参数错误");
        }
        // Writes the constant's four little-endian bytes at header offset 4.
        System.arraycopy(toLittleEndian(0x1234567L, RANDOM_SIZE), 0, header, TAG_SIZE, RANDOM_SIZE);
        header[8] = HEADER_MARKER;
        // 前缀中写入设备id
        System.arraycopy(devicesID, 0, prefix, DEFAULT_ENCODING, ID_SIZE);
    }

    /**
     * 设置帧选项
     *
     * @param encoding 签名
     * @return 当前对象
     */
    private BaseFrame setFlags
    (int encoding,int encode_type) {
        // Same range checks and prefix bit packing as setOptions.
        if ((encoding < FLAG_OFF || encoding > FLAG_ON)||(encode_type < MODE_PLAIN || encode_type > ENCODING_CRYPT)) {
            throw new IllegalArgumentException("");
        }
        mode=encode_type;
        prefix[0] |= (RESERVED
        << DEFAULT_ENCODING
        | encoding << 2
        | encode_type);
        modeSet = true;
        return this;
    }

    /**
     * 设置设备id
     *
     * @param devicesId 设备id
     * @return 当前对象
     */
    private BaseFrame setDeviceId(byte[] devicesId) {
        // Overwrites prefix bytes 1 to 4, which are the slots the constructor fills.
        System.arraycopy(devicesId, 0, prefix, DEFAULT_ENCODING, ID_SIZE);
        return this;
    }

    /**
     * 设置编码方式
     *
     * @param encoding 编码方式
     * @return 当前对象
     */
    protected final BaseFrame setEncoding(int encoding) {
        // Always passes signing flag 0, so only the encoding type reaches the prefix bits.
        return setOptions(MODE_PLAIN, encoding);
    }

    /**
     * 设置userCode
     *
     * @param userCode 随机数
     * @return 当前对象
     */
    protected final BaseFrame setSeed(byte[] userCode) {
        // Copies only the first 4 bytes, so a shorter array makes arraycopy throw.
        System.arraycopy(userCode, 0, header, KEY_OFFSET, RANDOM_SIZE);
        return this;
    }

    /**
     * 设置时间戳
     *
     * @param timestamp 时间戳
     * @return 当前对象
     */
    protected final BaseFrame setTimestamp(byte[] timestamp) {
        // timestamp must hold at least 8 bytes, which land in header bytes 20 to 27.
        System.arraycopy(timestamp, 0, header, ID_OFFSET, TIMESTAMP_SIZE);
        return this;
    }

    /**
     * 设置序列号
     *
     * @param sequence 序列号
     * @return 当前对象
     */
    protected final BaseFrame setSerial(byte[] sequence) {
        // Copies 4 bytes into header bytes 12 to 15.
        System.arraycopy(sequence, 0, header, DEVICE_OFFSET, SEQUENCE_SIZE);
        return this;
    }

    /**
     * 设置消息体
     *
     * @param body 消息体
     * @return 当前对象
     */
    protected final BaseFrame setBody(byte[] body) {
        //消息体补位
        int fill = body.length % 16;
        // Zero-pads to a multiple of 16. A 100-byte body has fill 4, so 12 zeros are added for a
        // length of 112. An empty body stays empty.
        int length = body.length;
        if (fill != 0) {
            length += (16 - fill);
            byte[] nBody = new byte[length];
            System.arraycopy(body, 0, nBody, 0, body.length);
            body = nBody;
        }
        this.body = body;

        // 将消息体长度存入头部
        System.arraycopy(toLittleEndian(length, LENGTH_SIZE), 0, header, LENGTH_SIZE, LENGTH_SIZE);
        bodySet = true;
        return this;
    }

    /**
     * 设置协议长度
     *
     * @param length 长度
     */
    private void setLength(int length) {
        // Writes the same header field that setBody fills.
        System.arraycopy(toLittleEndian(length, LENGTH_SIZE), 0, header, LENGTH_SIZE, LENGTH_SIZE);
    }

    /**
     * 构建协议包
     *
     * @return 当前对象
     */
    protected BaseFrame build() {
        // Mode 0 XORs all three parts. Mode 1 XORs only the prefix and AES-encrypts the header and
        // body. Mode 2 matches no case, so all three parts stay null and packet becomes an empty
        // array.
        HexUtils.bytesToHex(prefix);HexUtils.bytesToHex(header);HexUtils.bytesToHex(body);
        byte[] xPrefix = null;
        byte[] xHeader = null;
        byte[] xBody = null;
        switch(mode){
            case MODE_PLAIN:
                // 请求报文加密
                xPrefix = CryptoUtil.xorWithKey(prefix);
                xHeader  = CryptoUtil.xorWithKey(header);
                xBody =null;
                // body is null when setBody was never called, and concat then skips it.
                if(body!=null) {
                    xBody = CryptoUtil.xorWithKey(body);
                }
                break;
            case MODE_SECURE:
                xPrefix = CryptoUtil.xorWithKey(prefix);
                xHeader = AesCipher.encrypt(header,key);
                xBody=null;
                if(body!=null) {
                    xBody = AesCipher.encrypt(body,key);
                }
                break;
            default:
        }
        // 构建完整帧
        setPacket(xPrefix,xHeader,xBody);
        return this;
    }

    /**
     * 获取协议包
     *
     * @return 协议包
     */
    public final byte[] getPacket() { HexUtils.bytesToHex(packet);return packet; }

    /**
     * 设置命令码
     *
     * @param code 命令码
     * @return 当前对象
     */
    protected final BaseFrame setCommand(int code) {
        // Stores the code little-endian, for example 0x520 becomes bytes 0x20, 0x05.
        System.arraycopy(toLittleEndian(code, LENGTH_SIZE), 0, header, 0, LENGTH_SIZE);
        commandSet = true;
        return this;
    }

    /**
     * 设置签名
     *
     * @return 当前对象
     */
    public final BaseFrame markSigned() {
        // Sets header byte 9 to 1.
        header[SIGNED_INDEX] = FLAG_ON;
        signed = true;
        return this;
    }

    /**
     * 将long值转换为字节数组(小端序)
     *
     * @param value 长整型值
     * @param size  目标字节数组大小
     * @return 字节数组
     */
    private static byte[] toLittleEndian(long value, int size) {
        // Sizes above 8 are capped at 8. Higher bytes come from a sign-extending shift, and each
        // byte keeps only the low 8 bits.
        if (size <= 0) {
            throw new IllegalArgumentException("长度错误");
        }
        if (size >= 9) {
            size = 8;
        }
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            result[i] = (byte) (value >> (i * 8));
        }
        return result;
    }

    /**
     * 连接多个字节数组
     *
     * @param arrays 字节数组
     * @return 连接后的字节数组
     */
    protected static byte[] concat(byte[]... arrays) {
        // Null arrays count as empty and are skipped, so the result is the non-null inputs in
        // argument order.
        int totalLength = 0;
        for (byte[] array : arrays) {
            totalLength += (array != null ? array.length : 0);
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }

    /**
     * 构建数据包
     *
     * @param header 头部
     * @param body   主体
     * @param prefix 前缀
     */
    private void setPacket(byte[] prefix, byte[] header, byte[] body) {
        packet = concat(prefix,header,body);
    }

    /**
     * 设置帧选项
     *
     * @param encoding 签名
     * @return 当前对象
     */
    protected final BaseFrame setOptions(int encoding,int encode_type) {
        // encoding must be 0 or 1 and encode_type 0 to 2. The result is ORed into prefix[0] as
        // encoding<<2 | encode_type, because RESERVED is 0. Calling setOptions(1,1) sets 0x05.
        // Repeated calls OR bits together while mode takes the last value.
        if ((encoding < FLAG_OFF || encoding > FLAG_ON)||(encode_type < MODE_PLAIN || encode_type > ENCODING_CRYPT)) {
            throw new IllegalArgumentException("");
        }
        mode=encode_type;
        prefix[0] |= (RESERVED
        << DEFAULT_ENCODING
        | encoding << 2
        | encode_type);
        modeSet = true;
        return this;
    }

    /**
     * 解析应答数据
     *
     * @param data 应答数据
     * @return 应答对象
     */
    public abstract BaseResponse decode(byte[] data);
}
