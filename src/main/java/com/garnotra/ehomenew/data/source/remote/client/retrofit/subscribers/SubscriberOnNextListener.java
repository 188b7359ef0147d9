package com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers;

import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public interface SubscriberOnNextListener<T> {
    void onNext(T t, LoadingProgressDialog dialog);
}
