/*
 * Runs a two-step password reset through data binding. Step one asks the server to send an SMS
 * code for the phone number, stores the value the reply carries, and compares it with what the
 * user typed; only a match hides step one and shows step two. Step two checks the new password and
 * its repeat, then calls resetPwd and pops the fragment on success. After each successful send, a
 * thirty-second countdown keeps the resend button unclickable.
 */
package com.garnotra.ehomenew.ui.login;

import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentForgetPassBinding;
import com.garnotra.ehomenew.support.util.RegularUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public class ForgetPasswordVM implements ViewModel {
    public ObservableField<String> phone = new ObservableField<>();       //手机号码
    public ObservableField<String> password = new ObservableField<>();    //新密码
    public ObservableField<String> rePassword = new ObservableField<>();  //确认密码
    public ObservableField<String> code = new ObservableField<>();        //验证码

    /**
     * step1 and step2 hold 1 or 0 and are only ever set together as a pair, so exactly one step is
     * flagged at a time; the layout reads them to choose what to show.
     */
    public ObservableField<Integer> step1 = new ObservableField<>();        //获取验证码步骤是否显示
    public ObservableField<Integer> step2 = new ObservableField<>();        //设置新密码步骤是否显示

    private static final String TAG = "RegisterVM";
    private UserRepo mUserRepo;
    /**
     * Holds the value from the last successful getSmsCode reply as text; it stays "0" until a send
     * succeeds.
     */
    private String serviceCode = "0";
    public VerifyCodeReTimer mVerifyCodeReTimer;
    private FragmentForgetPassBinding mBingding;
    private ForgetPasswordFragment mFragment;

    public ForgetPasswordVM(ForgetPasswordFragment fragment, FragmentForgetPassBinding binding) {
        this.mFragment = fragment;
        this.mBingding = binding;
        mUserRepo = Injection.provideUserRepo();
        step1.set(1);
        step2.set(0);
    }

    public ReplyCommand getCodeOnClick = new ReplyCommand(() -> getSmsCode());
    /**
     * Checks run in order and stop at the first failure, each with its own toast.
     */
    public ReplyCommand step1OnClick = new ReplyCommand(() -> {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空");
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码格式错误");
        } else if (TextUtils.isEmpty(code.get())) {
            ToastUtil.INSTANCE.toast("验证码不能为空");
        } else if ((int) Double.parseDouble(serviceCode) != Integer.parseInt(code.get())) {
            ToastUtil.INSTANCE.toast("验证码错误,请重新输入");
        }else{
            step1.set(0);
            step2.set(1);
        }
    });
    public ReplyCommand confirmOnClick = new ReplyCommand(() -> confirm());

    private void confirm() {
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.INSTANCE.toast("密码不能为空");
        } else if (!RegularUtil.isPassword(password.get())) {
            ToastUtil.INSTANCE.toast("请输入6-20位字母和数字组合密码");
        } else if (TextUtils.isEmpty(rePassword.get())) {
            ToastUtil.INSTANCE.toast("重复密码不能为空");
        } else if (!rePassword.get().equals(password.get())) {
            ToastUtil.INSTANCE.toast("两次密码输入不一致");
        } else {
            // Sends the phone, the typed code and the repeated password, which equals password by
            // the checks above; bindToLifecycle ties the request to the fragment's lifecycle.
            mUserRepo.resetPwd(phone.get(), code.get(), rePassword.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            // On success the dialog title changes and the fragment is removed,
                            // returning to the previous screen.
                            pd.setTitle("修改成功，请重新登录");
                            mFragment.removeFragment();
                        }
                    }, mFragment.getActivity(), "正在修改..."));
        }
    }

    private void getSmsCode() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空");
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码格式错误");
        } else {
            // Passes 2 as the second argument, where the code-entry screen passes 1.
            mUserRepo.getSmsCode(phone.get(), 2)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object abs, LoadingProgressDialog pd) {
                            pd.setTitle("发送成功");
                            // Each successful send replaces the stored value, so step one always
                            // compares against the latest reply.
                            serviceCode = String.valueOf(abs);
                            // Runs 30000 ms with a tick every 1000 ms; each tick shows
                            // millisUntilFinished / 1000, so 12500 ms left reads as (12).
                            mVerifyCodeReTimer = new VerifyCodeReTimer(30000, 1000);
                            mVerifyCodeReTimer.start();
                        }
                    }, mFragment.getActivity(), "正在发送..."));
        }
    }

    private class VerifyCodeReTimer extends CountDownTimer {

        public VerifyCodeReTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The first tick makes the button unclickable and onFinish restores it, so no resend
            // can start mid-countdown.
            if (mBingding.btnGetCode.isClickable()) {
                mBingding.btnGetCode.setClickable(false);
            }
            mBingding.btnGetCode.setText("重新发送("
                    + String.valueOf(millisUntilFinished / 1000) + ")");
        }

        @Override
        public void onFinish() {
            if (!mBingding.btnGetCode.isClickable()) {
                mBingding.btnGetCode.setClickable(true);
            }
            mBingding.btnGetCode.setText("重新发送");
        }
    }

    /**
     * Called from the fragment's onDestroy; the null check covers a screen where no code was ever
     * sent.
     */
    public void setTimeCancel() {
        if (mVerifyCodeReTimer != null) {
            mVerifyCodeReTimer.cancel();
        }
    }
}
