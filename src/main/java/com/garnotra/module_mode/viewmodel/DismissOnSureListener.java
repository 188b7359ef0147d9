/*
 * Dialog listener whose confirm action only dismisses the dialog; it is used for the notice shown
 * when no security mode exists.
 */
package com.garnotra.module_mode.viewmodel;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;

class DismissOnSureListener extends DialogListener {
    DismissOnSureListener(ModeLinkageViewModel2 modeLinkageViewModel2) {

    }

    @Override
    public void onSure(Dialog dialog, Object obj) {
        dialog.dismiss();
    }
}
