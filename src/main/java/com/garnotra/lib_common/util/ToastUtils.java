/*
 * A single enum instance reuses one Toast for all messages, replacing its text and duration
 * instead of creating new toasts. init must run before showMessage, otherwise the posted task
 * meets a null toast. Each show is scheduled on the Android main thread through an RxAndroid
 * worker, so callers may use any thread.
 */
package com.garnotra.lib_common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public enum ToastUtils {
    INSTANCE;
    private Toast toast;
    
    @SuppressLint("ShowToast")
    public void init(Context context) {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }
    
    private void showToast(final CharSequence message, final int duration) {
        // Empty messages are dropped here, and a null message throws before anything is scheduled.
        if (message.length() == 0) return;
        
        Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                toast.setText(message);
                toast.setDuration(duration);
                toast.show();
            }
        });
    }
    
    private void showToastShort(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }
    
    public void showMessage(String message) {
        showToastShort(message);
    }
}
