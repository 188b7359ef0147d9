package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.LockInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Reads the lock's versions, batteries and id. Emits the reply as LockInfo.
 */
public final class CommandRequests$12 implements Observable.OnSubscribe<LockInfo> {
    private final LockClient client;

    public CommandRequests$12(LockClient client) {
        this.client = client;
    }

    @Override
    public void call(Subscriber<? super LockInfo> subscriber) {
        try {
            subscriber.onNext(client.queryInfo());
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
