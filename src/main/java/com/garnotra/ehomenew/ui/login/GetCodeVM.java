/*
 * Backs a four-box code entry driven by an on-screen keypad. Each key sends its string to
 * onNumberClick, which edits inputCode, and add() then spreads its characters over code1 to code4
 * for display. Confirming needs all four boxes filled and opens PasSetFragment with the phone and
 * typed code. A thirty-second resend countdown starts in the constructor and again after every
 * successful resend.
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
import com.garnotra.ehomenew.databinding.FragmentGetCodeBinding;
import com.garnotra.ehomenew.support.util.RegularUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public class GetCodeVM implements ViewModel {
    public ObservableField<String> phone = new ObservableField<>();  //手机号码
    public ObservableField<String> code1 = new ObservableField<>();  //验证码第一位
    public ObservableField<String> code2 = new ObservableField<>();  //验证码第二位
    public ObservableField<String> code3 = new ObservableField<>();  //验证码第三位
    public ObservableField<String> code4 = new ObservableField<>();  //验证码第四位

    private UserRepo mUserRepo;
    private GetCodeFragment mFragment;
    private FragmentGetCodeBinding mBinding;
    /**
     * Starts as the code passed in through the fragment's arguments; each successful resend
     * replaces it with the server's reply.
     */
    private String code;
    public VerifyCodeReTimer mVerifyCodeReTimer;

    public GetCodeVM(GetCodeFragment fragment, FragmentGetCodeBinding mBinding, String phone, String code) {
        this.mFragment = fragment;
        this.mBinding = mBinding;
        this.phone.set(phone);
        this.code = code;
        this.mUserRepo = Injection.provideUserRepo();
        // Starting here locks the resend link as soon as the screen opens.
        mVerifyCodeReTimer = new VerifyCodeReTimer(30000, 1000);
        mVerifyCodeReTimer.start();
    }

    /**
     * Values handed to onNumberClick by the keypad buttons; delete is matched by equality, digits
     * are appended as they are.
     */
    public String one = "1";
    public String two = "2";
    public String three = "3";
    public String four = "4";
    public String five = "5";
    public String six = "6";
    public String seven = "7";
    public String eight = "8";
    public String nine = "9";
    public String zero = "0";
    public String delete = "delete";
    /**
     * Digits typed so far, from zero to four characters; add() mirrors it into the four boxes.
     */
    private String inputCode = "";
    public ReplyCommand<String> onNumberClick = new ReplyCommand<String>(idName -> {
        // Digits are appended only below four characters, so extra presses are ignored: "123" plus
        // "4" gives "1234", then "5" leaves "1234".
        if (!idName.equals(delete)) {
            if (TextUtils.isEmpty(inputCode) || inputCode.length() < 4)
                inputCode = inputCode + idName;
        } else {
            // Delete drops the last character; with one or none left it resets to empty, so
            // deleting on empty stays empty.
            if (inputCode.length() > 1) {
                inputCode = inputCode.toString().substring(0, inputCode.length() - 1);
            } else {
                inputCode = "";
            }
        }
        // Runs after every key so the boxes always match inputCode.
        add();
    });

    public ReplyCommand onGetCodeClick = new ReplyCommand(() -> getSmsCode());

    public ReplyCommand onConfirmClick = new ReplyCommand(() -> {
        if (TextUtils.isEmpty(code1.get()) || TextUtils.isEmpty(code2.get()) || TextUtils.isEmpty(code3.get()) || TextUtils.isEmpty(code4.get())) {
            ToastUtil.INSTANCE.toast("请输入验证码");
        } else {
            // Rebuilds inputCode from the boxes, so the length check sees what is shown; with one
            // digit per box from add() the result has four characters.
            inputCode = code1.get() + code2.get() + code3.get() + code4.get();
            if (TextUtils.isEmpty(inputCode)) {
                ToastUtil.INSTANCE.toast("请输入验证码");
            } else {
                if (inputCode.length() != 4) {
                    ToastUtil.INSTANCE.toast("请输入完整的验证码");
                } else {
                    mFragment.addFragment(PasSetFragment.newIntance(phone.get(), inputCode));
                }
            }
        }
    });

    private void getSmsCode() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空");
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码格式错误");
        } else {
            // Passes 1 as the second argument, where the reset screen passes 2.
            mUserRepo.getSmsCode(phone.get(), 1)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object aLong, LoadingProgressDialog pd) {
                            pd.setTitle("发送成功");
                            // The reply replaces code, and a new countdown starts after each
                            // successful send.
                            code = String.valueOf(aLong);
                            mVerifyCodeReTimer = new VerifyCodeReTimer(30000, 1000);
                            mVerifyCodeReTimer.start();
                        }
                    }, mFragment.getActivity(), "正在发送...", 1000L));
        }
    }

    /**
     * Exactly one branch matches for lengths 0 to 4; boxes past the length are cleared, e.g. "12"
     * sets code1 to "1", code2 to "2", code3 and code4 to "".
     */
    private void add() {
        if (inputCode.length() == 0) {
            code1.set("");
            code2.set("");
            code3.set("");
            code4.set("");
        }
        if (inputCode.length() == 1) {
            code1.set(inputCode.toString().substring(0, 1));
            code2.set("");
            code3.set("");
            code4.set("");
        }
        if (inputCode.length() == 2) {
            code1.set(inputCode.toString().substring(0, 1));
            code2.set(inputCode.toString().substring(1, 2));
            code3.set("");
            code4.set("");
        }
        if (inputCode.length() == 3) {
            code1.set(inputCode.toString().substring(0, 1));
            code2.set(inputCode.toString().substring(1, 2));
            code3.set(inputCode.toString().substring(2, 3));
            code4.set("");
        }
        if (inputCode.length() == 4) {
            code1.set(inputCode.toString().substring(0, 1));
            code2.set(inputCode.toString().substring(1, 2));
            code3.set(inputCode.toString().substring(2, 3));
            code4.set(inputCode.toString().substring(3, 4));
        }
    }

    /**
     * Same countdown as on the reset screen but on tvGetcode, with its own final label.
     */
    class VerifyCodeReTimer extends CountDownTimer {

        public VerifyCodeReTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The link becomes unclickable on the first tick and clickable again in onFinish, so
            // it can't be pressed while counting.
            if (mBinding.tvGetcode.isClickable()) {
                mBinding.tvGetcode.setClickable(false);
            }
            mBinding.tvGetcode.setText("重新发送("
                    + String.valueOf(millisUntilFinished / 1000) + ")");
        }

        @Override
        public void onFinish() {
            if (!mBinding.tvGetcode.isClickable()) {
                mBinding.tvGetcode.setClickable(true);
            }
            mBinding.tvGetcode.setText("重新发送验证码");
        }
    }
}
