/*
 * Receives the reply of a clear-records request: on success it fills the owning view model's
 * content and opens its dialog, and on failure it shows the error message as a toast.
 */
package com.garnotra.module_yglock.viewmodel;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_yglock.bean.YgLockPwdinfo;

class PwdInfoDialogSubscriber extends HttpDialigSubscriber<YgLockPwdinfo> {
  final PwdDialogViewModel owner;

  PwdInfoDialogSubscriber(PwdDialogViewModel pwdDialogViewModel, Context context) {
    super(context);
    this.owner = pwdDialogViewModel;
  }

  @Override
  protected void onSuccess(@NonNull YgLockPwdinfo ygLockPwdinfo) {
    // content is set first because showDialog copies content.get() into the dialog.
    this.owner.content.set(ygLockPwdinfo.getScalar());
    this.owner.showDialog();
  }

  @Override
  protected void onError(ExceptionHandle.ResponseThrowable e) {
    ToastUtils.showErrorToast(e.message);
  }
}
