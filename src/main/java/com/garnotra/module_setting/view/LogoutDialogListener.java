/*
 * Dialog callback for logging out: on confirm it clears the stored login, removes the push alias
 * for the fragment's activity, routes to the launcher screen and then finishes that activity;
 * cancel does nothing.
 */
package com.garnotra.module_setting.view;

import android.app.Dialog;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.util.NotificationHelper;
import com.garnotra.lib_common.util.RouterUtils;

class LogoutDialogListener extends DialogListener {

    final SettingFragment settingsFragment;

    LogoutDialogListener(SettingFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onSure(Dialog dialog, Object data) {
        UserConstants.loginOut();
        // Reads _mActivity twice, so the fragment must still be attached to its activity when
        // confirm fires.
        NotificationHelper.clearJPushAlias(settingsFragment._mActivity);
        RouterUtils.navigate("/login/LauncherActivity");
        settingsFragment._mActivity.finish();
    }

    @Override
    public void onCancle(Dialog dialog, Object data) {

    }
}
