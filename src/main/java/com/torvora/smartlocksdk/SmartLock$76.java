package com.torvora.smartlocksdk;

import a.d.b_2;

final class SmartLock$76 implements b_2 {
    @Override
    public final void a() {
        // Acts on the shared static session, so every run disconnects the same connection.
        SmartLock.lockSession.disconnect();
    }
}
