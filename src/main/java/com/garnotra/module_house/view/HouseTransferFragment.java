/*
 * Transfers the current house to another account identified by phone number. The user first
 * requests a verification code. That disables the send button and, on success, starts a countdown
 * that re-enables the button when it ends. transferCommand asks for confirmation, stops any
 * running countdown and calls switchUserHouse with the entered phone and code. On success the
 * returned HouseInfo becomes the current house in UserConstants, the transfer flag is set and the
 * screen closes.
 */
package com.garnotra.module_house.view;

import android.app.Dialog;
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
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.module_house.R;
import com.garnotra.module_house.binding.AbstractDualButtonBinding;
import com.garnotra.module_house.remote.HouseRepository;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/house/HouseTransferFragment")
public class HouseTransferFragment extends ToolbarFragment {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * The second lambda is checked before sendCode runs. It passes only a non-empty phone of
     * exactly 11 characters, so a 10-character entry shows a warning and sends nothing.
     */
    public ReplyCommand sendCodeCommand = new ReplyCommand(() -> sendCode(), () -> {
        String phoneStr = phone.get();
        if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11) {
            return true;
        }
        ToastUtils.showWarningToast(getString(R.string.house_right_phone));
        return false;
    });
    public final ReplyCommand transferCommand = new ReplyCommand(() -> {
        hideSoftInput();
        // The house name comes from UserConstants, not from arguments. The house name and the
        // phone are each wrapped in 【】 before being placed into the tip text.
        String content = String.format(HouseTransferFragment.this.getString(R.string.house_transfer_tip), "【" + UserConstants.getHouseInfo().getHousename() + "】", "【" + phone.get() + "】");
        DialogBuilder builder = DialogFactory.createConfirmDialog(HouseTransferFragment.this._mActivity);
        builder.setContent(content);
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object o) {
                // Disposing stops the ticks and also skips doOnComplete. The send button therefore
                // stays disabled unless transferHouse fails and restores it.
                if (HouseTransferFragment.this.countdownDisposable != null) {
                    HouseTransferFragment.this.countdownDisposable.dispose();
                }
                HouseTransferFragment.this.transferHouse();
            }

            @Override
            public void onCancle(Dialog dialog, Object o) {
            }
        });
        builder.show();
    }, () -> {
        // Transfer is allowed only with an 11-character phone and a non-empty code. Otherwise a
        // warning is shown and no dialog opens.
        String phoneStr = phone.get();
        String codeStr = code.get();
        if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11 && !TextUtils.isEmpty(codeStr)) {
            return true;
        }
        ToastUtils.showWarningToast(getString(R.string.house_right_phone_verification));
        return false;
    });

    private Disposable countdownDisposable;

    // 60 秒倒计时，结束后恢复按钮
    private void startCountdown() {
        // intervalRange(0, 61, 0, 1 s) emits 0 to 60, with the first value at once. The label
        // reads 60s, 59s and so on down to 0s over about 60 seconds before completing. Ticks
        // arrive off the main thread, so observeOn is needed before touching the button.
        countdownDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> binding.secondButton.setText((60 - aLong) + "s"))
                .doOnComplete(() -> {
                    binding.secondButton.setEnabled(true);
                    binding.secondButton.setText(getString(R.string.house_regain));
                })
                .subscribe();
    }

    private void sendCode() {
        // Disabling before the request blocks repeated taps while it is pending. Only the error
        // path or the end of the countdown enables the button again.
        binding.secondButton.setEnabled(false);
        // The code is requested for the phone stored on the signed-in user, not for the phone
        // typed into this screen.
        HouseRepository.INSTANCE.sendVerificationCode(UserConstants.getUser().getPhone()).compose(bindToLifecycle()).subscribe(new HttpDialigNSubscriber<Object>(getActivity()) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                binding.secondButton.setEnabled(true);
                ToastUtils.showErrorToast(e.message);
            }

            @Override
            protected void onSuccess(Object data) {
                startCountdown();
            }
        });
    }

    private void transferHouse() {
        HouseRepository.INSTANCE.switchUserHouse(phone.get(), code.get()).compose(bindToLifecycle()).subscribe(new HttpDialigNSubscriber<HouseInfo>(_mActivity, getString(R.string.common_loading)) {
            @Override
            protected void onSuccess(HouseInfo data) {
                UserConstants.setHouseInfo(data);
                UserConstants.setHouseTramsfer(true);
                ToastUtils.showSuccessToastRes(R.string.house_transfer_success);
                pop();
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                // On failure the button is re-enabled with the regain label, since a countdown
                // disposed in onSure no longer restores it.
                binding.secondButton.setEnabled(true);
                binding.secondButton.setText(getString(R.string.house_regain));
                ToastUtils.showErrorToast(e.message);
            }
        });
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.house_transfer));
        config.setShowBack(true);
        return config;
    }

    protected AbstractDualButtonBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.house_transfer_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown along with the view, so doOnNext and doOnComplete no longer write to
        // a binding whose view is gone.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroyView();
    }
}
