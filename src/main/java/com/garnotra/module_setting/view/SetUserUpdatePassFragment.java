/*
 * Lets the logged-in user set a new password. The layout binds newPassword and confirmPassword and
 * triggers submitCommand, while phone is filled from UserConstants for display. submitPassword
 * validates the input locally, sends only the new password through SettingRepository and, on
 * success, stores it in UserConstants and pops back.
 */
package com.garnotra.module_setting.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.PasswordValidator;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.api.SettingRepository;
import com.garnotra.module_setting.binding.PasswordSettingBindingBase;

import io.reactivex.annotations.NonNull;

/**
 * 功能：修改密码
 */
@Route(path = "/set/SetUserUpdatePassFragment")
public class SetUserUpdatePassFragment extends ToolbarFragment {

    private PasswordSettingBindingBase binding;

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public ReplyCommand<?> submitCommand = new ReplyCommand<>(this::submitPassword);


    /**
     * The Bundle is empty, and nothing in this class reads the arguments.
     */
    public static SetUserUpdatePassFragment newInstance() {
        Bundle args = new Bundle();
        SetUserUpdatePassFragment fragment = new SetUserUpdatePassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_user_fragment_update_pass, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refilled from the stored user each time the view is created.
        phone.set(UserConstants.getUserPhone());
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.set_change_password));
        config.setShowBack(true);
        return config;
    }

    /**
     * Checks run in order: empty new password, mismatch with the confirmation, then
     * PasswordValidator's format rule. Each failure shows a toast and returns before any request
     * is made. For example, "abc" against "abd" stops at the mismatch check and keeps both texts.
     */
    private void submitPassword() {
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils.showErrorToastRes2(R.string.set_confirmation_password);
            return;
        }

        if (!confirmPassword.get().equals(newPassword.get())) {
            ToastUtils.showErrorToastRes2(R.string.set_two_inconsistencies);
            return;
        }

        if (!PasswordValidator.isValid(newPassword.get())) {
            // Only a format failure clears both fields, so the user must retype them.
            confirmPassword.set("");
            newPassword.set("");
            ToastUtils.showErrorToastRes2(R.string.set_password_format_error);
            return;
        }

        // bindToLifecycle ties the request to this fragment's lifecycle.
        SettingRepository.INSTANCE.updatePassword(newPassword.get())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Stored locally only after the server succeeds, reading newPassword at
                        // callback time.
                        UserConstants.setUserPass(newPassword.get());
                        pop();
                    }
                });
    }

}
