/*
 * Base subscriber in which onCompleted forwards to completed(), a hook that does nothing unless
 * overridden. onError only logs the error's message, cause, stack trace and localized message, and
 * subclasses supply onNext.
 */
package com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers;

import com.orhanobut.logger.Logger;

import java.util.Arrays;

import rx.Subscriber;

public abstract class NextErrorSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        completed();
    }

    public void completed() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("%s,%s,%s,%s", e.getMessage(), e.getCause(), Arrays.toString(e.getStackTrace()), e.getLocalizedMessage());
    }
}
