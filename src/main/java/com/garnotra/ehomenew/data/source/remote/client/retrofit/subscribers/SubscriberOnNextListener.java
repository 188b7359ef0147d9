/*
 * Callback that receives each emitted value together with a ZLoadingDialog.
 */
package com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers;

import com.zyao89.view.zloading.ZLoadingDialog;

public interface SubscriberOnNextListener<T> {
    void onNext(T t, ZLoadingDialog dialog);
}
