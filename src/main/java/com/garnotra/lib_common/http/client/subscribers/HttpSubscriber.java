/*
 * Base RxJava Observer without any dialog: it forwards each item to onSuccess and maps errors into
 * ExceptionHandle.ResponseThrowable for the subclass's onError. Unlike the dialog subscribers, it
 * never disposes in onNext, so every emitted item reaches onSuccess.
 */
package com.garnotra.lib_common.http.client.subscribers;

import com.orhanobut.logger.Logger;

import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.exception.NetException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class HttpSubscriber<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
        // The isDisposed check stops an already disposed subscription from reporting the offline
        // error. When the error is reported, the subscription is disposed right after, so the
        // source is told to stop.
        if (!WifiHelper.INSTANCE.isNetworkConnected() && !disposable.isDisposed()) {
            onError(ExceptionHandle.handleException(new NetException("网络未连接")));
            disposable.dispose();
        }
    }

    /**
     * Completion needs no action here, since there is no dialog or other state to release.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Exceptions are mapped by ExceptionHandle. Other throwables are wrapped with code 1000,
        // and each mapped value is also passed to Logger.d.
        if (e instanceof Exception) {
            //访问获得对应的Exception
            onError(ExceptionHandle.handleException(e));
            Logger.d(ExceptionHandle.handleException(e));
        } else {
            //将Throwable 和 错误码返回
            onError(new ExceptionHandle.ResponseThrowable(e, 1000));
            Logger.d(new ExceptionHandle.ResponseThrowable(e, 1000));
        }
    }

    /**
     * 访问成功回调
     *
     * @param t
     */
    protected abstract void onSuccess(@NonNull T t);

    /**
     * 访问错误回调
     *
     * @param responeThrowable
     */
    protected abstract void onError(ExceptionHandle.ResponseThrowable responeThrowable);

}
