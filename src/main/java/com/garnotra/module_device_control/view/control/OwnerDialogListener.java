/*
 * Listens on a dialog for one IndectionLampFragment: confirming passes the dialog's data to the
 * owner's logMessage, and cancelling does nothing.
 */
package com.garnotra.module_device_control.view.control;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;

class OwnerDialogListener extends DialogListener {
    final IndectionLampFragment owner;

    OwnerDialogListener(IndectionLampFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSure(Dialog dialog, Object data) {
        owner.logMessage(data);
    }

    @Override
    public void onCancle(Dialog dialog, Object data) {}
}
