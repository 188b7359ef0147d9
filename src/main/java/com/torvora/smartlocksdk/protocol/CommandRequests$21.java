package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.LockKeys;
import com.torvora.smartlocksdk.dump.LockPubKeyInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Registers the user with the lock. Emits the reply as LockKeys.
 */
public final class CommandRequests$21 implements Observable.OnSubscribe<LockKeys> {
    private final LockClient client;
    private final LockPubKeyInfo lockKey;
    private final String time;

    public CommandRequests$21(LockClient client, LockPubKeyInfo lockKey, String time) {
        this.client = client;
        this.lockKey = lockKey;
        this.time = time;
    }

    @Override
    public void call(Subscriber<? super LockKeys> subscriber) {
        try {
            subscriber.onNext(client.register(lockKey, time));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
