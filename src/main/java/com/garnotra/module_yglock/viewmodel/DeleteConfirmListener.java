/*
 * Asks for confirmation before a lock is removed. On confirm it starts the owner's unregister
 * flow, but only when the shared lock detail is loaded and lists at least one lock; otherwise it
 * shows a warning. Cancel does nothing.
 */
package com.garnotra.module_yglock.viewmodel;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;

class DeleteConfirmListener extends DialogListener {
    final LockSettingsViewModel owner;

    DeleteConfirmListener(LockSettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSure(Dialog dialog, Object tag) {
        // The static lockDetail is read here rather than through the owner, so a detail loaded by
        // any LockSettingsViewModel instance satisfies this check.
        if (LockSettingsViewModel.lockDetail != null && LockSettingsViewModel.lockDetail.getYguang().getLockList().size() > 0) {
            owner.unregisterLock();
        } else {
            ToastUtils.showWarning("门锁信息有误");
        }
    }

    @Override
    public void onCancle(Dialog dialog, Object tag) {

    }
}
