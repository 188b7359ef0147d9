/*
 * Adds an error callback to SubscriberOnNextListener; both callbacks also receive the
 * ZLoadingDialog.
 */
package com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers;

import com.zyao89.view.zloading.ZLoadingDialog;

public interface SubscriberOnNextErrorListener<T> extends SubscriberOnNextListener<T> {
    void onError(Throwable e, ZLoadingDialog dialog);
}
