/*
 * Disconnects the shared SmartLock.lockSession when the action is invoked.
 */
package com.torvora.smartlocksdk;

import rx.functions.Action0;

final class SmartLock$76 implements Action0 {
    @Override
    public final void call() {
        SmartLock.lockSession.disconnect();
    }
}
