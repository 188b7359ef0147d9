/*
 * Holds the name field for a key-rename screen, along with the fragment, binding and key passed to
 * the constructor. Its one command, the complete action, removes the fragment through the
 * BaseFragment it was given.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.databinding.FragmentLockReNameKeyBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.product.ttlock.m.UserKey;

import rx.functions.Action0;

public class LockRenameKeyVM implements ViewModel {
    private static final String TAG = "LockRenameKeyVM";
    public final ObservableField<String> name = new ObservableField<>();

    private BaseFragment mContext;
    private UserKey.ListBean mUserKey;
    private FragmentLockReNameKeyBinding mBinding;

    /**
     * Calls removeFragment on the stored fragment. Nothing else happens on completion.
     */
    public final ReplyCommand onCompleteCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mContext.removeFragment();
        }
    });

    public LockRenameKeyVM(BaseFragment context, FragmentLockReNameKeyBinding binding, UserKey.ListBean userKey) {
        this.mContext = context;
        this.mBinding = binding;
        this.mUserKey = userKey;
    }

    private void initData() {

    }
}
