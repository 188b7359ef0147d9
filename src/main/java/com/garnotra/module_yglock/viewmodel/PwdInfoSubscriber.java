/*
 * Receives the server reply to a password request from LockPwdShareViewModel. It stores the
 * returned password in the model, which lets showing and sharing proceed, or shows the server's
 * error message instead.
 */
package com.garnotra.module_yglock.viewmodel;

import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.module_yglock.bean.YgLockPwdinfo;

import io.reactivex.annotations.NonNull;

class PwdInfoSubscriber extends HttpSubscriber<YgLockPwdinfo> {
  final LockPwdShareViewModel owner;

  PwdInfoSubscriber(LockPwdShareViewModel owner) {
    this.owner = owner;
  }

  @Override protected void onSuccess(@NonNull YgLockPwdinfo ygLockPwdinfo) {
    // Setting this field updates the bound view and unblocks the password checks in showPassword
    // and shareToWeChat.
    owner.password.set(ygLockPwdinfo.getPassword());
    if (owner.loadingDialog != null) {
      owner.loadingDialog.dismiss();
    }
  }

  @Override protected void onError(ExceptionHandle.ResponseThrowable ex) {
    ToastUtils.showErrorToast(ex.message);
    // The dialog is dismissed on error as well, so a failed request never leaves it open.
    if (owner.loadingDialog != null) {
      owner.loadingDialog.dismiss();
    }
  }
}
