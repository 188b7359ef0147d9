/*
 * Holds up to four error codes in the order they were added and derives from them the overall
 * outcome of the latest operation. The first stored code drives both getCode and isSuccess, while
 * toString packs all stored codes into one hex number with the earliest code in the highest 16
 * bits. The code array is allocated on the first add or by the one-argument constructor, and count
 * tracks how many slots are filled.
 */
package com.brivaro.icvss.core.module.call;

import java.io.Serializable;

/**
 * Result类封装了一个错误码的列表，列表中的错误码是按照发生的先后顺序来存放的 <br>
 * 列表中最多可以存放4个错误码，toString()时每个错误码占16位，形如：
 * 
 * <pre>
 * | 63-48 | 47-32 | 31-16 | 15-00 |
 * |  cn1  |  cn2  |  cn3  |  cn4  |
 * </pre>
 * 
 *         <p>
 *         此类的实例是非线程安全的。
 *         </p>
 */
public class Result implements Serializable {
    private static final long serialVersionUID = 8271489357608820770L;

    /**
     * Allocated lazily with four slots; it stays null for an instance built with the no-argument
     * constructor until add is called, which is why readers check count before touching it.
     */
    private Integer[] codes = null;
    /**
     * Number of filled slots, from 0 to 4; toString only walks slots below this value.
     */
    private int count = 0;

    /**
     * Appends in arrival order; once four codes are held, later codes are silently ignored, so the
     * first four are the ones kept.
     */
    public void add(int code) {
        if (codes == null){
            codes = new Integer[4];
        }
        // 列表已满时丢弃
        if (count >= 4) {
            return;
        }

        codes[count++] = code;
    }

    /**
     * 返回Result对象中的第一个错误码，用于对此操作的整体错误原因进行分类，Result的语义为最近一次操作的结果
     */
    public long getCode() {
        // An empty result falls through to 4001, the same value as UNKNOWN, so callers always get
        // a code back.
        if (count > 0 && codes[0] != null) {
            return codes[0];
        }
        return 4001;
    }


    public String getReason() {
        return  "TODO";
    }

    public boolean isSuccess() {
        if (count > 0 && codes[0] != null) {
            // Both SUCCESS and a plain 0 in the first slot count as success; codes added after the
            // first do not change the outcome.
            if(codes[0] == Result.SUCCESS || codes[0] == 0) {
                return true;
            } else {
                return false;
            }

        }
        // An empty result counts as a failure.
        return false;
    }
    @Override
    public String toString() {
        // Each step shifts the earlier codes up 16 bits, so codes 4000 then 4102 give 0xfa0, then
        // 0xfa00000 OR 0x1006, printed as fa01006; leading zero digits are dropped by
        // Long.toHexString.
        long r = 0;
        for (int i = 0; i < count; i++) {
            r = (r << 16) | codes[i];
        }
        return Long.toHexString(r);
    }

    public Result() {
    }

    /**
     * Starts the list with ec as its first code, which then decides getCode and isSuccess.
     */
    public Result(int ec) {
        if (codes == null) {
            codes = new Integer[4];
        }
        codes[count++] = ec;
    }

    // 以下为常量定义
    public static final int BEGIN = -1;
    public static final int JERR_UNKNOWN = 2000;
    public static final int JERR_UNREADY = 2001;
    public static final int TIMEOUT = 4002;
    public static final int NETWORK_ERROR = 4003;

    /**
     * The value isSuccess accepts, besides 0, in the first slot.
     */
    public static final int SUCCESS = 4000;
    public static final int UNKNOWN = 4001;
    public static final int UNAUTHORIZED = 4100;
    public static final int NOTFOUND_LOGINNAME = 4102;
    public static final int WRONG_NC = 4104;

    public static final int WRONG_URI = 4106;
    public static final int MISS_URI = 4107;
    public static final int WRONG_CNONCE = 4109;
    public static final int USER_LOCKED = 4111;
    public static final int MISS_LOGINNAME = 4103;
    public static final int WRONG_PASSWD = 4101;
    public static final int MISS_CNONCE = 4110;
    public static final int MISS_NC = 4105;
    public static final int MISS_RESP = 4108;
    public static final int TOOSHORT_USERNAME = 4200;
    public static final int TOOLONG_USERNAME = 4201;
    public static final int ALLDIGITAL_USERNAME = 4202;
    public static final int TOOSHORT_PASSWD = 4203;
    public static final int TOOLONG_PASSWD = 4204;
    public static final int TOOSIMPLE_PASSWD = 4205;
    public static final int MALF_EMAIL = 4206;
    public static final int MALF_MOBILE = 4207;
    public static final int MISS_USRNAME = 4300;
    public static final int MISS_PASSWD = 4301;
    public static final int MISS_EMAIL = 4302;
    public static final int MISS_MOBILE = 4303;
    public static final int MISS_AUTHCODE = 4304;
    public static final int MISS_METHOD = 4305;
    public static final int MISS_TO = 4306;
    public static final int MISS_FROM = 4307;
    public static final int MISS_CHECKCODE = 4308;
    public static final int MISS_UID = 4309;
    public static final int MISS_TOKEN = 4310;
    public static final int MISS_TYPE = 4311;
    public static final int MISS_FID = 4312;

    public static final int INTERNAL_ERROR = 4500;
    public static final int SENDEMAIL_FAILED = 4501;
    public static final int DB_INSERT_FAILED = 4502;
    public static final int DB_SELECT_FAILED = 4503;
    public static final int DB_UPDATE_FAILED =	4504;
    public static final int LOGIN_EMAIL_FAILED = 4505;
    public static final int NOTFOUND_USR = 4401;
    public static final int NOTFOUND_DEVICE = 4402;
    public static final int NOTFOUND_PIC = 4403;
    public static final int EXIST_USER = 4404;
    public static final int EXIST_EMAIL = 4405;
    public static final int EXIST_MOBILE = 4406;
    public static final int DUPLICATE_OPERA = 4407;
    // 被叫设备不在线
    public static final int PEER_OFFLINE = 4400;
    public static final int UNDEFINED_METHOD = 4600;
    public static final int UNLOGIN = 4601;
    public static final int UNAUTHORIZED_METHOD = 4602;
    public static final int WRONG_AUTHCODE = 4603;
    public static final int WRONG_CHECKCODE = 4604;
    public static final int WRONG_TOKEN = 4605;
    public static final int EXPIRED_AUTHCODE = 4606;
    public static final int EXPIRED_TOKEN = 4607;
    public static final int UNSUPPORTED = 4608;

    // 会话ID冲突
    public static final int SID_CONFLICT = 5001;

    public static final int TOOMANY_CALLS = 5002;
}
