/*
 * Collects a new password and its confirmation for a phone number, then submits it as either a
 * password reset or a registration, depending on the type argument. newInstance packs type, phone
 * and code into the arguments. createView reads them back into fields, fills the phone field and
 * adapts the layout. submit reads those fields later, so createView must run before the submit
 * command fires. submit validates the input locally and calls UserRepository; on success it opens
 * the login page after a reset, or the user info page after a registration.
 */
package com.garnotra.module_login.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.util.PasswordValidator;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_login.R;
import com.garnotra.module_login.databinding.LoginBinding;
import com.garnotra.module_login.model.AppId;
import com.garnotra.module_login.network.UserRepository;

import rx.functions.Action0;

/**
 * Desc:找回密码,设置密码
 */

@Route(path = "/login/RegisterFragment")
public class RegisterFragment extends ToolbarFragment {


    /**
     * Kept so createView can reach formLayout and loginButton after inflating.
     */
    private LoginBinding binding;

    /**
     * State shared with the layout; the phone field starts as the phone argument and loses its
     * spaces only when sent to the server.
     */
    public ObservableField<String> phoneField = new ObservableField<>("");
    public ObservableField<String> passwordField = new ObservableField<>("");
    /**
     * Confirmation entry that must equal passwordField before any request is made.
     */
    public ObservableField<String> zhPasswordField = new ObservableField<>("");

    /**
     * Set in createView; the value LOGIN_FORGET selects the reset path and any other value selects
     * the registration path.
     */
    private String type;
    private String phone;
    /**
     * Passed unchanged as the third argument of both resetPassword and register.
     */
    private String code;

    /**
     * Command the bound layout can invoke; it only forwards to submit.
     */
    public final ReplyCommand submitCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            submit();
        }
    });


    /**
     * Checks run in a fixed order: empty password, empty confirmation, mismatch, then format. Each
     * failure shows one toast and returns, so one tap produces at most one message.
     */
    private void submit() {
        if (TextUtils.isEmpty(passwordField.get())) {
            ToastUtils.showErrorToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(zhPasswordField.get())) {
            ToastUtils.showErrorToast("请输入确认密码");
            return;
        }

        // Reached only when both fields are non-empty, so neither get() here returns null.
        if (!zhPasswordField.get().equals(passwordField.get())) {
            ToastUtils.showErrorToast("两次输入密码不一致");
            return;
        }

        // A format failure clears both fields, so the user must retype and reconfirm.
        if (!PasswordValidator.isValid(passwordField.get())) {
            zhPasswordField.set("");
            passwordField.set("");
            ToastUtils.showWarningToast("密码输入格式错误(6-20位字母和数字组合)");
            return;
        }

        if (type.equals("LOGIN_FORGET")) {
            // Spaces are stripped, so a phone shown as 123 4567 8901 is sent as 12345678901;
            // bindToLifecycle ties the request to this fragment's lifecycle.
            UserRepository.INSTANCE.resetPassword(phoneField.get().replaceAll(" ", ""), passwordField.get(), code)
                    .compose(bindToLifecycle())
                    .subscribe(new HttpDialigNSubscriber<Object>(getBaseActivity(), "找回密码", true) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showErrorToast(e.message);
                        }

                        @Override
                        protected void onSuccess(Object appId) {
                            ToastUtils.showSuccessToast2("操作成功");
                            // A successful reset routes straight to the login page.
                            startFragment("/login/LoginFragment");
                        }


                    });
        } else {
            UserRepository.INSTANCE.register(phoneField.get().replaceAll(" ", ""), passwordField.get(), code)
                    .compose(bindToLifecycle())
                    .subscribe(new HttpDialigNSubscriber<AppId>(getBaseActivity(), "注册账号", true) {

                        @Override
                        protected void onSuccess(AppId appId) {
                            ToastUtils.showSuccessToast2("操作成功");
                            Bundle bundle = new Bundle();
                            // The app id from the response goes to the user info page together
                            // with the phone as displayed, spaces included.
                            bundle.putString("user_appid", appId.getAppid());
                            bundle.putString("user_phone", phoneField.get());
                            startFragment("/set/SetUserInfoFragment", bundle);
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showErrorToast(e.message);
                        }

                    });
        }

    }


    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setTitle("密码设置");
        toolbarConfig.setShowBack(true);
        return toolbarConfig;
    }

    /**
     * Stores the three values as arguments rather than fields, so createView reads them back from
     * the Bundle.
     */
    public static RegisterFragment newInstance(String type, String phone, String code) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("phone", phone);
        args.putString("code", code);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_register, container, false);
        binding.setViewModel(this);

        // getArguments must not be null, which newInstance ensures; the empty defaults keep type
        // non-null, so the equals calls here and in submit cannot throw on a missing key.
        type = getArguments().getString("type", "");
        phone = getArguments().getString("phone", "");
        code = getArguments().getString("code", "");
        phoneField.set(phone);

        if (type.equals("LOGIN_FORGET")) {
            // Reset mode hides the extra form section and labels the button as a finish action;
            // registration mode labels it as a next step.
            binding.formLayout.setVisibility(View.GONE);
            binding.loginButton.setText("完 成");
        } else {
            binding.loginButton.setText("下一步");
        }
        return binding.getRoot();
    }
}
