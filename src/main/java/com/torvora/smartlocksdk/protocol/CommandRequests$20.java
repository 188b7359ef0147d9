package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.LockPubKeyInfo;

import rx.Observable;
import rx.Subscriber;

import java.security.interfaces.RSAPublicKey;

/**
 * Sends the user's RSA public key; the lock answers with its own. Emits the reply as LockPubKeyInfo.
 */
public final class CommandRequests$20 implements Observable.OnSubscribe<LockPubKeyInfo> {
    private final LockClient client;
    private final RSAPublicKey userKey;
    private final String time;

    public CommandRequests$20(LockClient client, RSAPublicKey userKey, String time) {
        this.client = client;
        this.userKey = userKey;
        this.time = time;
    }

    @Override
    public void call(Subscriber<? super LockPubKeyInfo> subscriber) {
        try {
            subscriber.onNext(client.requestLockKey(userKey, time));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
