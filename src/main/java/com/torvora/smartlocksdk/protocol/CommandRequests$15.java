package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.protocol.frame.response.SessionResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Deletes a fingerprint user. Emits the reply as SessionResponse.
 */
public final class CommandRequests$15 implements Observable.OnSubscribe<SessionResponse> {
    private final LockClient client;
    private final long logicId;
    private final byte[] random;
    private final int userId;
    private final String aesKey;

    public CommandRequests$15(LockClient client, long logicId, byte[] random, int userId, String aesKey) {
        this.client = client;
        this.logicId = logicId;
        this.random = random;
        this.userId = userId;
        this.aesKey = aesKey;
    }

    @Override
    public void call(Subscriber<? super SessionResponse> subscriber) {
        try {
            subscriber.onNext(client.deleteFingerprint(logicId, random, userId, aesKey));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
