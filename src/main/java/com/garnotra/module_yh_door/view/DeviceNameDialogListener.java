/*
 * Callback for the rename input dialog: a non-empty name becomes the owner's deviceName and is
 * saved through saveSettings with the current ring-light and person-check switches resent
 * unchanged, while an empty entry only shows an error toast.
 */
package com.garnotra.module_yh_door.view;

import android.app.Dialog;
import android.text.TextUtils;

import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;

class DeviceNameDialogListener extends DialogListener {
    final DoorSettingFragment owner;

    DeviceNameDialogListener(DoorSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSure(Dialog dialog, Object value) {
        String name = value.toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showErrorToast("请输入设备名称");
        } else {
            this.owner.deviceName = name;
            this.owner.saveSettings(this.owner.status.getPerson_check().getRing_light_switch(), this.owner.status.getPerson_check().getSwitch_check());
        }
    }

    @Override
    public void onCancle(Dialog dialog, Object value) {
    }
}
