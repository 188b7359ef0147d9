package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.AesKeyDump;

import rx.Observable;
import rx.Subscriber;

/**
 * Exchanges the session's AES key for a new one. Emits the reply as AesKeyDump.
 */
public final class CommandRequests$25 implements Observable.OnSubscribe<AesKeyDump> {
    private final LockClient client;
    private final long logicId;
    private final byte[] random;
    private final byte[] userRandom;
    private final byte[] hashOld;
    private final byte[] hashNew;
    private final String lockId;
    private final byte[] lockPubKey;

    public CommandRequests$25(LockClient client, long logicId, byte[] random, byte[] userRandom, byte[] hashOld, byte[] hashNew, String lockId, byte[] lockPubKey) {
        this.client = client;
        this.logicId = logicId;
        this.random = random;
        this.userRandom = userRandom;
        this.hashOld = hashOld;
        this.hashNew = hashNew;
        this.lockId = lockId;
        this.lockPubKey = lockPubKey;
    }

    @Override
    public void call(Subscriber<? super AesKeyDump> subscriber) {
        try {
            subscriber.onNext(client.exchangeKeys(logicId, random, userRandom, hashOld, hashNew, lockId, lockPubKey));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
