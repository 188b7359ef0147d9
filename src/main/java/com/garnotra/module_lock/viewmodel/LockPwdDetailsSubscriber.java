/*
 * Receives the result of a keyboard-password request and writes the returned password into the
 * owning PasswordViewModel's observable password field, so a view bound to that field shows it.
 */
package com.garnotra.module_lock.viewmodel;

import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.lock.LockPwdDetails;

import io.reactivex.annotations.NonNull;

/**
 * 处理键盘密码的获取结果
 */

class LockPwdDetailsSubscriber extends HttpSubscriber<LockPwdDetails> {
    final PasswordViewModel owner;

     LockPwdDetailsSubscriber(PasswordViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    protected void onSuccess(@NonNull LockPwdDetails lockPwdDetails) {
        // A null error code counts as success and the password replaces owner.password. Error code
        // "-3" only shows an error toast. Any other code leaves the field unchanged and shows
        // nothing.
        if (lockPwdDetails.getErrcode() == null) {
            String pwd = lockPwdDetails.getKeyboardPwd();
            owner.password.set(pwd);
        } else if (lockPwdDetails.getErrcode().equals("-3")) {
            ToastUtils.showErrorToast("到期时间必须大于生效时间");
        }
    }

    @Override
    protected void onError(ExceptionHandle.ResponseThrowable t) {
    }
}
