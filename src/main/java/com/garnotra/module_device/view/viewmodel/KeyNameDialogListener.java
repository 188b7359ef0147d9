/*
 * Hands the text confirmed in the key-name input dialog to the fragment's saveKeyName as a String;
 * cancelling the dialog does nothing.
 */
package com.garnotra.module_device.view.viewmodel;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;

class KeyNameDialogListener extends DialogListener {
    final MultifunctionSwitchFragment fragment;

    KeyNameDialogListener(MultifunctionSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSure(Dialog dialog, Object enteredName) {
        fragment.saveKeyName(enteredName.toString());

    }

    @Override
    public void onCancle(Dialog dialog, Object obj) {
    }
}
