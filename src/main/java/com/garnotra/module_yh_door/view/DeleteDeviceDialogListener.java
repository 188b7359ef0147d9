/*
 * Callback for the delete-confirm dialog on the settings page: on confirm it asks the cloud to
 * delete the bound device by its app aid and shows the page's loading dialog, while cancel does
 * nothing.
 */
package com.garnotra.module_yh_door.view;

import android.app.Dialog;

import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.lib_common.dialog.DialogListener;

class DeleteDeviceDialogListener extends DialogListener {
    final DoorSettingFragment owner;

    DeleteDeviceDialogListener(DoorSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSure(Dialog dialog, Object value) {
        CloudApi.deleteDevice(this.owner.device.getBindDeviceData().getApp_aid());
        this.owner.showLoading();
    }

    @Override
    public void onCancle(Dialog dialog, Object value) {
    }
}
