/*
 * Decodes one 32-byte lock record into a sequence number, a formatted time, a decimal user ID
 * string and a method code, and keeps the lock ID string and random bytes it was given. The public
 * three-argument constructor decodes unconditionally, while the private parseData repeats the same
 * steps only for arrays of exactly 32 bytes. RecordList builds these objects and reads their
 * fields directly.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.lock.DateUtils;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;

public class LockRecord2 {
    /**
     * This tag is a per-instance field, unlike the static TAG fields of the other classes.
     */
    private final String TAG = LockRecord2.class.getSimpleName();
    public int seqNumber;
    public String time;
    public String userId;
    public String lockId;
    public int method;

    /**
     * Package-private so that RecordList's logDetails can read it. It holds the reply's random
     * array, shared rather than copied.
     */
    byte[] random;

    public LockRecord2() {
    }

    private int getSeqNumber() {
        return this.seqNumber;
    }

    private String getTime() {
        return this.time;
    }

    private String getUserId() {
        return this.userId;
    }

    private String getLockId() {
        return this.lockId;
    }

    private int getMethod() {
        return this.method;
    }

    private void logDetails() {
        try {
            // 调试信息只生成不输出
            String logMsg = "lockId:" + this.lockId;
            logMsg = "userId:" + this.userId;
            logMsg = "random:" + CryptoUtils.bytesToHex(this.random);
            logMsg = "Seq number:" + Integer.toString(this.seqNumber);
            logMsg = "time:" + this.time;
            logMsg = "method:" + this.method;
        } catch (Exception exc) {
            // 忽略调试信息生成中的异常
        }

    }

    /**
     * Any other length, or null, leaves every field unchanged.
     */
    private void parseData(byte[] recordData) {
        if (recordData != null && recordData.length == 32) {
            String logLine = "data:" + CryptoUtils.bytesToHex(recordData);
            byte[] fieldBytes = new byte[4];
            System.arraycopy(recordData, 0, fieldBytes, 0, 4);
            this.seqNumber = (int) ByteUtils2.bytesToLong(fieldBytes);
            fieldBytes = new byte[8];
            System.arraycopy(recordData, 4, fieldBytes, 0, 8);
            long timeSecond = ByteUtils2.bytesToLong(fieldBytes);
            logLine = "TimeSecond:" + CryptoUtils.bytesToHex(fieldBytes);
            this.time = DateUtils.formatTimestamp(timeSecond);
            fieldBytes = new byte[16];
            System.arraycopy(recordData, 12, fieldBytes, 0, 16);
            logLine = "userId:" + CryptoUtils.bytesToHex(fieldBytes);
            this.userId = Long.toString(CryptoUtil.bytesToLong(fieldBytes));
            logLine = "userId:" + this.userId;
            this.method = recordData[28];
        }

    }

    private LockRecord2(int seqNumber, String time, String userId, String lockId, int method) {
        this.seqNumber = seqNumber;
        this.time = time;
        this.userId = userId;
        this.lockId = lockId;
        this.method = method;
    }

    /**
     * There is no length check: recordData needs at least 29 bytes because byte 28 is the last one
     * read, and bytes 29 to 31 are ignored. A shorter array throws from arraycopy or the index.
     */
    public LockRecord2(byte[] recordData, String lockIdStr, byte[] randomData) {
        this.lockId = lockIdStr;
        this.random = randomData;

        // 记录格式：序号(4) + 时间秒(8) + 用户ID(16) + 开锁方式(1)
        String logLine = "data:" + CryptoUtils.bytesToHex(recordData);
        // Offsets: sequence 0-3, time 4-11, user ID 12-27, method 28.
        byte[] fieldBytes = new byte[4];
        System.arraycopy(recordData, 0, fieldBytes, 0, 4);
        this.seqNumber = (int) ByteUtils2.bytesToLong(fieldBytes);
        fieldBytes = new byte[8];
        System.arraycopy(recordData, 4, fieldBytes, 0, 8);
        long timeSecond = ByteUtils2.bytesToLong(fieldBytes);
        logLine = "TimeSecond:" + CryptoUtils.bytesToHex(fieldBytes);
        this.time = DateUtils.formatTimestamp(timeSecond);
        fieldBytes = new byte[16];
        System.arraycopy(recordData, 12, fieldBytes, 0, 16);
        logLine = "userId:" + CryptoUtils.bytesToHex(fieldBytes);
        // CryptoUtil.bytesToLong receives all 16 user ID bytes, and the long it returns is written
        // in decimal.
        this.userId = Long.toString(CryptoUtil.bytesToLong(fieldBytes));
        logLine = "userId:" + this.userId;
        // The signed byte widens to int, so codes 0x80 to 0xFF become negative; for example, 0xFF
        // gives -1.
        this.method = recordData[28];
    }
}
