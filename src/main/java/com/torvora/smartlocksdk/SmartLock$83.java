package com.torvora.smartlocksdk;

import rx.Observable;
import rx.functions.Func1;

import com.torvora.smartlocksdk.protocol.LockClient;

final class SmartLock$83 implements Func1 {
    final LockClient client;
    final UserLock lock;

    SmartLock$83(LockClient lockClient, UserLock userLock) {
        this.client = lockClient;
        this.lock = userLock;
    }

    private Observable<Boolean> unlockLock() {
        return SmartLock.requestAesKey(client, lock);
    }

    @Override
    public final Object call(Object o) {
        // The incoming value is ignored. Each call returns the sequence built by
        // SmartLock.requestAesKey for the stored client and lock.
        return SmartLock.requestAesKey(this.client, this.lock);
    }
}
