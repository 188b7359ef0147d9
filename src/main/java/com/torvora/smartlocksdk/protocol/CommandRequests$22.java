package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.BatteryInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Opens the lock. Emits the reply as BatteryInfo.
 */
public final class CommandRequests$22 implements Observable.OnSubscribe<BatteryInfo> {
    private final LockClient client;
    private final long logicId;
    private final String aesKey;
    private final byte[] random;
    private final String hashUl;

    public CommandRequests$22(LockClient client, long logicId, String aesKey, byte[] random, String hashUl) {
        this.client = client;
        this.logicId = logicId;
        this.aesKey = aesKey;
        this.random = random;
        this.hashUl = hashUl;
    }

    @Override
    public void call(Subscriber<? super BatteryInfo> subscriber) {
        try {
            subscriber.onNext(client.unlock(logicId, aesKey, random, hashUl));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
