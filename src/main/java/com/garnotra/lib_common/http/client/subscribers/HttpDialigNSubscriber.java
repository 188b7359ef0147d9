/*
 * Base RxJava Observer for requests that show a ZLoadingDialog while they run; subclasses supply
 * onSuccess and a ResponseThrowable onError. onSubscribe stores the Disposable, which every later
 * step uses. When the network is offline it reports a mapped NetException and disposes without
 * showing a dialog; otherwise it shows the dialog at once. onNext, onError and onComplete each
 * first dismiss the dialog and dispose the subscription, then forward the item or the mapped
 * error.
 */
package com.garnotra.lib_common.http.client.subscribers;

import android.content.Context;

import com.orhanobut.logger.Logger;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.exception.NetException;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class HttpDialigNSubscriber<T> implements Observer<T> {

    private Context        context;
    private Disposable     disposable;
    private boolean        cancelable = true;
    private boolean        isHasTime  = true;
    private ZLoadingDialog dialog;
    private String         hintText   = "正在加载...";

    /**
     * Arguments that are not passed keep the field defaults, which are a cancelable dialog and the
     * default loading hint.
     */
    public HttpDialigNSubscriber(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public HttpDialigNSubscriber(Context context) {
        this.context = context;
    }

    public HttpDialigNSubscriber(Context context, String hintText) {
        this.context = context;
        this.hintText = hintText;
    }

    public HttpDialigNSubscriber(Context context, String hintText, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
        this.hintText = hintText;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.disposable = d;
        if (!WifiHelper.INSTANCE.isNetworkConnected()) {
            // Because the argument's static type is ExceptionHandle.ResponseThrowable, this call
            // goes to the abstract subclass overload rather than back into onError(Throwable).
            onError(
                    ExceptionHandle.handleException(new NetException("网络未连接")));
            dispose();
        } else {
            createDialog();
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        // Disposing before onSuccess ends the subscription after the first item, so a source that
        // honours disposal delivers at most one onSuccess.
        dismissDialog();
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        dismissDialog();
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

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void createDialog() {
        // This runs synchronously inside onSubscribe, so the check only catches a subscription
        // disposed before or during onSubscribe.
        if (!disposable.isDisposed()) {
            dialog = new ZLoadingDialog(context);
            dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                    .setHintText(hintText)
                    .setHintTextColor(context.getResources().getColor(R.color.colorPrimary))
                    .setLoadingColor(context.getResources().getColor(R.color.colorPrimary))
                    .setHintTextSize(12)
                    .setCancelable(cancelable)
                    .setCanceledOnTouchOutside(cancelable)
                    .show();
        }
    }

    private void dismissDialog() {
        dispose();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void dispose() {
        // This needs onSubscribe to have set disposable first. The check keeps the offline path
        // and repeated dismissDialog calls from disposing twice.
        if (!disposable.isDisposed()) {
            disposable.dispose();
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
