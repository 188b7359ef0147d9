package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.FlagResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Leaves the lock as administrator (unregister). Emits the reply as FlagResponse.
 */
public final class CommandRequests$2 implements Observable.OnSubscribe<FlagResponse> {
    private final LockClient client;
    private final long logicId;
    private final byte[] password;

    public CommandRequests$2(LockClient client, long logicId, byte[] password) {
        this.client = client;
        this.logicId = logicId;
        this.password = password;
    }

    @Override
    public void call(Subscriber<? super FlagResponse> subscriber) {
        try {
            subscriber.onNext(client.adminExit(logicId, password));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
