package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.LockRegInfo;

import rx.Observable;
import rx.Subscriber;

/**
 * Reads how many users the lock has registered. Emits the reply as LockRegInfo.
 */
public final class CommandRequests$19 implements Observable.OnSubscribe<LockRegInfo> {
    private final LockClient client;

    public CommandRequests$19(LockClient client) {
        this.client = client;
    }

    @Override
    public void call(Subscriber<? super LockRegInfo> subscriber) {
        try {
            subscriber.onNext(client.queryRegistration());
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
