/*
 * Exposes a lock key's sender and send time as bound text for the key detail screen. Both fields
 * are filled once in the constructor from the given key, and nothing here updates them later.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.databinding.ObservableField;
import android.text.format.DateFormat;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.databinding.FragmentLockEditKeyBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.lib_common.model.lock.LockKey;

public class LockEditKeyVM implements ViewModel {
    private static final String TAG = "LockEditKeyVM";
    private BaseFragment mContext;
    private FragmentLockEditKeyBinding mBinding;
    private LockKey mUserKey;
    public final ObservableField<String>
            sender = new ObservableField<>(),
            sendTime = new ObservableField<>();


    public LockEditKeyVM(BaseFragment context, FragmentLockEditKeyBinding binding, LockKey userKey) {
        mContext = context;
        mBinding = binding;
        mUserKey = userKey;
        sender.set(mUserKey.getUsername());
        // The pattern yields a four-digit year, month and day separated by colons, then a 24-hour
        // hour and minute.
        sendTime.set(DateFormat.format("yyyy:MM:dd HH:mm", mUserKey.getDate()).toString());
    }

    public final ReplyCommand onMore = new ReplyCommand(() -> {

    });

    private void initData() {

    }
}
