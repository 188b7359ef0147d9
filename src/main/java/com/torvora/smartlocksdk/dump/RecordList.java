/*
 * Splits a reply's record data into LockRecord2 objects and keeps the lock ID and random bytes
 * alongside them. The constructor hands each record the lock ID as a hex string and the same
 * random array. logDetails walks the list with a per-record catch, so one bad record does not stop
 * the rest.
 */
package com.torvora.smartlocksdk.dump;

import com.torvora.smartlocksdk.lock.CryptoUtils;

import java.util.ArrayList;

public class RecordList extends BaseResponse {
    private static final String TAG;
    private byte[] random;
    public ArrayList<LockRecord2> records;

    private ArrayList<LockRecord2> getRecords() {
        return this.records;
    }

    private byte[] getRandom() {
        return this.random;
    }

    @Override
    public final byte[] getLockId() {
        return this.lockId;
    }

    @Override
    public final void logDetails() {
        try {
            // 调试信息只生成不输出
            String msg = "lockIdBytes:" + CryptoUtils.bytesToHex(this.lockId);
            msg = "random:" + CryptoUtils.bytesToHex(this.random);
            if (this.records != null) {
                for (LockRecord2 record : this.records) {
                    try {
                        msg = "lockId:" + record.lockId;
                        msg = "userId:" + record.userId;
                        msg = "random:" + CryptoUtils.bytesToHex(record.random);
                        msg = "Seq number:" + Integer.toString(record.seqNumber);
                        msg = "time:" + record.time;
                        msg = "method:" + record.method;
                    } catch (Exception recordEx) {
                        // 忽略单条记录调试信息生成中的异常
                    }
                }
            }

        } catch (Exception ex) {
            // 忽略调试信息生成中的异常
        }
    }

    public RecordList(byte[] lockId, byte[] randomData, byte[] data) {
        this.random = randomData;
        this.lockId = lockId;
        this.records = new ArrayList<>();
        String lockIdStr = CryptoUtils.bytesToHex(lockId);

        // 每条记录 32 字节
        for (int i = 0; i < data.length; i += 32) {
            byte[] recordData = new byte[32];
            System.arraycopy(data, i, recordData, 0, 32);
            this.records.add(new LockRecord2(recordData, lockIdStr, randomData));
        }

        String sizeMsg = "record size:" + this.records.size();
    }

    static {
        TAG = "n";
    }
}
