/*
 * Sends firmware to the lock block by block when subscribed. It connects to the lock's address and
 * reads its status. It then sends every back block as packet type 2 and every front block as type
 * 1, echoing each packet and emitting the running SmartLock.requestCounter after it. The counter
 * is shared and is not reset here, so a resubscription resumes where the last attempt stopped.
 */
package com.torvora.smartlocksdk;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

import com.torvora.smartlocksdk.protocol.LockClient;
import com.torvora.smartlocksdk.dump.BaseLockRandom;
import com.torvora.smartlocksdk.protocol2.BlockStore;

import java.util.ArrayList;

final class SmartLock$77 implements Observable.OnSubscribe {
    final BlockStore store;
    final LockClient client;
    final UserLock lock;

    SmartLock$77(BlockStore store, LockClient client, UserLock lock) {
        this.store = store;
        this.client = client;
        this.lock = lock;
    }

    @Override
    public final void call(Object o) {
        Observer sub = (Subscriber) o;
        try {
            ArrayList backBlocks = this.store.backBlocks;
            ArrayList frontBlocks = this.store.frontBlocks;
            client.setAddress(lock.getMacAddress());
            BaseLockRandom random = client.queryStatus(lock.getLogicId(), lock.getAesKey());
            // The first four bytes of the lock id from the status reply go into every packet;
            // fewer than four throw, and that reaches onError.
            byte[] state = new byte[4];
            System.arraycopy(random.getLockIdStr(), 0, state, 0, 4);
            sub.onNext(SmartLock.requestCounter.get());
            // resume from the number of blocks already sent
            int progress = SmartLock.requestCounter.get();
            while (progress < backBlocks.size()) {
                // Each block covers 512 bytes of the image, so block 2 starts at offset 1024.
                int offset = progress * 512;
                byte[] buf = (byte[]) backBlocks.get(progress);
                String sn = SmartLock.getCtrlId().replace("-", "");
                boolean isLastBlock = progress == backBlocks.size() - 1;
                byte[] block = SmartLock.buildPacket(this.lock, sn, buf, state, 2, isLastBlock, offset);
                client.echo(block);
                SmartLock.requestCounter.getAndIncrement();
                sub.onNext(SmartLock.requestCounter.get());
                ++progress;
            }
            // The front index is the counter minus the back count: with 3 back blocks and a
            // counter of 4, back sending is skipped and front sending starts at block 1.
            progress = SmartLock.requestCounter.get() - backBlocks.size();
            while (progress < frontBlocks.size()) {
                byte[] buf = (byte[]) frontBlocks.get(progress);
                int offset = progress * 512;
                String sn = SmartLock.getCtrlId().replace("-", "");
                boolean isLastBlock = progress == frontBlocks.size() - 1;
                byte[] block = SmartLock.buildPacket(this.lock, sn, buf, state, 1, isLastBlock, offset);
                client.echo(block);
                SmartLock.requestCounter.getAndIncrement();
                sub.onNext(SmartLock.requestCounter.get());
                ++progress;
            }
            sub.onCompleted();
        } catch (Exception e) {
            sub.onError(e);
        } finally {
            // Runs after success or failure, so the connection is closed either way.
            client.disconnect();
        }
    }
}
