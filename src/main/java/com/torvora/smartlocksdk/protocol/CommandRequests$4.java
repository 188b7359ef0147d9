package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.protocol.frame.response.FrameResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Adds a password user. Emits the reply as FrameResponse.
 */
public final class CommandRequests$4 implements Observable.OnSubscribe<FrameResponse> {
    private final LockClient client;
    private final long logicId;
    private final int userId;
    private final String password;
    private final long startDay;
    private final long endDay;
    private final long startTime;
    private final long endTime;
    private final byte permission;
    private final String aesKey;

    public CommandRequests$4(LockClient client, long logicId, int userId, String password, long startDay, long endDay, long startTime, long endTime, byte permission, String aesKey) {
        this.client = client;
        this.logicId = logicId;
        this.userId = userId;
        this.password = password;
        this.startDay = startDay;
        this.endDay = endDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.permission = permission;
        this.aesKey = aesKey;
    }

    @Override
    public void call(Subscriber<? super FrameResponse> subscriber) {
        try {
            subscriber.onNext(client.addPassword(logicId, userId, password, startDay, endDay, startTime, endTime, permission, aesKey));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
