/*
 * Confirm handler for a DeviceBoxDetailFragment input dialog: it passes 8 and the entered text to
 * SocketManager2.setSetting for the owner's device, then sets the owner's sensitivity from
 * sensitivityLabel of that number, so the text must be a decimal integer or Integer.valueOf
 * throws.
 */
package com.garnotra.module_device.view.viewmodel;

import android.app.Dialog;

import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.socket.SocketManager2;

class ValueInputListener extends DialogListener {
    final DeviceBoxDetailFragment owner;

    ValueInputListener(DeviceBoxDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSure(Dialog dialog, Object value) {
        super.onSure(dialog, value);

        SocketManager2.getInstance().setSetting(owner.device.getEqmsn(),
                8,
                value.toString());
        owner.sensitivity.set(owner.sensitivityLabel(Integer.valueOf(value.toString())));
    }

    @Override
    public void onCancle(Dialog dialog, Object value) {

    }
}
