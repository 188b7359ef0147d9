/*
 * Backs the change-password form. Three bound fields hold the current, new and repeated passwords.
 * The confirm command runs an ordered chain of checks that stops at the first failure with a
 * toast. Only when every check passes is editPass sent, under a progress dialog tied to the
 * fragment's lifecycle. Success closes the fragment and then logs the user out to the login
 * screen.
 */
package com.garnotra.ehomenew.ui.user;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.support.util.AppUtil;
import com.garnotra.ehomenew.support.util.RegularUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;
import com.garnotra.ehomenew.ui.login.LoginActivity;

public class ModifyPassVM implements ViewModel {
    private ModifyPassFragment fragment;
    private UserRepo mUserRepo;
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> reNewPassword = new ObservableField<>();
    public ReplyCommand confirm = new ReplyCommand<>(() -> {
        fragment.hideKeyboard();
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.INSTANCE.toast("请输入原密码");
        } else if (!RegularUtil.isPassword(password.get())) {
            ToastUtil.INSTANCE.toast("请输入6-20位字母和数字组合密码");
        } else if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtil.INSTANCE.toast("请输入新密码");
        } else if (!RegularUtil.isPassword(newPassword.get())) {
            ToastUtil.INSTANCE.toast("请输入6-20位字母和数字组合密码");
        } else if (TextUtils.isEmpty(reNewPassword.get())) {
            ToastUtil.INSTANCE.toast("请输入重复的密码");
        } else if (!reNewPassword.get().equals(newPassword.get())) {
            ToastUtil.INSTANCE.toast("新密码两次输入不一致");
        } else if (password.get().equals(reNewPassword.get())) {
            ToastUtil.INSTANCE.toast("新密码与原密码不能一致！");
        } else {
            // reNewPassword is sent as the new password; it equals newPassword after the checks
            // above.
            mUserRepo.editPass(password.get(), reNewPassword.get())
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.netError();
                        }

                        @Override
                        public void onNext(Object abs, LoadingProgressDialog pd) {
                            // Any onNext counts as success, because the response object is never
                            // inspected.
                            ToastUtil.INSTANCE.toast("修改成功");
                            fragment.removeFragment();
                            logout();
                        }
                    }, fragment.getActivity(), "正在修改..."));
        }
    });
    public ModifyPassVM(ModifyPassFragment modifyPassFragment) {
        fragment = modifyPassFragment;
        mUserRepo = Injection.provideUserRepo();
    }

    private void logout() {
        //logout:清除用户信息,然后重启动
        mUserRepo.logout();
        MyApplicationLike.finishAll();
        AppUtil.jumpActivity(fragment.getActivity(), LoginActivity.class);
        DoorBellClient.getInstance().close();
        fragment.getActivity().finish();
    }
}
