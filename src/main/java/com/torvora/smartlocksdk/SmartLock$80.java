/*
 * Reads the lock's open records page by page, emits them as one list of OpenLog, then completes.
 * Each request sends a fresh 32-byte random seed with the lock's logic id, its key, the current
 * start sequence and the start time. The record count of the latest page is also written to
 * counts[0] for the caller to read.
 */
package com.torvora.smartlocksdk;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

import com.torvora.smartlocksdk.ble.BluetoothDisconnectedException;
import com.torvora.smartlocksdk.ble.BluetoothTimeoutException;
import com.torvora.smartlocksdk.ble.BluetoothTransmitException;
import com.torvora.smartlocksdk.crypto.RandomBytes;
import com.torvora.smartlocksdk.client.LockException;
import com.torvora.smartlocksdk.protocol.LockClient;
import com.torvora.smartlocksdk.dump.LockRecord2;
import com.torvora.smartlocksdk.dump.RecordList;

import java.util.ArrayList;
import java.util.List;

final class SmartLock$80 implements Observable.OnSubscribe {
    final int startSeq;
    final LockClient client;
    final UserLock lock;
    final long startTime;
    final int[] counts;

    SmartLock$80(int startSeq, LockClient client, UserLock lock, long navTime, int[] ns) {
        this.startSeq = startSeq;
        this.client = client;
        this.lock = lock;
        this.startTime = navTime;
        this.counts = ns;
    }

    @Override
    public final void call(Object o) {
        Observer sub = (Subscriber) o;
        try {
            List<OpenLog> logList = new ArrayList<OpenLog>();
            int startSeq = this.startSeq;
            // the lock returns at most 5 records per request; keep asking while a page is full
            do {
                byte[] randomSeed = RandomBytes.randomBytes(32);
                RecordList recordList = this.client.addRecord(
                        this.lock.getLogicId(),
                        this.lock.getAesKey(),
                        randomSeed, startSeq, this.startTime);
                counts[0] = recordList.records.size();
                StringBuilder sb = new StringBuilder();
                sb.append("get open log count: ").append(counts[0]);
                if (counts[0] > 0) {
                    for (LockRecord2 item : recordList.records) {
                        OpenLog log = new OpenLog();
                        log.setLockId(item.lockId);
                        log.setLockSeqNum(item.seqNumber);
                        log.setOpenMethod(item.method);
                        log.setOpenTime(item.time);
                        log.setUserId(Integer.parseInt(item.userId));
                        logList.add(log);
                        // The next request starts from the sequence number of the last record
                        // received.
                        startSeq = item.seqNumber;
                    }
                }
            } while (counts[0] == 5);
            sub.onNext(logList);
        } catch (BluetoothTimeoutException | BluetoothDisconnectedException | BluetoothTransmitException | LockException e) {
            sub.onError(e);
            return;
        }
        sub.onCompleted();
    }
}
