/*
 * Runs the shared register and password-recovery step: the user enters a phone number, requests a
 * verification code, then moves on to RegisterFragment with the phone and code. The type argument
 * from newInstance picks the toolbar title and whether the agreement section shows. It is also
 * passed to the code request and to RegisterFragment. Sending a code disables the send button
 * until the request fails or a 60-second countdown ends. The countdown is disposed when the view
 * is destroyed or when the user moves on.
 */
package com.garnotra.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_login.R;
import com.garnotra.module_login.d.PhoneNumberFormatWatcher;
import com.garnotra.module_login.databinding.ForgetFragmentBinding;
import com.garnotra.module_login.network.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.functions.Func0;

@Route(path = "/login/ForgetFragment")
public class ForgetFragment extends ToolbarFragment {

    private ForgetFragmentBinding binding;

    /**
     * Holds the running countdown so it can be stopped; it stays null until a code has been sent
     * successfully.
     */
    private Disposable countdownDisposable;

    /**
     * Set in createConfig from the arguments, and an empty string when absent. Any value other
     * than LOGIN_REGISTER is handled as password recovery.
     */
    private String type;

    public static ForgetFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ForgetFragment fragment = new ForgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final ReplyCommand resetPasswordCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Stops the countdown so it no longer updates this screen's views after moving on.
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            hideSoftInput();
            // The phone is passed as displayed, with its spaces.
            start(RegisterFragment.newInstance(type, binding.phoneEdit.getText().toString(), binding.codeEdit.getText().toString()));
        }
    }, new Func0<Boolean>() {
        @Override
        public Boolean call() {
            // This check gates the action above: an empty phone or code shows a toast and blocks
            // navigation. It only tests for text, not its format.
            if (!TextUtils.isEmpty(binding.phoneEdit.getText().toString()) && !TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
                return true;
            }
            ToastUtils.showErrorToast("请输入正确手机号或验证码");
            return false;
        }
    });

    public final ReplyCommand sendCodeCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            hideSoftInput();
            requestVerifyCode();
        }
    }, new Func0<Boolean>() {
        @Override
        public Boolean call() {
            // 13 characters is a full 11-digit number after the watcher's formatting.
            if (binding.phoneEdit.getText().length() == 13) {
                return true;
            }
            ToastUtils.showErrorToast("请输入正确手机号");
            return false;
        }
    });

    public final ReplyCommand goLoginCommand = new ReplyCommand(() -> {
        hideSoftInput();
        start(PolicyFragment.newInstance());
    });

    private void startCountdown() {
        // Greys out the send button while the countdown runs.
        binding.sendCodeLayout.setBackgroundResource(R.drawable.login_shape_stroke_cacaca);
        binding.sendCodeText.setTextColor(_mActivity.getResources().getColor(R.color.login_cacaca));

        // Emits 0 through 60, one per second, starting at once, so the label runs from 60s down to
        // 0s and then completes. Observing on the main thread lets the callbacks change views.
        countdownDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        binding.sendCodeText.setText(60 - aLong + "s");
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion, re-enables the button that requestVerifyCode disabled and
                        // restores its active style with a retry label.
                        binding.sendCodeLayout.setEnabled(true);
                        binding.sendCodeLayout.setBackgroundResource(R.drawable.login_shape_stroke_57c4c7);
                        binding.sendCodeText.setText("重新获取");
                        binding.sendCodeText.setTextColor(_mActivity.getResources().getColor(R.color.login_57c4c7));
                    }
                })
                .subscribe();
    }

    private void requestVerifyCode() {
        String tempPhone = binding.phoneEdit.getText().toString().replaceAll(" ", "");

        // Disabled before the request so repeated taps cannot send again. It is re-enabled on
        // error below or when the countdown completes.
        binding.sendCodeLayout.setEnabled(false);
        UserRepository.INSTANCE.sendVerificationCode(tempPhone, type)
                .compose(bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<Object>(getActivity()) {

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        binding.sendCodeLayout.setEnabled(true);
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        startCountdown();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the countdown from writing to the binding's views after the view is gone.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null clear button means this screen only gets the formatting.
        binding.phoneEdit.addTextChangedListener(new PhoneNumberFormatWatcher(null, binding.phoneEdit));
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next button is enabled only while the code field has text.
                updateNextButton(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public ToolbarConfig createConfig() {
        // This uses binding, so it relies on createView having already inflated it. It is also
        // where type is first set for the commands.
        type = getArguments().getString("type", "");
        ToolbarConfig config = new ToolbarConfig();
        if (type.equals("LOGIN_REGISTER")) {
            config.setTitle("注册");
            binding.agreementLayout.setVisibility(View.VISIBLE);
        } else {
            config.setTitle("密码找回");
            binding.agreementLayout.setVisibility(View.GONE);
        }
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds this fragment as the layout's view model so the layout can reach the command
        // fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_forget, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void updateNextButton(CharSequence s) {
        if (s.toString().length() > 0) {
            binding.nextButton.setEnabled(true);
            binding.nextButton.setBackgroundResource(R.drawable.login_shape_57c4c7_5);
        } else {
            binding.nextButton.setEnabled(false);
            binding.nextButton.setBackgroundResource(R.drawable.login_shape_cacaca_5);
        }
    }
}
