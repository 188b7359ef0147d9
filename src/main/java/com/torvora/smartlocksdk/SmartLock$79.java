/*
 * Maps a battery query result to a sequence: a result stores both battery levels in the shared
 * SmartLock.lockState and emits true, while null becomes an error.
 */
package com.torvora.smartlocksdk;

import rx.Observable;
import rx.functions.Func1;

import com.torvora.smartlocksdk.protocol.ErrorMessages;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.dump.BatteryInfo;

final class SmartLock$79 implements Func1 {
    @Override
    public final Object call(Object o) {
        BatteryInfo result = (BatteryInfo) o;
        if (result != null) {
            SmartLock.lockState.setLockPowerLeft1(result.battery1);
            SmartLock.lockState.setLockPowerLeft2(result.battery2);
            return Observable.just(Boolean.valueOf(true));
        }
        int lastError = ResponseCodec.lastError;
        // A zero low byte in the last response code gives a fixed message; any other code is
        // looked up in ErrorMessages.
        if ((lastError & 0xFF) == 0) {
            return Observable.error(new Throwable("\u5f00\u95e8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"));
        }
        return Observable.error(new Throwable(ErrorMessages.getMessage(lastError)));
    }
}
