/*
 * Dialog callback that asks the owning SettingFragment to clear its cache when the user confirms;
 * cancelling runs no code of its own.
 */
package com.garnotra.module_setting.view;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;

class ConfirmActionListener extends DialogListener {

    final SettingFragment settingsFragment;

    ConfirmActionListener(SettingFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onSure(Dialog dialog, Object data) {
        settingsFragment.clearCache();
    }

    @Override
    public void onCancle(Dialog dialog, Object data) {

    }
}
