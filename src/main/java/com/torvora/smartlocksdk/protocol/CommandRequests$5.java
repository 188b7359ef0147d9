package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.protocol.frame.response.FrameResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Deletes a password user. Emits the reply as FrameResponse.
 */
public final class CommandRequests$5 implements Observable.OnSubscribe<FrameResponse> {
    private final LockClient client;
    private final long logicId;
    private final int userId;
    private final String aesKey;

    public CommandRequests$5(LockClient client, long logicId, int userId, String aesKey) {
        this.client = client;
        this.logicId = logicId;
        this.userId = userId;
        this.aesKey = aesKey;
    }

    @Override
    public void call(Subscriber<? super FrameResponse> subscriber) {
        try {
            subscriber.onNext(client.deletePassword(logicId, userId, aesKey));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
