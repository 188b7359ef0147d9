package com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garnotra.lib_common.toast.ToastUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import rx.Subscriber;

/**
 * A request with the program's loading dialog (ZLoadingDialog) showing hintText from subscription
 * to its end; the result and the dialog go to the listener, which may change the dialog's text.
 * The dialog closes dismissDelay ms after the result; on an error at once, the error going to a
 * SubscriberOnNextErrorListener, else shown as a toast.
 */
public class ProgressSubscriber<T> extends Subscriber<T> {
    private final SubscriberOnNextListener<T> listener;
    private final ZLoadingDialog dialog;
    private final long dismissDelay;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, String hintText) {
        this(listener, context, true, hintText, 0L);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, String hintText, long dismissDelay) {
        this(listener, context, true, hintText, dismissDelay);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean cancelable, String hintText) {
        this(listener, context, cancelable, hintText, 0L);
    }

    private ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean cancelable, String hintText,
                               long dismissDelay) {
        this.listener = listener;
        this.dismissDelay = dismissDelay;
        dialog = new ZLoadingDialog(context).setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE).setHintText(hintText)
                .setCancelable(cancelable).setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t, dialog);
    }

    @Override
    public void onCompleted() {
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, dismissDelay);
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        if (listener instanceof SubscriberOnNextErrorListener) {
            ((SubscriberOnNextErrorListener<T>) listener).onError(e, dialog);
        } else {
            ToastUtils.showToast(e.getMessage() == null ? "请求失败" : e.getMessage());
        }
    }
}
