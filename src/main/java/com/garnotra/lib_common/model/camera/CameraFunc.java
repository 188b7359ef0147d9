/*
 * An RxJava mapping step that unwraps an AbsResult. It throws ApiException with the result's code
 * and message when the result is unsuccessful, and otherwise returns the payload.
 */
package com.garnotra.lib_common.model.camera;

import com.garnotra.lib_common.http.client.subscribers.exception.ApiException;

import io.reactivex.functions.Function;

public class CameraFunc<T> implements Function<AbsResult<T>, T> {

    @Override
    public T apply(AbsResult<T> data) throws Exception {
        if (!data.isSuccess()) throw new ApiException(data.getCode(), data.getMsg());
        return data.getData();
    }
}
