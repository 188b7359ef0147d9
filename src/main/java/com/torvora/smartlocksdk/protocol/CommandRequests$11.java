package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.FlagResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Turns the doorbell on or off. Emits the reply as FlagResponse.
 */
public final class CommandRequests$11 implements Observable.OnSubscribe<FlagResponse> {
    private final LockClient client;
    private final long logicId;
    private final boolean open;
    private final String aesKey;

    public CommandRequests$11(LockClient client, long logicId, boolean open, String aesKey) {
        this.client = client;
        this.logicId = logicId;
        this.open = open;
        this.aesKey = aesKey;
    }

    @Override
    public void call(Subscriber<? super FlagResponse> subscriber) {
        try {
            subscriber.onNext(client.setDoorbell(logicId, open, aesKey));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
