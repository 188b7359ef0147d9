package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.dump.FlagResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Gives the lock its Wi-Fi network. Emits the reply as FlagResponse.
 */
public final class CommandRequests$10 implements Observable.OnSubscribe<FlagResponse> {
    private final LockClient client;
    private final long logicId;
    private final String ssid;
    private final String password;
    private final boolean keepAlive;
    private final String aesKey;

    public CommandRequests$10(LockClient client, long logicId, String ssid, String password, boolean keepAlive, String aesKey) {
        this.client = client;
        this.logicId = logicId;
        this.ssid = ssid;
        this.password = password;
        this.keepAlive = keepAlive;
        this.aesKey = aesKey;
    }

    @Override
    public void call(Subscriber<? super FlagResponse> subscriber) {
        try {
            subscriber.onNext(client.setWifi(logicId, ssid, password, keepAlive, aesKey));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
