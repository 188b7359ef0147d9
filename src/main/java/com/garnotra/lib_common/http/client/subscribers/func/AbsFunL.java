/*
 * RxJava mapping step for an Abs wrapping a PointList: on success it returns the inner list,
 * otherwise it throws ApiException with the envelope's code and message.
 */
package com.garnotra.lib_common.http.client.subscribers.func;

import com.garnotra.lib_common.http.client.subscribers.exception.ApiException;

import io.reactivex.functions.Function;

import java.util.List;

public class AbsFunL<T> implements Function<Abs<PointList<T>>, List<T>> {
    @Override
    public List<T> apply(Abs<PointList<T>> pointListAbs) {
        if (pointListAbs.isSuccess()) {
            return pointListAbs.getResult().getList();
        } else {
            // apply declares no checked exceptions, so ApiException must be unchecked; the throw
            // reaches the stream as an error.
            throw new ApiException(pointListAbs.getErrCode(), pointListAbs.getMessage());
        }
    }
}
