/*
 * RxJava mapping step that returns an Abs's result when isSuccess holds and otherwise throws
 * ApiException built from its code and message.
 */
package com.garnotra.lib_common.http.client.subscribers.func;

import com.garnotra.lib_common.http.client.subscribers.exception.ApiException;

import io.reactivex.functions.Function;

public class AbsFunc<T> implements Function<Abs<T>, T> {
    @Override
    public T apply(Abs<T> result) throws Exception{

        if (result.isSuccess()) {
            return result.getResult();
        }else {
            throw new ApiException(result.getErrCode(), result.getMessage());
        }
    }
}
