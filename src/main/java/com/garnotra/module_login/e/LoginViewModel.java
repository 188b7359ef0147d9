/*
 * Backs the login screen by holding the phone and password fields, formatting the phone input,
 * toggling password visibility and sending the login request. The constructor fills both fields
 * from UserConstants and attaches watchers to the bound EditTexts, so the binding must already be
 * inflated. The layout binds to the command fields. On a successful login it saves the login
 * result and both inputs, connects the socket, routes to the main activity and finishes the
 * current one.
 */
package com.garnotra.module_login.e;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_login.R;
import com.garnotra.module_login.d.PhoneNumberFormatWatcher;
import com.garnotra.module_login.databinding.LoginFragmentBinding;
import com.garnotra.module_login.network.UserRepository;
import com.garnotra.module_login.view.ForgetFragment;

import rx.functions.Action0;

public class LoginViewModel {

    private BaseFragment view;
    private LoginFragmentBinding binding;

    /**
     * The constructor replaces both initial values with the phone and password saved in
     * UserConstants.
     */
    public ObservableField<String> phone = new ObservableField<>("138 0000 0000");
    public ObservableField<String> password = new ObservableField<>("PASSWORD");

    /**
     * Flipped by togglePasswordCommand and read by togglePasswordVisibility; it starts false, so
     * the password starts hidden.
     */
    private boolean passwordVisible = false;

    public final ReplyCommand loginCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            view.hideSoftInput();
            login();
        }
    });

    public final ReplyCommand registerCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            view.start(ForgetFragment.newInstance("LOGIN_REGISTER"));
        }
    });

    public final ReplyCommand forgetPasswordCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            view.start(ForgetFragment.newInstance("LOGIN_FORGET"));
        }
    });

    /**
     * Empties both input fields and removes the phone clear icon through clearInputs.
     */
    public final ReplyCommand policyCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            clearInputs();
        }
    });

    public final ReplyCommand togglePasswordCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            passwordVisible = !passwordVisible;
            togglePasswordVisibility();
        }
    });

    public LoginViewModel(BaseFragment view, LoginFragmentBinding binding) {
        this.view = view;
        this.binding = binding;
        phone.set(UserConstants.getUserPhone());
        password.set(UserConstants.getUserPass());
        // 手机号输入变化监听
        binding.phoneEdit.addTextChangedListener(new PhoneNumberFormatWatcher(binding.policyImage, binding.phoneEdit));
        // 密码输入变化监听
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePasswordToggle(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void login() {
        // The length 13 is 11 digits in the 3-4-4 form the watcher produces, such as 138 0000
        // 0000.
        if (phone.get().isEmpty() || phone.get().length() != 13) {
            ToastUtils.showErrorToast("手机号输入有误，请重新输入!");
            return;
        }

        if (password.get().isEmpty()) {
            ToastUtils.showErrorToast("请输入密码");
            return;
        }

        // The spaces are stripped before sending. The request is tied to the fragment's lifecycle
        // and shows a progress dialog while it runs.
        UserRepository.INSTANCE.login(phone.get().replaceAll(" ", ""), password.get())
                .compose(view.bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<LoginInfo>(view.getBaseActivity(), "登录中", true) {
                    @Override
                    protected void onSuccess(@NonNull LoginInfo response) {
                        // The phone is saved with its spaces, so the field comes back already
                        // formatted on the next visit.
                        UserConstants.setUserPhone(phone.get());
                        UserConstants.setUserPass(password.get());
                        UserConstants.setLogin(response);
                        SocketManager2.getInstance().connectDefault();
                        RouterUtils.navigate("/main/MainActivityNew");
                        view._mActivity.finish();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                });
    }

    private void togglePasswordVisibility() {
        if (passwordVisible) {
            binding.passwordToggle.setImageResource(R.drawable.login_see_btn);
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.passwordToggle.setImageResource(R.drawable.login_hide_btn);
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end of the text after the display mode changes.
        binding.passwordEdit.setSelection(binding.passwordEdit.getText().length());
    }

    private void clearInputs() {
        binding.phoneEdit.setText("");
        binding.policyImage.setImageResource(0);
        binding.passwordEdit.setText("");
    }

    /**
     * Removes the toggle icon when the password is empty. Otherwise it reapplies the current
     * passwordVisible state, which also brings back the matching icon.
     */
    private void updatePasswordToggle(CharSequence s) {
        if (s.toString().length() == 0) {
            binding.passwordToggle.setImageResource(0);
        } else {
            togglePasswordVisibility();
        }
    }
}
