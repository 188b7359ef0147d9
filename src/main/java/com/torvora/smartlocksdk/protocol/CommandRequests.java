package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.BaseLockRandom;
import com.torvora.smartlocksdk.protocol.frame.response.KeyResponse;

import rx.Observable;

/**
 * The lock commands as Observables: each one runs its BLE exchange when subscribed (on the
 * subscriber's scheduler), emits the lock's reply and completes, or fails with the Bluetooth or
 * LockException error. The single commands are the CommandRequests$N classes beside this one.
 */
public final class CommandRequests {

    private CommandRequests() {
    }

    /**
     * Connects the session to the lock at mac and emits the session.
     */
    public static Observable<LockClient> connect(LockClient client, String mac) {
        return Observable.create(subscriber -> {
            try {
                client.setAddress(mac);
                subscriber.onNext(client);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * A fresh random of the lock, for the command that follows.
     */
    public static Observable<BaseLockRandom> queryRandom(LockClient client, long logicId, String aesKey) {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(client.queryStatus(logicId, aesKey));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    public static Observable<KeyResponse> addFingerprint(LockClient client, long logicId, byte step, byte[] key,
                                                         int userId, long startDay, long endDay, long startTime,
                                                         long endTime, byte permission, long group, boolean grouped,
                                                         String aesKey) {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(client.addFingerprint(logicId, step, key, userId, startDay, endDay, startTime,
                        endTime, permission, group, grouped, aesKey));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    public static Observable<KeyResponse> addIcCard(LockClient client, long logicId, byte step, byte[] key,
                                                    int userId, long startDay, long endDay, long startTime,
                                                    long endTime, byte permission, long group, boolean grouped,
                                                    String aesKey) {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(client.addIcCard(logicId, step, key, userId, startDay, endDay, startTime,
                        endTime, permission, group, grouped, aesKey));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }
}
