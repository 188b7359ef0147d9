package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.RandomLockDump;

import rx.Observable;
import rx.Subscriber;

/**
 * Starts a key exchange; the lock answers with a random. Emits the reply as RandomLockDump.
 */
public final class CommandRequests$24 implements Observable.OnSubscribe<RandomLockDump> {
    private final LockClient client;
    private final long logicId;

    public CommandRequests$24(LockClient client, long logicId) {
        this.client = client;
        this.logicId = logicId;
    }

    @Override
    public void call(Subscriber<? super RandomLockDump> subscriber) {
        try {
            subscriber.onNext(client.sendUserKey(logicId));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
