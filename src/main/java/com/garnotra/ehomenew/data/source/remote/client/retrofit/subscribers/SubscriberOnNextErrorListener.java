package com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers;

import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public interface SubscriberOnNextErrorListener<T> extends SubscriberOnNextListener<T> {
    void onError(Throwable e, LoadingProgressDialog dialog);
}
