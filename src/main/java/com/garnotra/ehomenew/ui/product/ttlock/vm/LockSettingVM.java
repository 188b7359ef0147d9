/*
 * Exposes two click commands for a lock-settings screen. Each pushes a LockEditFragment for the
 * stored lock id: the name click passes 1 as the first argument and the password click passes 2.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockEditFragment;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockSettingFragment;

public class LockSettingVM {
    public ReplyCommand onNameClick;
    public ReplyCommand onPwdClick;

    private LockSettingFragment mFragment;
    private int lockId;

    public LockSettingVM(LockSettingFragment fragment, int lockId) {
        this.mFragment = fragment;
        this.lockId = lockId;

        // The lambdas read this.lockId when clicked, so they use the value the constructor stored.
        this.onNameClick = new ReplyCommand<>(() -> mFragment.addFragment(LockEditFragment.newInstance(1, this.lockId)));
        this.onPwdClick = new ReplyCommand<>(() -> mFragment.addFragment(LockEditFragment.newInstance(2, this.lockId)));

    }
}
