/*
 * Exposes a keyboard password entry's id and send time as bound text for its detail screen. Both
 * fields are set once in the constructor from the given entry and are not updated later.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.databinding.FragmentLockEditPwdBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomenew.ui.product.ttlock.support.utils.DateUitl;

public class LockEditPwdVM implements ViewModel {
    private static final String TAG = "LockEditPwdVM";
    private BaseFragment mContext;
    private FragmentLockEditPwdBinding mBinding;
    private Pwd.ListBean mUSerPwd;
    public final ObservableField<String>
            sender = new ObservableField<>(),
            sendTime = new ObservableField<>();


    public LockEditPwdVM(BaseFragment context, FragmentLockEditPwdBinding binding, Pwd.ListBean userKey) {
        mContext = context;
        mBinding = binding;
        mUSerPwd = userKey;
        // The sender field shows the numeric password id turned into text with String.valueOf, not
        // a user name.
        sender.set(String.valueOf(mUSerPwd.getKeyboardPwdId()));
        // The send date is formatted through DateUitl with the same colon-separated year-month-day
        // and 24-hour pattern the key detail screen uses.
        sendTime.set(DateUitl.getTime(mUSerPwd.getSendDate(), "yyyy:MM:dd HH:mm"));
    }

    public final ReplyCommand onMore = new ReplyCommand(() -> {

    });

    private void initData() {

    }
}
