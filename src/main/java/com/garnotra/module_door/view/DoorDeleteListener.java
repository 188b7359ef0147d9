package com.garnotra.module_door.view;

import android.app.Dialog;

import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.dialog.DialogListener;

class DoorDeleteListener extends DialogListener {

    final DoorSettingFragment owner;

    DoorDeleteListener(DoorSettingFragment owner) {
        this.owner = owner;
    }

    /**
     * Sends the delete request for the device's bid, then calls pop() on the owning fragment. Cancel
     * does nothing.
     */
    @Override
    public void onSure(Dialog dialog, Object object) {
        DoorConnectionManager.getInstance().deleteDevice(owner.device.getBid());
        owner.pop();
    }

    @Override
    public void onCancle(Dialog dialog, Object object) {
    }

}
