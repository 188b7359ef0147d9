package com.torvora.smartlocksdk;

import a.d.p;
import a.h_2;

import com.torvora.smartlocksdk.protocol.LockClient;

final class SmartLock$83 implements p {
    final LockClient client;
    final UserLock lock;

    SmartLock$83(LockClient lockClient, UserLock userLock) {
        this.client = lockClient;
        this.lock = userLock;
    }

    private h_2<Boolean> unlockLock() {
        return SmartLock.access$4700(client, lock);
    }

    @Override
    public final Object a(Object o) {
        // The incoming value is ignored. Each call returns the sequence built by
        // SmartLock.access$4700 for the stored client and lock.
        return SmartLock.access$4700(this.client, this.lock);
    }
}
