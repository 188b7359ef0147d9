/*
 * Base RxJava Observer that reports success, or a mapped ResponseThrowable, to subclasses, and
 * shows a ZLoadingDialog only for requests still running 1000 ms after subscription. onSubscribe
 * saves the Disposable; when offline it reports a mapped NetException and disposes, and otherwise
 * it schedules the dialog on a Handler. Every item or terminal callback disposes the subscription
 * and dismisses any shown dialog before forwarding. The disposed flag is what tells the delayed
 * task not to show a late dialog.
 */
package com.garnotra.lib_common.http.client.subscribers;

import android.content.Context;
import android.os.Handler;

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

public abstract class HttpDialigSubscriber<T> implements Observer<T> {

    private Context        context;
    private Disposable     disposable;
    private boolean        cancelable = true;
    private boolean        isHasTime  = true;
    private ZLoadingDialog dialog;
    private String         hintText   = "正在加载...";
    /**
     * The Handler is bound to the Looper of the constructing thread, so the subscriber must be
     * constructed on a thread that has one. The delayed dialog task runs on that thread.
     */
    private Handler        handler    = new Handler();

    public HttpDialigSubscriber(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public HttpDialigSubscriber(Context context) {
        this.context = context;
    }

    public HttpDialigSubscriber(Context context, String hintText) {
        this.context = context;
        this.hintText = hintText;
    }

    public HttpDialigSubscriber(Context context, String hintText, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
        this.hintText = hintText;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.disposable = d;
        if (!WifiHelper.INSTANCE.isNetworkConnected()) {
            // The argument's static type selects the abstract ResponseThrowable overload, not
            // onError(Throwable). No dialog is scheduled on this path.
            onError(ExceptionHandle.handleException(new NetException("网络未连接")));
            dispose();
        } else {
            createDialog();
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        // Disposing here ends the subscription after the first item and also marks it as done for
        // the pending dialog task.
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
        // For example, a response at 400 ms disposes first, so the task at 1000 ms sees isDisposed
        // and shows nothing. A response at 1500 ms finds the dialog already shown at 1000 ms and
        // dismisses it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        }, 1000);
    }

    private void dismissDialog() {
        dispose();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void dispose() {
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
