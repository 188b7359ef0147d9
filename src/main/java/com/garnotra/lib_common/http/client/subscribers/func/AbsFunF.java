/*
 * RxJava mapping step that unwraps an Abs: when isSuccess holds it returns the result, which may
 * be null, otherwise it throws ApiException with the envelope's code and message.
 */
package com.garnotra.lib_common.http.client.subscribers.func;

import com.garnotra.lib_common.http.client.subscribers.exception.ApiException;

import io.reactivex.functions.Function;

public class AbsFunF<T> implements Function<Abs<T>, T> {
    @Override
    public T apply(Abs<T> absX) throws Exception {
        if (absX.isSuccess()) {
            return absX.getResult();
        } else {
            throw new ApiException(absX.getErrCode(), absX.getMessage());
        }
    }
}
